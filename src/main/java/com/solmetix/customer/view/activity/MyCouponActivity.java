/*
 * Shows the user's coupons split into three tabs (unused, used, expired), each a fragment in a
 * ViewPager tied to a sliding tab strip. onCreate fills the titles and the fragment list before
 * setViewStyle builds the adapter from both arrays. The adapter therefore sees three titles
 * matching three fragments.
 */
package com.solmetix.customer.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.solmetix.customer.R;
import com.solmetix.customer.model.util.ViewFindUtils;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.customer2.ui.Adapter.OrderAdapter;
import com.solmetix.utilib.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class MyCouponActivity extends BaseActivity {
    private SlidingTabLayout coupons_list_head_title;
    private String[] headTitles;
    private ViewPager coupons_list_vp;
    private CouponsUnusedFragment couponsUnused;
    private CouponsOverdueFragment couponsOverdueFragment;
    private CouponsUseFragment couponsUseFragment;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_coupon);
        initChooseTitle();
        setHeadTitle();
        initFragmen();
        setViewStyle();
    }

    private void initChooseTitle() {
        // Index order here is the tab order: 0 unused, 1 used, 2 expired.
        headTitles = new String[]{
                getString(R.string.coupon_no_use), getString(R.string.coupon_use),
                getString(R.string.coupon_expired)
        };
    }

    private void setHeadTitle() {
        goBackOrange();
        setHeadTitleAndColor_2c3e50AndBgWhite(getString(R.string.my_coupon_title_text));
    }

    private void setViewStyle() {
        View decorView = getWindow().getDecorView();
        coupons_list_vp = (ViewPager) ViewFindUtils.find(decorView, R.id.coupons_list_vp);
        // The pager adapter is built from the already filled mFragments and headTitles, so those
        // must be populated before this call.
        coupons_list_vp.setAdapter(new OrderAdapter(getSupportFragmentManager(), mFragments, headTitles));
        coupons_list_head_title = (SlidingTabLayout) ViewFindUtils.find(decorView, R.id.coupons_list_head_title);
        coupons_list_head_title.setViewPager(coupons_list_vp);
        // Opens on tab 0, the unused coupons.
        coupons_list_head_title.setCurrentTab(0);
    }

    private void initFragmen() {
        couponsUnused = new CouponsUnusedFragment();
        couponsOverdueFragment = new CouponsOverdueFragment();
        couponsUseFragment = new CouponsUseFragment();
        // same order as headTitles: unused, used, expired
        mFragments.add(couponsUnused);
        mFragments.add(couponsUseFragment);
        mFragments.add(couponsOverdueFragment);
    }
}
