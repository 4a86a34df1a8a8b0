/*
 * Response wrapper that adds a list of Collection favourites to the fields inherited from
 * InfoBean.
 */
package com.solmetix.lclib.catretro.bean.userJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

import java.util.List;

public class CollectionsBean extends InfoBean {
	public List<Collection> favourite_list;
}
