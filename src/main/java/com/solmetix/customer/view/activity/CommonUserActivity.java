/*
 * Lists the user's frequent travelers with pull-to-refresh and load-more, and deletes a traveler
 * after a confirmation dialog. onResume attaches to the user controller and fetches the travelers.
 * fetchedTravelers replaces the held list and appendedTravelers adds to it, both through
 * parseData. A successful delete shows a toast and refetches the whole list, the add button opens
 * the add-traveler screen, and onPause detaches from the controller.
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
import com.solmetix.customer.model.adapter.CommonUserAdapter;
import com.solmetix.customer.model.util.DialogUtils;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.userJson.TravelerBean;
import com.solmetix.lclib.controller.UserController;
import com.solmetix.lclib.models.dao.Traveler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 常客列表
 */
public class CommonUserActivity extends BaseActivity implements UserController.UserTravelerUi {

    private CommonUserBinding binding;

    private UserController userController;
    private UserController.UserTravelerCallback userTravelerCallback;

    private CommonUserAdapter mAdapter;
    /**
     * The same list object is shared with the adapter; a refresh clears it and load-more adds to
     * it.
     */
    private List<Traveler> travelersList = new ArrayList<>();

    //提示dialog
    private DialogUtils dialogUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.common_user);
        goBackOrange();
        setHeadTitleAndColor_2c3e50AndBgWhite(getString(R.string.common_user_activity_head_title));
        init();
    }

    private void init() {
        userController = SolmeTixApplication.getApplicationHelper().getMainController().getUserController();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.commonUserList.setLayoutManager(layoutManager);

        binding.commonUserList.setLoadMore(true);
        binding.commonUserList.setMaterialRefreshListener(mMaterialRefreshListener);

        dialogUtils = new DialogUtils(this);

        mAdapter = new CommonUserAdapter(travelersList,this,mDeleteTravle);
        binding.commonUserList.setAdapter(mAdapter);

        //新增常用旅客
        RxView.clicks(binding.addCommonUser).throttleFirst(500, TimeUnit.MILLISECONDS)
                              .subscribe(new Action1<Void>() {
                                  @Override
                                  public void call(Void aVoid) {
                                      startActivity(new Intent(CommonUserActivity.this,AddTravelerActivity.class));
                                  }
                              });

    }

    private MaterialRefreshListener mMaterialRefreshListener = new MaterialRefreshListener() {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            // The null check covers a refresh gesture that comes before attachUi has delivered the
            // callback.
            if(null != userTravelerCallback)
                userTravelerCallback.fetchTravelers();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);

            // Passes the number of travelers already held; with 15 loaded it passes 15.
            userTravelerCallback.appendedTravelers(travelersList.size());
        }
    };


    @Override
    public void fetchedTravelers(TravelerBean data) {
        // The spinner is stopped before anything else so it ends even on an error result.
        binding.commonUserList.finishRefresh();
        showErrorToast(data);
        parseData(data,true);
    }

    @Override
    public void appendedTravelers(TravelerBean data) {
        binding.commonUserList.finishRefreshLoadMore();
        showErrorToast(data);
        parseData(data,false);
    }

    private void showErrorToast(TravelerBean data) {
        if(data.error_code != 0){
            showToastMsg(data.error_msg);
        }
    }

    private void parseData(TravelerBean data,boolean isTrue) {
        // true comes from a full fetch and clears the list first; false comes from load-more and
        // appends, so 15 held plus 5 gives 20.
        if(isTrue) travelersList.clear();
        // Here the traveler list is read directly from the bean, not from a nested data object.
        for(Traveler traveler : data.traveler_list){
            travelersList.add(traveler);
        }

        mAdapter.setList(travelersList);
        // The list view is hidden when no travelers are held.
        binding.commonUserList.setVisibility(travelersList.size() > 0 ? View.VISIBLE : View.GONE);
    }


    @Override
    public void deletedTraveler(InfoBean data) {
        if (data.error_code == 0){
            showToastMsg(getString(R.string.common_user_delete_success_hint));
            // After a delete the whole list is fetched again instead of dropping one row locally.
            userTravelerCallback.fetchTravelers();
        } else {
            showToastMsg(data.error_msg);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        userController.attachUi(this);
        // Relies on attachUi having set userTravelerCallback through setCallbacks just before.
        userTravelerCallback.fetchTravelers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        userController.detachUi(this);
    }


    @Override
    public void setCallbacks(UserController.UserUiCallback callbacks) {
        userTravelerCallback = (UserController.UserTravelerCallback) callbacks;
    }




    private CommonUserAdapter.DeleteTravle mDeleteTravle = new CommonUserAdapter.DeleteTravle() {
        @Override
        public void deleteTravleById(final int id) {

            // This overload takes a null second argument. The delete request is sent only from the
            // confirm listener, and the dialog is closed after it is sent.
            dialogUtils.showDialog(getString(R.string.common_user_delete_hint_text), null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    userTravelerCallback.deleteTraveler(id);
                    dialogUtils.shutdownDialog();
                }
            });

        }
    };

}
