/*
 * Plain holder of three public string fields, stored and read through OrderState's pay-result
 * getter and setter.
 */
package com.solmetix.lclib.models.porter.order;

/**
 * 支付过程中生群的传递内容
 */

public class PayResultParam {
    public String order_id;
    public String out_trade_no;
    public String pay_type;
}
