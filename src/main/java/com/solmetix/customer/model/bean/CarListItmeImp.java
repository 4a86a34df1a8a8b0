/*
 * Wraps a cart list item together with a public isShow flag that starts false.
 */
package com.solmetix.customer.model.bean;

import com.solmetix.lclib.catretro.bean.cartjson.CartListItem;

public class CarListItmeImp {
    public CartListItem cartListItem;
    public boolean isShow=false;

    public CarListItmeImp(CartListItem cartListItem){
        this.cartListItem=cartListItem;
    }


}
