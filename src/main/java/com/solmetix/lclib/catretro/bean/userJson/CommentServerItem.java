package com.solmetix.lclib.catretro.bean.userJson;

/**
 * One item to be rated when commenting; scores are sent back in the same order.
 */
public class CommentServerItem {
	private String item_name;

	public String getItem_name() {
		return item_name;
	}
}
