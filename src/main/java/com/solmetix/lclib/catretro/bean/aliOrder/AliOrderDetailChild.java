/*
 * Holds the detail view of one child order item: product and SKU names, travel time, per-type
 * passenger counts with per-type prices, amounts, status flags and a list of additional items.
 * Each value goes through a plain getter and setter that store it as given. Prices and amounts are
 * strings while the counts and most status flags are ints, so any total has to be computed by
 * parsing outside this class.
 */
package com.solmetix.lclib.catretro.bean.aliOrder;

import java.util.List;

public class AliOrderDetailChild {

    /**
     * is_go and is_contact_complete are Strings here, whereas AliChildOrder keeps them as ints, so
     * their values must be compared as text.
     */
    private String is_go;

    public String getIs_go() {
        return is_go;
    }

    public void setIs_go(String is_go) {
        this.is_go = is_go;
    }

    private String is_contact_complete;

    public String getIs_contact_complete() {
        return is_contact_complete;
    }

    public void setIs_contact_complete(String is_contact_complete) {
        this.is_contact_complete = is_contact_complete;
    }

    private int id;

    private String product_name;

    private String item_number;

    private String sku_name;

    private String go_time;

    /**
     * Each passenger count pairs with a price string, for example adult_num 2 with adult_price
     * "100"; the class itself never multiplies or totals them.
     */
    private int adult_num;

    private String adult_price;

    private int children_num;

    private String children_price;

    private int baby_num;

    private String baby_price;

    /**
     * Sale amount and payment are separate strings; no relation between them is enforced here.
     */
    private String sale_amount;

    private String payment;
    //    支付状态。0未支付，1已支付，2部分支付
    private int pay_status;
    //    是否完成。0未完成   1完成
    private int is_complete;
    //    是否出票。0未出，1已出票，2：出票异常
    private int is_ticket;

    /**
     * Kept as an int like the other status flags above, with no range check in its setter.
     */
    private int is_inventory;
    //    需要补款
    private String needpay;

    /**
     * Additional items attached to this child order; null until set, and the getter hands back the
     * stored list itself.
     */
    private List<AdditionalItem> additional;

    /**
     * sale_num is a String as in AliChildOrder, and price holds the unit price apart from the
     * per-type prices above.
     */
    private String sale_num;
    //    单价
    private String price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getItem_number() {
        return item_number;
    }

    public void setItem_number(String item_number) {
        this.item_number = item_number;
    }

    public String getSku_name() {
        return sku_name;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public String getGo_time() {
        return go_time;
    }

    public void setGo_time(String go_time) {
        this.go_time = go_time;
    }

    public int getAdult_num() {
        return adult_num;
    }

    public void setAdult_num(int adult_num) {
        this.adult_num = adult_num;
    }

    public String getAdult_price() {
        return adult_price;
    }

    public void setAdult_price(String adult_price) {
        this.adult_price = adult_price;
    }

    public int getChildren_num() {
        return children_num;
    }

    public void setChildren_num(int children_num) {
        this.children_num = children_num;
    }

    public String getChildren_price() {
        return children_price;
    }

    public void setChildren_price(String children_price) {
        this.children_price = children_price;
    }

    public int getBaby_num() {
        return baby_num;
    }

    public void setBaby_num(int baby_num) {
        this.baby_num = baby_num;
    }

    public String getBaby_price() {
        return baby_price;
    }

    public void setBaby_price(String baby_price) {
        this.baby_price = baby_price;
    }

    public String getSale_amount() {
        return sale_amount;
    }

    public void setSale_amount(String sale_amount) {
        this.sale_amount = sale_amount;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public int getIs_complete() {
        return is_complete;
    }

    public void setIs_complete(int is_complete) {
        this.is_complete = is_complete;
    }

    public int getIs_ticket() {
        return is_ticket;
    }

    public void setIs_ticket(int is_ticket) {
        this.is_ticket = is_ticket;
    }

    public int getIs_inventory() {
        return is_inventory;
    }

    public void setIs_inventory(int is_inventory) {
        this.is_inventory = is_inventory;
    }

    public String getNeedpay() {
        return needpay;
    }

    public void setNeedpay(String needpay) {
        this.needpay = needpay;
    }

    public List<AdditionalItem> getAdditional() {
        return additional;
    }

    /**
     * Stores the given list reference without copying, so later changes by the caller show through
     * this object.
     */
    public void setAdditional(List<AdditionalItem> additional) {
        this.additional = additional;
    }

    public String getSale_num() {
        return sale_num;
    }

    public void setSale_num(String sale_num) {
        this.sale_num = sale_num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
