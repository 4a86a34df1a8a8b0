/*
 * Shows the details of one paid order: contact name, its pinyin form, phone, email and the order
 * items. The order id arrives in the "ID" intent extra. On each resume the activity attaches to
 * OrderController and requests the detail through the callback set in setCallbacks. The answer
 * arrives in fetchedOrderDetail, which either fills the views or shows the error message. A header
 * icon opens the customer service chat.
 */
package com.solmetix.customer.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.solmetix.alipay.util.PayResult;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.AlreadyPayBinding;
import com.solmetix.customer.model.adapter.OrderDetailAdapter;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.customer2.ui.activity.CustomerServerChatActivity;
import com.solmetix.lclib.catretro.bean.orderJson.OrderDetailBean;
import com.solmetix.lclib.catretro.bean.orderJson.OrderDetailChild;
import com.solmetix.lclib.catretro.bean.orderJson.PayOrderBean;
import com.solmetix.lclib.controller.OrderController;

import java.util.ArrayList;
import java.util.List;

public class AlreadyPayOrderActivity extends BaseActivity implements OrderController.OrderDetailUi{
    private AlreadyPayBinding binding;
    private int prateId;
    private OrderDetailAdapter adapter;
    private List<OrderDetailChild> orderItems = new ArrayList<>() ;
    private OrderController.OrderDetailCallback orderDetailCallback;
    private OrderController orderController;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.already_pay);
        // If the intent has no "ID" extra, 0 is used as the order id.
        prateId = getIntent().getIntExtra("ID", 0);
        goBackOrange();
        setHeadBgByWhite();
        setHeadTitleAndColor_2c3e50("订单详情");
        setRightImg(R.drawable.home_kefu_bg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerServerChatActivity.jumpFrom(AlreadyPayOrderActivity.this);
            }
        });
        // The adapter is created with an empty list, and items are added later with setOrderItems.
        adapter = new OrderDetailAdapter(this,orderItems);
        binding.odGoodsInfo.setAdapter(adapter);
        orderController =SolmeTixApplication.getApplicationHelper().getMainController().getOrderController();
    }

    @Override
    protected void onResume() {
        super.onResume();
        orderController.attachUi(this);
        // The detail is fetched again on every resume. This relies on setCallbacks having stored
        // the callback by now.
        orderDetailCallback.fetchOrderDetail(prateId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        orderController.detachUi(this);
    }

    @Override
    public void fetchedOrderDetail(OrderDetailBean bean) {
        // Only error_code 0 fills the views. Any other code leaves the last shown data and shows
        // the server message.
        if(bean.error_code ==0 ){
            setDataToView(bean);
        }else {
            showToastMsg(bean.error_msg);
        }
    }

    @Override
    public void fetchedPayInfo(PayOrderBean payOrderBean ,String payInfo) {

    }

    private void setDataToView(OrderDetailBean bean) {
        binding.odNameZhongwen.setText(bean.getContact());
        binding.odNamePinyin.setText(bean.getContact_py());
        binding.odPhone.setText(bean.getPhone());
        binding.odPayEmail.setText(bean.getEmail());
        // The items go to the adapter through setOrderItems, not into the orderItems field, so
        // that field stays empty here.
        adapter.setOrderItems(bean.getOrder_items());
    }

    @Override
    public void setCallbacks(OrderController.OrderUiCallback orderUiCallback) {
        // The cast throws ClassCastException for any callback that is not an OrderDetailCallback.
        orderDetailCallback = (OrderController.OrderDetailCallback)orderUiCallback;
    }

    @Override
    public void aliPaied(PayResult payResult) {

    }

    @Override
    public void weChatPaied() {

    }
}
