/*
 * Keeps a RadioGroup main menu and a ViewPager in step, with radio child i standing for pager page
 * i. Checking a radio asks the activity's display to show that page's fragment by tag type, while
 * selecting a page records currentIndex, checks the matching radio and moves the pager. The
 * pager's adapter must be a MainContentAdapter and already set on construction.
 */
package com.solmetix.customer2.ui.Adapter;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.solmetix.customer2.LCMVPActivity;
import com.solmetix.customer2.MainItemFragment;
import com.solmetix.lclib.config.MainMenu;

public class MainMenuHelper implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    /**
     * Stays -1 until the first page selection, so getCurrentFragment before that passes -1 to
     * getItem.
     */
    private int currentIndex = -1; //当前选中的index

    private RadioGroup mainMenu;

    private ViewPager container;

    private MainContentAdapter fragmentPagerAdapter;

    private LCMVPActivity activity;

    public MainMenuHelper(RadioGroup mainMenu, ViewPager container, LCMVPActivity activity) {
        this.mainMenu = mainMenu;
        this.activity = activity;
        this.mainMenu.setOnCheckedChangeListener(this);
        this.container = container;
        this.container.addOnPageChangeListener(this);
        this.fragmentPagerAdapter = (MainContentAdapter) container.getAdapter();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Radio order among the group's children must match the pager's page order.
        int index = group.indexOfChild(group.findViewById(checkedId));
        // When onPageSelected checks a radio, currentIndex already equals that index, so this skip
        // stops the call from routing back.
        if(index != currentIndex) {
            MainItemFragment fragment = (MainItemFragment) fragmentPagerAdapter.getItem(index);
            activity.getDisplay_2().showPage(fragment.getTagType());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // currentIndex is set before setChecked so the onCheckedChanged it triggers sees no
        // change.
        if(position >= 0 && position < mainMenu.getChildCount() && currentIndex != position) {
            currentIndex = position;
            ((RadioButton)mainMenu.getChildAt(currentIndex)).setChecked(true);
            // Moves the pager when the call came from showPage rather than a swipe.
            container.setCurrentItem(currentIndex);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 主菜单变化
     * @param item
     */
    public void showPage(MainMenu item) {
        int size = fragmentPagerAdapter.getCount();
        // Selects the page whose fragment tag type matches; no match leaves the current page.
        for(int i = 0 ; i < size ; i ++) {
            MainItemFragment fragment = (MainItemFragment) fragmentPagerAdapter.getItem(i);
            if(item == fragment.getTagType()) {
                this.onPageSelected(i);
            }
        }
    }

    public MainItemFragment getCurrentFragment(){
        return (MainItemFragment)fragmentPagerAdapter.getItem(this.currentIndex);
    }
}
