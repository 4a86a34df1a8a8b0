/*
 * Response holder that adds one integer cart count to the InfoBean fields; the count stays 0 if
 * never set.
 */
package com.solmetix.lclib.catretro.bean.cartjson;

import com.solmetix.lclib.catretro.bean.InfoBean;

public class CountCartNumBean extends InfoBean{


    public int shop_cart_num;
}
