/*
 * Receives WeChat payment responses through IWXAPI.handleIntent, both at creation and when a new
 * intent arrives, and turns each into a screen. onResp shows a success view and asks the
 * OrderController for the payment details, which come back through fetchedPayResult; cancels and
 * failures are routed by the controller's pay source. payState keeps the last payment result code
 * and decides where back navigation goes. The controller attaches this UI in onResume and detaches
 * it in onPause, and supplies the result callback through setCallbacks.
 */
package com.solmetix.customer.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.solmetix.customer.R;
import com.solmetix.customer.view.activity.MyOrderActivity;
import com.solmetix.customer.view.activity.OrderDetailActivity;
import com.solmetix.customer2.LCMVPActivity;
import com.solmetix.customer2.ui.activity.ProductDetailActivity;
import com.solmetix.lclib.catretro.bean.orderJson.PayResultBean;
import com.solmetix.lclib.controller.OrderController;
import com.solmetix.lclib.state.OrderState;
import com.solmetix.utilib.utils.StringUtil;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends LCMVPActivity implements IWXAPIEventHandler, OrderController.OrderPayResultUi, View.OnClickListener {

	private IWXAPI api;
	private WXPaySuccessedHelper wxPaySuccessedHelper;

	private WXPayFailedHelper wxPayFailedHelper;
	/**
	 * Stays -1 until a payment response arrives, so backing out before one takes the failure
	 * route.
	 */
	private int payState = -1;
	private OrderController.OrderPayResultCallback orderPayResultCallback;
	private String outTradeNo;
	private String payType;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate so it is already set while the base class creates the
		// activity.
		themeRes = R.style.tranSplashTheme;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wx_pay_prepare);
		wxPaySuccessedHelper = new WXPaySuccessedHelper(this);
		wxPayFailedHelper = new WXPayFailedHelper(this);
		wxPayFailedHelper.setOnClickListener(this);
		api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Keeps getIntent current, then processes the response delivered to the running activity.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		getController().attachUi(this);
		Log.d("wechatpay", "wxentry onResume");
	}

	@Override
	protected void onPause() {
		super.onPause();
		getController().detachUi(this);
	}

	@Override
	public void onReq(BaseReq baseReq) {

	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d("wechatpay", "onPayFinish, errCode = " + resp.errCode + "  " + resp.getType());
		// 5: 微信支付结果
		if (resp.getType() == 5) {
			payState = resp.errCode;
			// Branch order matters: cancels from fromOrder or fromTBOrder just close, other
			// cancels open the order details, and every code other than 0 and -2 shows the failure
			// view.
			if (resp.errCode == 0) {
				//支付成功
				setContentView(wxPaySuccessedHelper.getPaySuccessUi());
				fetchPayResult();
			} else if (OrderState.PaySource.fromOrder.equals(getController().getPaySource()) && resp.errCode == -2) {
				//从订单跳转，且取消支付
				this.finish();
			} else if (OrderState.PaySource.fromTBOrder.equals(getController().getPaySource()) && resp.errCode == -2) {
				finish();
			} else if (resp.errCode == -2) {
				//取消支付,跳转至订单详情页
				Intent intent = new Intent(this, OrderDetailActivity.class);
				startActivity(intent);
				finish();
			} else {
				//支付失败
				setContentView(wxPayFailedHelper.getPayFailedUi());
			}
		}

		// Runs after every response, payment or not, through a fresh API instance.
		IWXAPI api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
		api.unregisterApp();
	}

	OrderController getController() {
		return getMainController().getOrderController();
	}

	private void fetchPayResult() {
		outTradeNo = getController().getPayResultParam().out_trade_no;
		payType = getController().getPayResultParam().pay_type;
		// If either the trade number or pay type is empty, the success view stays without amount
		// and serial number.
		if (StringUtil.isEmpty(outTradeNo) || StringUtil.isEmpty(payType)) {
			return;
		}
		// Relies on attachUi having handed over the callback through setCallbacks.
		if (orderPayResultCallback == null) {
			getController().attachUi(this);
		}
		orderPayResultCallback.fetchPayResult(outTradeNo, payType);
	}

	@Override
	public void fetchedPayResult(PayResultBean payResultBean) {
		wxPaySuccessedHelper.initUI(payResultBean);
	}

	@Override
	public void setCallbacks(OrderController.OrderUiCallback orderUiCallback) {
		// The controller must pass an OrderPayResultCallback, or this cast throws.
		orderPayResultCallback = (OrderController.OrderPayResultCallback) orderUiCallback;
	}

	@Override
	public void onBackPressed() {
		// super is never called, so back always goes through jump2Result.
		jump2Result();
	}

	private void jump2Result() {
		if (payState == 0) {
			jump2PaySuccess();
		} else {
			jump2FailedCancel();
		}
	}

	private void jump2PaySuccess() {
		// Only the fallback branch calls finish here.
		if (OrderState.PaySource.fromCart.equals(getController().getPaySource())) {
			getDisplay_2().showCart();
		} else if (OrderState.PaySource.fromProduct.equals(getController().getPaySource())) {
			startActivity(new Intent(this, ProductDetailActivity.class));
		} else {
			finish();
		}
	}

	/**
	 * Opens the origin screen and then the paid order's details before closing; from an order it
	 * just closes, and other sources do nothing.
	 */
	private void jump2OtherPay() {
		if (OrderState.PaySource.fromCart.equals(getController().getPaySource())) {
			getDisplay_2().showCart();
			getDisplay_2().showOrderDetail(getController().getPayResultParam().order_id);
			finish();
		} else if (OrderState.PaySource.fromProduct.equals(getController().getPaySource())) {
			startActivity(new Intent(this, ProductDetailActivity.class));
			getDisplay_2().showOrderDetail(getController().getPayResultParam().order_id);
			finish();
		} else if (OrderState.PaySource.fromOrder.equals(getController().getPaySource())) {
			finish();
		}
	}

	/**
	 * From cart or product, opens the order list over the origin. fromOrder and every other source
	 * only close.
	 */
	private void jump2FailedCancel() {
		if (OrderState.PaySource.fromCart.equals(getController().getPaySource())) {
			getDisplay_2().showCart();
			startActivity(new Intent(this, MyOrderActivity.class));
			finish();
		} else if (OrderState.PaySource.fromProduct.equals(getController().getPaySource())) {
			startActivity(new Intent(this, ProductDetailActivity.class));
			startActivity(new Intent(this, MyOrderActivity.class));
			finish();
		} else {
			finish();
		}
	}

	@Override
	public void onClick(View view) {
		// Taps are told apart by identity against the helper's two buttons.
		if (view == wxPayFailedHelper.getCancel()) {
			jump2FailedCancel();
		} else if (view == wxPayFailedHelper.getOther()) {
			jump2OtherPay();
		}
	}
}
