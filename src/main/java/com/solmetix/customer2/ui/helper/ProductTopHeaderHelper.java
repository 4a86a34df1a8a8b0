/*
 * Ties a collapsing product header's image pager to the app bar's scroll offset: the pager
 * auto-scrolls only while the bar is fully expanded (offset 0) and stops as soon as it collapses
 * at all. The constructor registers the listener and finds the pager, indicator, collapsing layout
 * and toolbar inside the bar; onDestroy unregisters and stops scrolling.
 */
package com.solmetix.customer2.ui.helper;

import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;

import cn.trinea.android.view.autoscrollviewpager.EAutoScrollViewPager;

import com.solmetix.customer.R;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class ProductTopHeaderHelper implements AppBarLayout.OnOffsetChangedListener {

    private AppBarLayout appBarLayout;
    private AutoScrollViewPagerHelper autoScrollViewPagerHelper;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private Toolbar toolbar;

    private boolean autoScrolling = false;

    public ProductTopHeaderHelper(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
        this.appBarLayout.addOnOffsetChangedListener(this);
        autoScrollViewPagerHelper = new AutoScrollViewPagerHelper(
                (EAutoScrollViewPager) appBarLayout.findViewById(R.id.pro_detail_posts),
                (CircleIndicator) appBarLayout.findViewById(R.id.pro_detail_posts_indicator));

        collapsingToolbarLayout = (CollapsingToolbarLayout) appBarLayout.findViewById(R.id.collapsing_toolbar_layout);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.BLACK);
        // A transparent expanded title with a black collapsed title shows the title only once the
        // header is collapsed.
        collapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);

        toolbar = (Toolbar) appBarLayout.findViewById(R.id.toolbar);

    }

    public void setTitle(String title) {
        collapsingToolbarLayout.setTitle(title);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // autoScrolling keeps repeated offset events from restarting or re-stopping the pager;
        // only a change between offset 0 and non-zero acts.
        if (i == 0 && !autoScrolling) {
            autoScrollViewPagerHelper.startAutoScroll();
            autoScrolling = true;
        } else if (i != 0 && autoScrolling) {
            autoScrollViewPagerHelper.stopAutoScroll();
            autoScrolling = false;
        }
    }

    public void onDestroy() {
        appBarLayout.removeOnOffsetChangedListener(this);
        autoScrollViewPagerHelper.stopAutoScroll();
    }


    public void setData(List<String> data) {
        if (data != null) {
            autoScrollViewPagerHelper.setData(data);
        }
        // The header expands only for a non-empty list; null data leaves the pager's images
        // unchanged but still collapses it.
        setExpaned(data != null && data.size() > 0);
    }

    public void setExpaned(boolean b) {
        // The same flag drives animation, so expanding animates and collapsing happens at once.
        appBarLayout.setExpanded(b, b);
    }

}
