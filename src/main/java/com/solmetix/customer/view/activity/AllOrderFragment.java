/*
 * Lists all orders in a pull-to-refresh RecyclerView that also loads more when scrolled. Data
 * comes from OrderController through the callback given in setCallbacks. A refresh asks
 * updateOrderAllList for the list and gets its answer in updatedOrderAllList, which replaces the
 * list. A load-more asks appendOrderAllList and gets appendedOrderAllList, which extends the list.
 * On success each response also passes its need_complete count to the host activity, which must
 * implement MallOrderGetNeedComplete. The controller is attached and the list reloaded on every
 * resume. On pause it is detached and the spinners are stopped.
 */
package com.solmetix.customer.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.AllOrderFragmentBinding;
import com.solmetix.customer.model.adapter.OrderListAdapter;
import com.solmetix.customer.view.base.BaseFragment;
import com.solmetix.lclib.catretro.bean.orderJson.LazyOrder;
import com.solmetix.lclib.catretro.bean.orderJson.LazyOrderBean;
import com.solmetix.lclib.controller.OrderController;

import java.util.ArrayList;
import java.util.List;

public class AllOrderFragment extends BaseFragment implements OrderController.OrderAllListUi{
    private AllOrderFragmentBinding mBinding;
    /**
     * The same list object is given to the adapter and later to setList, so it is mutated in place
     * rather than replaced.
     */
    private List<LazyOrder> mDataList =new ArrayList<>();
    private OrderListAdapter adapert;
    private AllOrderFragment allOrderFragment;
    /**
     * Nothing in this class changes it, so every refresh sends "0".
     */
    private String lastIndex = "0";
    private OrderController.OrderListCallback orderListCallback;
    private OrderController orderController;
    /**
     * Holds the host activity while resumed; it is cast in onResume and cleared in onPause.
     */
    private MallOrderGetNeedComplete mallOrderGetNeedComplete;
    public interface MallOrderGetNeedComplete{
        void getMallOrderNeedComplete(int needComPlete);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives the view, so a recreated view reuses the inflated layout and init
        // runs once per fragment instance.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.all_order_fragment, null, false);
            init();
        }
        return mBinding.getRoot();
    }

    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.allOrderList.setLayoutManager(manager);
        adapert = new OrderListAdapter(mDataList, getActivity());
        mBinding.allOrderList.setAdapter(adapert);
        orderController = SolmeTixApplication.getApplicationHelper().getMainController().getOrderController();

        mBinding.allOrderList.setLoadMore(true);
        mBinding.allOrderList.setMaterialRefreshListener(mMaterialRefreshListener);
    }
     private MaterialRefreshListener mMaterialRefreshListener = new MaterialRefreshListener () {
         @Override
         public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
             // The refresh path checks for a missing callback, but the load-more path below does
             // not.
             if (orderListCallback != null) {
                 orderListCallback.updateOrderAllList(lastIndex);
             }
         }

         @Override
         public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
             super.onRefreshLoadMore(materialRefreshLayout);
            // The current item count is the offset for the next page. For example, with 20 orders
            // shown it requests from "20".
            orderListCallback.appendOrderAllList(String.valueOf(mDataList.size()),null);
         }
     };
    @Override
    public void onResume() {
        super.onResume();
        orderController.attachUi(this);
        // Throws ClassCastException if the host activity does not implement
        // MallOrderGetNeedComplete.
        mallOrderGetNeedComplete = (MallOrderGetNeedComplete)getActivity();
        // A full reload runs on every resume, so the list is replaced each time the fragment
        // returns to the foreground.
        orderListCallback.updateOrderAllList(lastIndex);
    }

    @Override
    public void onPause() {
        super.onPause();
        orderController.detachUi(this);
        mallOrderGetNeedComplete = null;
        // Both indicators are forced closed because a response arriving after detach would not
        // reach completeUpdate or completeAppend.
        mBinding.allOrderList.forceRefreshFinish();
        mBinding.allOrderList.forceLoadFinish();
    }

    @Override
    public void updatedOrderAllList(LazyOrderBean lazyOrderBean) {
        parseData(lazyOrderBean , true);
        // Exactly one of the two views is shown: the list when it has items, the hint view when it
        // is empty.
        mBinding.allOrderList.setVisibility(mDataList.size() > 0 ? View.VISIBLE : View.GONE);
        mBinding.allOrderTishi.setVisibility(mDataList.size() <= 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Any nonzero error_code returns true and stops parsing. Codes 2003 and 2006 are treated as
     * errors but show no toast.
     */
    private boolean showErrorToast(LazyOrderBean lazyOrderBean) {
        boolean hasError = false;
        if (lazyOrderBean.error_code != 0) {
            if (lazyOrderBean.error_code !=2003 && lazyOrderBean.error_code != 2006) {
                showToastMsg(lazyOrderBean.error_msg);
            }
            hasError = true;
        }
        return hasError;
    }

    @Override
    public void appendedOrderAllList(LazyOrderBean lazyOrderBean) {
        parseData(lazyOrderBean , false);
    }

    private void parseData(LazyOrderBean lazyOrderBean, boolean isUpData) {
        Log.i("lbxx","size=="+lazyOrderBean.getOrder_list().size());
        if (!showErrorToast(lazyOrderBean)) {
            // The host receives need_complete only on success, before the list changes.
            mallOrderGetNeedComplete.getMallOrderNeedComplete(lazyOrderBean.getNeed_complete());
            if (isUpData) {
                mDataList.clear();
            }
            for (LazyOrder  aliOrder :lazyOrderBean.getOrder_list()){
                mDataList.add(aliOrder);
            }
            // When a refresh returns no orders the adapter is not called; updatedOrderAllList
            // hides the list view instead.
            if(mDataList.size()>0){
                adapert.setList(mDataList);
            }
        }
    }
    /**
     * Creates a separate AllOrderFragment the first time and stores it in this instance's field,
     * so later calls return that same object.
     */
    public AllOrderFragment AllOrderFragment() {
        if(allOrderFragment !=null){
            return allOrderFragment;
        }else  {
            allOrderFragment = new AllOrderFragment() ;
        }
        return allOrderFragment;
    }

    @Override
    public void setCallbacks(OrderController.OrderUiCallback orderUiCallback) {
        orderListCallback = (OrderController.OrderListCallback)orderUiCallback ;
    }

    @Override
    public void completeUpdate() {
        // A refresh ends with finishRefresh, while an append ends with forceLoadFinish.
        mBinding.allOrderList.finishRefresh();
    }

    @Override
    public void completeAppend() {
        mBinding.allOrderList.forceLoadFinish();
    }
}
