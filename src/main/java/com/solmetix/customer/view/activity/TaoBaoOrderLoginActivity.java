/*
 * Binds a phone number to the logged-in user in two steps: request a verification code for the
 * entered phone, then submit the phone together with that code. Taps are checked locally and
 * passed to a callback object received through setCallbacks, and replies come back through
 * getedValidateCode and bindedPhone. The order controller attaches this screen in onResume and
 * detaches it in onPause. A TimeCount built on the get-code button is started after a code is sent
 * and cancelled when binding succeeds or the screen is destroyed.
 */
package com.solmetix.customer.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.TaobaoVerifyPhoneBinding;
import com.solmetix.customer.model.util.TimeCount;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.customer2.ui.activity.CustomerServerChatActivity;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.controller.OrderController;
import com.solmetix.lclib.models.dao.User;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class TaoBaoOrderLoginActivity extends BaseActivity implements OrderController.TBPhoneContactUi{

    private OrderController orderController;

    /**
     * Set only in setCallbacks; both click handlers call through it, so it must be set before the
     * user taps.
     */
    private OrderController.TBPhoneContactCallback tbPhoneContactCallback;

    /**
     * Timer built on the get-code button; started only after a successful code request.
     */
    private TimeCount time;

    private TaobaoVerifyPhoneBinding mBinding;

    /**
     * The phone sent with the last bind request, kept so bindedPhone can store that same number on
     * the user after success.
     */
    private String taobao_phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this,R.layout.taobao_verify_phone);
        isShouldHideInput = true;
        goBackOrange();
        setHeadTitleAndColor_2c3e50AndBgWhite(getString(R.string.taobao_order_login_title));
        setRightImg(R.drawable.home_kefu_bg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerServerChatActivity.jumpFrom(TaoBaoOrderLoginActivity.this);
            }
        });
        init();
    }

    private void init(){
        orderController = SolmeTixApplication.getApplicationHelper().getMainController().getOrderController();
        // Created once in init and released in onDestroy.
        time = new TimeCount(mBinding.taobaoLoginGetVerifyCode);

        // Each button accepts at most one click per 500 ms, so a double tap sends one request.
        RxView.clicks(mBinding.taobaoLoginGetVerifyCode)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        TbLoginGetVerifyCode();
                    }
                });
        RxView.clicks(mBinding.taobaoLoginBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        bingTaoBaoPhone();
                    }
                });
    }

    private void TbLoginGetVerifyCode(){
        // Trimmed, so input of only spaces becomes "" and gets the empty-phone message instead of
        // a request.
        String phone = mBinding.taobaoLoginPhone.getText().toString().trim();
        if ("".equals(phone)){
            showToastMsg(getString(R.string.taobao_order_login_phone_is_null));
        }else {
            tbPhoneContactCallback.getValidateCode(phone);
        }
    }
    private void bingTaoBaoPhone(){
        // Phone is checked before the code; bindPhone is called only when both are non-empty after
        // trimming.
        taobao_phone = mBinding.taobaoLoginPhone.getText().toString().trim();
        String vc = mBinding.messageAuthentication.getText().toString().trim();
        if ("".equals(taobao_phone)){
            showToastMsg(getString(R.string.taobao_order_login_phone_is_null));
        }else if ("".equals(vc)){
            showToastMsg(getString(R.string.user_register_input_verification_code));
        }else {
            tbPhoneContactCallback.bindPhone(taobao_phone,vc);
        }
    }

    @Override
    public void bindedPhone(InfoBean infoBean) {
        // A non-zero error_code shows the server message and leaves the screen open; zero means
        // the phone was bound.
        if (infoBean.error_code!=0){
            showToastMsg(infoBean.error_msg);
        }else {
            // Updates the user object returned by the controller, using the phone saved when the
            // request was sent.
            User user = orderController.getLoginedUser();
            user.setTaobao_phone(taobao_phone);

            showToastMsg(getString(R.string.taobao_order_login_binding_success));
            // Stops the timer before the screen closes.
            time.onCancel();
            TaoBaoOrderLoginActivity.this.finish();
        }
    }

    @Override
    public void getedValidateCode(InfoBean infoBean) {
        // The timer starts only when error_code is 0, so it runs only after a code was actually
        // sent.
        if (infoBean.error_code==0){
            time.start();
            showToastMsg(getString(R.string.public_verification_code_send_success_hint));
        }else {
            showToastMsg(infoBean.error_msg);
        }
    }

    @Override
    public void setCallbacks(OrderController.OrderUiCallback orderUiCallback){
        // Downcast; the object passed in must be a TBPhoneContactCallback or this throws
        // ClassCastException.
        tbPhoneContactCallback = (OrderController.TBPhoneContactCallback) orderUiCallback;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with detachUi in onPause, so the screen is attached only while it is in the
        // foreground.
        orderController.attachUi(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        orderController.detachUi(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null check because onDestroy can run again after the reference is cleared; cancelling
        // and dropping it ends the timer along with the screen.
        if(time!=null){
            time.onCancel();
            time = null;
        }
    }
}
