/*
 * Changes the logged-in user's password using three fields (old, new and confirm), each with a
 * button that switches its text between masked and plain. Taps are throttled and go either to
 * showPassword, with a fixed index 0, 1 or 2 that picks that field's flag in isShowArr, or to
 * updateUserPassword. updateUserPassword checks the input and sends the old password, the
 * confirmed new password and the user's token through the callback received in setCallbacks.
 * passwordChange closes the screen on success, and the controller attaches the screen in onResume
 * and detaches it in onPause.
 */
package com.solmetix.customer.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.UpdateUserPasswordBinding;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.controller.UserController;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class UpdateUserPasswordActivity extends BaseActivity implements UserController.ChangePwdUi {

    private UpdateUserPasswordBinding binding;
    private UserController userController;
    /**
     * Only used to seed isShowArr; the array holds copies of these booleans, so toggling never
     * changes these fields.
     */
    private boolean isshow1 = true, isshow2 = true, isshow3 = true;
    /**
     * One flag per field: index 0 old, 1 new, 2 confirm. true means the next tap reveals the text,
     * false means it masks it again.
     */
    private final boolean isShowArr[] = new boolean[]{isshow1, isshow2, isshow3};
    private UserController.ChangePwdCallback changePwdCallbacka;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.update_user_password);
        goBackOrange();
        setHeadTitleAndColor_2c3e50AndBgWhite(getString(R.string.user_info_update_password_hint_text));
        init();
    }

    private void init() {
        isShouldHideInput = true;
        userController = SolmeTixApplication.getApplicationHelper().getMainController().getUserController();
        initClick();
    }

    private void initClick() {
        //显示旧密码
        RxView.clicks(binding.updatePasswordShowOld)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        showPassword(0, binding.updatePswOld);
                    }
                });
        //显示新密码
        RxView.clicks(binding.updatePasswordShowNew)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        showPassword(1, binding.updatePswNew);
                    }
                });
        //显示确认新密码
        RxView.clicks(binding.updatePasswordShowAffirm)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        showPassword(2, binding.updatePswOk);
                    }
                });
        //提交修改密码
        RxView.clicks(binding.updatePswBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        updateUserPassword();
                    }
                });
    }

    private void updateUserPassword(){
        // All three values are trimmed, so outer spaces are dropped both for the checks and for
        // what is sent.
        String old = binding.updatePswOld.getText().toString().trim();
        String newstr = binding.updatePswNew.getText().toString().trim();
        String ok = binding.updatePswOk.getText().toString().trim();
        // Checks stop at the first failure: each field empty in turn, then new or confirm shorter
        // than 6, then a mismatch. E.g. new "abc123" and confirm "abc124" both pass the length
        // check and fail on the mismatch.
        if ("".equals(old)){
            showToastMsg(getString(R.string.upate_user_old_password_input_hint));
        }else if ("".equals(newstr)){
            showToastMsg(getString(R.string.upate_user_new_password_input_hint));
        }else if ("".equals(ok)){
            showToastMsg(getString(R.string.update_user_affirm_new_input_no_data_hint));
        }else if (newstr.length()<6||ok.length()<6){
            showToastMsg(getString(R.string.user_login_password_lenght_hint));
        }else if (!newstr.equals(ok)){
            showToastMsg(getString(R.string.update_user_password_new_and_affirm_inconsistent));
        }else {

            // ok equals newstr at this point, so sending the confirm value sends the new password.
            changePwdCallbacka.changePwd(old,ok,userController.getLoginUser().getToken());
        }
    }

    private void showPassword(int position, EditText view) {
        String passwordStr = view.getText().toString().trim();
        // An empty field only shows a hint; its flag is not flipped, so the next tap still does
        // the same thing.
        if ("".equals(passwordStr)) {
            showToastMsg(getString(R.string.public_look_password_hint_text));
        } else {
            // When the flag is true, HideReturnsTransformationMethod shows plain text; otherwise
            // PasswordTransformationMethod masks it. The flag is then flipped for the next tap.
            view.setTransformationMethod(isShowArr[position] ?
                    HideReturnsTransformationMethod.getInstance() :
                    PasswordTransformationMethod.getInstance());
            isShowArr[position] = !isShowArr[position];
            // Puts the cursor back at the end of the text after the switch.
            view.setSelection(view.getText().length());
        }
    }


    @Override
    public void passwordChange(InfoBean infoBean) {
        if (infoBean.error_code!=0){
            showToastMsg(infoBean.error_msg);
        }else {
            UpdateUserPasswordActivity.this.finish();
        }
    }

    @Override
    public void setCallbacks(UserController.UserUiCallback callbacks) {
        // Downcast; the object passed in must be a ChangePwdCallback or this throws
        // ClassCastException.
        changePwdCallbacka = (UserController.ChangePwdCallback) callbacks;
    }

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
}
