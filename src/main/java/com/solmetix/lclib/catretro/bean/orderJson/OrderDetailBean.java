/*
 * Read-only order detail with payment state and deadline, contact details, child orders and money
 * amounts. All amounts and dates are text, so any arithmetic or comparison must parse them first.
 */
package com.solmetix.lclib.catretro.bean.orderJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

import java.util.List;

//订单详情
public class OrderDetailBean extends InfoBean {
    private int id;
    //支付状态 7待支付 8已支付 9已关闭
    private String pay_status;
    //待支付时为支付截止时间，已支付时为支付时间 yyyy-MM-dd HH:mm
    private String expires;
    /**
     * The contact fields come as separate strings here rather than as a Contact object.
     */
    private String contact;
    private String contact_py;
    private String phone;
    private String email;
    /**
     * Child orders use OrderDetailChild, and each has its own paid and unpaid amounts.
     */
    private List<OrderDetailChild> order_items;
    //已支付金额
    private String payment;
    /**
     * Per-channel paid amounts, also text, kept beside the overall payment.
     */
    private String alipay_payment;
    private String wechat_payment;
    //待支付金额
    private String needpay;

    public int getId() {
        return id;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getExpires() {
        return expires;
    }

    public String getContact() {
        return contact;
    }

    public String getContact_py() {
        return contact_py;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public List<OrderDetailChild> getOrder_items() {
        return order_items;
    }

    public String getPayment() {
        return payment;
    }

    public String getAlipay_payment() {
        return alipay_payment;
    }

    public String getWechat_payment() {
        return wechat_payment;
    }

    public String getNeedpay() {
        return needpay;
    }
}
