/*
 * Response wrapper holding one User model in its data field.
 */
package com.solmetix.lclib.catretro.bean.userJson;

import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.models.dao.User;

public class UserBean extends InfoBean {
	public User data;	// 用户(或审核者)信息
}
