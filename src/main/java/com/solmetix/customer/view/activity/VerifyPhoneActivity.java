/*
 * Binds or unbinds the logged-in user's mobile number, choosing the direction from phone_verify,
 * where the value 2 is handled as already bound. setViewShow reads the user and that state from
 * the UserController. Get-code and bind taps are throttled and routed through the
 * BindPhoneCallback stored by setCallbacks. Replies come back in gotValidateCode and
 * bindPhoneWithState, and the screen registers with the controller in onResume and unregisters in
 * onPause. A reply with error code 1034 opens a dialog whose confirm button resubmits with
 * dialogConfig 1.
 */
package com.solmetix.customer.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.VerifyPhoneBinding;
import com.solmetix.customer.model.util.DialogUtils;
import com.solmetix.customer.model.util.TimeCount;
import com.solmetix.customer.model.util.VerifyTool;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.controller.UserController;
import com.solmetix.lclib.models.dao.User;
import com.solmetix.lclib.tasks.user.FecthValidateCode;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 验证手机
 */

public class VerifyPhoneActivity extends BaseActivity implements UserController.BindPhoneUi {

    private VerifyPhoneBinding binding;

    private UserController userController;

    private String phone = "";

    private TimeCount time;

    //手机绑定状态值
    private int phone_verify;

    /**
     * Stored by the cast in setCallbacks and used for code requests, bind or unbind calls, and
     * saving the user.
     */
    private UserController.BindPhoneCallback bindPhoneCallback;

    private DialogUtils mDialogUtils;

    /**
     * Holds the number from the last validatePhone call; savePhone writes this value, not the
     * field's current text, into the logged-in user.
     */
    private String getPhone;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(VerifyPhoneActivity.this,
                R.layout.verify_phone);
        init();
    }

    @Override protected void onResume() {
        super.onResume();
        userController.attachUi(this);
    }

    @Override protected void onPause() {
        super.onPause();
        userController.detachUi(this);
    }

    private void init() {
        // Created before any click can happen, since gotValidateCode and clearInput use it;
        // onDestroy cancels it.
        time = new TimeCount(binding.verifyGetVc);
        mDialogUtils = new DialogUtils(this);
        isShouldHideInput = true;
        //返回
        goBackOrange();
        // setViewShow also looks up userController, which onResume needs, so init has to run from
        // onCreate.
        setViewShow();
        //获取验证码
        RxView.clicks(binding.verifyGetVc).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override public void call(Void aVoid) {
                        getVC();
                    }
                });
        //绑定
        RxView.clicks(binding.verifyBtn).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override public void call(Void aVoid) {
                        validatePhone(0);
                    }
                });
    }

    private void setViewShow() {
        userController =
                SolmeTixApplication.getApplicationHelper().getMainController().getUserController();
        User userInfo = userController.getLoginUser();
        // phone_verify is read once here; after that only bindSuccess changes it, and only
        // locally.
        phone = userInfo.getPhone();
        phone_verify = userInfo.getPhone_verify();
        setHeadTitleAndColor_2c3e50AndBgWhite(getString(R.string.verfiy_phone_title));
    }

    /**
     * dialogConfig is passed through unchanged: 0 from the bind button, 1 from the confirm button
     * of the 1034 dialog.
     */
    private void validatePhone(final int dialogConfig) {
        Log.i("lbxx", "phone_verify=" + phone_verify);
        // The number must be non-empty and accepted by VerifyTool.isMobileNO before the code is
        // checked; a bad number shows the input-error hint instead.
        getPhone = binding.verifyPhone.getText().toString().trim();
        String getVC = binding.verifyInputCode.getText().toString().trim();
        //验证手机
        if (!"".equals(getPhone) && VerifyTool.isMobileNO(getPhone)) {
            //验证验证码
            if ("".equals(getVC)) {
                showToastMsg(
                        getString(R.string.user_register_input_verification_code));
                return;
            } else {
                // The third argument is true when phone_verify is not 2, so state 0 sends true and
                // state 2 sends false.
                bindPhoneCallback.bindPhoneWithState(getPhone, getVC,
                        2 != phone_verify, dialogConfig);
            }
        } else {
            showToastMsg(getString(R.string.verify_phone_input_error_hint));
            return;
        }
    }

    /**
     * 获取验证码
     */
    private void getVC() {
        String getVC = binding.verifyPhone.getText().toString().trim();
        if (!"".equals(getVC) && VerifyTool.isMobileNO(getVC)) {
            // The service type follows the same state: 2 requests an UNBINDPHONE code, any other
            // value a BINDPHONE code.
            bindPhoneCallback.getValidateCode(getVC, UserController.UserType.PHONE,
                    2 == phone_verify ? FecthValidateCode.ServiceType.UNBINDPHONE
                            : FecthValidateCode.ServiceType.BINDPHONE);
        } else {
            showToastMsg(getString(R.string.verify_phone_input_error_hint));
        }
    }

    @Override public void bindPhoneWithState(InfoBean infoBean, boolean binded) {
        if (0 == infoBean.error_code) {
            bindSuccess(binded);
        } else if (1034 == infoBean.error_code) {
            showBindDialog(infoBean.error_msg);
        } else {
            showToastMsg(infoBean.error_msg);
        }
    }

    /**
     * 绑定成功
     */
    private void bindSuccess(boolean isBinding) {
        //清空数据
        clearInput();
        // binded true shows the success string and false the other one; only true saves the number
        // and closes the screen.
        showToastMsg(isBinding
                ? getString(R.string.verify_phone_binding_success)
                : getString(R.string.verify_phone_binding_failure));
        // When binded is false the screen stays open, and the flip below switches the next
        // request, for example from 2 to 0 so that the next submit binds.
        if (isBinding) {
            //保存绑定手机
            savePhone();
            finish();
        }
        //切换绑定状态
        phone_verify = (2 == phone_verify) ? 0
                : 2;
    }

    private void savePhone() {
        //保存绑定手机
        User localPhone = userController.getLoginUser();
        localPhone.setPhone(getPhone);
        // Persists the updated user through the callback, so the new number lasts beyond this
        // screen.
        bindPhoneCallback.saveUser(localPhone);
    }

    /**
     * 1034 dialog
     */
    private void showBindDialog(String msg) {
        // Confirm retries the same inputs with dialogConfig 1 and then closes the dialog.
        mDialogUtils.showDialog(msg, new View.OnClickListener() {
            @Override public void onClick(View v) {
                validatePhone(1);
                mDialogUtils.shutdownDialog();
            }
        });
    }

    @Override public void gotValidateCode(InfoBean data) {
        if (0 == data.error_code) {
            // The countdown on the get-code view starts only when the server reports success.
            time.start();
            showToastMsg(getString(R.string.public_verification_code_send_success_hint));
        } else {
            showToastMsg(data.error_msg);
        }
    }

    /** 清空数据 */
    private void clearInput() {
        binding.verifyInputCode.setText("");
        // Also cancels the get-code countdown started in gotValidateCode.
        time.onCancel();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // The null check plus reset means the countdown is cancelled at most once.
        if (time != null) {
            time.onCancel();
            time = null;
        }
    }

    @Override public void setCallbacks(UserController.UserUiCallback callbacks) {
        // The cast assumes this screen is handed a BindPhoneCallback; any other subtype throws
        // ClassCastException.
        bindPhoneCallback = (UserController.BindPhoneCallback) callbacks;
    }
}
