/*
 * Empty class with no fields or methods.
 */
package com.solmetix.lclib.catretro.bean.homeJson;

public class HomeData {
}
