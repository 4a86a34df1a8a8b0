/*
 * Holds formatted product option data on top of the inherited error code and message: a name, a
 * time and an amount, a list of format values, a SKU sale id, a stock list, a change date and a
 * travel time. Every value passes through a plain getter and setter unchanged.
 */
package com.solmetix.lclib.catretro.bean.aliOrder;

import com.solmetix.lclib.catretro.bean.InfoBean;

import java.util.List;

/**
 * @Description: 格式化之后的数据定义
 */
public class AliProFormatBean extends InfoBean {

    private String name;

    /**
     * time is an int while go_time below is a String, so the two must be converted before they can
     * be compared.
     */
    private int time;

    private int amount;

    private List<AliFormatValue> format_val_list;

    /**
     * The SKU sale id is a String, not a number, and is stored exactly as set.
     */
    private String sku_sale_id;
    //    库存列表
    private List<AliFormatStock> stock_list;
    //    最近的日期
    private int change_date;

    private String go_time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public List<AliFormatValue> getFormat_val_list() {
        return format_val_list;
    }

    public void setFormat_val_list(List<AliFormatValue> format_val_list) {
        this.format_val_list = format_val_list;
    }

    public String getSku_sale_id() {
        return sku_sale_id;
    }

    public void setSku_sale_id(String sku_sale_id) {
        this.sku_sale_id = sku_sale_id;
    }

    public List<AliFormatStock> getStock_list() {
        return stock_list;
    }

    public void setStock_list(List<AliFormatStock> stock_list) {
        this.stock_list = stock_list;
    }

    public int getChange_date() {
        return change_date;
    }

    public void setChange_date(int change_date) {
        this.change_date = change_date;
    }

    public String getGo_time() {
        return go_time;
    }

    public void setGo_time(String go_time) {
        this.go_time = go_time;
    }
}
