/*
 * Shows one order's detail, lets the user attach a contact to it, and pays the outstanding amount
 * by Alipay or WeChat through OrderController. onResume attaches the activity to the controller
 * and requests the detail for partenId, and fetchedOrderDetail fills the views and stores orderId
 * and needPayMoney. The throttled pay button runs toPay, which asks for pay info. fetchedPayInfo
 * then either runs the Alipay SDK or hands off to the WeChat callback. An Alipay result leads to
 * the success screen or a failure dialog. toPay reads only values set by setDataToView, so paying
 * depends on a successful detail fetch first, and every request goes through
 * tbOrderDetailCallback, which only setCallbacks assigns.
 */
package com.solmetix.customer.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.alipay.util.PayResult;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.TbOrderDetailBinding;
import com.solmetix.customer.model.adapter.TBOrderDetailListAdapter;
import com.solmetix.customer.model.util.AppUtil;
import com.solmetix.customer.model.util.DialogUtils;
import com.solmetix.customer.model.util.SoftInputUtils;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.customer2.ui.activity.CustomerServerChatActivity;
import com.solmetix.customer2.ui.helper.ContactListHelper;
import com.solmetix.customer2.ui.helper.ListSelectHelper;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.aliOrder.AliOrderDetailBean;
import com.solmetix.lclib.catretro.bean.aliOrder.AliOrderDetailChild;
import com.solmetix.lclib.catretro.bean.orderJson.Contact;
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

