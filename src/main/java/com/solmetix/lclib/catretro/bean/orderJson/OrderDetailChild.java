/*
 * Read-only line of an order detail, with product, date, quantities, prices, payment split and
 * add-ons. Counts are ints, while every price and sale_num are text.
 */
package com.solmetix.lclib.catretro.bean.orderJson;

import java.util.List;

//订单详情中的子订单
public class OrderDetailChild {
    private int id;
    private String product_name;
    private String sku_name;
    private String go_time;
    /**
     * sale_num and price are set for single-ticket items; otherwise the adult, child and baby
     * counts and prices are used.
     */
    private String sale_num;
    private String price;
    /**
     * Each traveller type pairs an int count with a text price, e.g. adult_num 2 with adult_price
     * "100"; nothing here multiplies them.
     */
    private int adult_num;
    private String adult_price;
    private int children_num;
    private String child_price;
    private int baby_num;
    private String baby_price;
    //已支付
    private String payment;
    //待支付
    private String needpay;
    //行程信息 0未填写 1已填写 -1无需填写
    private int is_complete;
    /**
     * Add-ons are the same-package orderJson.AdditionalItem, not the aliOrder class of the same
     * name.
     */
    private List<AdditionalItem> additional;

    public int getId() {
        return id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getSku_name() {
        return sku_name;
    }

    public String getGo_time() {
        return go_time;
    }

    /**
     * sale_num is text even though it is a count, unlike adult_num and the other counts.
     */
    public String getSale_num() {
        return sale_num;
    }

    public String getPrice() {
        return price;
    }

    public int getAdult_num() {
        return adult_num;
    }

    public String getAdult_price() {
        return adult_price;
    }

    public int getChildren_num() {
        return children_num;
    }

    public String getChild_price() {
        return child_price;
    }

    public int getBaby_num() {
        return baby_num;
    }

    public String getBaby_price() {
        return baby_price;
    }

    public String getPayment() {
        return payment;
    }

    public String getNeedpay() {
        return needpay;
    }

    public int getIs_complete() {
        return is_complete;
    }

    public List<AdditionalItem> getAdditional() {
        return additional;
    }
}
