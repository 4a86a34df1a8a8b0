/*
 * Shows the result of a payment. On each resume it attaches to the shared OrderController and
 * reads the out_trade_no and pay_type the controller holds. It then asks the controller callback
 * for the result, which returns through fetchedPayResult to fill the amount and serial-number
 * rows. Every close goes through the overridden finish, which first routes the user by the
 * controller's pay source. The controller is detached in onPause.
 */
package com.solmetix.customer.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.solmetix.customer.R;
import com.solmetix.customer.databinding.SuccessfulPaymentBinding;
import com.solmetix.customer2.LCMVPActivity;
import com.solmetix.customer2.ui.activity.CustomerServerChatActivity;
import com.solmetix.customer2.ui.activity.ProductDetailActivity;
import com.solmetix.lclib.Display;
import com.solmetix.lclib.catretro.bean.orderJson.PayResultBean;
import com.solmetix.lclib.controller.OrderController;
import com.solmetix.lclib.state.OrderState;
import com.solmetix.utilib.utils.StringUtil;

public class SuccessfulPaymentActivity extends LCMVPActivity implements OrderController.OrderPayResultUi {

    private SuccessfulPaymentBinding mBinding;
    /**
     * Set in setCallbacks; fetchPayResult dereferences it to request the result.
     */
    private OrderController.OrderPayResultCallback orderPayResultCallback;

    /**
     * The prefix opens an HTML font tag with a literal color and the suffix closes it, so
     * Html.fromHtml in setPrice colors only the amount.
     */
    private final String totalStrHead = "\u652f\u4ed8\u91d1\u989d\uff1a" + "<font color='#ff7200'>" + "\uffe5";
    private final String totalStrFoot = "</font>";
    private String outTradeNo;
    private String payType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.successful_payment);
        init();
    }

    private void init() {

        mBinding.successPayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish is overridden, so this back button also triggers the pay-source routing
                // in jump2Result.
                finish();
                Log.i("lbxx", "关闭页面");
            }
        });

        mBinding.successPayKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerServerChatActivity.jumpFrom(SuccessfulPaymentActivity.this);
                Log.i("lbxx", "去客服页面");
            }
        });

    }

    /**
     * Empty: the payment parameters come from the controller, and jumpFrom puts nothing in the
     * intent.
     */
    @Override
    protected void handleIntent(Intent intent, Display display) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        getController().attachUi(this);
        // Runs on every resume after attaching, so returning to this screen requests the result
        // again.
        fetchPayResult();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getController().detachUi(this);
    }

    private void fetchPayResult() {
        outTradeNo = getController().getPayResultParam().out_trade_no;
        payType = getController().getPayResultParam().pay_type;

        // If either parameter is empty, no request is made and the rows keep their layout
        // defaults.
        if (StringUtil.isEmpty(outTradeNo) || StringUtil.isEmpty(payType)) {
            return;
        }

        orderPayResultCallback.fetchPayResult(outTradeNo, payType);
    }

    /**
     * Each call looks the controller up again through the main controller instead of caching it.
     */
    OrderController getController() {
        return getMainController().getOrderController();
    }

    private void setPrice(String price) {
        // For price "12.50" the HTML is the prefix, then 12.50, then the closing tag, so only the
        // amount is colored.
        mBinding.payMoney.setText(Html.fromHtml(totalStrHead + price + totalStrFoot));
    }

    private void setNo(String noStr) {
        mBinding.paySerialNumber.setText(getString(R.string.ali_pay_success_no_title, noStr));
    }

    @Override
    public void fetchedPayResult(PayResultBean payResultBean) {
        // error_code 0 fills both rows; any other code shows error_msg in a toast and leaves the
        // rows unchanged.
        if (payResultBean.error_code == 0) {
            setPrice(payResultBean.getTotal_fee());
            setNo(payResultBean.getTrade_no());
        } else {
            Toast.makeText(this, payResultBean.error_msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setCallbacks(OrderController.OrderUiCallback orderUiCallback) {
        orderPayResultCallback = (OrderController.OrderPayResultCallback) orderUiCallback;
    }

    @Override
    public void finish() {

        // jump2Result starts the next screen before super.finish closes this one; every finish
        // call, including the back button, does this.
        jump2Result();

        super.finish();
    }

    private void jump2Result() {
        // With no pay source the screen just closes. fromCart shows the cart, fromProduct starts
        // ProductDetailActivity without extras, and fromOrder adds nothing.
        if (getController().getPaySource() != null) {
            if (OrderState.PaySource.fromCart.equals(getController().getPaySource())) {
                getDisplay_2().showCart();
            } else if (OrderState.PaySource.fromProduct.equals(getController().getPaySource())) {
                startActivity(new Intent(this, ProductDetailActivity.class));
            } else if (OrderState.PaySource.fromOrder.equals(getController().getPaySource())) {

            }
        }
    }

    public static void jumpFrom(Context context) {
        // Bare intent: the controller must already hold the pay-result parameters before this
        // screen opens.
        Intent intent = new Intent(context, SuccessfulPaymentActivity.class);
        context.startActivity(intent);
    }
}
