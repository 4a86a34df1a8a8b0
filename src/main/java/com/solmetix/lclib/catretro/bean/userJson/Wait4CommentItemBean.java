package com.solmetix.lclib.catretro.bean.userJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

import java.util.List;

/**
 * The order item about to be commented on, with the items to rate.
 */
public class Wait4CommentItemBean extends InfoBean {
	private String product_name;
	private String order_date;
	private List<CommentServerItem> comment_item_list;

	public String getProduct_name() {
		return product_name;
	}

	public String getOrder_date() {
		return order_date;
	}

	public List<CommentServerItem> getComment_item_list() {
		return comment_item_list;
	}
}
