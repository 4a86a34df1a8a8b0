/*
 * Describes one SKU sale entry: ids and format text as Strings, four per-category prices as
 * doubles, stock, and int values per category plus is_date. Every field is private and reached
 * through accessors, two pairs of which work on the same field under different names.
 */
package com.solmetix.lclib.catretro.bean.productJson;

public class SkuInfo {
    private double single_price;
    private double adult_price;
    private double child_price;
    private double baby_price;
    private String sale_unit;
    private String sku_id;
    private int adult_selected;
    private String sku_sale_id;
    private String format_val_id;
    private String format_val_name;
    private String sale_id;
    /**
     * is_control and is_digital_stock are Strings while is_date and the *_selected values are
     * ints, so they compare as text and as numbers respectively.
     */
    private String is_control;
    private String is_digital_stock;
    private int is_date;
    private int child_selected;
    private int single_selected;
    private int baby_selected;
    /**
     * Stored only; the *_selected values are not checked against it here.
     */
    private int stock;


    public void setIs_control(String is_control) {
        this.is_control = is_control;
    }

    public void setIs_digital_stock(String is_digital_stock) {
        this.is_digital_stock = is_digital_stock;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    /**
     * Writes format_val_name, the same field setFormat_val_name writes, so whichever runs last
     * decides the value; there is no separate sku_format_val field.
     */
    public void setSku_format_val(String sku_format_val) {
        this.format_val_name = sku_format_val;
    }

    public void setFormat_val_id(String format_val_id) {
        this.format_val_id = format_val_id;
    }

    public void setSku_sale_id(String sku_sale_id) {
        this.sku_sale_id = sku_sale_id;
    }

    public void setSale_unit(String sale_unit) {
        this.sale_unit = sale_unit;
    }

    public void setSale_id(String sale_id) {
        this.sale_id = sale_id;
    }

    public String getIs_control() {
        return is_control;
    }

    public String getIs_digital_stock() {
        return is_digital_stock;
    }

    public String getSku_id() {
        return sku_id;
    }

    /**
     * Returns format_val_name, like getFormat_val_name, under the same accessor name that
     * OrderDescription uses.
     */
    public String getSku_format_val() {
        return format_val_name;
    }

    public String getFormat_val_id() {
        return format_val_id;
    }

    public String getSku_sale_id() {
        return sku_sale_id;
    }

    public String getSale_unit() {
        return sale_unit;
    }

    public String getSale_id() {
        return sale_id;
    }

    /**
     * Prices are doubles here but Strings in ProSkuPriceStock, so moving a price between the two
     * needs parsing or formatting.
     */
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

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getIs_date() {
        return is_date;
    }

    public void setIs_date(int is_date) {
        this.is_date = is_date;
    }

    /**
     * The *_selected values are plain ints, and these setters enforce no range on them.
     */
    public int getSingle_selected() {
        return single_selected;
    }

    public void setSingle_selected(int single_selected) {
        this.single_selected = single_selected;
    }

    public int getAdult_selected() {
        return adult_selected;
    }

    public void setAdult_selected(int adult_selected) {
        this.adult_selected = adult_selected;
    }

    public int getChild_selected() {
        return child_selected;
    }

    public void setChild_selected(int child_selected) {
        this.child_selected = child_selected;
    }

    public int getBaby_selected() {
        return baby_selected;
    }

    public void setBaby_selected(int baby_selected) {
        this.baby_selected = baby_selected;
    }

    public String getFormat_val_name() {
        return format_val_name;
    }

    public void setFormat_val_name(String format_val_name) {
        this.format_val_name = format_val_name;
    }
}
