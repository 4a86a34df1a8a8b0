/*
 * Response wrapper that adds a list of path strings to the fields inherited from InfoBean.
 */
package com.solmetix.lclib.catretro.bean.util;

import com.solmetix.lclib.catretro.bean.InfoBean;

import java.util.List;

public class UploadImagesBean extends InfoBean {
	
	public List<String> path;
	
	//目录 /Uploads/Comment/（评论用） /Uploads/Avatar（头像用）
	
}
