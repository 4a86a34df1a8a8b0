/*
 * Order summary with product and sku names, a travel date, a count and a price for each passenger
 * type, and a payment value. Counts are ints while prices and payment are strings, so totals
 * require parsing. For example, 2 adults at "100.00" and 1 child at "50.00" make 250.00, but
 * nothing here computes that or checks it against payment.
 */
package com.solmetix.lclib.catretro.bean.orderJson;

public class LazyUnsubOrder {
    private int id;
    private String product_name;
    private String sku_name;
    private String go_time;
    /**
     * Uses adult_num and children_num, while IdentifyOrderItem uses adult_amount and child_amount,
     * so mapping between the two classes means renaming fields.
     */
    private int adult_num;
    private String adult_price;
    private int children_num;
    private String children_price;
    private int baby_num;
    private String baby_price;
    /**
     * Has no default, unlike the "0" in CartListItem, so getPayment can return null.
     */
    private String payment;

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

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }
}
