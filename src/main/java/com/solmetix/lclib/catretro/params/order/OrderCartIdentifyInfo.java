/*
 * Cart checkout request made of the PublicParam fields plus the chosen cart IDs;
 * CartService.identifyOrder sends it as the request @Body.
 */
package com.solmetix.lclib.catretro.params.order;

import com.solmetix.lclib.catretro.params.PublicParam;

import java.util.List;

public class OrderCartIdentifyInfo extends PublicParam {
    public OrderCartIdentifyInfo(String token) {
        super(token);
    }


    public OrderCartIdentifyInfo() {
        super();
    }

    /**
     * The list is null until setShop_cart_id_list is called, and the setter neither copies nor
     * checks it.
     */
    private List<String> shop_cart_id_list;

    public List<String> getShop_cart_id_list() {
        return shop_cart_id_list;
    }

    public void setShop_cart_id_list(List<String> shop_cart_id_list) {
        this.shop_cart_id_list = shop_cart_id_list;
    }
}
