/*
 * Runs the order confirmation and payment screen for one pre-order. Each onResume attaches the
 * screen to the order controller, reads the pre-order number, and, until an order has been
 * created, asks the create callback to fetch the pre-order; fetchedPreOrder then fills the item
 * list, contact block and total. A contact picked in ContactListHelper is attached to the
 * pre-order, and addedContact fetches the pre-order again so the contact shows up. The pay button
 * checks that a contact exists and builds a ToOrder from the pre-order number, total and the
 * shared isPayType flag. It then calls createOrder, and createdOrder hands the result to Alipay or
 * WeChat payment.
 */
package com.solmetix.customer2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.alipay.util.PayResult;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.model.util.AppUtil;
import com.solmetix.customer.model.util.DialogUtils;
import com.solmetix.customer.view.activity.MyOrderActivity;
import com.solmetix.customer.view.activity.OrderDetailActivity;
import com.solmetix.customer.view.activity.SuccessfulPaymentActivity;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.customer2.ui.Adapter.OrderConfirmAdapter;
import com.solmetix.customer2.ui.MainActivity;
import com.solmetix.customer2.ui.helper.ContactListHelper;
import com.solmetix.customer2.ui.helper.ListSelectHelper;
import com.solmetix.lclib.catretro.bean.orderJson.Contact;
import com.solmetix.lclib.catretro.bean.orderJson.IdentifyOrderInfo;
import com.solmetix.lclib.catretro.bean.orderJson.PayOrderBean;
import com.solmetix.lclib.catretro.bean.orderJson.ToOrder;
import com.solmetix.lclib.controller.OrderController;
import com.solmetix.lclib.models.porter.order.PayResultParam;
import com.solmetix.lclib.state.OrderState;
import com.solmetix.lclib.widget.ToastUtil;
import com.solmetix.utilib.utils.StringUtil;
import com.solmetix.utilib.widget.NoScrollListView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class OrderConfirmActivity extends BaseActivity implements View.OnClickListener,ListSelectHelper.ListSelectorListener<Contact>,OrderController.OrderCreateUi {

    /**
     * pay_type values, used both in the ToOrder request and in the PayResultParam stored on the
     * controller.
     */
    private static final String weChat = "wechat";
    private static final String aliPay = "alipay";

    private boolean isPayType = true;//判断是支付宝还是微信，支付宝:true
    private boolean isUsejifen = true;//判断是否使用积分

    private ImageView use_jifen;
    private ImageView od_zhifubao_choose;
    private ImageView od_weixin_choose;
    private ImageView add_lianxiren;
    private NoScrollListView od_goods_info;
    private TextView od_pay_btn;
    private TextView contract;
    private ContactListHelper contactListHelper;
    private OrderConfirmAdapter adapter;
    private RelativeLayout order_detail_rl;
    /**
     * Reused for every pay tap; initCreateOrder overwrites its pre-order number, total and pay
     * type each time.
     */
    private ToOrder toCreateOrder = new ToOrder();
    private DialogUtils dialogUtils;
    /**
     * Holds the last successful createdOrder result and is cleared on an error code; the
     * payment-failed dialog and its navigation read the order id from it.
     */
    private PayOrderBean payOrderBean;


    private OrderController.OrderCreateCallback orderCreateCallback;
    /**
     * Read again from the controller on every onResume, before the pre-order fetch that uses it.
     */
    private String preOrder;
    /**
     * Null until the first fetchedPreOrder; until then initCreateOrder returns false and the pay
     * button does nothing.
     */
    private IdentifyOrderInfo identifyOrderInfo;
    /**
     * Becomes true once createdOrder succeeds; after that, onResume no longer fetches the
     * pre-order.
     */
    private boolean orderGenerated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirm);
        isShouldHideInput = true;
        goBackOrange();
        setHeadBgByWhite();
        setHeadTitleAndColor_2c3e50(getString(R.string.order_confirm_title));
        // The header's right image opens the customer service chat.
        setRightImg(R.drawable.home_kefu_bg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomerServerChatActivity.jumpFrom(OrderConfirmActivity.this);
            }
        });
        init();
    }

    private void init() {
        od_pay_btn = (TextView) findViewById(R.id.order_confirm_pay);
        od_zhifubao_choose = (ImageView) findViewById(R.id.od_zhifubao_choose);
        od_weixin_choose = (ImageView) findViewById(R.id.od_weixin_choose);
        od_goods_info = (NoScrollListView) findViewById(R.id.od_goods_info);
        add_lianxiren = (ImageView) findViewById(R.id.add_lianxiren);
        order_detail_rl = (RelativeLayout) findViewById(R.id.order_detail_rl);
        // The contact picker is attached to order_detail_rl and reports selections back through
        // confirmChoose.
        contactListHelper = new ContactListHelper(this,order_detail_rl);
        contactListHelper.setHideMode(false);
        contactListHelper.setListSelectorListener(this);

        od_zhifubao_choose.setOnClickListener(this);
        od_weixin_choose.setOnClickListener(this);
        add_lianxiren.setOnClickListener(this);
        findViewById(R.id.add_lianxiren).requestFocus();
        adapter = new OrderConfirmAdapter(this);
        od_goods_info.setAdapter(adapter);

        contract = (TextView) findViewById(R.id.orderconfim_tv_contract);
        contract.setOnClickListener(this);

        initClicks();
    }

    private void initClicks(){
        // The pay button is wired here through RxView, not through onClick; only the first tap in
        // each 1000 ms window gets through.
        RxView.clicks(findViewById(R.id.order_confirm_pay))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if(initCreateOrder()){
                    Log.i("lbxx","payType="+isPayType+"==="+AppUtil.isExist(OrderConfirmActivity.this,"com.tencent.mm"));
                    // Alipay always goes ahead. WeChat goes ahead only if AppUtil.isExist reports
                    // com.tencent.mm. For example, isPayType false with isExist false shows the
                    // not-installed toast, and no order is created.
                    if(isPayType
                            || AppUtil.isExist(OrderConfirmActivity.this,"com.tencent.mm")) {
                        orderCreateCallback.createOrder(toCreateOrder);
                    }else {
                        ToastUtil.instance().show(getString(R.string.public_wechat_no_inster));
                    }
                }
            }
        });
    }


    /**
     * Returns false without any message while the pre-order has not been fetched. It returns false
     * with a toast when both the contact name and its pinyin are empty; one non-empty value is
     * enough to pass. On success it fills toCreateOrder, mapping isPayType true to "alipay" and
     * false to "wechat".
     */
    private boolean initCreateOrder() {
        boolean isGo = false;
        if(identifyOrderInfo != null) {
            if ((StringUtil.isEmpty(identifyOrderInfo.getContact())
                    && StringUtil.isEmpty(identifyOrderInfo.getContact_py()))) {
                Toast.makeText(this, R.string.order_confirm_no_contact, Toast.LENGTH_SHORT).show();
            } else {
                isGo = true;
                toCreateOrder.setPre_order_number(preOrder);
                toCreateOrder.setTotal_fee(identifyOrderInfo.getTotal_fee());
                toCreateOrder.setPay_type(isPayType ? aliPay : weChat);
            }
        }
        return isGo;
    }

    private OrderController getController() {
        return getMainController().getOrderController();
    }

    /**
     * Handles the contact picker, the contract link and the two pay-type selectors; the pay button
     * is handled in initClicks instead.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_lianxiren:
                contactListHelper.show();
                break;
            case R.id.orderconfim_tv_contract:
                Intent intent = new Intent(this, LcWebActivity.class);
                intent.putExtra(LcWebActivity.URL, getResources().getString(R.string.order_detail_confirm_contract_url));
                startActivity(intent);
                break;
            case R.id.od_zhifubao_choose:
                // The selector only changes isPayType and the icons; the choice is read when pay
                // is tapped.
                isPayType = true;
                isChoosePayType();
                break;
            case R.id.od_weixin_choose:
                isPayType = false;
                isChoosePayType();
                break;
        }
    }


    /**
     * The two icons always show opposite states: the chosen method gets the selected drawable and
     * the other gets the unselected one.
     */
    private void isChoosePayType() {
        od_zhifubao_choose.setImageResource(isPayType ? R.drawable.lc_shoppingcart_xuanze : R.drawable.lc_shoppingcart_weixuanze);
        od_weixin_choose.setImageResource(isPayType ? R.drawable.lc_shoppingcart_weixuanze : R.drawable.lc_shoppingcart_xuanze);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaching comes before reading the pre-order and fetching it, and the fetch calls
        // orderCreateCallback, so setCallbacks must already have run by this point.
        getController().attachUi(this);
        preOrder = getController().getIdentifyOrder();
        // 0 and 8 are the values of View.VISIBLE and View.GONE: 0 when unreadMessage is true,
        // otherwise 8.
        setPoint(SolmeTixApplication.instance().unreadMessage == Boolean.TRUE.booleanValue() ? 0 : 8);
        resumeContactHelper();
        fetchPreOrder();
    }

    /**
     * Skipped once createdOrder has succeeded, so returning to this screen after paying does not
     * request the pre-order again.
     */
    private void fetchPreOrder() {
        if (!orderGenerated) {
            orderCreateCallback.fetchPreOrder(preOrder);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getController().detachUi(this);
        onPauseContactHelper();
    }
    /**
     * The contact list is reattached and reloaded on every resume; the null check covers a helper
     * that has not been created.
     */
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
     * A null selection is ignored. Otherwise the contact is tied to the current pre-order and
     * name_py is built as "last/first". For example, last "ZHANG" and first "SAN" give
     * "ZHANG/SAN". The controller replies through addedContact.
     */
    @Override
    public void confirmChoose(Contact item) {
        if (item != null) {
            item.setPreOrder(preOrder);
            item.setName_py(item.getLast_name_py() + "/" + item.getFirst_name_py());
            orderCreateCallback.addContact2PreOrder(item);
        }
    }

    /**
     * Uses the same empty test as initCreateOrder: the contact block is hidden when both the name
     * and its pinyin are empty, and filled in otherwise.
     */
    private void initContact(IdentifyOrderInfo identifyOrderInfo) {
        if ((StringUtil.isEmpty(identifyOrderInfo.getContact())
                && StringUtil.isEmpty(identifyOrderInfo.getContact_py()))) {
            findViewById(R.id.order_confirm_contact_layout).setVisibility(View.GONE);
        } else {
            findViewById(R.id.order_confirm_contact_layout).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.od_name_zhongwen)).setText(identifyOrderInfo.getContact());
            ((TextView) findViewById(R.id.od_name_pinyin)).setText(identifyOrderInfo.getContact_py());
            ((TextView) findViewById(R.id.od_phone)).setText(identifyOrderInfo.getPhone());
            ((TextView) findViewById(R.id.od_email)).setText(identifyOrderInfo.getEmail());
        }
    }

    @Override
    public void setCallbacks(OrderController.OrderUiCallback callbacks) {
        // The cast throws ClassCastException if the callbacks are not an OrderCreateCallback.
        orderCreateCallback = (OrderController.OrderCreateCallback) callbacks;
    }

    /**
     * A non-zero error_code clears payOrderBean, shows error_msg and leaves orderGenerated false,
     * so the next resume fetches the pre-order again. On success, a non-empty Alipay parameter
     * takes priority over WeChat. The Alipay path keeps this screen open for the result, while the
     * WeChat path also stores the order id, hands off to the callback and finishes. If neither
     * parameter is present, only the paying toast appears.
     */
    @Override
    public void createdOrder(PayOrderBean payInfo) {
        if (payInfo.error_code != 0) {
            payOrderBean = null;
            Toast.makeText(this, payInfo.error_msg, Toast.LENGTH_SHORT).show();
        } else {
            orderGenerated = true;
            PayResultParam param = new PayResultParam();
            param.out_trade_no = payInfo.getOut_trade_no();
            param.order_id = payInfo.getOrder_id();
            payOrderBean = payInfo;
            Toast.makeText(this, R.string.order_confirm_paying_notify, Toast.LENGTH_SHORT).show();
            if (!StringUtil.isEmpty(payInfo.getAlipay_parameter())) {
                param.pay_type = aliPay;
                getController().setPayResultParam(param);
                doAliPay(payInfo.getAlipay_parameter());
            } else if (payInfo.getWechat_parameter() != null) {
                param.pay_type = weChat;
                getController().setPayResultParam(param);
                getController().setOrderId(param.order_id);
                orderCreateCallback.weChatPay(payInfo.getWechat_parameter(),this);
                finish();
            }
        }
    }

    @Override
    public void weChatPaied() {

    }

    @Override
    public void aliPaied(PayResult payResult) {

    }

    /**
     * PayTask.pay blocks until it returns, so it runs on the io scheduler, and the parsed
     * PayResult is delivered on the main thread because showState starts activities and shows
     * dialogs. The PayTask is built on MainActivity.getInstance(), not on this activity.
     */
    private void doAliPay(String info) {
        Observable.just(info)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<String, Observable<PayResult>>() {
                    @Override
                    public Observable<PayResult> call(String s) {
                        String result = new PayTask(MainActivity.getInstance()).pay(s, true);
                        PayResult payResult = new PayResult(result);
                        return Observable.just(payResult);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PayResult>() {
                    @Override
                    public void call(PayResult payResult) {
                        showState(payResult);
                    }
                });
    }

    @Override
    public void fetchedPreOrder(IdentifyOrderInfo identifyOrderInfo) {
        // Storing the info is what allows the pay button to build an order.
        this.identifyOrderInfo = identifyOrderInfo;
        adapter.setData(identifyOrderInfo.getOrder_item_list(), identifyOrderInfo.getPre_order_number());

        initContact(identifyOrderInfo);
        ((TextView) findViewById(R.id.order_confirm_total_value))
                .setText(getString(R.string.RMB_Symbol_value, identifyOrderInfo.getTotal_fee()));
    }

    /**
     * The pre-order is fetched again so that initContact shows the newly attached contact, and
     * then the picker is hidden.
     */
    @Override
    public void addedContact() {
        orderCreateCallback.fetchPreOrder(preOrder);
        contactListHelper.hide();
    }

    /**
     * Only the status string "9000" opens the success screen; any other status, including null,
     * goes to the failure dialog.
     */
    private void showState(PayResult payResult) {
        String state = payResult.getResultStatus();
        if ("9000".equals(state)) {
            SuccessfulPaymentActivity.jumpFrom(this);
        } else {
            payFailedResponse();
        }
    }

    /**
     * Nothing is shown when payOrderBean is null. The dialog helper is created on first use and
     * reused after that. Confirm opens the order detail and then routes through jump2OtherPay;
     * cancel routes through jump2FailedCancel.
     */
    private void payFailedResponse() {
        if (payOrderBean != null) {
            if(dialogUtils == null){
                dialogUtils = new DialogUtils(this);
            }
            dialogUtils.showDialog(
                    getString(R.string.order_confirm_pay_failed),
                    getString(R.string.order_confirm_other_pay),
                    getString(R.string.public_cancel),
                    new View.OnClickListener() {//确定
                        @Override
                        public void onClick(View v) {
                            OrderDetailActivity.jumpFrom(OrderConfirmActivity.this,payOrderBean.getOrder_id());
                            dialogUtils.shutdownDialog();
                            jump2OtherPay();
                        }
                    },
                    new View.OnClickListener() {//取消
                        @Override
                        public void onClick(View v) {
                            OrderConfirmActivity.this.dialogUtils.shutdownDialog();
                            jump2FailedCancel();
                        }
                    },false
            );
        }
    }

    /**
     * Routing depends on the controller's pay source: cart shows the cart and then the order
     * detail, and product opens the product detail and then the order detail. Both finish this
     * screen. Any other source gets no further navigation.
     */
    private void jump2OtherPay(){
        if(OrderState.PaySource.fromCart.equals(getController().getPaySource())){
            getDisplay_2().showCart();
            getDisplay_2().showOrderDetail(payOrderBean.getOrder_id());
            finish();
        }else if(OrderState.PaySource.fromProduct.equals(getController().getPaySource())){
            startActivity(new Intent(this,ProductDetailActivity.class));
            getDisplay_2().showOrderDetail(payOrderBean.getOrder_id());
            finish();
        }
    }

    /**
     * Cart and product sources open their own screen with the order list on top and then finish
     * this screen. Any other source opens the order list through MyOrderActivity.jumpFrom and
     * leaves this screen open.
     */
    private void jump2FailedCancel(){
        if(OrderState.PaySource.fromCart.equals(getController().getPaySource())){
            getDisplay_2().showCart();
            startActivity(new Intent(this,MyOrderActivity.class));
            finish();
        }else if(OrderState.PaySource.fromProduct.equals(getController().getPaySource())){
            startActivity(new Intent(this,ProductDetailActivity.class));
            startActivity(new Intent(this,MyOrderActivity.class));
            finish();
        }else{
            MyOrderActivity.jumpFrom(this);
        }
    }
}
