/*
 * Registers a new account by phone number or email, on a layout bound as ForgetUserPasswordBinding
 * that init relabels for registration and extends with an underlined agreement link. Throttled
 * clicks drive requesting a code, toggling password visibility and submitting. All requests go
 * through the UserCreateCallback stored by setCallbacks. Replies arrive in gotValidateCode and
 * userCreated, and the activity registers with the UserController in onResume and unregisters in
 * onPause. A successful code request starts the TimeCount countdown on the get-code view, and
 * onDestroy cancels it.
 */
package com.solmetix.customer.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.ForgetUserPasswordBinding;
import com.solmetix.customer.model.util.StringTool;
import com.solmetix.customer.model.util.TimeCount;
import com.solmetix.customer.model.util.VerifyTool;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.userJson.UserBean;
import com.solmetix.lclib.controller.UserController;
import com.solmetix.lclib.tasks.user.FecthValidateCode;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 注册界面
 */
public class UserRegisterActivity extends BaseActivity implements UserController.CreateUi {
    private ForgetUserPasswordBinding binding;
    /**
     * Starts true, so the first eye tap reveals the password; it is flipped after each successful
     * toggle.
     */
    private boolean isShowPassword = true;//是否显示密码
    private UserController userController;
    private UserController.UserCreateCallback userCreateCallback;
    /**
     * Countdown bound to the get-code view: created in init, started only after a successful code
     * request, cancelled and nulled in onDestroy.
     */
    private TimeCount time;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(UserRegisterActivity.this,
                R.layout.forget_user_password);
        init();
    }

    private void init() {
        isShouldHideInput = true;
        userController =
                SolmeTixApplication.getApplicationHelper().getMainController().getUserController();
        time = new TimeCount(binding.forgetGetVc);
        binding.forgetGetVc.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The button text is replaced and the agreement view is made visible, because the layout
        // is shared and this screen needs the registration wording and link.
        binding.forgetPswBtn.setText(getString(R.string.user_register_btn_text));
        binding.userAgreement.setVisibility(View.VISIBLE);
        // Html.fromHtml draws the second string coloured and underlined after the first so it
        // reads as a link, but a tap anywhere on the view opens WebActivity.
        binding.userAgreement.setText(Html.fromHtml(
                getString(R.string.user_register_AgreementHead)
                        + "<font color='#ff7200'><u>"
                        + getString(R.string.user_register_AgreementFool)
                        + "</u></font>"));
        initclick();
    }

    private void initclick() {
        //返回
        RxView.clicks(binding.registerOrForgetPasswordBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override public void call(Void aVoid) {
                        finish();
                    }
                });
        //使用协议
        RxView.clicks(binding.userAgreement).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override public void call(Void aVoid) {
                        startActivity(new Intent(UserRegisterActivity.this, WebActivity.class));
                    }
                });

        //获取验证码
        RxView.clicks(binding.forgetGetVc).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override public void call(Void aVoid) {
                        getVC();
                    }
                });

        //立即注册
        RxView.clicks(binding.forgetPswBtn).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override public void call(Void aVoid) {
                        phoneOrEmailRegister();
                    }
                });
        //显示或者隐藏明文密码
        RxView.clicks(binding.forgetShowPsw).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override public void call(Void aVoid) {
                        showPassword();
                    }
                });
    }

    /**
     * 显示密码
     */
    private void showPassword() {
        String password = binding.forgetNewPsw.getText().toString().trim();
        // An empty or whitespace-only password shows a hint and returns, leaving the input type,
        // icon and flag unchanged.
        if ("".equals(password)) {
            showToastMsg(getString(R.string.public_look_password_hint_text));
            return;
        } else {
            //切换后将EditText光标置于末尾
            binding.forgetNewPsw.setInputType(
                    isShowPassword ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                            : InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            binding.forgetNewPsw.setSelection(binding.forgetNewPsw.getText().length());
            //切换背景
            binding.forgetShowPsw.setImageResource(
                    isShowPassword ? R.drawable.lc_login_view : R.drawable.lc_login_view_hide);
            // Flipped last, after the input type and icon were both chosen from the old value, so
            // each tap reverses the one before.
            isShowPassword = !isShowPassword;
        }
    }

    /**
     * 手机号或邮箱注册
     */
    private void phoneOrEmailRegister() {
        // All three inputs are trimmed before checking, so surrounding spaces are neither
        // validated nor sent.
        String phoneOrEmail = binding.forgetPswPhone.getText().toString().trim();
        String verificationCode = binding.forgetPswVc.getText().toString().trim();
        String password = binding.forgetNewPsw.getText().toString().trim();

        int password_length = password.length();
        // The checks stop at the first failure, in the order account, code, empty password, then
        // length. The length must be 6 to 15 characters inclusive: 5 or 16 is rejected, while 6
        // and 15 pass.
        if (StringTool.isEmpty(phoneOrEmail)) {
            showToastMsg(getString(R.string.user_login_judgment_name_hint));
            return;
        } else if ("".equals(verificationCode)) {
            showToastMsg(getString(R.string.user_register_input_verification_code));
            return;
        } else if ("".equals(password)) {
            showToastMsg(getString(R.string.user_login_password_hint_text));
            return;
        } else if (password_length < 6 || password_length > 15) {
            showToastMsg(getString(R.string.user_login_password_lenght_hint));
            return;
        } else {
            // The account type is inferred from the text: EMAIL when VerifyTool.isEmail accepts
            // it, otherwise PHONE, and no phone format is checked here. The server's answer
            // arrives in userCreated.
            userCreateCallback.create(phoneOrEmail, VerifyTool.isEmail(phoneOrEmail)
                    ? UserController.UserType.EMAIL : UserController.UserType.PHONE,
                    verificationCode, password);
        }
    }

    /**
     * 获取验证码
     */
    private void getVC() {
        String phoneOrEmail = binding.forgetPswPhone.getText().toString().trim();
        // Only emptiness is checked before a code is requested. The type uses the same
        // email-or-phone inference as registration, with the REGISTER service type.
        if ("".equals(phoneOrEmail)) {
            showToastMsg(getString(R.string.user_login_judgment_name_hint));
        } else {
            userCreateCallback.getValidateCode(phoneOrEmail, VerifyTool.isEmail(phoneOrEmail)
                    ? UserController.UserType.EMAIL : UserController.UserType.PHONE,
                    FecthValidateCode.ServiceType.REGISTER);
        }
    }

    @Override public void userCreated(UserBean user) {
        // On error_code 0, showDefaultPage is called on the getDisplay_2 display and then the
        // screen finishes; otherwise error_msg is shown and the form stays filled.
        if (0 == user.error_code) {
            getDisplay_2().showDefaultPage();
            finish();
        } else {
            showToastMsg(user.error_msg);
        }
    }

    @Override public void gotValidateCode(InfoBean info) {
        if (0 == info.error_code) {
            // The countdown starts only when the server reports success; a failure just shows
            // error_msg.
            time.start();
            showToastMsg(
                    getString(R.string.public_verification_code_send_success_hint));
        } else {
            showToastMsg(info.error_msg);
        }
    }

    @Override public void setCallbacks(UserController.UserUiCallback callbacks) {
        // The cast assumes this screen is handed a UserCreateCallback; any other subtype throws
        // ClassCastException.
        userCreateCallback = (UserController.UserCreateCallback) callbacks;
    }

    @Override protected void onResume() {
        super.onResume();
        // Registers with the shared controller on each resume; onPause removes it.
        userController.attachUi(this);
    }

    @Override protected void onPause() {
        super.onPause();
        userController.detachUi(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // The null check plus reset means the countdown is cancelled at most once.
        if (time != null) {
            time.onCancel();
            time = null;
        }
    }
}
