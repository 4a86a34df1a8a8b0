/*
 * Holds a list of Hotel models and is nested under HotelsBean.data.
 */
package com.solmetix.lclib.catretro.bean.userJson;

import com.solmetix.lclib.models.dao.Hotel;

import java.util.List;

public class HotelData {
	public List<Hotel> hotel_list;
}
