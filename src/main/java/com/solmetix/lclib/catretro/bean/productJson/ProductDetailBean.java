/*
 * Pairs one ProductInfo with an int shop_cart_num inside an InfoBean.
 */
package com.solmetix.lclib.catretro.bean.productJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

public class ProductDetailBean extends InfoBean {
    public ProductInfo product_detail;
    public int shop_cart_num;

}
