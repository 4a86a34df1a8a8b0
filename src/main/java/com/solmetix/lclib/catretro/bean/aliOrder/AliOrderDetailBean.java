/*
 * Read-only order detail with payment state, contact details and child orders; the money amounts
 * and flags are kept as text.
 */
package com.solmetix.lclib.catretro.bean.aliOrder;

import com.solmetix.lclib.catretro.bean.InfoBean;

import java.util.List;

/**
 * @Description: 淘宝订单详情
 */
public class AliOrderDetailBean extends InfoBean {

    /**
     * A numeric id, while the other scalar fields are strings.
     */
    private int id;
    //    支付状态。7待支付，8已支付
    private String pay_status;
    //    联系人是否完整。0不完整
    private String is_contact_complete;

    private String contact;

    private String contact_py;

    private String phone;

    private String email;
    //    已支付
    private String payment;
    //    待支付
    private String needpay;

    /**
     * Each AliOrderDetailChild is one item of this order; the list is exposed only through its
     * getter, with no setter.
     */
    private List<AliOrderDetailChild> order_items;

    public int getId() {
        return id;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getIs_contact_complete() {
        return is_contact_complete;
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

    public String getPayment() {
        return payment;
    }

    public String getNeedpay() {
        return needpay;
    }

    public List<AliOrderDetailChild> getOrder_items() {
        return order_items;
    }
}
