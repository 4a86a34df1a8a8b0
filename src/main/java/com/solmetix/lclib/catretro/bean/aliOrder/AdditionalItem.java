/*
 * Read-only add-on line with no setters, so callers only read sku_name and nums.
 */
package com.solmetix.lclib.catretro.bean.aliOrder;

/**
 * @Description: 附加项目
 */
public class AdditionalItem {

    private String sku_name;
    //    数量
    private int nums;

    public String getSku_name() {
        return sku_name;
    }

    public int getNums() {
        return nums;
    }
}
