package com.solmetix.lclib.catretro.bean.userJson;

import android.net.Uri;

import com.solmetix.utilib.utils.StringUtil;

import java.io.File;
import java.util.List;

/**
 * One comment the user wrote. score is text on a 10-point scale, e.g. "8".
 */
public class Comment {
	private String product_name;
	private String comments;
	private String score;
	private String order_time;
	private String reply;
	private List<String> image_list;

	public String getProduct_name() {
		return product_name;
	}

	public String getComments() {
		return comments;
	}

	public String getScore() {
		return score;
	}

	public String getOrder_time() {
		return order_time;
	}

	public String getReply() {
		return reply;
	}

	public List<String> getImage_list() {
		return image_list;
	}

	/**
	 * Percent-encodes the file name of each image in place, so call it once.
	 */
	public void initUris() {
		if (image_list == null) {
			return;
		}
		for (int i = 0; i < image_list.size(); i++) {
			String image = image_list.get(i);
			if (!StringUtil.isEmpty(image)) {
				int index = image.lastIndexOf(File.separator);
				image_list.set(i, image.substring(0, index + 1) + Uri.encode(image.substring(index + 1), "UTF-8"));
			}
		}
	}
}
