/*
 * Shows a paged, pull-to-refresh list of paid orders that are loaded through OrderController.
 * onCreateView inflates the binding once, and init wires up the RecyclerView, the adapter and the
 * refresh listener. onResume attaches the fragment to the controller and requests the first page.
 * onPause detaches it and stops any running spinner. Results come back through
 * updatedOrderPaiedList, which replaces mDataList, or appendedOrderPaiedList, which extends it.
 * completeUpdate and completeAppend then end the matching animation.
 */
package com.solmetix.customer.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.PayOkOrderFragmentBinding;
import com.solmetix.customer.model.adapter.OrderListAdapter;
import com.solmetix.customer.view.base.BaseFragment;
import com.solmetix.lclib.catretro.bean.orderJson.LazyOrder;
import com.solmetix.lclib.catretro.bean.orderJson.LazyOrderBean;
import com.solmetix.lclib.controller.OrderController;

import java.util.ArrayList;
import java.util.List;

public class PaySuccessFragment extends BaseFragment implements OrderController.OrderPaiedListUi {

    private PayOkOrderFragmentBinding mBinding;
    private OrderController orderController;
    /**
     * Holds the instance created by the PaySuccessFragment() method below.
     */
    private PaySuccessFragment paySuccessFragment;
    private OrderController.OrderListCallback orderListCallback;
    private List<LazyOrder> mDataList = new ArrayList<>();
    /**
     * Offset sent with every refresh request. Nothing in this class changes it, so each refresh
     * reloads from "0".
     */
    private String lastIndex = "0";

    /**
     * Returns the instance cached in this object's own field and creates it on the first call, so
     * each fragment object keeps a separate cache.
     */
    public PaySuccessFragment PaySuccessFragment() {
        if (paySuccessFragment == null) {
            paySuccessFragment = new PaySuccessFragment();
        }
        return paySuccessFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // orderListCallback is only assigned in setCallbacks, so it must already be non-null when
        // the next line runs.
        orderController.attachUi(this);
        orderListCallback.updateOrderPaiedList(lastIndex);
    }

    @Override
    public void onPause() {
        super.onPause();
        orderController.detachUi(this);
        // Because the fragment is now detached, any spinner still running is ended here instead of
        // waiting for completeUpdate or completeAppend.
        mBinding.payOkOrderList.forceRefreshFinish();
        mBinding.payOkOrderList.forceLoadFinish();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated only once per fragment object. Later onCreateView calls return
        // the same root view and loaded rows, and init does not run again.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.pay_ok_order_fragment, null, false);
            init();
        }
        return mBinding.getRoot();
    }


    private OrderListAdapter adapert;

    private void init() {
        orderController = SolmeTixApplication.getApplicationHelper().getMainController().getOrderController();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.payOkOrderList.setLayoutManager(manager);
        // On first creation mDataList is empty, so the empty-list tip starts visible.
        mBinding.payOkOrderTishi.setVisibility(mDataList.size() > 0 ? View.GONE : View.VISIBLE);
        adapert = new OrderListAdapter(mDataList, getActivity());
        mBinding.payOkOrderList.setAdapter(adapert);
        //打开上拉加载更多
        mBinding.payOkOrderList.setLoadMore(true);
        mBinding.payOkOrderList.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                //刷新操作
                if (orderListCallback != null)
                    orderListCallback.updateOrderPaiedList(lastIndex);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                //上啦加载操作
                super.onRefreshLoadMore(materialRefreshLayout);
                // The load-more offset is the current row count. For example, with 20 orders shown
                // it requests offset "20".
                orderListCallback.appendOrderPaiedList(String.valueOf(mDataList.size()), null);
            }
        });

    }

    @Override
    public void setCallbacks(OrderController.OrderUiCallback orderUiCallback) {
        // Throws ClassCastException if the callback is not an OrderListCallback.
        this.orderListCallback = (OrderController.OrderListCallback) orderUiCallback;
    }

    @Override
    public void updatedOrderPaiedList(LazyOrderBean lazyOrderBean) {

        parseData(lazyOrderBean, true);
        // Only a full refresh switches between the list and the tip. Appends leave visibility as
        // it is.
        mBinding.payOkOrderList.setVisibility(mDataList.size() > 0 ? View.VISIBLE : View.GONE);
        mBinding.payOkOrderTishi.setVisibility(mDataList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void appendedOrderPaiedList(LazyOrderBean lazyOrderBean) {
        parseData(lazyOrderBean, false);
    }

    private void showErrorToast(LazyOrderBean lazyOrderBean) {
        // Any nonzero error_code except 2003 and 2006 shows its message. Code 0 shows nothing.
        if (lazyOrderBean.error_code != 0 && lazyOrderBean.error_code != 2003 && lazyOrderBean.error_code != 2006) {
            showToastMsg(lazyOrderBean.error_msg);
        }
    }

    /**
     * Shows any error, clears the list on refresh, then appends every received order. The adapter
     * gets setList only when rows remain, so a refresh that returns zero orders relies on the
     * visibility toggle to hide the old rows.
     */
    private void parseData(LazyOrderBean lazyOrderBean, boolean refresh) {
        showErrorToast(lazyOrderBean);
        if (refresh) {
            mDataList.clear();
        }
        for (LazyOrder aliOrder : lazyOrderBean.getOrder_list()) {
            mDataList.add(aliOrder);
        }
        if (mDataList.size() > 0) {
            adapert.setList(mDataList);
        }
    }


    @Override
    public void completeUpdate() {
        // A refresh ends with finishRefresh, while a load-more ends with forceLoadFinish below.
        mBinding.payOkOrderList.finishRefresh();
    }

    @Override
    public void completeAppend() {
        mBinding.payOkOrderList.forceLoadFinish();
    }
}
