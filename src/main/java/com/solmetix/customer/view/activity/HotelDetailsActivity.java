/*
 * Shows the hotel that the UserController holds as selected and, depending on the TYPE intent
 * extra, lets the user add it as a common hotel. The hotel and type are read again on every
 * onResume, while this screen is attached to the controller, and filled into the views. Confirming
 * sends addHotel through the callback from setCallbacks. The reply in hotelAdded either shows the
 * error or confirms the add and opens CommonHoteActivity.
 */
package com.solmetix.customer.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.HoteDetailsBinding;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.controller.UserController;
import com.solmetix.lclib.models.dao.Hotel;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 常用酒店详情
 */
public class HotelDetailsActivity extends BaseActivity implements UserController.UserModifyHotelUi {
    private HoteDetailsBinding binding;
    private UserController userController;
    private Hotel bean;
    private int hotelType;
    private UserController.UserHotelCallback userHotelCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.hote_details);
        goBackOrange();
        setHeadBgByWhite();
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        userController.attachUi(this);
        bean = userController.getSelectedHotel();
        // TYPE defaults to 1, the detail view with the confirm button hidden. Any other value,
        // such as 0 from HoteSearchActivity, shows the add title and the confirm button.
        hotelType = getIntent().getIntExtra("TYPE", 1);
        setDataToView(bean);
    }

    private void setDataToView(Hotel bean) {
        boolean showType = hotelType == 1 ? true : false;
        setHeadTitleAndColor_2c3e50(getString(showType ? R.string.hotel_detail_title : R.string.add_hotel_activity_title));
        binding.hoteDetailChineseName.setText(bean.getCn_name());
        binding.hoteDetailEnglishName.setText(bean.getEn_name());
        binding.hoteDetailAddress.setText(bean.getAddress());
        binding.hoteDetailPhone.setText(bean.getPhone());
        binding.confirmHote.setVisibility(showType ? View.GONE : View.VISIBLE);
    }

    private void init() {
        userController = SolmeTixApplication.getApplicationHelper().getMainController().getUserController();

        // Clicks within 500 ms of an accepted one are dropped, so a double tap sends one add
        // request.
        RxView.clicks(binding.confirmHote).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                addHote();
            }
        });
    }

    private void addHote() {
        // Without a selected hotel nothing is sent. Otherwise its Chinese name, address, phone and
        // id are sent, with a fixed 1 as the last argument.
        if (bean != null)
            userHotelCallback.addHotel(bean.getCn_name(), bean.getAddress(), bean.getPhone(), bean.getHotel_id(), 1);
    }

    @Override
    public void hotelAdded(InfoBean data) {
        // A non-zero error_code keeps the user on this screen and shows the server's message.
        if (data.error_code != 0) {
            showToastMsg(data.error_msg);
            return;
        }
        showToastMsg(getString(R.string.common_hotel_add_success_hint));
        startActivity(new Intent(this, CommonHoteActivity.class));//添加成功跳转到常用酒店页面
    }

    @Override
    public void hotelEdited(InfoBean data) {

    }

    @Override
    public void setCallbacks(UserController.UserUiCallback callbacks) {
        userHotelCallback = (UserController.UserHotelCallback) callbacks;
    }

    @Override
    protected void onPause() {
        super.onPause();
        userController.detachUi(this);
    }
}
