/*
 * Adds an integer order_item_id, 0 until set, to the fields of TaobaoContact.
 */
package com.solmetix.lclib.catretro.bean.orderJson;

public class TaobaoAddContact extends TaobaoContact{
    private int order_item_id;

    public int getOrder_item_id() {
        return order_item_id;
    }

    public void setOrder_item_id(int order_item_id) {
        this.order_item_id = order_item_id;
    }
}
