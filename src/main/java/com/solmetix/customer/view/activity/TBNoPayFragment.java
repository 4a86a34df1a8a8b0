/*
 * Shows the list the controller returns for its paying-list requests, with pull-to-refresh and
 * load-more. On resume it attaches to the shared OrderController and requests a fresh list from
 * offset "0". Results come back through updatedOrderPayingList, which replaces the list, or
 * appendedOrderPayingList, which adds to it. completeUpdate and completeAppend end the matching
 * indicator. On pause it detaches and forces both indicators to stop.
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
import com.solmetix.customer.databinding.TaobaoOrderNopayFragmentBinding;
import com.solmetix.customer.model.adapter.TBOrderListAdapter;
import com.solmetix.customer.view.base.BaseFragment;
import com.solmetix.lclib.catretro.bean.aliOrder.AliOrder;
import com.solmetix.lclib.catretro.bean.aliOrder.AliOrderListBean;
import com.solmetix.lclib.controller.OrderController;

import java.util.ArrayList;
import java.util.List;

public class TBNoPayFragment extends BaseFragment implements OrderController.TBOrderPayingListUi {
    private TaobaoOrderNopayFragmentBinding mBinding;
    private OrderController orderController;
    private OrderController.OrderListCallback orderListCallback;
    /**
     * Backing list given to the adapter in init and after each parse; cleared on refresh, appended
     * to on load-more.
     */
    private List<AliOrder> mDataList = new ArrayList<>();
    private TBOrderListAdapter adapert;
    /**
     * Used only by pull-to-refresh and never changed here, so it stays "0"; onResume passes the
     * literal "0" instead.
     */
    private String lastIndex = "0";
    private TBNoPayFragment tbNoPayFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and init run once; later view creations reuse the same binding and root view.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.taobao_order_nopay_fragment, null, false);
            init();
        }
        return mBinding.getRoot();
    }

    private void init(){
        orderController = SolmeTixApplication.getApplicationHelper().getMainController().getOrderController();

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.tbOrderNopayList.setLayoutManager(manager);
        adapert = new TBOrderListAdapter(getActivity(),mDataList);
        mBinding.tbOrderNopayList.setAdapter(adapert);

        mBinding.tbOrderNopayList.setLoadMore(true);
        mBinding.tbOrderNopayList.setMaterialRefreshListener(new MaterialRefreshListener(){
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh is skipped until the controller has supplied a callback.
                if (orderListCallback != null) {
                    orderListCallback.updateOrderPayingList(lastIndex);
                }
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // The offset is the loaded count: after 15 orders it requests from "15", with null
                // as the second argument.
                orderListCallback.appendOrderPayingList(String.valueOf(mDataList.size()),null);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        orderController.attachUi(this);
        // Every resume reloads from "0", replacing the loaded list.
        orderListCallback.updateOrderPayingList("0");
    }

    @Override
    public void onPause() {
        super.onPause();
        orderController.detachUi(this);

        // Forced stops keep the indicators from staying active while the fragment is paused.
        mBinding.tbOrderNopayList.forceLoadFinish();
        mBinding.tbOrderNopayList.forceRefreshFinish();
    }

    @Override
    public void updatedOrderPayingList(AliOrderListBean aliOrderListBean) {
        // Only error_code 0 updates the list and visibility. Codes 2003 and 2006 are dropped
        // silently, and any other code shows error_msg.
        if (aliOrderListBean.error_code == 0) {
            parseData(aliOrderListBean,true);
            // The list and the empty hint are mutually exclusive: with 0 orders only the hint is
            // visible.
            mBinding.tbOrderNopayList.setVisibility(mDataList.size()>0?View.VISIBLE:View.GONE);
            mBinding.tbOrderNopayTishi.setVisibility(mDataList.size()>0?View.GONE:View.VISIBLE);
        } else if (aliOrderListBean.error_code != 2003 && aliOrderListBean.error_code != 2006) {
            showToastMsg(aliOrderListBean.error_msg);
        }

    }

    @Override
    public void appendedOrderPayingList(AliOrderListBean aliOrderListBean) {
        if (aliOrderListBean.error_code == 0) {
            parseData(aliOrderListBean,false);
        } else if (aliOrderListBean.error_code != 2003 && aliOrderListBean.error_code != 2006) {
            showToastMsg(aliOrderListBean.error_msg);
        }
    }

    /**
     * isUp true clears before adding and false appends. setDataList is skipped when the list is
     * empty, and updatedOrderPayingList hides the list view instead.
     */
    private void parseData(AliOrderListBean aliOrderListBean, boolean isUp){
        if (isUp) {
            mDataList.clear();
        }

        for (AliOrder aliOrder : aliOrderListBean.getOrder_list()){
           mDataList.add(aliOrder);
        }

        if (mDataList.size() > 0) {
            adapert.setDataList(mDataList);
        }
    }



    @Override
    public void setCallbacks(OrderController.OrderUiCallback orderUiCallback) {
        // The cast assumes the controller passes an OrderListCallback to this UI.
        orderListCallback = (OrderController.OrderListCallback) orderUiCallback;
    }

    /**
     * Returns the instance cached in this field, creating it on the first call; that instance is
     * separate from the fragment this method is called on.
     */
    public TBNoPayFragment TBNoPayFragment(){
        if(tbNoPayFragment==null){
            tbNoPayFragment = new TBNoPayFragment();
        }
        return tbNoPayFragment;
    }

    @Override
    public void completeUpdate() {
        // finishRefresh ends the pull-to-refresh indicator; completeAppend uses forceLoadFinish
        // for load-more.
        mBinding.tbOrderNopayList.finishRefresh();
    }

    @Override
    public void completeAppend() {
        mBinding.tbOrderNopayList.forceLoadFinish();
    }
}
