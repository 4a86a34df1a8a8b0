/*
 * Shows every order type in a pull-to-refresh list with load-more. On resume it attaches to the
 * shared OrderController, takes the hosting activity as its getConsigneePhone listener, and
 * requests a fresh list. Results arrive through updatedOrderAllList, which replaces the list, or
 * appendedOrderAllList, which adds to it. completeUpdate and completeAppend stop the indicators.
 * Each successful result sends need_complete to the activity, and a full refresh also sends the
 * consignee phone. On pause the fragment detaches, drops the listener and forces both indicators
 * to stop.
 */
package com.solmetix.customer.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.TaobaoOrderAllFragmentBinding;
import com.solmetix.customer.model.adapter.TBOrderListAdapter;
import com.solmetix.customer.view.base.BaseFragment;
import com.solmetix.lclib.catretro.bean.aliOrder.AliOrder;
import com.solmetix.lclib.catretro.bean.aliOrder.AliOrderListBean;
import com.solmetix.lclib.controller.OrderController;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部类型订单列表
 */
public class TBAllOrderListFragment extends BaseFragment implements OrderController.TBOrderAllListUi {
    private TaobaoOrderAllFragmentBinding mBinding;
    private OrderController orderController;
    private OrderController.OrderListCallback orderListCallback;
    /**
     * Backing list given to the adapter in init and again after each parse; cleared on refresh and
     * appended to on load-more.
     */
    private List<AliOrder> mDataList = new ArrayList<>();
    private TBOrderListAdapter adapert;
    /**
     * Offset for a full refresh; nothing in this class changes it, so refreshes always request
     * from "0".
     */
    private String lastIndex = "0";
    /**
     * Set in onResume by casting the hosting activity, which must implement getConsigneePhone or
     * the cast throws; cleared in onPause.
     */
    private getConsigneePhone getConsi;
    private TBAllOrderListFragment tbAllOrderListFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives view recreation: inflation and init happen only the first time, and
        // later calls return the same root view.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.taobao_order_all_fragment, null, false);
            init();
        }

        return mBinding.getRoot();
    }


    private void init() {
        orderController = SolmeTixApplication.getApplicationHelper().getMainController().getOrderController();

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.tbOrderAllList.setLayoutManager(manager);
        adapert = new TBOrderListAdapter(getActivity(), mDataList);
        mBinding.tbOrderAllList.setAdapter(adapert);

        // Enables the load-more gesture, which reaches onRefreshLoadMore below.
        mBinding.tbOrderAllList.setLoadMore(true);
        mBinding.tbOrderAllList.setMaterialRefreshListener(mMaterialRefreshListener);

    }


    private MaterialRefreshListener mMaterialRefreshListener = new MaterialRefreshListener() {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            if (orderListCallback != null) {
                // Skipped until the controller has supplied a callback.
                orderListCallback.updateOrderAllList(lastIndex);
            }
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            // The current item count is the offset: with 20 orders loaded, it requests from "20".
            // The second argument is null.
            orderListCallback.appendOrderAllList(String.valueOf(mDataList.size()), null);
        }
    };


    @Override
    public void updatedOrderAllList(AliOrderListBean aliOrderListBean) {
        // Any nonzero code makes showErrorToast return true, leaving the list, phone and
        // visibility untouched.
        if (!showErrorToast(aliOrderListBean)) {
            parseData(aliOrderListBean, true);
            getConsi.getConsigneePhone(aliOrderListBean.getPhone());
            // The list and the empty hint are mutually exclusive: with 0 orders only the hint
            // shows.
            mBinding.tbOrderAllList.setVisibility(mDataList.size() > 0 ? View.VISIBLE : View.GONE);
            mBinding.tbOrderAllTishi.setVisibility(mDataList.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Returns true for any nonzero error_code. Codes 2003 and 2006 count as errors but show no
     * toast, and every other nonzero code shows error_msg.
     */
    public boolean showErrorToast(AliOrderListBean aliOrderListBean) {
        boolean error = false;
        if (aliOrderListBean.error_code != 0) {
            error = true;
            if (aliOrderListBean.error_code != 2003 && aliOrderListBean.error_code != 2006) {
                showToastMsg(aliOrderListBean.error_msg);
            }
        }
        return error;
    }

    @Override
    public void appendedOrderAllList(AliOrderListBean aliOrderListBean) {
        if (!showErrorToast(aliOrderListBean)) {
            parseData(aliOrderListBean, false);
        }
    }

    /**
     * isUp true replaces the list and false appends to it. setDataList is skipped when the list
     * ends up empty; for a refresh, updatedOrderAllList hides the list view in that case.
     */
    private void parseData(AliOrderListBean aliOrderListBean, boolean isUp) {

        // need_complete goes to the activity on every successful parse, refresh or append.
        getConsi.getNeedComplete(aliOrderListBean.getNeed_complete());

        if (isUp) {
            mDataList.clear();
        }

        for (AliOrder aliOrder : aliOrderListBean.getOrder_list()) {
            mDataList.add(aliOrder);
        }
        if (mDataList.size() > 0) {
            adapert.setDataList(mDataList);
        }

    }


    @Override
    public void setCallbacks(OrderController.OrderUiCallback orderUiCallback) {
        // The cast assumes the controller passes an OrderListCallback.
        orderListCallback = (OrderController.OrderListCallback) orderUiCallback;
    }

    @Override
    public void onPause() {
        super.onPause();
        orderController.detachUi(this);
        // Dropped while paused; onResume sets it again before requesting data, so results handled
        // after resume have a listener.
        getConsi = null;
        // Both indicators are forced to stop so they do not stay active while the fragment is
        // paused.
        mBinding.tbOrderAllList.forceRefreshFinish();
        mBinding.tbOrderAllList.forceLoadFinish();
    }

    @Override
    public void onResume() {
        super.onResume();
        orderController.attachUi(this);
        getConsi = (getConsigneePhone) getActivity();
        // Every resume reloads from lastIndex, replacing whatever was loaded before.
        orderListCallback.updateOrderAllList(lastIndex);
    }

    /**
     * Returns the instance cached in this field, creating it on the first call; that instance is
     * separate from the fragment this method is called on.
     */
    public TBAllOrderListFragment TBAllOrderListFragment() {
        if (tbAllOrderListFragment == null) {
            tbAllOrderListFragment = new TBAllOrderListFragment();
        }
        return tbAllOrderListFragment;
    }

    @Override
    public void completeUpdate() {
        // The refresh indicator ends with finishRefresh, and the load-more indicator with
        // forceLoadFinish in completeAppend.
        mBinding.tbOrderAllList.finishRefresh();
    }

    @Override
    public void completeAppend() {
        mBinding.tbOrderAllList.forceLoadFinish();
    }

    /**
     * Implemented by the hosting activity to receive the consignee phone after a full refresh and
     * need_complete after every parse.
     */
    public interface getConsigneePhone {
        void getConsigneePhone(String phoneNum);

        void getNeedComplete(int needComplete);
    }

}
