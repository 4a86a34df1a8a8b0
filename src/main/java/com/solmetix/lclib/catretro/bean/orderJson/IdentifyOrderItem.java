/*
 * One order item with ids, ticket counts, prices per passenger type, fees and status flags. All
 * fields are private and reached only through getters and setters, with no checks or arithmetic.
 * Counts are ints and unit prices floats. The two fee fields are strings that start as "0", so
 * they read as non-null until they are set to null.
 */
package com.solmetix.lclib.catretro.bean.orderJson;

public class IdentifyOrderItem {
    private String product_name;
    private String sku_format_val;
    /**
     * Integer ids here, while CartListItem holds the same names as strings, so values moving
     * between the two need conversion.
     */
    private int sale_id;
    private int sku_sale_id;
    //单票的票型 值为0 其他值为多票型
    private int single_amount;
    /**
     * Passenger counts per type; the setters store any int without checking it.
     */
    private int adult_amount;
    private int child_amount;
    private int baby_amount;
    //产品单票价格
    private float single_price;
    /**
     * Float prices carry binary rounding; for example 0.1f is stored as about 0.100000001.
     */
    private float adult_price;
    private float child_price;
    private float baby_price;
    private String go_time;
    //产品金额
    private String item_fee="0";
    //是否订单完整
    private int is_complete;
    //是否需要支付手续费
    private int is_pay_surcharge;
    //产品的状态
    private int product_status;
    //sku 的状态
    private int sku_status;
    //库存的状态
    private int stock_status;
    //是否过期 1 为过期 0 为未过期 适用于景点
    private int is_timeout;
    //手续费 totl_fee = item_fee + surcharge_fee
    private String surcharge_fee="0";
    //产品流水号
    private String pre_item_number;

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getSku_format_val() {
        return sku_format_val;
    }

    public void setSku_format_val(String sku_format_val) {
        this.sku_format_val = sku_format_val;
    }

    public int getSale_id() {
        return sale_id;
    }

    public void setSale_id(int sale_id) {
        this.sale_id = sale_id;
    }

    public int getSku_sale_id() {
        return sku_sale_id;
    }

    public void setSku_sale_id(int sku_sale_id) {
        this.sku_sale_id = sku_sale_id;
    }

    public int getSingle_amount() {
        return single_amount;
    }

    public void setSingle_amount(int single_amount) {
        this.single_amount = single_amount;
    }

    public int getAdult_amount() {
        return adult_amount;
    }

    public void setAdult_amount(int adult_amount) {
        this.adult_amount = adult_amount;
    }

    public int getChild_amount() {
        return child_amount;
    }

    public void setChild_amount(int child_amount) {
        this.child_amount = child_amount;
    }

    public int getBaby_amount() {
        return baby_amount;
    }

    public void setBaby_amount(int baby_amount) {
        this.baby_amount = baby_amount;
    }

    public float getSingle_price() {
        return single_price;
    }

    public void setSingle_price(float single_price) {
        this.single_price = single_price;
    }

    public float getAdult_price() {
        return adult_price;
    }

    public void setAdult_price(float adult_price) {
        this.adult_price = adult_price;
    }

    public float getChild_price() {
        return child_price;
    }

    public void setChild_price(float child_price) {
        this.child_price = child_price;
    }

    public float getBaby_price() {
        return baby_price;
    }

    public void setBaby_price(float baby_price) {
        this.baby_price = baby_price;
    }

    public String getGo_time() {
        return go_time;
    }

    public void setGo_time(String go_time) {
        this.go_time = go_time;
    }

    /**
     * Returns "0" until setItem_fee runs. The value is a string, so the total in the field note
     * needs both strings parsed, e.g. "120" plus surcharge "5" gives 125.
     */
    public String getItem_fee() {
        return item_fee;
    }

    public void setItem_fee(String item_fee) {
        this.item_fee = item_fee;
    }

    public int getIs_complete() {
        return is_complete;
    }

    public void setIs_complete(int is_complete) {
        this.is_complete = is_complete;
    }

    /**
     * Integer flag. Nothing here ties it to surcharge_fee, so a zero flag does not clear a
     * non-zero surcharge string.
     */
    public int getIs_pay_surcharge() {
        return is_pay_surcharge;
    }

    public void setIs_pay_surcharge(int is_pay_surcharge) {
        this.is_pay_surcharge = is_pay_surcharge;
    }

    public int getProduct_status() {
        return product_status;
    }

    public void setProduct_status(int product_status) {
        this.product_status = product_status;
    }

    public int getSku_status() {
        return sku_status;
    }

    public void setSku_status(int sku_status) {
        this.sku_status = sku_status;
    }

    public int getStock_status() {
        return stock_status;
    }

    public void setStock_status(int stock_status) {
        this.stock_status = stock_status;
    }

    /**
     * setIs_timeout stores any int, not only 0 or 1.
     */
    public int getIs_timeout() {
        return is_timeout;
    }

    public void setIs_timeout(int is_timeout) {
        this.is_timeout = is_timeout;
    }

    /**
     * Starts as "0", so with no surcharge set the total in the field note equals item_fee, e.g.
     * "120" plus "0" gives 120.
     */
    public String getSurcharge_fee() {
        return surcharge_fee;
    }

    public void setSurcharge_fee(String surcharge_fee) {
        this.surcharge_fee = surcharge_fee;
    }

    public String getPre_item_number() {
        return pre_item_number;
    }

    public void setPre_item_number(String pre_item_number) {
        this.pre_item_number = pre_item_number;
    }
}
