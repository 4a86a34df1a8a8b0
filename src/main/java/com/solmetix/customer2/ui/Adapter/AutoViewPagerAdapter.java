package com.solmetix.customer2.ui.Adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager adapter with one page per item. Subclasses make an empty page view in initViewPagerItem
 * and fill it in initItemData. setData rebuilds every page.
 */
public abstract class AutoViewPagerAdapter<T> extends PagerAdapter {

    private List<T> data;

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    protected abstract View initViewPagerItem();

    public abstract void initItemData(View view, T item);

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = initViewPagerItem();
        initItemData(view, data.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages hold the items of the list they were made from, so new data replaces them all.
        return POSITION_NONE;
    }
}
