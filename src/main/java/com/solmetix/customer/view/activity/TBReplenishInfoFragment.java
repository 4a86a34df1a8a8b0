/*
 * Lists orders through OrderController's replenish-list calls, with pull-to-refresh and load-more.
 * onResume attaches the fragment and requests from lastIndex. updatedOrderReplenishList replaces
 * mDataList, while appendedOrderReplenishList adds to it. Both first pass through showErrorToast.
 * The view is inflated once, and load-more asks for "10" entries after the current count.
 */
package com.solmetix.customer.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.TaobaoOrderFragmentBinding;
import com.solmetix.customer.model.adapter.TBOrderListAdapter;
import com.solmetix.customer.view.base.BaseFragment;
import com.solmetix.lclib.catretro.bean.aliOrder.AliOrder;
import com.solmetix.lclib.catretro.bean.aliOrder.AliOrderListBean;
import com.solmetix.lclib.controller.OrderController;

import java.util.ArrayList;
import java.util.List;

public class TBReplenishInfoFragment extends BaseFragment implements OrderController.TBOrderReplenishListUi {

    /**
     * Shared with the adapter; its size is the load-more offset.
     */
    private List<AliOrder> mDataList = new ArrayList();
    private TBOrderListAdapter adapert;
    /**
     * Stays "0" in this class, so refresh and resume restart from the first entry.
     */
    private String lastIndex = "0";
    private OrderController.OrderListCallback orderListCallback;
    private OrderController orderController;
    private TaobaoOrderFragmentBinding mBinding;
    /**
     * Cached instance returned by the TBReplenishInfoFragment() method.
     */
    private TBReplenishInfoFragment tbReplenishInfoFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so init runs once.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.taobao_order_fragment, null, false);
            init();
        }
        return mBinding.getRoot();
    }

    private void init() {
        orderController = SolmeTixApplication.getApplicationHelper()
                .getMainController().getOrderController();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.tbOrderList.setLayoutManager(manager);
        adapert = new TBOrderListAdapter(getActivity(), mDataList);
        mBinding.tbOrderList.setAdapter(adapert);
        mBinding.tbOrderList.setLoadMore(true);
        // Refresh is skipped without a callback. Load-more sends the loaded count and "10", e.g.
        // 30 orders send offset "30".
        mBinding.tbOrderList.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                if (orderListCallback != null) {
                    orderListCallback.updateOrderReplenishList(lastIndex);
                }
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                orderListCallback.appendOrderReplenishList(String.valueOf(mDataList.size()), "10");
            }
        });
    }

    /**
     * Attaches first, then reloads from lastIndex on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        orderController.attachUi(this);
        orderListCallback.updateOrderReplenishList(lastIndex);
    }


    /**
     * Forces both indicators finished so neither keeps spinning while detached.
     */
    @Override
    public void onPause() {
        super.onPause();
        orderController.detachUi(this);
        mBinding.tbOrderList.forceLoadFinish();
        mBinding.tbOrderList.forceRefreshFinish();
    }

    /**
     * Lazily creates and caches an instance on this object.
     */
    public TBReplenishInfoFragment TBReplenishInfoFragment() {
        if (tbReplenishInfoFragment == null) tbReplenishInfoFragment = new TBReplenishInfoFragment();
        return tbReplenishInfoFragment;
    }

    /**
     * Throws ClassCastException for any other callback type.
     */
    @Override
    public void setCallbacks(OrderController.OrderUiCallback orderUiCallback) {
        orderListCallback = (OrderController.OrderListCallback) orderUiCallback;
    }

    @Override
    public void updatedOrderReplenishList(AliOrderListBean aliOrderListBean) {
        // On success the list or the empty hint is shown by item count.
        if (!showErrorToast(aliOrderListBean)) {
            parseData(aliOrderListBean, true);
            mBinding.tbOrderList.setVisibility(mDataList.size() > 0 ? View.VISIBLE : View.GONE);
            mBinding.tbOrderTishi.setVisibility(mDataList.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void appendedOrderReplenishList(AliOrderListBean aliOrderListBean) {
        if (!showErrorToast(aliOrderListBean)) {
            parseData(aliOrderListBean, false);
        }
    }

    /**
     * Returns true for any non-zero error_code. Codes 2003 and 2006 skip the toast, so 2003 gives
     * true with no message and leaves the list untouched.
     */
    public boolean showErrorToast(AliOrderListBean bean) {
        if (bean.error_code != 0) {
            if (bean.error_code != 2003 && bean.error_code != 2006) {
                showToastMsg(bean.error_msg);
            }
            return true;
        }
        return false;
    }

    /**
     * An update clears first. The adapter always gets the list, even when an update leaves it
     * empty.
     */
    private void parseData(AliOrderListBean aliOrderListBean, boolean isUpdate) {
        Log.i("lbxx", "flag==" + isUpdate);
        if (isUpdate) {
            mDataList.clear();
        }
        for (AliOrder aliOrder : aliOrderListBean.getOrder_list()) {
            mDataList.add(aliOrder);
        }
        adapert.setDataList(mDataList);
    }


    /**
     * Ends the pull-to-refresh indicator.
     */
    @Override
    public void completeUpdate() {
        mBinding.tbOrderList.finishRefresh();
    }

    /**
     * Ends the load-more indicator.
     */
    @Override
    public void completeAppend() {
        mBinding.tbOrderList.forceLoadFinish();
    }

}
