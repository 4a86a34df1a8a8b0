/*
 * Shows the user's coupons whose status is 1 in a pull-to-refresh list, or a hint layout when none
 * match. The user controller is looked up when the view is created. The fragment attaches to it
 * and requests coupons on each resume and each pull, and detaches on pause. fetchedCoupons ends
 * the refresh, toasts the server message on a non-zero error code, and otherwise passes the data
 * to parseData. parseData refills the list and shows either the list or the hint.
 */
package com.solmetix.customer.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.model.adapter.CouponListAdapter;
import com.solmetix.customer.view.base.BaseFragment;
import com.solmetix.customer2.ui.widget.MyRefreshRecycleLayout;
import com.solmetix.lclib.catretro.bean.userJson.Coupon;
import com.solmetix.lclib.catretro.bean.userJson.CouponsBean;
import com.solmetix.lclib.controller.UserController;

import java.util.ArrayList;
import java.util.List;

/**
 * 已使用优惠券
 */
public class CouponsUseFragment extends BaseFragment implements UserController.UserCouponUi {

    private CouponsUseFragment couponsUseFragment;

    private LinearLayout coupons_list_hint_ll;
    private MyRefreshRecycleLayout coupons_list_recycle;
    private CouponListAdapter couponListAdapter;

    private List<Coupon> mCouponsDataList = new ArrayList<>();



    /**
     * Returns the instance cached in couponsUseFragment, creating it on the first call made on
     * this object only.
     */
    public CouponsUseFragment CouponsUseFragment() {
        if (couponsUseFragment == null) {
            couponsUseFragment = new CouponsUseFragment();
        }
        return couponsUseFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fetched here rather than in init, before the view is built; onResume and onPause both
        // rely on it being set.
        userController = SolmeTixApplication.getApplicationHelper().getMainController().getUserController();
        View view = inflater.inflate(R.layout.coupons_list, null);
        init(view);
        return view;
    }

    /**
     * The adapter is built over mCouponsDataList, which parseData clears and refills in place
     * instead of replacing.
     */
    private void init(View view) {
        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
        ms.setOrientation(LinearLayoutManager.VERTICAL);

        coupons_list_hint_ll = (LinearLayout) view.findViewById(R.id.coupons_list_hint_ll);
        coupons_list_recycle = (MyRefreshRecycleLayout) view.findViewById(R.id.coupons_list_recycle);
        coupons_list_recycle.setLayoutManager(ms);
        couponListAdapter = new CouponListAdapter(getActivity(), mCouponsDataList);
        coupons_list_recycle.setAdapter(couponListAdapter);
        coupons_list_recycle.setVisibility(View.GONE);
        coupons_list_hint_ll.setVisibility(View.VISIBLE);
        coupons_list_recycle.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pulling down repeats the fetch through the callback from setCallbacks; the
                // answer arrives in fetchedCoupons.
                userCouponCallback.fetchCoupons();
            }
        });
    }

    @Override
    public void fetchedCoupons(CouponsBean couponsBean) {
        // Ended before the error check so a failed fetch also stops the indicator.
        coupons_list_recycle.finishRefresh();
        if (couponsBean.error_code != 0) {
            showToastMsg(couponsBean.error_msg);
        } else {
            parseData(couponsBean, true);
        }
    }

    /**
     * 解析数据
     *
     * @param couponsBean
     */
    private void parseData(CouponsBean couponsBean, boolean isRefresh) {

        // fetchedCoupons always passes true, so each result replaces the earlier list instead of
        // appending to it.
        if (isRefresh) {
            mCouponsDataList.clear();
        }
        // Example: statuses 1, 0, 1 leave two coupons and show the list; if nothing has status 1,
        // setList is skipped and the hint covers the empty view.
        for (Coupon coupon : couponsBean.coupon_list){
            if (coupon.status == 1) mCouponsDataList.add(coupon);
        }
        if (mCouponsDataList.size()>0) {
            couponListAdapter.setList(mCouponsDataList);
        }
        int size = mCouponsDataList.size();
        coupons_list_recycle.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        coupons_list_hint_ll.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setCallbacks(UserController.UserUiCallback userUiCallback) {
        this.userCouponCallback = (UserController.UserCouponCallback) userUiCallback;
    }

    private UserController userController;
    private UserController.UserCouponCallback userCouponCallback;

    @Override
    public void onResume() {
        super.onResume();
        userController.attachUi(this);
        // Runs on every resume, so the used-coupon tab reloads each time it returns to the
        // foreground.
        userCouponCallback.fetchCoupons();
    }

    @Override
    public void onPause() {
        super.onPause();
        userController.detachUi(this);
    }
}
