/*
 * Profile screen that shows the logged-in user's nickname and phone and has three rows that open
 * the nickname, password and phone-verification screens. The text is set in onResume rather than
 * onCreate, so a nickname changed on the edit screen shows up when the user comes back here.
 * onResume relies on userController, which init sets during onCreate.
 */
package com.solmetix.customer.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.UserInfoBinding;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.lclib.controller.UserController;
import com.solmetix.lclib.models.dao.User;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class UserInfoActivity extends BaseActivity {

    private UserInfoBinding binding;
    private UserController userController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.user_info);
        goBackOrange();
        setHeadTitleAndColor_2c3e50AndBgWhite(getString(R.string.user_info_title_text));
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so the values match the user object after a child screen
        // returns.
        User user = userController.getLoginUser();
        binding.userInfoName.setText(user.getNickname());
        binding.userInfoPhone.setText(user.getPhone());
    }

    private void init() {
        userController = SolmeTixApplication.getApplicationHelper().getMainController().getUserController();

        // Each row passes at most one tap per 500 ms, so a quick double tap opens its screen once.
        RxView.clicks(binding.userInfoUpdateName)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        startActivity(new Intent(UserInfoActivity.this, UpdateUserNameActivity.class));
                    }
                });

        RxView.clicks(binding.userInfoUpdatePsw)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        startActivity(new Intent(UserInfoActivity.this, UpdateUserPasswordActivity.class));
                    }
                });

        // Opens the phone-verification screen; this screen only reads the phone again when it
        // resumes.
        RxView.clicks(binding.userInfoUpdatePhone)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        startActivity(new Intent(UserInfoActivity.this, VerifyPhoneActivity.class));
                    }
                });




    }
}
