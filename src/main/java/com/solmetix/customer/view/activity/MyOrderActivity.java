/*
 * Shows the user's orders in four tabs (all, unpaid, paid, needing extra info), each a fragment in
 * a ViewPager linked to a sliding tab strip. The tab to open comes from the "position" intent
 * extra. A header icon opens the customer-service chat. AllOrderFragment reports how many mall
 * orders need completing, and the activity shows or hides a dot on the fourth tab accordingly.
 */
package com.solmetix.customer.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.OrderBinding;
import com.solmetix.customer.model.util.ViewFindUtils;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.customer2.ui.Adapter.OrderAdapter;
import com.solmetix.customer2.ui.activity.CustomerServerChatActivity;
import com.solmetix.utilib.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class MyOrderActivity extends BaseActivity implements AllOrderFragment.MallOrderGetNeedComplete {
    private SlidingTabLayout tabLayout_2;
    private ViewPager vp;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = new String[4];
    private AllOrderFragment allOrderFragment;
    private NoPayFragment noPayFragment;
    private PaySuccessFragment paySuccessFragment;
    private ReplenishInfoFragment replenishInfoFragment;
    private OrderBinding binding;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.order);
        isShouldHideInput = false;
        // Defaults to 0, the "all" tab; for example, position 2 opens the paid tab. Valid values
        // are 0 to 3, matching the four fragments.
        int chooles = getIntent().getIntExtra("position", 0);
        initClick();
        // Titles and fragments must both be filled before the adapter is created below, since it
        // reads mTitles and mFragments.
        initString();
        initFragments();
        View decorView = getWindow().getDecorView();//获取窗口的顶层view
        vp = (ViewPager) ViewFindUtils.find(decorView, R.id.vp);
        vp.setAdapter(new OrderAdapter(getSupportFragmentManager(), mFragments, mTitles));
        tabLayout_2 = (SlidingTabLayout) ViewFindUtils.find(decorView, R.id.tl_2);
        tabLayout_2.setViewPager(vp);
        // Applied after setViewPager so the strip and pager move to the requested tab together.
        tabLayout_2.setCurrentTab(chooles);
    }

    private void initClick() {
        goBackOrange();
        setHeadTitleAndColor_2c3e50AndBgWhite(getString(R.string.order_list_head_title));
        setRightImg(R.drawable.lc_me_kefu, new View.OnClickListener() {
            @Override public void onClick(View v) {
                CustomerServerChatActivity.jumpFrom(MyOrderActivity.this);
            }
        });
    }

    private void initString() {
        mTitles[0] = getString(R.string.order_list_all_text);
        mTitles[1] = getString(R.string.order_list_no_pay_text);
        mTitles[2] = getString(R.string.order_list_pay_success_text);
        mTitles[3] = getString(R.string.order_list_replenish_info_text);
    }

    private void initFragments() {
        allOrderFragment = new AllOrderFragment();
        noPayFragment = new NoPayFragment();
        paySuccessFragment = new PaySuccessFragment();
        replenishInfoFragment = new ReplenishInfoFragment();
        mFragments.add(allOrderFragment);
        mFragments.add(noPayFragment);
        mFragments.add(paySuccessFragment);
        mFragments.add(replenishInfoFragment);
    }

    @Override protected void onResume() {
        super.onResume();
        tabLayout_2.getCurrentTab();
        // Re-evaluated on each resume from the application-wide unreadMessage flag, so the header
        // dot reflects messages read elsewhere.
        setPoint(SolmeTixApplication.instance().unreadMessage == true ? View.VISIBLE : View.GONE);
    }

    @Override protected void onPause() {
        super.onPause();
    }

    /**
     * Index 3 is the fourth tab, titled from order_list_replenish_info_text. Any positive count
     * shows a dot there, and 0 or less clears it.
     */
    @Override public void getMallOrderNeedComplete(int count) {
        if (count > 0) {
            tabLayout_2.showDot(3);
        } else {
            tabLayout_2.hideMsg(3);
        }
    }

    /**
     * Starts the activity without a "position" extra, so it opens on tab 0.
     */
    public static void jumpFrom(Context context) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        context.startActivity(intent);
    }
}
