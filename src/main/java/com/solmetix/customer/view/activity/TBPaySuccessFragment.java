/*
 * Lists paid orders with pull-to-refresh and load-more, fed by OrderController. onResume attaches
 * the fragment and requests the list from lastIndex. updatedOrderPaiedList replaces mDataList,
 * while appendedOrderPaiedList adds to it. completeUpdate and completeAppend stop the matching
 * indicators. The bound view is inflated once and reused across view recreations.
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
import com.solmetix.customer.databinding.TaobaoOrderPaysuccessFragmentBinding;
import com.solmetix.customer.model.adapter.TBOrderListAdapter;
import com.solmetix.customer.view.base.BaseFragment;
import com.solmetix.lclib.catretro.bean.aliOrder.AliOrder;
import com.solmetix.lclib.catretro.bean.aliOrder.AliOrderListBean;
import com.solmetix.lclib.controller.OrderController;

import java.util.ArrayList;
import java.util.List;

public class TBPaySuccessFragment extends BaseFragment implements OrderController.TBOrderPaiedListUi {

    /**
     * Shared with the adapter; its size is the offset sent for load-more.
     */
    private List<AliOrder> mDataList = new ArrayList();
    private TBOrderListAdapter adapert;
    /**
     * Stays "0" in this class, so refresh and resume always restart from the first entry.
     */
    private String lastIndex = "0";
    private OrderController.OrderListCallback orderListCallback;
    private OrderController orderController;

    private TaobaoOrderPaysuccessFragmentBinding mBinding;

    /**
     * Cached instance returned by the TBPaySuccessFragment() method.
     */
    private TBPaySuccessFragment tbPaySuccessFragment;

    private boolean flag = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding survives view recreation, so init runs only on the first inflate.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.taobao_order_paysuccess_fragment, null, false);
            init();
        }
        return mBinding.getRoot();
    }

    private void init() {
        orderController = SolmeTixApplication.getApplicationHelper()
                .getMainController().getOrderController();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.tbOrderPaysuccessList.setLayoutManager(manager);

        adapert = new TBOrderListAdapter(getActivity(), mDataList);
        mBinding.tbOrderPaysuccessList.setAdapter(adapert);
        mBinding.tbOrderPaysuccessList.setLoadMore(true);
        // Refresh is skipped while no callback is set. Load-more sends the current count as
        // offset, e.g. 20 loaded orders send "20", with null as the second argument.
        mBinding.tbOrderPaysuccessList.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                if (orderListCallback != null) {
                    orderListCallback.updateOrderPaiedList(lastIndex);
                }
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                orderListCallback.appendOrderPaiedList(String.valueOf(mDataList.size()), null);
            }
        });
    }

    /**
     * On success the list or the empty hint is shown by item count. Error codes 2003 and 2006 fail
     * silently; any other error shows a toast.
     */
    @Override
    public void updatedOrderPaiedList(AliOrderListBean aliOrderListBean) {
        if (aliOrderListBean.error_code == 0) {
            parseData(aliOrderListBean, true);
            mBinding.tbOrderPaysuccessList.setVisibility(mDataList.size() > 0 ? View.VISIBLE : View.GONE);
            mBinding.tbOrderPaysuccessTishi.setVisibility(mDataList.size() > 0 ? View.GONE : View.VISIBLE);
        } else if (aliOrderListBean.error_code != 2003 && aliOrderListBean.error_code != 2006) {
            showToastMsg(aliOrderListBean.error_msg);
        }
    }

    @Override
    public void appendedOrderPaiedList(AliOrderListBean aliOrderListBean) {
        if (aliOrderListBean.error_code == 0) {
            parseData(aliOrderListBean, false);
        } else if (aliOrderListBean.error_code != 2003 && aliOrderListBean.error_code != 2006) {
            showToastMsg(aliOrderListBean.error_msg);
        }
    }

    /**
     * An update clears the list first; an append keeps it. setDataList is called only when the
     * list holds items.
     */
    private void parseData(AliOrderListBean aliOrderListBean, boolean isUpdate) {
        if (isUpdate) {
            mDataList.clear();
        }
        for (AliOrder aliOrder : aliOrderListBean.getOrder_list()) {
            mDataList.add(aliOrder);
        }
        if (mDataList.size() > 0) {
            adapert.setDataList(mDataList);
        }
    }

    /**
     * Attaches before requesting, and reloads from lastIndex on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        orderController.attachUi(this);
        orderListCallback.updateOrderPaiedList(lastIndex);

        flag = true;
    }

    /**
     * Forces both indicators finished so no spinner is left running while detached.
     */
    @Override
    public void onPause() {
        super.onPause();
        orderController.detachUi(this);
        mBinding.tbOrderPaysuccessList.forceLoadFinish();
        mBinding.tbOrderPaysuccessList.forceRefreshFinish();
    }


    /**
     * Lazily creates and caches a new instance on this object, and returns the same one on later
     * calls.
     */
    public TBPaySuccessFragment TBPaySuccessFragment() {
        if (tbPaySuccessFragment == null) tbPaySuccessFragment = new TBPaySuccessFragment();
        return tbPaySuccessFragment;
    }

    /**
     * Throws ClassCastException if the controller passes any other callback type.
     */
    @Override
    public void setCallbacks(OrderController.OrderUiCallback orderUiCallback) {
        orderListCallback = (OrderController.OrderListCallback) orderUiCallback;
    }

    /**
     * Ends the pull-to-refresh indicator after an update round-trip.
     */
    @Override
    public void completeUpdate() {
        mBinding.tbOrderPaysuccessList.finishRefresh();
    }

    @Override
    public void completeAppend() {
        mBinding.tbOrderPaysuccessList.forceLoadFinish();
    }
}
