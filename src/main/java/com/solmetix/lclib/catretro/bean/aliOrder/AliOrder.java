/*
 * Read-only order summary that holds its child orders. pay_status is text but order_status is an
 * int, so compare pay_status with equals, e.g. "7", not with ==.
 */
package com.solmetix.lclib.catretro.bean.aliOrder;

import java.util.List;

/**
 * @Description: 淘宝订单
 */
public class AliOrder {

    private int id;
    //    订单编号
    private String number;
    //    支付状态。7待支付，8已支付
    private String pay_status;
    //    出行状态
    private int order_status;

    private List<AliChildOrder> order_items;

    public int getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getPay_status() {
        return pay_status;
    }

    public int getOrder_status() {
        return order_status;
    }

    public List<AliChildOrder> getOrder_items() {
        return order_items;
    }
}
