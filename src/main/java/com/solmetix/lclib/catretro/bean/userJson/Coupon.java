/*
 * Plain holder for one coupon record, whose deadline and rule arrive as text and are not parsed
 * here.
 */
package com.solmetix.lclib.catretro.bean.userJson;

public class Coupon {
	public int id;
	public String name;
	public String effective_deadline;
	public String rule;
	public int status;//	优惠券状态 1 使用中 ，2不可用
}
