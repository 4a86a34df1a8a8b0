/*
 * Response wrapper carrying one product's favourite flag as an int.
 */
package com.solmetix.lclib.catretro.bean.userJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

public class ProCollectState extends InfoBean {
	public int is_favourite;
}
