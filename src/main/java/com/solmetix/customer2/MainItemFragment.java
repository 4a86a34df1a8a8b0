/*
 * Fragment that carries the MainMenu tab it stands for, set and read through its accessors.
 */
package com.solmetix.customer2;

import com.solmetix.lclib.config.MainMenu;

public class MainItemFragment extends LCatFragment {
    private MainMenu tagType;

    public MainMenu getTagType() {
        return tagType;
    }

    public void setTagType(MainMenu tagType) {
        this.tagType = tagType;
    }
}
