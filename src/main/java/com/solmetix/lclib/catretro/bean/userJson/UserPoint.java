/*
 * Holds a point value as a String, so callers must parse it to get a number.
 */
package com.solmetix.lclib.catretro.bean.userJson;

public class UserPoint {
	public String point;
}
