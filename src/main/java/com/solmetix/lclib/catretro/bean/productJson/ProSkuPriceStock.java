/*
 * Holds one dated entry with its stock and prices kept as strings, and builds a display price from
 * them. initPrice has to run after the prices are set, since price otherwise keeps its default
 * text.
 */
package com.solmetix.lclib.catretro.bean.productJson;

public class ProSkuPriceStock {

    private static final String RMBTag="￥";
    /**
     * Compared by exact string equality, so "0.00" or "0.0" does not count as zero.
     */
    private static final String ZERO="0";
    private String date;
    private String adult_price = "0";
    private int stock;
    private String price="￥0.00";
    private String single_price="0";
    private String child_price="0";
    private String baby_price="0";


    public void setDate(String date) {
        this.date = date;
    }

    public void setAdult_price(String adult_price) {

        this.adult_price = adult_price;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getDate() {

        return date;
    }

    public String getAdult_price() {
        return adult_price;
    }

    public int getStock() {
        return stock;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Prefers single_price, falls back to adult_price, and leaves price at its default when both
     * equal "0"; for example single "0" and adult "120" give "￥120". A null single_price also
     * counts as nonzero and yields "￥null".
     */
    public void initPrice(){
        if(!ZERO.equals(this.single_price)){
            this.price=RMBTag+this.single_price;
        }else if(!ZERO.equals(this.adult_price)){
            this.price=RMBTag+this.adult_price;
        }
    }

    public String getChild_price() {
        return child_price;
    }

    public void setChild_price(String child_price) {
        this.child_price = child_price;
    }

    public String getBaby_price() {
        return baby_price;
    }

    public void setBaby_price(String baby_price) {
        this.baby_price = baby_price;
    }

    public String getSingle_price() {
        return single_price;
    }

    public void setSingle_price(String single_price) {
        this.single_price = single_price;
    }
}
