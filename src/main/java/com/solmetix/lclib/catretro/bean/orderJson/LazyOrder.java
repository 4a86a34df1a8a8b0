/*
 * Read-only order in the order list, with its child orders. pay_status is text here, while
 * LazyChildOrder.pay_status is an int with different codes.
 */
package com.solmetix.lclib.catretro.bean.orderJson;

import java.util.List;

//订单列表中的订单
public class LazyOrder {
    private int id;
    //订单编号
    private String number;
    //支付状态 7待支付 8已支付 9已关闭
    private String pay_status;
    private List<LazyChildOrder> order_items;

    public int getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getPay_status() {
        return pay_status;
    }

    public List<LazyChildOrder> getOrder_items() {
        return order_items;
    }
}
