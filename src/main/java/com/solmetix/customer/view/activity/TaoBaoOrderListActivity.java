/*
 * Shows the TaoBao orders in a swipeable pager with four tabs, plus a row showing the consignee
 * phone that opens the phone-binding screen when tapped. onCreate sets the layout, then the header
 * buttons, then init, which wires the phone row and fills four titles and four fragments in
 * matching order before handing both to the pager adapter and linking the tab strip to the pager.
 * getConsigneePhone and getNeedComplete update the phone text and the dot on the fourth tab, and
 * both use views that init looks up, so they need init to have run.
 */
package com.solmetix.customer.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.TaobaoOrderBinding;
import com.solmetix.customer.model.util.ViewFindUtils;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.customer2.ui.Adapter.OrderAdapter;
import com.solmetix.customer2.ui.activity.CustomerServerChatActivity;
import com.solmetix.utilib.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class TaoBaoOrderListActivity extends BaseActivity implements TBAllOrderListFragment.getConsigneePhone {


    /**
     * Pager pages in tab order; page i is shown under mTitles[i], so this list and the title array
     * must be filled in the same order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private TBAllOrderListFragment tbAllOrderListFragment;
    private TBNoPayFragment tbNoPayFragment;
    private TBPaySuccessFragment tbPaySuccessFragment;
    private TBReplenishInfoFragment tbReplenishInfoFragment;


    /**
     * Tab index selected after setup; 0 is the first page added in initFragment.
     */
    private final static int defaultChoose = 0;
    /**
     * Fixed size of four, one per fragment; initTitleString fills it before the adapter is built
     * with this same array.
     */
    private String[] mTitles = new String[4];

    /**
     * Kept as a field so getNeedComplete can toggle the dot on tab index 3 after setup.
     */
    private SlidingTabLayout tabLayout_2;

    private RelativeLayout yanzheng_phone;
    private TextView taobao_order_list_consignee_phone;

    private TaobaoOrderBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init looks up views by id, so the content view has to be set before it runs.
        binding = DataBindingUtil.setContentView(this,R.layout.taobao_order);
        initClick();
        init();
    }

    private void initClick() {
        goBackOrange();
        setHeadTitleAndColor_2c3e50AndBgWhite(getString(R.string.me_taobao_order));
        // The header's right icon opens the customer-service chat.
        setRightImg(R.drawable.lc_me_kefu, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerServerChatActivity.jumpFrom(TaoBaoOrderListActivity.this);
            }
        });
    }

    private void init() {


        yanzheng_phone = (RelativeLayout) findViewById(R.id.yanzheng_phone);
        taobao_order_list_consignee_phone = (TextView) findViewById(R.id.taobao_order_list_consignee_phone);

        // throttleFirst lets only the first click in each 500 ms window through, so a quick double
        // tap opens the login screen once.
        RxView.clicks(yanzheng_phone)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        startActivity(new Intent(TaoBaoOrderListActivity.this, TaoBaoOrderLoginActivity.class));
                    }
                });

        // Titles and fragments are built here because the adapter created below takes both.
        initTitleString();

        initFragment();

        View decorView = getWindow().getDecorView();

        ViewPager vp = ViewFindUtils.find(decorView, R.id.tb_vp);

        // The adapter gets the fragment list and the title array together, so their sizes and
        // order have to agree.
        vp.setAdapter(new OrderAdapter(getSupportFragmentManager(), mFragments, mTitles));

        tabLayout_2 = ViewFindUtils.find(decorView, R.id.tb_tl_2);
        tabLayout_2.setViewPager(vp);
        tabLayout_2.setCurrentTab(defaultChoose);

    }

    private void initTitleString() {
        mTitles[0] = getString(R.string.order_list_all_text);
        mTitles[1] = getString(R.string.order_list_no_pay_text);
        mTitles[2] = getString(R.string.order_list_pay_success_text);
        mTitles[3] = getString(R.string.order_list_replenish_info_text);
    }


    private void initFragment() {
        tbAllOrderListFragment = new TBAllOrderListFragment();
        tbNoPayFragment = new TBNoPayFragment();
        tbPaySuccessFragment = new TBPaySuccessFragment();
        tbReplenishInfoFragment = new TBReplenishInfoFragment();

        mFragments.add(tbAllOrderListFragment);
        mFragments.add(tbNoPayFragment);
        mFragments.add(tbPaySuccessFragment);
        mFragments.add(tbReplenishInfoFragment);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // 0 and 8 are the values of View.VISIBLE and View.GONE, so the marker is shown only while
        // the application flags unread messages; this is rechecked every time the screen comes
        // back.
        setPoint(SolmeTixApplication.instance().unreadMessage?0:8);
    }

    @Override
    public void getConsigneePhone(String phone) {
        // Interface callback; it writes to the TextView found in init.
        taobao_order_list_consignee_phone.setText(phone);
    }

    @Override
    public void getNeedComplete(int num) {
        // Index 3 is the fourth tab, titled by mTitles[3]; a positive count shows a dot there, and
        // zero or a negative count hides it.
        if (num>0){
            tabLayout_2.showDot(3);
        }else {
            tabLayout_2.hideMsg(3);
        }
    }
}
