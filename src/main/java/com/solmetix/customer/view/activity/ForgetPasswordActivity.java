/*
 * Resets a forgotten password using an account that can be a phone number or an email address. The
 * user requests a verification code for the account, then submits the code with a new password.
 * Each button click is throttled and passes through local checks before calling the user
 * controller callback supplied in setCallbacks. Replies come back in gotValidateCode, which starts
 * the resend countdown on success, and in pwdReseted, which closes the screen on success. The
 * activity attaches to the controller on resume and detaches on pause. The countdown is cancelled
 * in onDestroy.
 */
package com.solmetix.customer.view.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputType;

import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.ForgetUserPasswordBinding;
import com.solmetix.customer.model.util.TimeCount;
import com.solmetix.customer.model.util.VerifyTool;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.controller.UserController;
import com.solmetix.lclib.tasks.user.FecthValidateCode;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ForgetPasswordActivity extends BaseActivity implements UserController.FindbackPwdUi {
    ForgetUserPasswordBinding binding;

    /**
     * True means the next eye-button tap reveals the password; showPassword flips it after every
     * tap that has text to act on.
     */
    private boolean isShowPassword = true;

    private TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.forget_user_password);
        init();
    }

    private void init() {
        isShouldHideInput = true;
        userController = SolmeTixApplication.getApplicationHelper().getMainController().getUserController();
        binding.forgetGetVc.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Built over the get-code view; it is started only after the server confirms that a code
        // was sent.
        time = new TimeCount(binding.forgetGetVc);
        initClick();
    }

    private void initClick() {
        // throttleFirst passes only the first click in each 500 ms window, so a double tap does
        // not send two requests.
        RxView.clicks(binding.registerOrForgetPasswordBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxView.clicks(binding.forgetGetVc).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getVC();
            }
        });
        RxView.clicks(binding.forgetShowPsw).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                showPassword();
            }
        });
        RxView.clicks(binding.forgetPswBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ForgetPassword();
            }
        });
    }

    //  显示和隐藏密码
    private void showPassword() {
        String password = binding.forgetNewPsw.getText().toString().trim();
        if ("".equals(password)) {
            showToastMsg(getString(R.string.public_look_password_hint_text));
        } else {
            // On the first tap the flag is true, so the field switches to visible text and the
            // icon to lc_login_view; the next tap restores the masked type.
            binding.forgetNewPsw.setInputType(isShowPassword ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Puts the cursor back at the end of the text after the input type changes.
            binding.forgetNewPsw.setSelection(binding.forgetNewPsw.getText().length());
            binding.forgetShowPsw.setImageResource(isShowPassword ? R.drawable.lc_login_view : R.drawable.lc_login_view_hide);
            isShowPassword = !isShowPassword;
        }
    }

    private void getVC() {
        String phone = binding.forgetPswPhone.getText().toString().trim();
        if ("".equals(phone)) {
            showToastMsg(getString(R.string.user_login_judgment_name_hint));
        } else {
            if (!VerifyTool.isVerifyAccount(phone)) {
                showToastMsg(getString(R.string.forget_password_verification_name_hint));
            } else {
                // The account type is picked by VerifyTool.isEmail, so one field serves both email
                // and phone accounts.
                userCreateCallback.getValidateCode(phone, VerifyTool.isEmail(phone) ? UserController.UserType.EMAIL : UserController.UserType.PHONE, FecthValidateCode.ServiceType.FINDBACKPASSWORD);
            }
        }
    }

    //忘记密码
    private void ForgetPassword() {
        String phone = binding.forgetPswPhone.getText().toString().trim();
        String valiant_code = binding.forgetPswVc.getText().toString().trim();
        String password = binding.forgetNewPsw.getText().toString().trim();
        // Length is taken from the trimmed password, so surrounding spaces do not count.
        int len = password.length();
        // The checks run in order: account, code, password format, then length. Only the first
        // failing check shows a toast.
        if ("".equals(phone) || !VerifyTool.isVerifyAccount(phone)) {
            showToastMsg(getString(R.string.forget_password_verification_name_hint));
        } else {
            if ("".equals(valiant_code)) {
                showToastMsg(getString(R.string.user_register_input_verification_code));
            } else {
                if ("".equals(password) || !VerifyTool.verifyPassword(password)) {
                    showToastMsg(getString(R.string.new_password_error_hint));
                } else {
                    // 密码长度
                    if (len < 6 || len > 15) {
                        showToastMsg(getString(R.string.user_login_password_lenght_hint));
                    } else {
                        userCreateCallback.findbackPwd(phone, VerifyTool.isEmail(phone) ? UserController.UserType.EMAIL : UserController.UserType.PHONE, valiant_code, password);
                    }
                }
            }
        }
    }

    @Override
    public void pwdReseted(InfoBean infoBean) {
        if (infoBean.error_code == 0) {
            finish();
            showToastMsg(getString(R.string.forget_password_success_hint));
        } else {
            showToastMsg(infoBean.error_msg);
        }
    }

    @Override
    public void gotValidateCode(InfoBean info) {
        if (info.error_code == 0) {
            // The countdown starts only after the server accepts the request; on failure the
            // server message is shown and the link stays as it was.
            time.start();
            showToastMsg(getString(R.string.public_verification_code_send_success_hint));
        } else {
            showToastMsg(info.error_msg);
        }
    }

    @Override
    public void setCallbacks(UserController.UserUiCallback callbacks) {
        this.userCreateCallback = (UserController.FindbackPwdCallback) callbacks;
    }

    UserController userController;
    UserController.FindbackPwdCallback userCreateCallback;


    @Override
    protected void onResume() {
        super.onResume();
        userController.attachUi(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        userController.detachUi(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops the countdown from updating the view after the activity is
        // gone.
        if (time != null) {
            time.onCancel();
            time = null;
        }
    }
}
