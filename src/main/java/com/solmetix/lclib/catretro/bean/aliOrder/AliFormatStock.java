/*
 * The date has a setter but stock only has a getter, so callers can relabel the day but cannot
 * change the count.
 */
package com.solmetix.lclib.catretro.bean.aliOrder;

/**
 * @Description: 某一天的库存
 */
public class AliFormatStock {

    //    日期 yyyy-MM-dd
    private String date;
    //    库存，-1 为不限
    private int stock;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getStock() {
        return stock;
    }
}
