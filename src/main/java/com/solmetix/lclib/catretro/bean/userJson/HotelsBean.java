/*
 * Response wrapper whose hotel list sits one level down, inside the HotelData object.
 */
package com.solmetix.lclib.catretro.bean.userJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

public class HotelsBean extends InfoBean {
	public HotelData data;
}
