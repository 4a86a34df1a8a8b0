/*
 * Response wrapper holding the Traveler list directly, while TravelerData holds the same list
 * without the InfoBean fields.
 */
package com.solmetix.lclib.catretro.bean.userJson;

import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.models.dao.Traveler;

import java.util.List;

public class TravelerBean extends InfoBean {
	public List<Traveler> traveler_list;
}
