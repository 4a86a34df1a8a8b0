/*
 * Plain holder pairing an item name with an integer item value.
 */
package com.solmetix.lclib.catretro.bean.userJson;

public class CommentItem {
	public String item_name;
	public int item_value;
}
