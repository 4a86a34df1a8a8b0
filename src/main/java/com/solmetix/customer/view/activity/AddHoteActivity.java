/*
 * Collects a hotel's name, address and phone, checks them locally, and hands them to the user
 * controller's hotel callback. The result comes back through hotelAdded or hotelEdited. The screen
 * attaches to the shared UserController in onResume and detaches in onPause. The controller
 * supplies the callback through setCallbacks, which is the object the save button uses.
 */
package com.solmetix.customer.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.AddHoteBinding;
import com.solmetix.customer.model.util.VerifyTool;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.controller.UserController;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class AddHoteActivity extends BaseActivity implements UserController.UserModifyHotelUi {
    private AddHoteBinding binding;
    private UserController userController;
    private int hote_id;
    private UserController.UserHotelCallback userHotelCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.add_hote);
        isShouldHideInput = true;
        goBackOrange();
        setHeadTitleAndColor_2c3e50AndBgWhite(getString(R.string.add_hotel_activity_title));
        init();
    }

    private void init() {
        userController = SolmeTixApplication.getApplicationHelper().getMainController().getUserController();
        // throttleFirst takes the first click in each 2000 ms window and drops the rest, so a
        // quick double tap submits only once.
        RxView.clicks(binding.addHoteBtn).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                updateHoteInfo();
            }
        });
    }

    /**
     * The checks run in order: name, English-only name, address, then phone. The first failing
     * check shows its own hint toast and nothing is sent. For example, an empty address with a
     * valid name stops at the address hint, even if the phone is also empty.
     */
    private void updateHoteInfo() {
        String hote_name = binding.addHotelNameInput.getText().toString().trim();
        String hote_address = binding.addHotelAddressInput.getText().toString().trim();
        String hote_phone = binding.addHotelPhoneInput.getText().toString().trim();
        if ("".equals(hote_name)) {
            showToastMsg(getString(R.string.add_hotel_xml_name_input_hint));
        } else if (!VerifyTool.isEnglish(hote_name)) {
            showToastMsg(getString(R.string.add_hotel_verfiy_name_isEnglish));
        } else if ("".equals(hote_address)) {
            showToastMsg(getString(R.string.add_hotel_xml_address_input_hint));
        } else if ("".equals(hote_phone)) {
            showToastMsg(getString(R.string.add_hotel_xml_phone_input_hint));
        } else {
            // This call depends on setCallbacks having already stored the controller's callback.
            userHotelCallback.addHotel(hote_name, hote_address,hote_phone, hote_id,0);
        }
    }

    @Override
    public void hotelAdded(InfoBean data) {
        // An error_code of 0 means success; any other value shows the message the server returned.
        if (data.error_code != 0) {
            showToastMsg(data.error_msg);
        }else {
            // On success this opens the hotel list screen without finishing this one.
            startActivity(new Intent(this, CommonHoteActivity.class));
        }
    }

    @Override
    public void hotelEdited(InfoBean data) {
        if (data.error_code != 0) {
            showToastMsg(data.error_msg);
        }
    }

    @Override
    public void setCallbacks(UserController.UserUiCallback callbacks) {
        // The cast throws ClassCastException if the controller hands over a callback that is not a
        // UserHotelCallback.
        userHotelCallback = (UserController.UserHotelCallback) callbacks;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attaching here and detaching in onPause keeps each resume matched with exactly one
        // pause.
        userController.attachUi(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        userController.detachUi(this);
    }
}
