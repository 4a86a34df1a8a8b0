/*
 * Tag data for a selection view: the view reads id and name through TagViewInterface and writes
 * the selection back with setSelectState.
 */
package com.solmetix.lclib.catretro.bean.aliOrder;

import com.solmetix.utilib.widget.TagLayout.SelectTagView;

/**
 * @Description: 淘宝商品的一个规格值，以标签显示
 */
public class AliFormatValue implements SelectTagView.TagViewInterface {

    private String id;

    private String name;

    /**
     * A read-only int id, separate from the string id.
     */
    private int sku_sale_id;

    /**
     * Starts at 0 and changes only through setSelectState.
     */
    private int selectState;

    @Override
    public String getId() {
        return id;
    }

    /**
     * The tag text is the name.
     */
    @Override
    public String getTag() {
        return name;
    }

    @Override
    public int getSelectState() {
        return selectState;
    }

    @Override
    public void setSelectState(int selectState) {
        this.selectState = selectState;
    }

    public int getSku_sale_id() {
        return sku_sale_id;
    }
}
