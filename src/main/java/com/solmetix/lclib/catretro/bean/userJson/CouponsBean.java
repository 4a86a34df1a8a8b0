/*
 * Response wrapper that adds a list of Coupon records to the fields inherited from InfoBean.
 */
package com.solmetix.lclib.catretro.bean.userJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

import java.util.List;

public class CouponsBean extends InfoBean {
	public List<Coupon> coupon_list;
}
