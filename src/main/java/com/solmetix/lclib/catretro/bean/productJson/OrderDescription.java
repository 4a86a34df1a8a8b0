/*
 * Gathers a chosen SKU's ids and format text, a price and a picked count for each of four
 * categories, and works out line totals and a grand total from them. The totals read whatever
 * prices and counts are set when they are called, and clear resets the object so it can hold
 * another choice.
 */
package com.solmetix.lclib.catretro.bean.productJson;

public class OrderDescription {
    /**
     * Written by clear into every String id field, leaving them empty rather than null.
     */
    private static final String emptyChar="";
    private String sku_id;
    private String sku_format_val;
    private String format_val_id;
    private String sku_sale_id;
    private String sale_unit;
    private String sale_id;
    private double single_price;
    private double adult_price;
    private double child_price;
    private double baby_price;
    private String go_time;

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getSku_format_val() {
        return sku_format_val;
    }

    public void setSku_format_val(String sku_format_val) {
        this.sku_format_val = sku_format_val;
    }

    public String getFormat_val_id() {
        return format_val_id;
    }

    public void setFormat_val_id(String format_val_id) {
        this.format_val_id = format_val_id;
    }

    public String getSku_sale_id() {
        return sku_sale_id;
    }

    public void setSku_sale_id(String sku_sale_id) {
        this.sku_sale_id = sku_sale_id;
    }

    public String getSale_unit() {
        return sale_unit;
    }

    public void setSale_unit(String sale_unit) {
        this.sale_unit = sale_unit;
    }

    public String getSale_id() {
        return sale_id;
    }

    public void setSale_id(String sale_id) {
        this.sale_id = sale_id;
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

    public int getSingleSum() {
        return singleSum;
    }

    public void setSingleSum(int singleSum) {
        this.singleSum = singleSum;
    }

    public int getAdultSum() {
        return adultSum;
    }

    public void setAdultSum(int adultSum) {
        this.adultSum = adultSum;
    }

    public int getChildSum() {
        return childSum;
    }

    public void setChildSum(int childSum) {
        this.childSum = childSum;
    }

    public int getBabySum() {
        return babySum;
    }

    public void setBabySum(int babySum) {
        this.babySum = babySum;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    /**
     * Counts per category; each total below multiplies one of these by the matching price.
     */
    private int singleSum;
    private int adultSum;
    private int childSum;
    private int babySum;

    /**
     * Stored for callers only: nothing in this class limits the counts to it.
     */
    private int stock;

    /**
     * Resets every field except go_time, which keeps its last value; after clear, getTotal returns
     * 0.0.
     */
    public void clear(){
        this.sku_id=emptyChar;
        this.sku_format_val=emptyChar;
        this.format_val_id=emptyChar;
        this.sku_sale_id=emptyChar;
        this.sale_unit=emptyChar;
        this.sale_id=emptyChar;
        this.single_price=0;
        this.adult_price=0;
        this.child_price=0;
        this.baby_price=0;
        this.singleSum=0;
        this.adultSum=0;
        this.childSum=0;
        this.babySum=0;
        this.stock=0;
    }

    /**
     * Returns single_price times singleSum; for example 80.0 and 3 give 240.0. The adult, child
     * and baby totals follow the same pattern.
     */
    public double getSingTotal(){
        return this.single_price*this.singleSum;
    }

    public double getAdultTotal(){
        return this.adult_price*this.adultSum;
    }

    public double getChildTotal(){
        return this.child_price*this.childSum;
    }

    public double getBabyTotal(){
        return this.baby_price*this.babySum;
    }

    /**
     * Sums the four category totals; with adult 100.0 x 2, child 50.0 x 1 and the others zero it
     * returns 250.0. Since this is double arithmetic, fractional prices can show binary rounding
     * noise, as 0.1 + 0.2 gives 0.30000000000000004.
     */
    public double getTotal(){
        return this.getSingTotal()+this.getAdultTotal()+this.getChildTotal()+this.getBabyTotal();
    }

    public String getGo_time() {
        return go_time;
    }

    public void setGo_time(String go_time) {
        this.go_time = go_time;
    }
}
