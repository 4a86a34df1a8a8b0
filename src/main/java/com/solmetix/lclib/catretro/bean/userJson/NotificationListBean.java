/*
 * Response wrapper that adds a list of NotificationInfo records to the fields inherited from
 * InfoBean.
 */
package com.solmetix.lclib.catretro.bean.userJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

import java.util.List;

public class NotificationListBean extends InfoBean {
	public List<NotificationInfo> notification_list;
}
