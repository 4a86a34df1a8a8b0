/*
 * Response wrapper for Wait4CommentItem entries whose list, unlike the sibling beans, is reached
 * through a getter and setter.
 */
package com.solmetix.lclib.catretro.bean.userJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

import java.util.List;

public class Wait4CommentBean extends InfoBean {

	/**
	 * The field is package-private, so code outside this package must use the accessors below.
	 */
	List<Wait4CommentItem> comment_list;

	public List<Wait4CommentItem> getComment_list() {
		return comment_list;
	}

	public void setComment_list(List<Wait4CommentItem> comment_list) {
		this.comment_list = comment_list;
	}
}
