/*
 * Hotel search page holding a Hotel list with a last_index int kept beside it.
 */
package com.solmetix.lclib.catretro.bean.userJson;

import com.solmetix.lclib.models.dao.Hotel;

import java.util.List;

public class SearchHotelData {
	public int last_index;
	public List<Hotel> hotel_list;
}
