/*
 * Response holder that adds a list of cart entries to the fields inherited from InfoBean.
 */
package com.solmetix.lclib.catretro.bean.cartjson;

import com.solmetix.lclib.catretro.bean.InfoBean;

import java.util.List;

public class CartListBean extends InfoBean {

    public List<CartListItem> cart_list;

}
