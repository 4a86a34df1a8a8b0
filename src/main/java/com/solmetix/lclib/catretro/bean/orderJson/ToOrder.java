/*
 * Extends PubParams with a coupon id, points, a pre-order number, a pay type and a total fee. The
 * pre-order number and total fee are strings, as they are on IdentifyOrderInfo, so they can be
 * passed across without conversion. coupon_id and point stay 0 when not set, and the string fields
 * stay null.
 */
package com.solmetix.lclib.catretro.bean.orderJson;

import com.solmetix.lclib.catretro.bean.PubParams;

public class ToOrder extends PubParams {
    private int coupon_id;
    private int point;
    private String pre_order_number;
    private String pay_type;
    private String total_fee;

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getPre_order_number() {
        return pre_order_number;
    }

    public void setPre_order_number(String pre_order_number) {
        this.pre_order_number = pre_order_number;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }
}
