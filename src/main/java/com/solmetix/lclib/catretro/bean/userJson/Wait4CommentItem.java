/*
 * Read-only; order_item_id is an int like CommentParam's order_item_id, and order_date is plain
 * text.
 */
package com.solmetix.lclib.catretro.bean.userJson;

/**
 * An order item waiting for a comment.
 */
public class Wait4CommentItem {
	private int order_item_id;
	private String product_name;
	private String order_date;

	public int getOrder_item_id() {
		return order_item_id;
	}

	public String getProduct_name() {
		return product_name;
	}

	public String getOrder_date() {
		return order_date;
	}
}
