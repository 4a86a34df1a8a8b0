/*
 * The pictures are shown by an AutoScrollIndicatorViewPager fed by an inner adapter that makes one
 * image page per URL string. setData and startAutoScroll go through that wrapper, while
 * stopAutoScroll calls the pager directly.
 */
package com.solmetix.customer2.ui.helper;

import android.net.Uri;
import android.view.View;

import cn.trinea.android.view.autoscrollviewpager.EAutoScrollViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmetix.customer.R;
import com.solmetix.customer2.ui.Adapter.AutoViewPagerAdapter;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * The product pictures: one page per image URL, turning by themselves while scrolling is started,
 * with the circle indicator following the pages.
 */
public class AutoScrollViewPagerHelper {

    private EAutoScrollViewPager viewPager;
    private AutoScrollIndicatorViewPager<String> autoScrollIndicatorViewPager;

    public AutoScrollViewPagerHelper(EAutoScrollViewPager viewPager, CircleIndicator indicator) {
        this.viewPager = viewPager;
        autoScrollIndicatorViewPager = new AutoScrollIndicatorViewPager<>(viewPager, indicator);
        // The adapter is set in the constructor, so setData can be called right away.
        autoScrollIndicatorViewPager.setAdapter(new ImageAdapter());
    }

    public void setData(List<String> data) {
        autoScrollIndicatorViewPager.setData(data);
    }

    public void startAutoScroll() {
        autoScrollIndicatorViewPager.startAutoScroll();
    }

    public void stopAutoScroll() {
        viewPager.stopAutoScroll();
    }

    private class ImageAdapter extends AutoViewPagerAdapter<String> {

        @Override
        protected View initViewPagerItem() {
            // The layout's root must be a SimpleDraweeView, because initItemData casts the page
            // view to it.
            return View.inflate(viewPager.getContext(), R.layout.simpledraweeview, null);
        }

        @Override
        public void initItemData(View view, String item) {
            ((SimpleDraweeView) view).setImageURI(Uri.parse(item));
        }
    }
}
