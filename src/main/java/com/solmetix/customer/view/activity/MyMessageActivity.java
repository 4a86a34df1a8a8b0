/*
 * Shows the user's notifications in a list with pull-to-refresh and load-more. A refresh calls
 * fetchNotifications and its result replaces mList; a load-more calls appendNotifications with the
 * current count, and its result is appended. Both results go through parseData, which also
 * switches between the list and the empty hint. A non-empty fetched result also asks the
 * controller to mark notifications as read.
 */
package com.solmetix.customer.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.MessageBinding;
import com.solmetix.customer.model.adapter.MyMessageAdapter;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.userJson.NotificationInfo;
import com.solmetix.lclib.controller.UserController;

import java.util.ArrayList;
import java.util.List;

public class MyMessageActivity extends BaseActivity implements UserController.UserNotification {
    private UserController userController;
    private UserController.UserNotificationCallback userNotificationCallback;
    private MessageBinding binding;
    private List<NotificationInfo> mList = new ArrayList<>();
    private MyMessageAdapter mAdapter;
    /**
     * Kept as a field and installed in init; only the refresh path checks that the callback has
     * been set.
     */
    private MaterialRefreshListener mMaterialRefreshListener = new MaterialRefreshListener() {
        @Override public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            if (userNotificationCallback != null) {
                userNotificationCallback.fetchNotifications();
            }
        }

        @Override public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            // Passes the number of items already shown as the offset: with 10 loaded,
            // appendNotifications(10).
            userNotificationCallback.appendNotifications(mList.size());
        }
    };

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.message);
        goBackOrange();
        setHeadTitleAndColor_2c3e50AndBgWhite(getString(R.string.my_message_title_text));
        init();
    }

    @Override protected void onResume() {
        super.onResume();
        userController.attachUi(this);
        // userNotificationCallback is assigned only in setCallbacks, so it must be set by the time
        // this runs.
        userNotificationCallback.fetchNotifications();
    }

    private void init() {
        userController =
                SolmeTixApplication.getApplicationHelper().getMainController().getUserController();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.messageList.setLayoutManager(manager);
        mAdapter = new MyMessageAdapter(mList, this);
        binding.messageList.setAdapter(mAdapter);
        binding.messageList.setLoadMore(true);
        binding.messageList.setMaterialRefreshListener(mMaterialRefreshListener);
    }

    /**
     * 设置messageList的数据
     */
    @Override public void fetchedNotification(List<NotificationInfo> list) {
        // A full fetch replaces the list, so isClear is true.
        parseData(list, true);
        if (list.size() > 0) {
            // Marks as read only when something arrived; the notificationReaded reply is ignored
            // below.
            userNotificationCallback.setNotificationReaded();
        }
        binding.messageList.finishRefresh();
    }

    @Override public void notificationReaded() {
    }

    @Override public void deletedNotifications(InfoBean infoBean) {
    }

    @Override public void appendedNotification(List<NotificationInfo> list) {
        parseData(list, false);
        binding.messageList.finishRefreshLoadMore();
    }

    /**
     * A null or empty page leaves mList untouched and shows the load-failure toast. So a load-more
     * that reaches the end with 0 items also shows that toast while the existing rows stay.
     */
    public void parseData(List<NotificationInfo> list, boolean isClear) {
        if (list != null && list.size() > 0) {
            if (isClear) {
                mList.clear();
            }
            for (NotificationInfo info : list) {
                mList.add(info);
            }
            // The adapter receives the same mList instance it was created with, after it has been
            // modified.
            mAdapter.setList(mList);
        } else {
            showToastMsg(getString(R.string.public_get_data_failed));
        }
        // Visibility follows mList, not the incoming page, so an empty append after 10 items keeps
        // the list visible.
        binding.messageList.setVisibility(mList.size() > 0 ? View.VISIBLE : View.GONE);
        binding.messageTishi.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override public void setCallbacks(UserController.UserUiCallback callbacks) {
        // Throws ClassCastException if the controller supplies a different UserUiCallback type.
        this.userNotificationCallback = (UserController.UserNotificationCallback) callbacks;
    }

    @Override protected void onPause() {
        super.onPause();
        userController.detachUi(this);
    }

    private void initData() {
        for (int i = 0; i < 5; i++) {
            NotificationInfo ni = new NotificationInfo();
            ni.id=1;
            ni.content="adasdsaafasdsadas";
            ni.title="sasdsadasdsasa";
            ni.create_time=System.currentTimeMillis()+"";
            mList.add(ni);
        }
    }
}
