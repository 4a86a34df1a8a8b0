/*
 * Adds one String, pre_order_number, to an InfoBean subclass; its getter and setter are the only
 * added members.
 */
package com.solmetix.lclib.catretro.bean.orderJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

public class ToPreOrder extends InfoBean {
    private String pre_order_number;

    public String getPre_order_number() {
        return pre_order_number;
    }

    public void setPre_order_number(String pre_order_number) {
        this.pre_order_number = pre_order_number;
    }
}
