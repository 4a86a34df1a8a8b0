/*
 * Shows the refund details of one child order and lets the user submit an unsubscribe request for
 * it. On every resume the screen attaches to the order controller, reads the current child order
 * id from the main controller and asks the callback to fetch that order's details, which
 * fetchedOrderitemInfo puts into the views. The submit button sends the same id, and unsubscribed
 * closes the screen on success or shows the server message. The callback arrives through
 * setCallbacks and is used right after attachUi in onResume, so it must be set by then.
 */
package com.solmetix.customer.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.UnsubscribeBinding;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.customer2.ui.activity.CustomerServerChatActivity;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.orderJson.LazyUnsubOrder;
import com.solmetix.lclib.catretro.bean.orderJson.LazyUnsubscribeOrderBean;
import com.solmetix.lclib.controller.OrderController;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class UnsubscribeActivity extends BaseActivity implements OrderController.OrderUnsubscribeUi {

    private UnsubscribeBinding binding;
    private OrderController orderController;
    private OrderController.OrderUnsubscribeCallback orderUnsubscribeCallback;
    /**
     * Re-read from the main controller on every onResume; the submit button sends whatever value
     * was read last.
     */
    private String childId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.unsubscribe);

        setHeadTitleAndColor_2c3e50(getString(R.string.order_unsubscribe_activity_head_title));
        goBackOrange();
        setHeadBgByWhite();

        init();

    }

    private void init() {
        orderController = SolmeTixApplication.getApplicationHelper().getMainController().getOrderController();

        setRightImg(R.drawable.home_kefu_bg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerServerChatActivity.jumpFrom(UnsubscribeActivity.this);
            }
        });

        //提交退订申请
        RxView.clicks(findViewById(R.id.unsubscribe_btn))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        orderUnsubscribeCallback.unsubscribeOrder(childId);
                    }
                });
    }


    @Override
    public void fetchedOrderitemInfo(LazyUnsubscribeOrderBean lazyUnsubscribeOrderBean) {
        // A non-zero error_code shows the server message and leaves the views unchanged; zero
        // fills them from data.
        if (lazyUnsubscribeOrderBean.error_code!=0){
            showToastMsg(lazyUnsubscribeOrderBean.error_msg);
        }else {
            setDataToView(lazyUnsubscribeOrderBean.data);

        }

    }

    private void setDataToView(LazyUnsubOrder bean){

        binding.unsubscribeOrderContent.setText(bean.getProduct_name());
        binding.unsubscribeOrderTime.setText(bean.getGo_time());
        binding.unsubscribeOrderSuk.setText(bean.getSku_name());
        // The separator is hidden when either value is exactly the empty string; e.g. go_time ""
        // gives GONE. A null value does not equal "", so it keeps the line visible.
        binding.unsubscribeOrderLine.setVisibility(
                ("".equals(bean.getGo_time()) || "".equals(bean.getSku_name()))?View.GONE:View.VISIBLE);

        // Each passenger type fills its own format string with a price and a count, in that
        // argument order; children and baby below work the same way.
        binding.unsubscribeOrderAdult.setText(
                getString(R.string.order_detail_list_adapter_adult_text,
                        bean.getAdult_price(),bean.getAdult_num()));
        binding.unsubscribeOrderChildren.setText(
                getString(R.string.order_detail_list_adapter_children_text,
                        bean.getChildren_price(),bean.getChildren_num()));
        binding.unsubscribeOrderBaby.setText(
                getString(R.string.order_detail_list_adapter_baby_text,
                        bean.getBaby_price(),bean.getBaby_num()));
        // The payment amount goes into the unsubscribe hint text.
        binding.unsubscribeOrderMoney.setText(
                getString(R.string.order_unsubscribe_hint_text,bean.getPayment()));
    }


    @Override
    public void unsubscribed(InfoBean infoBean) {
        if (infoBean.error_code!=0){
            showToastMsg(infoBean.error_msg);
        }else {
            finish();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        orderController.attachUi(this);
        // Read after attachUi and before the fetch, so the request and the later submit use the
        // same id.
        childId = getMainController().getChildOrderId();
        orderUnsubscribeCallback.fetchOrderItemInfo(childId);//获取退订信息
    }

    @Override
    public void setCallbacks(OrderController.OrderUiCallback orderUiCallback){
        // Downcast; the object passed in must be an OrderUnsubscribeCallback or this throws
        // ClassCastException.
        orderUnsubscribeCallback = (OrderController.OrderUnsubscribeCallback) orderUiCallback;
    }




    @Override
    protected void onPause() {
        super.onPause();
        orderController.detachUi(this);
    }
}
