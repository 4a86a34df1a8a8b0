/*
 * Order confirmation record: a list of IdentifyOrderItem entries, a total fee string, a pre-order
 * number and the contact's name, pinyin name and ways to reach them, all behind plain getters and
 * setters. It extends InfoBean, so it also carries those inherited fields. Nothing here sums the
 * items; total_fee is kept exactly as it was set.
 */
package com.solmetix.lclib.catretro.bean.orderJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

import java.util.List;

public class IdentifyOrderInfo extends InfoBean {
    /**
     * Null until set; getOrder_item_list returns this same list, not a copy.
     */
    private List<IdentifyOrderItem> order_item_list;
    //总金额 包含 基础金额与手续费
    private String total_fee;
    private String  pre_order_number;
    //联系人
    private String contact;
    //联系人的拼音
    private String contact_py;
    private String phone;
    private String email;
    private String wechat;
    private String qq;
    //国际电话
    private String foreign_phone;

    public List<IdentifyOrderItem> getOrder_item_list() {
        return order_item_list;
    }

    public void setOrder_item_list(List<IdentifyOrderItem> order_item_list) {
        this.order_item_list = order_item_list;
    }

    /**
     * Returns the stored string without parsing. It can be null, because unlike the fee fields of
     * IdentifyOrderItem it has no "0" default.
     */
    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getPre_order_number() {
        return pre_order_number;
    }

    public void setPre_order_number(String pre_order_number) {
        this.pre_order_number = pre_order_number;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContact_py() {
        return contact_py;
    }

    public void setContact_py(String contact_py) {
        this.contact_py = contact_py;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getForeign_phone() {
        return foreign_phone;
    }

    public void setForeign_phone(String foreign_phone) {
        this.foreign_phone = foreign_phone;
    }
}
