/*
 * Mutable buy-now order details with getters and setters; OrderBuyNowIdentifyInfo owns one
 * instance, and callers fill it in place.
 */
package com.solmetix.lclib.catretro.params.order;

public class OrderBuyNow {
    private String sale_id;
    private String sku_sale_id;
    /**
     * The four traveller counts are ints, so any count left unset stays 0.
     */
    private int single_amount;
    private int child_amount;
    private int baby_amount;
    private int adult_amount;
    /**
     * go_time is passed as free text, and nothing here checks its format.
     */
    private String go_time;

    public String getSale_id() {
        return sale_id;
    }

    public void setSale_id(String sale_id) {
        this.sale_id = sale_id;
    }

    public String getSku_sale_id() {
        return sku_sale_id;
    }

    public void setSku_sale_id(String sku_sale_id) {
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
}
