/*
 * One selectable format option shown through SelectTagView: getTag and setTag read and write name,
 * getId returns id, and selectState keeps the view's selection state as an int.
 */
package com.solmetix.lclib.catretro.bean.productJson;

import com.solmetix.utilib.widget.TagLayout.SelectTagView;

public class FormatValue implements SelectTagView.TagViewInterface{
    public String name;
    public String id;
    public int selectState;

    @Override
    public int getSelectState() {
        return selectState;
    }

    @Override
    public void setSelectState(int state) {
        this.selectState=state;
    }

    @Override
    public String getTag() {
        return name;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setTag(String tag) {
        this.name=tag;
    }
}
