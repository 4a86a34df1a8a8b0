/*
 * Signs a user in with a name and password. Each tappable view in the binding is wired to a
 * throttled click stream, and a valid form is passed to the UserLoginCallback that arrives through
 * setCallbacks. The activity registers itself with the shared UserController in onResume and
 * unregisters in onPause. The result comes back in userLogined, which closes the screen on
 * error_code 0 and otherwise shows the server message.
 */
package com.solmetix.customer.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputType;

import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.UserLoginBinding;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.lclib.catretro.bean.userJson.UserBean;
import com.solmetix.lclib.controller.UserController;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class UserLoginActivity extends BaseActivity implements UserController.LoginUi {
    private UserLoginBinding binding;
    /** 是否显示密码 */
    private boolean isShowPassword = true;
    private UserController userController;
    /**
     * Null until setCallbacks casts the generic UserUiCallback into it; userLogin calls it
     * directly.
     */
    private UserController.UserLoginCallback userCreateCallback;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.user_login);
        init();
    }

    private void init() {
        isShouldHideInput = true;
        userController =
                SolmeTixApplication.getApplicationHelper().getMainController().getUserController();
        // setFlags replaces the paint's flags with just the underline flag, so the register and
        // forgot-password texts are drawn underlined.
        binding.userRegister.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.forgetPassword.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        initClick();
    }

    private void initClick() {
        // throttleFirst passes the first click and drops any more in the next 500 ms, so a double
        // tap does not finish, submit or open a screen twice; every handler here uses the same
        // window.
        RxView.clicks(binding.userLoginBack).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override public void call(Void aVoid) {
                        finish();
                    }
                });

        RxView.clicks(binding.userLoginBtn).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override public void call(Void aVoid) {
                        userLogin();
                    }
                });

        //去注册
        RxView.clicks(binding.userRegister).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override public void call(Void aVoid) {
                        startActivity(new Intent(UserLoginActivity.this, UserRegisterActivity.class));
                    }
                });
        //忘记密码
        RxView.clicks(binding.forgetPassword).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override public void call(Void aVoid) {
                        startActivity(new Intent(UserLoginActivity.this, ForgetPasswordActivity.class));
                    }
                });

        RxView.clicks(binding.userLoginEye).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override public void call(Void aVoid) {
                        showPassWord();
                    }
                });
    }

    private void showPassWord() {
        String password = binding.loginPassword.getText().toString().trim();
        // An empty or whitespace-only password shows a hint and returns, leaving the icon, input
        // type and isShowPassword unchanged.
        if ("".equals(password)) {
            showToastMsg(getString(R.string.public_look_password_hint_text));
            return;
        } else {
            //切换背景
            binding.userLoginEye.setImageResource(
                    isShowPassword ? R.drawable.lc_login_view : R.drawable.lc_login_view_hide);
            //切换后将EditText光标置于末尾
            binding.loginPassword.setInputType(
                    isShowPassword ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                            : InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            binding.loginPassword.setSelection(binding.loginPassword.getText().length());
            // The flag is flipped only after the icon and input type were both picked from the old
            // value, so each tap undoes the previous one: true gives visible text, false gives
            // masked text.
            isShowPassword = !isShowPassword;
        }
    }

    private void userLogin() {
        // Both inputs are trimmed, so "  abc123 " is checked and sent as "abc123".
        String userName = binding.loginName.getText().toString().trim();
        String password = binding.loginPassword.getText().toString().trim();
        // The checks run in the order name, empty password, then length, and the first failure
        // shows its hint and stops; "abc12" (5 characters) is rejected, 6 or more passes, and
        // there is no upper limit here.
        if ("".equals(userName)) {
            showToastMsg(getString(R.string.user_login_judgment_name_hint));
            return;
        } else if ("".equals(password)) {
            showToastMsg(getString(R.string.user_login_password_hint_text));
            return;
        } else if (password.length() < 6) {
            showToastMsg(getString(R.string.user_login_password_lenght_hint));
            return;
        }
        // Depends on setCallbacks having stored the callback; the outcome is delivered later to
        // userLogined.
        userCreateCallback.login(userName, password);
    }

    @Override protected void onResume() {
        super.onResume();
        // Registers this screen with the shared controller each time it comes to the front;
        // onPause removes it again.
        userController.attachUi(this);
    }

    @Override protected void onPause() {
        super.onPause();
        userController.detachUi(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    @Override public void setCallbacks(UserController.UserUiCallback callbacks) {
        // The cast assumes a login screen is handed a UserLoginCallback; any other subtype throws
        // ClassCastException here.
        userCreateCallback = (UserController.UserLoginCallback) callbacks;
    }

    @Override public void userLogined(UserBean user) {
        // error_code 0 means success and closes the screen; any other code shows error_msg and
        // keeps the form for another try.
        if (0 == user.error_code) {
            finish();
        } else {
            showToastMsg(user.error_msg);
        }
    }
}
