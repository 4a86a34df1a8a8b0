package com.solmetix.customer2.ui.helper;

import cn.trinea.android.view.autoscrollviewpager.EAutoScrollViewPager;

import com.solmetix.customer2.ui.Adapter.AutoViewPagerAdapter;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * An auto-scrolling pager together with its circle indicator. The indicator shows one dot per
 * page and follows the pages as the data changes.
 */
public class AutoScrollIndicatorViewPager<T> {

    private EAutoScrollViewPager viewPager;
    private CircleIndicator indicator;
    private AutoViewPagerAdapter<T> adapter;

    public AutoScrollIndicatorViewPager(EAutoScrollViewPager viewPager, CircleIndicator indicator) {
        this.viewPager = viewPager;
        this.indicator = indicator;
    }

    public void setAdapter(AutoViewPagerAdapter<T> adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
        adapter.registerDataSetObserver(indicator.getDataSetObserver());
    }

    /**
     * Time in ms between two page turns.
     */
    public void setDuration(long duration) {
        viewPager.setInterval(duration);
    }

    public void setData(List<T> data) {
        adapter.setData(data);
    }

    public void startAutoScroll() {
        viewPager.startAutoScroll();
    }
}
