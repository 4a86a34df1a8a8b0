/*
 * Lists the user's frequent hotels with pull-to-refresh and load-more, and deletes a hotel after a
 * confirmation dialog. onResume attaches to the user controller and fetches the list.
 * fetchedHotels replaces the hotels held here and appendedHotels adds to them, both through
 * parseData. A successful delete triggers a full refetch, the add button opens the hotel search
 * screen, and onPause detaches from the controller.
 */
package com.solmetix.customer.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.CommonUserBinding;
import com.solmetix.customer.model.adapter.CommonHoteAdapter;
import com.solmetix.customer.model.util.DialogUtils;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.userJson.HotelsBean;
import com.solmetix.lclib.controller.UserController;
import com.solmetix.lclib.models.dao.Hotel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 常客酒店列表
 */
public class CommonHoteActivity extends BaseActivity implements UserController.UserHotelUi {

    private CommonUserBinding binding;

    private UserController userController;
    private UserController.UserHotelCallback userHotelCallback;

    private CommonHoteAdapter mAdapter;
    /**
     * The same list object is given to the adapter: a refresh clears it and load-more adds to it.
     */
    private List<Hotel> mList = new ArrayList<>();

    //提示dialog
    private DialogUtils dialogUtils;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.common_user);
        goBackOrange();
        setHeadTitleAndColor_2c3e50AndBgWhite(getString(R.string.common_hotel_activity_head_title));
        init();
    }

    private void init() {
        userController = SolmeTixApplication.getApplicationHelper().getMainController().getUserController();

        dialogUtils = new DialogUtils(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.commonUserList.setLayoutManager(layoutManager);
        binding.addCommonUser.setText(getString(R.string.common_hotel_add_hint_text));

        binding.commonUserList.setLoadMore(true);
        binding.commonUserList.setMaterialRefreshListener(mMaterialRefreshListener);

        mAdapter = new CommonHoteAdapter(mList,this,mDeteleHotelById);
        binding.commonUserList.setAdapter(mAdapter);

        //新增常用酒店
        RxView.clicks(binding.addCommonUser).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        startActivity(new Intent(CommonHoteActivity.this,HoteSearchActivity.class));
                    }
                });
    }


    private MaterialRefreshListener mMaterialRefreshListener = new MaterialRefreshListener() {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            // The null check covers a refresh gesture that arrives before attachUi has supplied
            // the callback.
            if(null != userHotelCallback)
                userHotelCallback.fetchHotels();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            // Passes how many hotels are already held; with 20 loaded it passes 20.
            userHotelCallback.appendHotels(mList.size());
        }
    };


    @Override
    public void fetchedHotels(HotelsBean data) {
        // The refresh spinner is stopped first so it ends even when the result carries an error.
        binding.commonUserList.finishRefresh();
        showErrorToast(data);
        parseData(data,true);
    }

    @Override
    public void appendedHotels(HotelsBean data) {
        binding.commonUserList.finishRefreshLoadMore();
        showErrorToast(data);
        parseData(data,false);
    }

    public void showErrorToast(HotelsBean data) {
        if (data.error_code != 0) {
            showToastMsg(data.error_msg);
        }
    }

    private void parseData(HotelsBean data,boolean isTrue) {
        // true comes from a full fetch and clears the old hotels; false comes from load-more and
        // keeps them, so 20 held plus 10 appended gives 30.
        if(isTrue) mList.clear();

        for (Hotel hotel : data.data.hotel_list){
            mList.add(hotel);
        }

        mAdapter.setList(mList);
        // The list is hidden when no hotels are held.
        binding.commonUserList.setVisibility(mList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hotelDeleted(InfoBean data) {
        if (data.error_code != 0){
            showToastMsg(data.error_msg);
        } else {
            // After a delete the whole list is fetched again instead of removing the hotel
            // locally.
            userHotelCallback.fetchHotels();
            showToastMsg(getString(R.string.common_hotel_delete_success_hint));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        userController.attachUi(this);
        // Relies on attachUi having set userHotelCallback through setCallbacks just before.
        userHotelCallback.fetchHotels();
    }


    @Override
    protected void onPause() {
        super.onPause();
        userController.detachUi(this);
    }

    @Override
    public void setCallbacks(UserController.UserUiCallback callbacks) {
        userHotelCallback = (UserController.UserHotelCallback) callbacks;
    }


    private CommonHoteAdapter.DeteleHotelById mDeteleHotelById = new CommonHoteAdapter.DeteleHotelById() {

        @Override
        public void detelHotel(final int id) {

            // The hotel id is captured for the confirm button. The delete request is sent only
            // when the user confirms, and the dialog is closed after it is sent.
            dialogUtils.showDialog(getString(R.string.common_hotel_delete_hint_text), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    userHotelCallback.deleteHotel(id);
                    dialogUtils.shutdownDialog();
                }
            });
        }
    };

}
