/*
 * Shows a paged, pull-to-refresh list of orders that need extra information, fed by
 * OrderController. The binding is inflated once in onCreateView, and init then sets up the
 * vertical RecyclerView, the adapter and the refresh listener. onResume attaches the fragment and
 * requests the first page, and onPause detaches it and stops any running spinner. The controller
 * answers through updatedOrderReplenishList, which replaces mDataList, or
 * appendedOrderReplenishList, which extends it. completeUpdate and completeAppend then end the
 * matching animation.
 */
package com.solmetix.customer.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.ReplenishInfoOrderFragmentBinding;
import com.solmetix.customer.model.adapter.OrderListAdapter;
import com.solmetix.customer.view.base.BaseFragment;
import com.solmetix.customer2.ui.widget.MyRefreshRecycleLayout;
import com.solmetix.lclib.catretro.bean.orderJson.LazyOrder;
import com.solmetix.lclib.catretro.bean.orderJson.LazyOrderBean;
import com.solmetix.lclib.controller.OrderController;

import java.util.ArrayList;
import java.util.List;

public class ReplenishInfoFragment extends BaseFragment implements OrderController.OrderReplenishListUi {

    private MyRefreshRecycleLayout order_list;
    private LinearLayout order_tishi;
    private ReplenishInfoOrderFragmentBinding mBinding;
    private OrderController orderController;
    /**
     * Holds the instance created by the ReplenishInfoFragment() method below.
     */
    private ReplenishInfoFragment replenishInfoFragment;
    private OrderController.OrderListCallback orderListCallback;
    private List<LazyOrder> mDataList = new ArrayList<>();
    /**
     * Offset for every refresh request. It is never reassigned here, so a refresh always starts
     * from "0".
     */
    private String lastIndex = "0";
    private OrderListAdapter adapert;

    /**
     * Returns the instance cached in this object's field and creates it on first use. The cache
     * belongs to each fragment object, not to the class.
     */
    public ReplenishInfoFragment ReplenishInfoFragment() {
        if (replenishInfoFragment == null) {
            replenishInfoFragment = new ReplenishInfoFragment();
        }
        return replenishInfoFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mBinding == null) {
            // Inflating only when the binding is null keeps the same view and loaded rows when the
            // view is recreated, and stops init from running twice.
            mBinding = DataBindingUtil.inflate(inflater, R.layout.replenish_info_order_fragment, null, false);
            init();
        }
        return mBinding.getRoot();
    }

    private void init() {
        // The controller is fetched here and is used later by onResume and onPause, so init must
        // run before the fragment resumes.
        orderController = SolmeTixApplication.getApplicationHelper().getMainController().getOrderController();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.replenishInfoOrderList.setLayoutManager(manager);
        // The tip starts visible because mDataList is empty when the view is first built.
        mBinding.replenishInfoOrderTishi.setVisibility(mDataList.size() > 0 ? View.GONE : View.VISIBLE);
        adapert = new OrderListAdapter(mDataList, getActivity());
        mBinding.replenishInfoOrderList.setAdapter(adapert);
        //打开上拉加载更多
        mBinding.replenishInfoOrderList.setLoadMore(true);
        mBinding.replenishInfoOrderList.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                //刷新操作
                if (orderListCallback != null)
                    orderListCallback.updateOrderReplenishList(lastIndex);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                //上啦加载操作
                super.onRefreshLoadMore(materialRefreshLayout);
                // The offset for the next page equals the number of rows already held. For
                // example, 15 loaded rows request "15".
                orderListCallback.appendOrderReplenishList(String.valueOf(mDataList.size()), null);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaching comes first. The request on the next line needs orderListCallback, which only
        // setCallbacks assigns.
        orderController.attachUi(this);
        orderListCallback.updateOrderReplenishList(lastIndex);
    }

    @Override
    public void onPause() {
        super.onPause();
        orderController.detachUi(this);
        // While detached, a running refresh or load spinner is finished here directly instead of
        // waiting for the completion callbacks.
        mBinding.replenishInfoOrderList.forceRefreshFinish();
        mBinding.replenishInfoOrderList.forceLoadFinish();
    }


    @Override
    public void setCallbacks(OrderController.OrderUiCallback orderUiCallback) {
        // The cast fails with ClassCastException if the controller passes a callback that is not
        // an OrderListCallback.
        this.orderListCallback = (OrderController.OrderListCallback) orderUiCallback;
    }

    @Override
    public void updatedOrderReplenishList(LazyOrderBean lazyOrderBean) {
        parseData(lazyOrderBean, true);
        // After a full refresh, the list shows if it has any rows and the tip shows otherwise.
        // Appends do not touch visibility.
        mBinding.replenishInfoOrderList.setVisibility(mDataList.size() > 0 ? View.VISIBLE : View.GONE);
        mBinding.replenishInfoOrderTishi.setVisibility(mDataList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void appendedOrderReplenishList(LazyOrderBean lazyOrderBean) {
        parseData(lazyOrderBean, false);
    }

    private void showErrrorToast(LazyOrderBean lazyOrderBean) {
        // Error codes 0, 2003 and 2006 produce no toast. Every other code shows error_msg.
        if (lazyOrderBean.error_code != 0 && lazyOrderBean.error_code != 2003 && lazyOrderBean.error_code != 2006) {
            showToastMsg(lazyOrderBean.error_msg);
        }
    }

    /**
     * A refresh clears before appending and an append keeps the existing rows. For example, 10
     * rows plus a page of 10 gives 20. setList is skipped when the list ends up empty, which
     * leaves hiding stale rows to the visibility toggle.
     */
    private void parseData(LazyOrderBean lazyOrderBean, boolean refresh) {
        showErrrorToast(lazyOrderBean);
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
        // Ends a pull-down refresh. A load-more is ended by forceLoadFinish in completeAppend.
        mBinding.replenishInfoOrderList.finishRefresh();
    }

    @Override
    public void completeAppend() {
        mBinding.replenishInfoOrderList.forceLoadFinish();
    }
}
