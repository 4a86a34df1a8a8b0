/*
 * Holds one order line for submission: ids, a departure time text, fee text, and a count and a
 * price for each of four categories (single, adult, child, baby). The constructor copies most
 * values from an IdentifyOrderItem, and the setters fill or adjust the rest afterwards.
 */
package com.solmetix.lclib.catretro.bean.orderJson;

import com.solmetix.lclib.catretro.bean.cartjson.CartListItem;

//订单提交时的item
public class ToOrderItem {
    /**
     * Both ids are int here, while OrderDescription and SkuInfo keep sale_id and sku_sale_id as
     * Strings, so values moved between these classes need converting.
     */
    private int sale_id;
    private int sku_sale_id;
    /**
     * Counts per category; each pairs with the matching *_price field below.
     */
    private int single_amount;
    private int adult_amount;
    private int child_amount;
    private int baby_amount;
    private String go_time;
    /**
     * Kept as text, unlike the four prices, which are doubles.
     */
    private String item_fee;
    private String public_json;
    private double single_price;
    private double adult_price;
    private double child_price;
    private double baby_price;
    private double surcharge_fee;
    private int is_complete;


    /**
     * Copies thirteen values from the given item. public_json and surcharge_fee are not touched,
     * so they stay null and 0.0 until their setters run. A null item throws NullPointerException
     * at the first getter call.
     */
    public ToOrderItem(IdentifyOrderItem item){
        this.adult_amount=item.getAdult_amount();
        this.baby_amount=item.getBaby_amount();
        this.child_amount=item.getChild_amount();
        this.adult_price=item.getAdult_price();
        this.baby_price=item.getBaby_price();
        this.child_price= item.getChild_price();
        this.go_time= item.getGo_time();
        this.is_complete= item.getIs_complete();
        this.item_fee= item.getItem_fee();
        this.sale_id = item.getSale_id();
        this.single_amount = item.getSingle_amount();
        this.single_price = item.getSingle_price();
        this.sku_sale_id = item.getSku_sale_id();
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

    public String getGo_time() {
        return go_time;
    }

    public void setGo_time(String go_time) {
        this.go_time = go_time;
    }

    public String getItem_fee() {
        return item_fee;
    }

    public void setItem_fee(String item_fee) {
        this.item_fee = item_fee;
    }

    public String getPublic_json() {
        return public_json;
    }

    /**
     * Only this setter assigns public_json; the constructor leaves it null.
     */
    public void setPublic_json(String public_json) {
        this.public_json = public_json;
    }

    public void initDataFrom(CartListItem data){

    }

    public double getSingle_price() {
        return single_price;
    }

    public void setSingle_price(double single_price) {
        this.single_price = single_price;
    }

    public double getAdult_price() {
        return adult_price;
    }

    public void setAdult_price(double adult_price) {
        this.adult_price = adult_price;
    }

    public double getChild_price() {
        return child_price;
    }

    public void setChild_price(double child_price) {
        this.child_price = child_price;
    }

    public double getBaby_price() {
        return baby_price;
    }

    public void setBaby_price(double baby_price) {
        this.baby_price = baby_price;
    }

    public double getSurcharge_fee() {
        return surcharge_fee;
    }

    /**
     * Only this setter assigns surcharge_fee; the constructor leaves it at 0.0.
     */
    public void setSurcharge_fee(double surcharge_fee) {
        this.surcharge_fee = surcharge_fee;
    }

    public int getIs_complete() {
        return is_complete;
    }

    public void setIs_complete(int is_complete) {
        this.is_complete = is_complete;
    }
}
