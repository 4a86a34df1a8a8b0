/*
 * Shows the unpaid orders as a list with pull-to-refresh and load-more. On resume the fragment
 * registers with the shared OrderController and requests the first page. On pause it unregisters.
 * Requests go out through the OrderListCallback handed over in setCallbacks. Answers come back
 * through updatedOrderPayingList or appendedOrderPayingList, then completeUpdate or
 * completeAppend. Both answer paths go through parseData, which fills mDataList, the same list the
 * adapter was built with in init.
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
import com.solmetix.customer.databinding.NopayOrderFragmentBinding;
import com.solmetix.customer.model.adapter.OrderListAdapter;
import com.solmetix.customer.view.base.BaseFragment;
import com.solmetix.lclib.catretro.bean.orderJson.LazyOrder;
import com.solmetix.lclib.catretro.bean.orderJson.LazyOrderBean;
import com.solmetix.lclib.controller.OrderController;

import java.util.ArrayList;
import java.util.List;

/**
 * 包名      com.solmetix.customer.view.activity
 * 描述      :   待支付
 */
public class NoPayFragment extends BaseFragment implements OrderController.OrderPayingListUi {
    private OrderController.OrderListCallback orderListCallback;
    private NopayOrderFragmentBinding mBinding;
    /**
     * Backing list shared with the adapter from init; refreshes clear it, load-more appends to it,
     * and its size is the offset for the next page.
     */
    private List<LazyOrder> mDataList = new ArrayList<LazyOrder>();
    private OrderListAdapter adapert;
    private NoPayFragment noPayFragment;
    private OrderController orderController;
    /**
     * Nothing in this class changes it from "0", so every refresh asks for the first page.
     */
    private String lastIndex = "0";//网络请求index

    /**
     * On the first call it creates another NoPayFragment and caches it in a field of this object;
     * later calls return that same instance.
     */
    public NoPayFragment NoPayFragment() {
        if (noPayFragment == null) {
            noPayFragment = new NoPayFragment();
        }
        return noPayFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept when the view is recreated, so init runs once per fragment instance
        // and later calls return the same root view.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.nopay_order_fragment, null, false);
            init();
        }
        return mBinding.getRoot();
    }

    private void init() {
        orderController = SolmeTixApplication.getApplicationHelper().getMainController().getOrderController();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.nopayOrderList.setLayoutManager(manager);
        adapert = new OrderListAdapter(mDataList, getActivity());
        mBinding.nopayOrderList.setAdapter(adapert);
        mBinding.nopayOrderList.setLoadMore(true);//设置加载更多功能

        mBinding.nopayOrderList.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull-to-refresh before setCallbacks has supplied the callback is ignored.
                if (orderListCallback != null) {
                    orderListCallback.updateOrderPayingList(lastIndex);
                }
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // The current item count is the paging offset: with 20 orders loaded, the request
                // asks from "20".
                orderListCallback.appendOrderPayingList(String.valueOf(mDataList.size()), null);

            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // The fragment registers first and then reloads from lastIndex, so each return to it
        // replaces the list with a fresh first page.
        orderController.attachUi(this);
        orderListCallback.updateOrderPayingList(lastIndex);
    }

    @Override
    public void onPause() {
        super.onPause();
        orderController.detachUi(this);
        // Both indicators are closed on pause so neither stays shown while the fragment is
        // detached from the controller.
        mBinding.nopayOrderList.forceRefreshFinish();
        mBinding.nopayOrderList.forceLoadFinish();
    }

    @Override
    public void setCallbacks(OrderController.OrderUiCallback orderUiCallback) {
        // The controller passes the general callback type; this cast expects an OrderListCallback
        // and throws ClassCastException for any other type.
        this.orderListCallback = (OrderController.OrderListCallback) orderUiCallback;
    }

    @Override
    public void updatedOrderPayingList(LazyOrderBean lazyOrderBean) {
        this.parseData(lazyOrderBean, true);
        // Only after a refresh: an empty result hides the list and shows the hint view instead,
        // and a non-empty one does the reverse.
        mBinding.nopayOrderList.setVisibility(mDataList.size() > 0 ? View.VISIBLE : View.GONE);
        mBinding.nopayOrderTishi.setVisibility(mDataList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void appendedOrderPayingList(LazyOrderBean lazyOrderBean) {
        this.parseData(lazyOrderBean, false);
    }

    private void showErrorToast(LazyOrderBean lazyOrderBean) {
        // Code 0 means no error. Codes 2003 and 2006 pass without a message, and any other
        // non-zero code shows its error_msg as a toast.
        if (lazyOrderBean.error_code == 0){
            return;
        }
        if (lazyOrderBean.error_code == 2003){
        }else if (lazyOrderBean.error_code == 2006){
        }else {
            showToastMsg(lazyOrderBean.error_msg);
        }
    }

    private void parseData(LazyOrderBean lazyOrderBean, boolean isRefresh) {
        showErrorToast(lazyOrderBean);
        // A refresh replaces the list, while load-more keeps the existing items and appends, so
        // the next offset grows by the size of each page.
        if (isRefresh) {
            mDataList.clear();
        }
        for (LazyOrder aliOrder : lazyOrderBean.getOrder_list()) {
            mDataList.add(aliOrder);
        }
        // When the list ends up empty, setList is not called.
        if (mDataList.size() > 0) {
            adapert.setList(mDataList);
        }

    }

    @Override
    public void completeUpdate() {
        mBinding.nopayOrderList.finishRefresh();
    }

    @Override
    public void completeAppend() {
        // A refresh ends with finishRefresh, but a load-more ends with forceLoadFinish.
        mBinding.nopayOrderList.forceLoadFinish();
    }

}
