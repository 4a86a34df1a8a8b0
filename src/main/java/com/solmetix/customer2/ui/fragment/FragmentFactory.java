/*
 * Builds a new tab fragment for a main-menu entry and tags the fragment with that entry.
 */
package com.solmetix.customer2.ui.fragment;

import android.support.v4.app.Fragment;

import com.solmetix.customer2.MainItemFragment;
import com.solmetix.lclib.config.MainMenu;

/**
 * Fragment的类型
 */
public class FragmentFactory {

    /**
     * 为相应的标志生成对应的Fragment
     * @param type
     * @return
     */
    public static Fragment instance(MainMenu type) {
        MainItemFragment result = null;
        switch (type) {
            case HOME: // 首页
                result = new HomeFragment();
                break;
            case DESTINATION: // 目的地
                result = new DestinationFragment();
                break;
            case CART: // 购物车
                result = new ShoppingCartFragment();
                break;
            case CENTER: // 个人中心
                result = new CenterFragment();
                break;
        }
        // Any menu value outside the four cases leaves result null, so null is returned untagged;
        // a null type throws NullPointerException at the switch.
        if (result == null)return null;
        result.setTagType(type);
        return result;
    }
}
