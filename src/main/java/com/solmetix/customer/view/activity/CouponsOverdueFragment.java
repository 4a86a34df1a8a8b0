/*
 * Fragment that shows only those user coupons whose status equals 2, fed by the user controller's
 * coupon fetch. onResume attaches to the controller and requests all coupons. fetchedCoupons
 * passes them to parseData, which filters them and switches between the list and an empty-state
 * hint. Pull-to-refresh repeats the fetch, and onPause detaches.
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
 *  已过期的优惠卷
 */
public class CouponsOverdueFragment extends BaseFragment implements UserController.UserCouponUi{

    private CouponListAdapter  couponListAdapter;
    private LinearLayout coupons_list_hint_ll;
    private MyRefreshRecycleLayout coupons_list_recycle;
    /**
     * Holds the instance handed out by the method below.
     */
    private CouponsOverdueFragment couponsOverdueFragment;

    private UserController userController;
    private UserController.UserCouponCallback userCouponCallback;

    /**
     * The filtered coupons shown by the adapter; a full fetch clears this list first.
     */
    private List<Coupon> mCouponsDataList = new ArrayList<>();


    /**
     * Returns an instance cached in this object's field, creating it on the first call. A newly
     * created fragment's own field starts out null.
     */
    public CouponsOverdueFragment CouponsOverdueFragment() {
        if(couponsOverdueFragment == null){
            couponsOverdueFragment = new CouponsOverdueFragment();
        }
        return couponsOverdueFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The controller is obtained here so that onResume, which runs later, can attach to it.
        userController = SolmeTixApplication.getApplicationHelper().getMainController().getUserController();

        View view = inflater.inflate(R.layout.coupons_list, null);
        init(view);
        return view;
    }

    private void init(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        coupons_list_hint_ll = (LinearLayout) view.findViewById(R.id.coupons_list_hint_ll);

        coupons_list_recycle = (MyRefreshRecycleLayout) view.findViewById(R.id.coupons_list_recycle);
        coupons_list_recycle.setLayoutManager(layoutManager);

        couponListAdapter = new CouponListAdapter(getActivity(),mCouponsDataList);
        // The hint is shown and the list hidden until the first result arrives.
        coupons_list_recycle.setVisibility(View.GONE);
        coupons_list_hint_ll.setVisibility(View.VISIBLE);
        coupons_list_recycle.setAdapter(couponListAdapter);

        coupons_list_recycle.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Each refresh fetches every coupon again, and parseData clears and refilters
                // them.
                userCouponCallback.fetchCoupons();
            }
        });
    }

    @Override
    public void fetchedCoupons(CouponsBean data) {
        coupons_list_recycle.finishRefresh();
        // On an error only a toast is shown, and the list and hint keep their previous state.
        if(data.error_code != 0) {
            showToastMsg(data.error_msg);
        } else {
            parseData(data,true);
        }
    }

    private void parseData(CouponsBean data, boolean isTrue) {
        if(isTrue) mCouponsDataList.clear();

        for (Coupon coupon : data.coupon_list){
            // Only coupons with status 2 are kept: of 5 coupons with two at status 2, two are
            // shown.
            if (coupon.status == 2) mCouponsDataList.add(coupon);
        }

        // The adapter is updated only when something matched. When nothing matched it keeps its
        // old rows, but the recycler is hidden below.
        if(mCouponsDataList.size() > 0) couponListAdapter.setList(mCouponsDataList);
        int size = mCouponsDataList.size();
        coupons_list_recycle.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        coupons_list_hint_ll.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setCallbacks(UserController.UserUiCallback userUiCallbacks) {
        userCouponCallback = (UserController.UserCouponCallback) userUiCallbacks;
    }

    @Override
    public void onResume() {
        super.onResume();
        userController.attachUi(this);
        // Relies on attachUi having set userCouponCallback through setCallbacks just before.
        userCouponCallback.fetchCoupons();
    }

    @Override
    public void onPause() {
        super.onPause();
        userController.detachUi(this);
    }

}
