/*
 * Response wrapper carrying the personal centre counters and points, all plain ints, so any
 * counter that is never set reads 0.
 */
package com.solmetix.lclib.catretro.bean.userJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

public class PersonCenterBean extends InfoBean {
	public int need_pay_amount;
	public int need_comment_amount;
	public int coupon_amount;
	public int comment_amount;
	public int point;
	public int notification_amount;
	public int taobao_order_amount;
}
