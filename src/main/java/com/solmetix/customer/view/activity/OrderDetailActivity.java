/*
 * Shows one order's detail and lets the user pay for it if it is unpaid. Each resume fetches the
 * detail by the id read in onCreate, and fetchedOrderDetail fills the views through setDataToView.
 * That also sets orderId and needPayMoney, which paying needs. Tapping a channel row flips
 * isAliPay. The throttled pay button runs toPay, which checks the amount, asks the controller for
 * pay info, and gets it back in fetchedPayInfo. From there the Alipay SDK runs on a background
 * thread, or WeChat payment is handed to the callback. An Alipay result of "9000" opens the
 * success screen; any other result shows a failure dialog. The contact picker helper is attached
 * and detached along with the activity lifecycle.
 */
package com.solmetix.customer.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.alipay.util.PayResult;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.OrderDetailBinding;
import com.solmetix.customer.model.adapter.OrderDetailAdapter;
import com.solmetix.customer.model.util.AppUtil;
import com.solmetix.customer.model.util.DialogUtils;
import com.solmetix.customer.model.util.StringTool;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.customer2.ui.activity.CustomerServerChatActivity;
import com.solmetix.customer2.ui.helper.ContactListHelper;
import com.solmetix.customer2.ui.helper.ListSelectHelper;
import com.solmetix.lclib.catretro.bean.orderJson.Contact;
import com.solmetix.lclib.catretro.bean.orderJson.OrderDetailBean;
import com.solmetix.lclib.catretro.bean.orderJson.OrderDetailChild;
import com.solmetix.lclib.catretro.bean.orderJson.PayOrderBean;
import com.solmetix.lclib.controller.OrderController;
import com.solmetix.lclib.models.porter.order.PayResultParam;
import com.solmetix.lclib.state.OrderState;
import com.solmetix.utilib.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 包名      com.solmetix.customer.view.activity
 * 描述      :   订单详情
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener, ListSelectHelper.ListSelectorListener<Contact>, OrderController.OrderDetailUi {
    private ContactListHelper contactListHelper;
    private OrderDetailBinding binding;
    private OrderController.OrderDetailCallback orderDetailCallback;
    private OrderController orderController;
    public static final String OrderID = "OrderID";
    private String orderId;
    /**
     * Set only by setDataToView from the order detail; toPay parses it as a float and sends it
     * unchanged with the pay request.
     */
    private String needPayMoney;
    private DialogUtils dialogUtils;
    /**
     * Alipay is the selected channel until the user taps the WeChat row.
     */
    private boolean isAliPay = true;  //true 代表支付宝，  false 代表微信

    private static final String aliPay = "alipay";
    private static final String weChat = "wechat";
    public static final String NoPaystate = "7";//未支付
    public static final String PaySuccessState = "8";//已支付
    /**
     * Stored by fetchedPayInfo; payFailedResponse shows its dialog only once this holds a pay
     * response.
     */
    private PayOrderBean payOrderBean;
    /**
     * Read once in onCreate and parsed with Integer.valueOf on every resume, so it must hold a
     * decimal integer.
     */
    private String partenId;
    /**
     * The head and tail strings wrap the countdown, and later the amount, in a font tag;
     * Html.fromHtml renders them. For example, a needPayMoney of "12.50" gives "待支付：<font
     * color='#ff7200'>¥12.50</font>".
     */
    private static final String orderDetailTimeHead = "请在<font color='#ff7200' size='28'> ";
    private static final String orderDetailTimeFool = "</font>内完成支付，超时订单将失效哦";
    private static final String orderDetailMoneyHead = "待支付：<font color='#ff7200'>¥";
    private static final String orderDetailMoneyFool = "</font>";
    private OrderDetailAdapter adapter;
    private List<OrderDetailChild> orderItems = new ArrayList<OrderDetailChild>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.order_detail);
        partenId = getMainController().getOrderController().getOrderId();
        goBackOrange();
        setHeadBgByWhite();
        this.setHeadTitleAndColor_2c3e50(this.getString(R.string.order_detail_title_text));
        setRightImg(R.drawable.home_kefu_bg, new View.OnClickListener() {
            public void onClick(View v) {
                CustomerServerChatActivity.jumpFrom(OrderDetailActivity.this);
            }
        });
        init();
    }

    private void init() {

        orderController = SolmeTixApplication.getApplicationHelper().getMainController().getOrderController();
        contactListHelper = new ContactListHelper(this, binding.orderDetailRl);
        contactListHelper.setListSelectorListener(this);
        binding.orderDetailAlipayRl.setOnClickListener(this);
        binding.orderDetailWechatPayRl.setOnClickListener(this);
        binding.orderDetailAddContacts.setOnClickListener(this);
        // throttleFirst drops further taps for 1000 ms after each accepted one, so a double tap
        // sends only one pay-info request.
        RxView.clicks(binding.orderDetailBottomPayBtn).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                toPay();
            }
        });
        //商品的listview
        adapter = new OrderDetailAdapter(this, orderItems);
        binding.orderDetailGoodsInfoListview.setAdapter(adapter);
    }

    private void toPay() {
        // An amount of "0" or any negative value stops here with a toast, so no pay info is
        // requested for an order that needs nothing.
        if (Float.valueOf(needPayMoney)<=0){
            showToastMsg( getString(R.string. public_order_no_need_pay));
            return;
        }
        if (!isAliPay){
            // Only the WeChat channel checks that the app package is installed; Alipay goes ahead
            // without this check.
            if(!AppUtil.isExist(this,"com.tencent.mm")){
                showToastMsg( getString( R.string.public_wechat_no_inster));
                return;
            }
        }
        // The channel is sent as "alipay" or "wechat", and fetchedPayInfo receives that same
        // string back as its type.
        orderDetailCallback.fetchPayInfo(orderId, isAliPay ? aliPay : weChat, needPayMoney);
    }

    @Override
    public void fetchedPayInfo(final PayOrderBean payOrderBean, String type) {
        // On an error code, the method returns before the pay source or the pay result parameters
        // are set on the controller.
        if (payOrderBean.error_code != 0) {
            showToastMsg(payOrderBean.error_msg);
            return;
        }
        orderController.setPaySource(OrderState.PaySource.fromOrder);//设置支付完后跳回到订单还是确认
        PayResultParam payResultParam = new PayResultParam();
        payResultParam.out_trade_no = payOrderBean.getOut_trade_no();
        payResultParam.order_id = payOrderBean.getOrder_id();
        // Keeping the response marks that a payment was attempted, which payFailedResponse checks.
        this.payOrderBean = payOrderBean;
        showToastMsg(getString(R.string.in_the_payment));
        // The channel is the one the pay info was fetched for, even if the selection changed since.
        // If its parameter is missing, nothing happens after the "in payment" toast.
        if (aliPay.equals(type) && !StringUtil.isEmpty(payOrderBean.getAlipay_parameter())) {
            //支付宝支付
            payResultParam.pay_type = aliPay;
            orderController.setPayResultParam(payResultParam);
            doAliPay(payOrderBean.getAlipay_parameter());
        } else if (weChat.equals(type) && payOrderBean.getWechat_parameter() != null) {
            //微信支付
            payResultParam.pay_type = weChat;
            orderController.setPayResultParam(payResultParam);
            orderDetailCallback.weChatPay(payOrderBean.getWechat_parameter(), this);
        }
    }

    private void doAliPay(final String parame) {
        // PayTask.pay blocks until the Alipay flow ends, so it runs on the io scheduler. Its raw
        // string is wrapped in PayResult, and observeOn moves the result to the main thread before
        // showState touches the UI.
        Observable.just(parame).subscribeOn(Schedulers.io()).flatMap(new Func1<String, Observable<PayResult>>() {
            @Override
            public Observable<PayResult> call(final String payInfo) {
                PayTask alipay = new PayTask(OrderDetailActivity.this);
                String result = alipay.pay(payInfo, true);//在后台线程调起支付宝支付
                PayResult payResult = new PayResult(result);
                return Observable.just(payResult);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<PayResult>() {
            @Override
            public void call(PayResult payResult) {
                showState(payResult);
            }
        });
    }

    private void showState(PayResult payResult) {
        String state = payResult.getResultStatus();
        // Every status other than "9000", cancellation included, goes to the failure dialog.
        if ("9000".equals(state)) {//成功返回9000
            SuccessfulPaymentActivity.jumpFrom(OrderDetailActivity.this);
        } else {
            payFailedResponse();
        }
    }

    private void payFailedResponse() {
        if (payOrderBean != null){
            if (dialogUtils == null) {
                dialogUtils = new DialogUtils(this);
            }
            // Both buttons only close the dialog; the user stays on this screen and can pick a
            // channel and pay again.
            dialogUtils.showDialog(this.getString(R.string.order_confirm_pay_failed), this.getString(R.string.order_confirm_other_pay), this.getString(R.string.public_cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogUtils.shutdownDialog();
                }
            }, new View.OnClickListener() {//取消支付
                @Override
                public void onClick(View v) {
                    dialogUtils.shutdownDialog();
                }
            }, false);
        }
    }

    @Override
    public void aliPaied(PayResult payResult) {

    }


    @Override
    public void weChatPaied() {
    }

    @Override
    public void onClick(View v) {
        // Choosing a channel changes only isAliPay and the two check icons. Pay info that was
        // already fetched keeps the channel it was requested for.
        switch (v.getId()) {
            case R.id.order_detail_add_contacts:
                //选择联系人
                contactListHelper.show();
                break;
            case R.id.order_detail_alipay_rl:
                // 选择支付方式——支付宝
                isAliPay = true;
                isChoosePayType();
                break;
            case R.id.order_detail_wechat_pay_rl:
                // 选择支付方式——微信
                isAliPay = false;
                isChoosePayType();
                break;
            default:
                break;
        }
    }

    @Override
    public void confirmChoose(Contact selectedItem) {
        // A null selection changes nothing. A chosen contact fills the four contact fields, but
        // the next resume reloads the detail and setDataToView writes the order's own contact over
        // them.
        if (selectedItem != null) {
            binding.orderDetailNameZhongwen.setText(selectedItem.getName());
            binding.orderDetailNamePinyin.setText(selectedItem.getName_py());
            binding.orderDetailPhone.setText(selectedItem.getPhone());
            binding.orderDetailEmail.setText(selectedItem.getEmail());
        }
    }

    @Override
    public void fetchedOrderDetail(OrderDetailBean orderDetailBean) {
        // Error code 0 fills the views; any other code shows error_msg, and orderId and
        // needPayMoney stay as they were.
        if (orderDetailBean.error_code == 0) {
            setDataToView(orderDetailBean);
        } else {
            showToastMsg(orderDetailBean.error_msg);
        }
    }


    /**
     * 设置各个控件
     */
    private void setDataToView(OrderDetailBean orderDetailBean) {
        // toPay depends on these two values, so the pay button cannot work until an order detail
        // has loaded.
        orderId = String.valueOf(orderDetailBean.getId());
        needPayMoney = orderDetailBean.getNeedpay();
        String payStatue = orderDetailBean.getPay_status();

        adapter.setParseState(payStatue);
        // Status "7" counts as unpaid and "8" as paid. The state text is orange for "7" and teal
        // for "8". Any other status hides the state text and the pay time, though the text is set
        // to the closed string.
        boolean isNoPayed = NoPaystate.equals(payStatue);
        boolean isPayed = PaySuccessState.equals(payStatue);
        // goneState makes the channel rows, their divider and the bottom pay bar visible only
        // while the order is unpaid.
        int goneState = isNoPayed ? View.VISIBLE : View.GONE;
        binding.orderDetailStateText.setVisibility((isNoPayed || isPayed) ? View.VISIBLE : View.GONE);
        binding.orderDetailStateText.setText(getString(isNoPayed ? R.string.public_wait_pay : isPayed ? R.string.public_pay_success : R.string.public_already_close));
        binding.orderDetailStateText.setTextColor(getResources().getColor( isNoPayed ? R.color.color_ff7200: R.color.color_5ccdc9));
        binding.orderDetailPayTime.setVisibility((isNoPayed || isPayed) ? View.VISIBLE : View.GONE); //订单详情的时间，支付后的时间
        String expiresStr = orderDetailBean.getExpires();
        // An expires value of "0" hides the countdown hint and shows the top line instead; any
        // other value does the reverse.
        binding.orderDetailStateTimeHintLl.setVisibility("0".equals(expiresStr) ? View.GONE : View.VISIBLE); //未支付时，倒计时显示
        binding.orderDetailTopLine.setVisibility("0".equals(expiresStr) ? View.VISIBLE : View.GONE);
        // Only the part of expires from its last space onward is passed to the countdown text.
        String time = StringTool.getSubDateString(expiresStr, expiresStr.lastIndexOf(" "), expiresStr.length());
        // An unpaid order shows the orange countdown sentence. Otherwise the full expires value
        // fills the pay-time format string.
        binding.orderDetailPayTime.setText(isNoPayed ? Html.fromHtml(orderDetailTimeHead + time + orderDetailTimeFool) : getString(R.string.order_detail_pay_time_text, orderDetailBean.getExpires()));
        //联系人信息
        binding.orderDetailNameZhongwen.setText(orderDetailBean.getContact());
        binding.orderDetailNamePinyin.setText(orderDetailBean.getContact_py());
        binding.orderDetailPhone.setText(orderDetailBean.getPhone());
        binding.orderDetailEmail.setText(orderDetailBean.getEmail());

        //商品列表信息
        adapter.setOrderItems(orderDetailBean.getOrder_items());

        //配送信息：
        binding.orderDetailAddPeopleRl.setVisibility(View.GONE);
        // 支付信息：
        binding.orderDetailWechatPayRl.setVisibility(goneState);
        binding.aliAndWechatMiddleLine.setVisibility(goneState);
        binding.orderDetailAlipayRl.setVisibility(goneState);
        // The extra "选择" prefix appears only while the channel can still be chosen.
        binding.orderDetailPayTypeHint.setText(isNoPayed ? "选择" + getString(R.string.public_pay_type) : getString(R.string.public_pay_type));
        // The info rows with the Alipay and WeChat amounts appear only when the order is not
        // unpaid, the reverse of the channel pickers.
        binding.orderDetailAlipayInfoRl.setVisibility(isNoPayed ? View.GONE : View.VISIBLE);
        binding.orderDetailWechatPayInfoRl.setVisibility(isNoPayed ? View.GONE : View.VISIBLE);
        binding.orderDetailAlipayInfoMoney.setText(getString(R.string.RMB_Symbol_value, orderDetailBean.getAlipay_payment()));
        binding.orderDetailWechatPayInfoMoney.setText(getString(R.string.RMB_Symbol_value, orderDetailBean.getWechat_payment()));
        binding.orderDetailBottomPayRl.setVisibility(goneState);
        binding.orderDetailFujiaMoney.setText(Html.fromHtml(orderDetailMoneyHead + needPayMoney + orderDetailMoneyFool));
        binding.orderDetailAlreadyPayMoney.setText(getString(R.string.RMB_Symbol_value, orderDetailBean.getPayment()));

    }

    // 选择支付方式
    private void isChoosePayType() {
        binding.orderDetailAlipayChoose.setImageResource(isAliPay ? R.drawable.lc_shoppingcart_xuanze : R.drawable.lc_shoppingcart_weixuanze);
        binding.orderDetailWechatPayChoose.setImageResource(isAliPay ? R.drawable.lc_shoppingcart_weixuanze : R.drawable.lc_shoppingcart_xuanze);
    }

    @Override
    public void setCallbacks(OrderController.OrderUiCallback orderUiCallback) {
        // The controller passes the general callback type; the cast expects an OrderDetailCallback
        // and throws ClassCastException for any other.
        this.orderDetailCallback = (OrderController.OrderDetailCallback) orderUiCallback;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The detail is fetched again on every resume, so returning from a payment screen shows
        // the order's current status and amounts.
        orderController.attachUi(this);
        resumeContactHelper();
        orderDetailCallback.fetchOrderDetail(Integer.valueOf(partenId));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume: the activity leaves the controller and the contact helper is detached.
        orderController.detachUi(this);
        onPauseContactHelper();
    }

    private void resumeContactHelper() {
        if (contactListHelper != null) {
            contactListHelper.atachUi();
            contactListHelper.refreshData();
        }
    }

    private void onPauseContactHelper() {
        if (contactListHelper != null) {
            contactListHelper.detach();
        }
    }


    /**
     * The order id goes to the main controller through setOrderId rather than into the Intent; the
     * intent itself carries no extras.
     */
    public static void jumpFrom(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        SolmeTixApplication.getApplicationHelper().getMainController().setOrderId(orderId);
        context.startActivity(intent);
    }
}
