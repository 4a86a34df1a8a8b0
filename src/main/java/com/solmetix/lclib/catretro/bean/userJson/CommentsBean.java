/*
 * Response wrapper that adds a list of Comment entries to the fields inherited from InfoBean.
 */
package com.solmetix.lclib.catretro.bean.userJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

import java.util.List;

public class CommentsBean extends InfoBean {
	public List<Comment> comment_list;
}
