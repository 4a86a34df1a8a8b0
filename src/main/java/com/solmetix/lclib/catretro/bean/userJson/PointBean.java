/*
 * Response wrapper whose point value is nested in UserPoint, where it is kept as a String.
 */
package com.solmetix.lclib.catretro.bean.userJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

public class PointBean extends InfoBean {
	public UserPoint data;
}
