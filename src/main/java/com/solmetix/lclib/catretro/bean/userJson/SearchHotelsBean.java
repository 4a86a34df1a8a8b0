/*
 * Response wrapper whose hotel search page is nested in SearchHotelData.
 */
package com.solmetix.lclib.catretro.bean.userJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

public class SearchHotelsBean extends InfoBean {
	public SearchHotelData data;
}
