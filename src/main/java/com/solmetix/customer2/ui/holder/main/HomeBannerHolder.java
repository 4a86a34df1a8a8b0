/*
 * Binds the banner row of the home RecyclerView. The constructor pairs the item's
 * EAutoScrollViewPager and CircleIndicator in an AutoScrollIndicatorViewPager and gives it a
 * HomeViewPagerAdapter built from the activity. responseData then feeds in the HomeAdd list and
 * starts scrolling.
 */
package com.solmetix.customer2.ui.holder.main;

import android.view.View;

import cn.trinea.android.view.autoscrollviewpager.EAutoScrollViewPager;

import com.solmetix.customer.R;
import com.solmetix.customer.model.adapter.HomeViewPagerAdapter;
import com.solmetix.customer2.LCMVPActivity;
import com.solmetix.customer2.ui.helper.AutoScrollIndicatorViewPager;
import com.solmetix.lclib.catretro.bean.homeJson.HomeAdd;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class HomeBannerHolder extends HomeHolder {

    private AutoScrollIndicatorViewPager<HomeAdd> addAutoScrollIndicatorViewPager;

    public HomeBannerHolder(View itemView, LCMVPActivity activity) {
        super(itemView);

        addAutoScrollIndicatorViewPager = new AutoScrollIndicatorViewPager<>(
                (EAutoScrollViewPager) itemView.findViewById(R.id.pro_detail_posts),
                (CircleIndicator) itemView.findViewById(R.id.pro_detail_posts_indicator)
        );
        HomeViewPagerAdapter autoViewPagerAdapter = new HomeViewPagerAdapter(activity);
        addAutoScrollIndicatorViewPager.setAdapter(autoViewPagerAdapter);
        addAutoScrollIndicatorViewPager.setDuration(5000);
    }



    /**
     * Called on each bind of this reused holder; setData runs before startAutoScroll, so scrolling
     * starts only once the new list is in place.
     */
    public void responseData(List<HomeAdd> data) {
        addAutoScrollIndicatorViewPager.setData(data);
        addAutoScrollIndicatorViewPager.startAutoScroll();
    }

}
