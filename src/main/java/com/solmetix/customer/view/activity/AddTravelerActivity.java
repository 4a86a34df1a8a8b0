/*
 * Takes a traveler's name plus the last and first name fields, rejects empty ones, and sends them
 * through the user controller's traveler callback. It closes itself once addTraveler reports
 * success. The screen attaches to UserController in onResume and detaches in onPause. The callback
 * it uses is handed in through setCallbacks.
 */
package com.solmetix.customer.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.AddCommonUserBinding;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.controller.UserController;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class AddTravelerActivity extends BaseActivity implements UserController.UserAddTravelerUi {
    private AddCommonUserBinding binding;
    private UserController userController;
    private UserController.UserTravelerCallback userTravelerCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.add_common_user);
        isShouldHideInput = true ;
        goBackOrange();
        setHeadTitleAndColor_2c3e50AndBgWhite(getString(R.string.add_common_user_title_text));
        init();
    }

    private void init() {
        userController = SolmeTixApplication.getApplicationHelper().getMainController().getUserController();
        // Only the first click in each 500 ms window reaches saveCommonUser, which filters out
        // accidental repeated taps.
        RxView.clicks(binding.addUserSaveBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                saveCommonUser();
            }
        });
    }

    /**
     * The fields are checked in the order name, last name, first name, and only the first empty
     * one is reported. Each value is trimmed first, so a field holding only spaces counts as
     * empty.
     */
    private void saveCommonUser() {
        String name = binding.addUserChName.getText().toString().trim();
        String last_name = binding.addUserLastName.getText().toString().trim();
        String first_name = binding.addUserFirstName.getText().toString().trim();
        if ("".equals(name)) {
            showToastMsg(getString(R.string.add_traveler_name_is_air));
        }else if ("".equals(last_name)) {
            showToastMsg(getString(R.string.add_traveler_last_name_is_air));
        }else if ("".equals(first_name)) {
            showToastMsg(getString(R.string.add_traveler_first_name_is_air));
        }else {
            // All three values are non-empty here. The request is sent through the callback stored
            // by setCallbacks.
            userTravelerCallback.addTraveler(name , last_name , first_name);
        }
    }

    @Override
    public void addTraveler(InfoBean infoBean) {
        // A nonzero error_code keeps the screen open with the server message. Zero finishes the
        // screen and returns to the previous one.
        if (infoBean.error_code != 0) {
            showToastMsg(infoBean.error_msg);
        }else {
            finish();
        }
    }

    @Override
    public void setCallbacks(UserController.UserUiCallback userUiCallback) {
        // A callback of any other type makes this cast throw ClassCastException.
        userTravelerCallback = (UserController.UserTravelerCallback)userUiCallback;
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