public class TBOrderDetailActivity extends BaseActivity implements View.OnClickListener,
        ListSelectHelper.ListSelectorListener<Contact>, OrderController.TBOrderDetailUi {

    private TbOrderDetailBinding binding;

    /**
     * Built in init, attached and refreshed in onResume, detached in onPause; its chosen contact
     * arrives in confirmChoose.
     */
    private ContactListHelper contactListHelper;

    /**
     * true means Alipay and false means WeChat. It picks the "alipay"/"wechat" type sent to
     * fetchPayInfo and the checkmarks in isChoosePayType.
     */
    private boolean isAliPay = true; //是否是支付宝支付
    private static final String aliPay = "alipay";
    private static final String weChat = "wechat";
    /**
     * Assigned only by setCallbacks; carries the detail fetch, pay-info request, WeChat payment
     * and contact upload.
     */
    private OrderController.TBOrderDetailCallback tbOrderDetailCallback;

    private TBOrderDetailListAdapter adapter; //订单item适配器
    /**
     * Handed to the adapter once at construction; later items reach the adapter through
     * setOrderItems, not through this list.
     */
    private List<AliOrderDetailChild> orderItems = new ArrayList<>(); //子商品列表

    /**
     * Server amount as a string, parsed by Float.valueOf in toPay; set only in setDataToView.
     */
    private String needPayMoney; //带支付的金额
    /**
     * The fetched detail's id turned into a string, sent with fetchPayInfo; distinct from
     * partenId, which drives the detail fetch.
     */
    private String orderId; //当前订单id

    private OrderController orderController;

    private DialogUtils dialogUtils;

    /**
     * Read from the main controller in onCreate; parsed with Integer.valueOf for each detail fetch
     * and stamped onto a chosen contact.
     */
    private String partenId;

    /**
     * Wraps the amount as HTML, so needpay "12.50" renders the label followed by an orange ¥12.50
     * once orderDetailMoneyFool closes the font tag.
     */
    private final String orderDetailMoneyHead = "待支付：<font color='#ff7200'>¥";

    private final String orderDetailMoneyFool = "</font>";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before init, which reads views from binding.
        binding = DataBindingUtil.setContentView(this, R.layout.tb_order_detail);
        partenId = getMainController().getOrderId();
        goBackOrange();
        setHeadBgByWhite();
        setHeadTitleAndColor_2c3e50(getString(R.string.order_detail_title_text));
        // The header's right image opens the customer service chat.
        setRightImg(R.drawable.home_kefu_bg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerServerChatActivity.jumpFrom(TBOrderDetailActivity.this);
            }
        });
        init();
        // Fetched after init, which does not use it, but it must be set before onResume calls
        // attachUi.
        orderController = SolmeTixApplication.getApplicationHelper()
                .getMainController().getOrderController();
    }

    /**
     * Refuses to pay when the amount parses to zero or less, e.g. "0.00" gives 0 and only a toast.
     * WeChat is refused when AppUtil.isExist reports its package missing. The request passes
     * "alipay" or "wechat" from isAliPay, and its reply arrives in fetchedPayInfo.
     */
    private void toPay() {
        if (Float.valueOf(needPayMoney) <= 0) {
            showToastMsg(getString(R.string.public_order_no_need_pay));
            return;
        }
        if (!isAliPay) {
            if (!AppUtil.isExist(this, "com.tencent.mm")) {
                showToastMsg(getString(R.string.public_wechat_no_inster));
                return;
            }
        }

        tbOrderDetailCallback.fetchPayInfo(orderId, isAliPay ? aliPay : weChat, needPayMoney);
    }

    /**
     * Uses the type argument, not isAliPay as it is now. If the requested method has no parameter
     * in the response, nothing is launched after the "in payment" toast.
     */
    @Override
    public void fetchedPayInfo(PayOrderBean payOrderBean, String type) {
        // A non-zero error_code only shows the server message; no payment starts.
        if (payOrderBean.error_code != 0) {
            showToastMsg(payOrderBean.error_msg);
        } else {
            // The pay source and the out_trade_no/order_id pair are stored on the controller
            // before either payment is launched.
            orderController.setPaySource(OrderState.PaySource.fromTBOrder);
            PayResultParam payResultParam = new PayResultParam();

            payResultParam.out_trade_no = payOrderBean.getOut_trade_no();
            payResultParam.order_id = payOrderBean.getOrder_id();
            showToastMsg(getString(R.string.in_the_payment));
            if (aliPay.equals(type) && !StringUtil.isEmpty(payOrderBean.getAlipay_parameter())) {
                payResultParam.pay_type = aliPay;
                orderController.setPayResultParam(payResultParam);
                doAliPay(payOrderBean.getAlipay_parameter());
            } else if (weChat.equals(type) && payOrderBean.getWechat_parameter() != null) {
                payResultParam.pay_type = weChat;
                orderController.setPayResultParam(payResultParam);
                tbOrderDetailCallback.weChatPay(payOrderBean.getWechat_parameter(), this);
            }
        }
    }

    /**
     * PayTask.pay blocks, so it runs on the io scheduler. The raw result string is wrapped in
     * PayResult and switched to the main thread before showState touches the UI.
     */
    private void doAliPay(String param) {

        Observable.just(param)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<String, Observable<PayResult>>() {
                    @Override
                    public Observable<PayResult> call(String s) {
                        String result = new PayTask(TBOrderDetailActivity.this).pay(s, true);

                        PayResult payResult = new PayResult(result);
                        return Observable.just(payResult);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PayResult>() {
                    @Override
                    public void call(PayResult payResult) {
                        showState(payResult);
                    }
                });
    }

    /**
     * Only the status "9000" opens the success screen; any other status, empty included, goes to
     * the failure dialog.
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
     * The dialog is created on first failure and reused. One listener only closes it so the user
     * stays on the page; the other also finishes the activity.
     */
    private void payFailedResponse() {
        if (dialogUtils == null) {
            dialogUtils = new DialogUtils(this);
        }

        dialogUtils.showDialog(getString(R.string.order_confirm_pay_failed), getString(R.string.order_confirm_other_pay),
                getString(R.string.public_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogUtils.shutdownDialog();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogUtils.shutdownDialog();
                        finish();
                    }
                }, false);
    }

    @Override
    public void aliPaied(PayResult payResult) {

    }

    @Override
    public void weChatPaied() {
        //  微信支付完成回调
        Log.i("lbxx", "微信支付===");
    }

    /**
     * The two pay rows flip isAliPay and redraw the checkmarks; the choice is only read later in
     * toPay.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tb_od_add_lianxiren:
                contactListHelper.show();
                break;
            case R.id.tb_od_ali_pay_rl:
                isAliPay = true;
                isChoosePayType();
                break;
            case R.id.tb_od_wechat_pay_rl:
                isAliPay = false;
                isChoosePayType();
                break;
        }
    }

    /**
     * A null selection is ignored. Otherwise the views update at once, the contact is tagged with
     * partenId and uploaded, and the outcome comes back in addedContact.
     */
    @Override
    public void confirmChoose(Contact selectedItem) {
        if (selectedItem != null) {
            binding.tbOdLianxirenNameZhongwen.setText(selectedItem.getName());
            binding.tbOdLianxirenNamePinyin.setText(selectedItem.getName_py());
            binding.tbOdLianxirenPhone.setText(selectedItem.getPhone());
            binding.tbOdLianxirenEmail.setText(selectedItem.getEmail());
            selectedItem.setAliOrder(partenId);
            tbOrderDetailCallback.addContact2AliOrder(selectedItem);
        }
    }

    @Override
    public void fetchedOrderDetail(AliOrderDetailBean aliOrderDetailBean) {
        if (aliOrderDetailBean.error_code == 0) {
            setDataToView(aliOrderDetailBean);
        } else {
            showToastMsg(aliOrderDetailBean.error_msg);
        }
    }


    /**
     * The add-contact row shows only when is_contact_complete is "0". Pay status "7" shows both
     * pay rows, their divider and the pay button. "8" shows the pay info block instead, and any
     * other status hides all five.
     */
    private void setDataToView(AliOrderDetailBean bean) {
        orderId = String.valueOf(bean.getId());
        needPayMoney = bean.getNeedpay();

        String payStatue = bean.getPay_status();
        binding.tbOdAddPeopleRl.setVisibility("0".equals(bean.getIs_contact_complete()) ? View.VISIBLE : View.GONE);

        binding.tbOdLianxirenNameZhongwen.setText(bean.getContact());
        binding.tbOdLianxirenNamePinyin.setText(bean.getContact_py());
        binding.tbOdLianxirenPhone.setText(bean.getPhone());
        binding.tbOdLianxirenEmail.setText(bean.getEmail());

        adapter.setOrderItems(bean.getOrder_items());
        binding.tbOdAliPayRl.setVisibility("7".equals(payStatue) ? View.VISIBLE : View.GONE);
        binding.tbOdWechatPayRl.setVisibility("7".equals(payStatue) ? View.VISIBLE : View.GONE);
        binding.tbOdPayButtonRl.setVisibility("7".equals(payStatue) ? View.VISIBLE : View.GONE);
        binding.tbAliAndWechatMiddleLine.setVisibility("7".equals(payStatue) ? View.VISIBLE : View.GONE);
        binding.tbOdPayInfoRl.setVisibility("8".equals(payStatue) ? View.VISIBLE : View.GONE);

        binding.tbOdAlreadyPayMoney.setText(String.valueOf(bean.getPayment()));
        binding.tbOdSubjoinMoney.setText(Html.fromHtml(orderDetailMoneyHead + bean.getNeedpay() + orderDetailMoneyFool)); //待支付金额赋值给视图


    }

    /**
     * On success the contact list closes and the detail is fetched again, so the views and the
     * add-contact row follow the server's state.
     */
    @Override
    public void addedContact(InfoBean infoBean) {
        if (infoBean.error_code != 0) {
            showToastMsg(infoBean.error_msg);
        } else {
            contactListHelper.hide();

            tbOrderDetailCallback.fetchOrderDetail(Integer.valueOf(partenId));

        }
    }

    /**
     * The cast throws ClassCastException if the controller supplies any other callback type.
     */
    @Override
    public void setCallbacks(OrderController.OrderUiCallback orderUiCallback) {
        tbOrderDetailCallback = (OrderController.TBOrderDetailCallback) orderUiCallback;
    }

    /**
     * Exactly one of the two images gets the selected drawable, matching isAliPay.
     */
    private void isChoosePayType() {
        binding.tbOdAliPayChooseImg.setImageResource(isAliPay ? R.drawable.lc_shoppingcart_xuanze : R.drawable.lc_shoppingcart_weixuanze);
        binding.tbOdWechatPayChooseImg.setImageResource(isAliPay ? R.drawable.lc_shoppingcart_weixuanze : R.drawable.lc_shoppingcart_xuanze);
    }


    /**
     * attachUi comes before the fetch. The detail is fetched again on every resume, so returning
     * from a payment screen redraws the current pay status.
     */
    @Override
    public void onResume() {
        super.onResume();

        orderController.attachUi(this);
        SoftInputUtils.closeSoftInput(this);
        resumeContactHelper();
        tbOrderDetailCallback.fetchOrderDetail(Integer.valueOf(partenId));

    }

    /**
     * Mirrors onResume: detaches from the controller and the contact helper.
     */
    @Override
    public void onPause() {
        super.onPause();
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


    private void init() {
        contactListHelper = new ContactListHelper(this, binding.tbOrderDetailRl);
        contactListHelper.setListSelectorListener(this);

        binding.tbOdAliPayRl.setOnClickListener(this);
        binding.tbOdWechatPayRl.setOnClickListener(this);
        binding.tbOdAddLianxiren.setOnClickListener(this);

        // throttleFirst passes the first tap in each one-second window, so two taps 300 ms apart
        // call toPay once.
        RxView.clicks(binding.tbOdGoPayBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        toPay();
                    }
                });


        adapter = new TBOrderDetailListAdapter(this, orderItems);
        binding.tbOdGoodsListInfo.setAdapter(adapter);
    }

}
