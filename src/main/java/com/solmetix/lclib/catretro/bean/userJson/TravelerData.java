/*
 * Plain holder for a Traveler list that does not carry the InfoBean fields.
 */
package com.solmetix.lclib.catretro.bean.userJson;

import com.solmetix.lclib.models.dao.Traveler;

import java.util.List;

public class TravelerData {
	public List<Traveler> traveler_list;
}
