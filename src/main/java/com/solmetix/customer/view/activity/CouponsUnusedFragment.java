/*
 * Shows the user's coupons whose status is 0 in a pull-to-refresh list, or a hint layout when
 * there are none. On resume the fragment attaches to the shared user controller and asks for
 * coupons. It asks again on every pull, and detaches on pause. Results arrive in fetchedCoupons,
 * which stops the refresh indicator and then either toasts the server message for a non-zero error
 * code or hands the data to parseData. parseData filters the coupons and swaps list and hint
 * visibility. Each fetch goes through the callback supplied in setCallbacks.
 */
package com.solmetix.customer.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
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
 * 未使用优惠券
 */
public class CouponsUnusedFragment extends BaseFragment implements UserController.UserCouponUi {

    private CouponsUnusedFragment couponsUnused;


    private LinearLayout coupons_list_hint_ll;
    private MyRefreshRecycleLayout coupons_list_recycle;

    private List<Coupon> mCouponsDataList = new ArrayList<>();
    
    private CouponListAdapter couponAdapter;

    private UserController userController;
    private UserController.UserCouponCallback userCouponCallback;

    /**
     * Returns the instance cached in couponsUnused, creating it on the first call made on this
     * object; each fragment object keeps its own cache.
     */
    public CouponsUnusedFragment CouponsUnusedFragment() {
        if (couponsUnused == null) {
            couponsUnused = new CouponsUnusedFragment();
        }
        return couponsUnused;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.coupons_list, null);
        init(view);
        return view;
    }

    /**
     * Sets up the list before any data arrives: the adapter starts on the empty mCouponsDataList,
     * and the list stays hidden behind the hint until parseData finds at least one coupon.
     */
    private void init(View view) {
        userController = SolmeTixApplication.getApplicationHelper().getMainController().getUserController();
        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
        ms.setOrientation(LinearLayoutManager.VERTICAL);

        coupons_list_hint_ll = (LinearLayout) view.findViewById(R.id.coupons_list_hint_ll);
        coupons_list_recycle = (MyRefreshRecycleLayout) view.findViewById(R.id.coupons_list_recycle);
        coupons_list_recycle.setLayoutManager(ms);
        couponAdapter = new CouponListAdapter(getActivity(), mCouponsDataList);
        coupons_list_recycle.setAdapter(couponAdapter);
        coupons_list_recycle.setVisibility(View.GONE);
        coupons_list_hint_ll.setVisibility(View.VISIBLE);
        coupons_list_recycle.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Uses the callback assigned in setCallbacks, so that must have run before the
                // first pull; the result comes back through fetchedCoupons.
                userCouponCallback.fetchCoupons();
            }
        });
    }


    @Override
    public void fetchedCoupons(CouponsBean couponsBean) {
        // Stopped before the error check so the indicator ends on a failed fetch as well.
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

        // A new list of this tab's coupons (status 0) each time; the adapter only sees it through
        // setList.
        mCouponsDataList = new ArrayList<>();
        // Example: coupons with statuses 0, 1, 0 give a list of two, so the list is shown and the
        // hint hidden; with no status-0 coupon the adapter keeps its previous list but the view is
        // hidden.
        for (Coupon coupon : couponsBean.coupon_list) {
            if (coupon.status == 0) mCouponsDataList.add(coupon);
        }
        int size = mCouponsDataList.size();
        if (size>0) {
            couponAdapter.setList(mCouponsDataList);
        }
        Log.i("lbxx", "size===" + size);
        coupons_list_recycle.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        coupons_list_hint_ll.setVisibility(size > 0 ? View.GONE : View.VISIBLE);

    }

    @Override
    public void setCallbacks(UserController.UserUiCallback userUiCallback) {
        this.userCouponCallback = (UserController.UserCouponCallback) userUiCallback;
    }


    @Override
    public void onResume() {
        super.onResume();
        userController.attachUi(this);
        // Runs on every resume, so coming back to this tab reloads the coupons; it depends on the
        // callback set through setCallbacks.
        userCouponCallback.fetchCoupons();
    }

    @Override
    public void onPause() {
        super.onPause();
        userController.detachUi(this);
    }
}
