/*
 * Lists the user's own comments in a pull-to-refresh list, loading the whole set at once with no
 * paging. Each resume and each pull calls fetchComments. The result in fetchedComments replaces
 * the adapter's list and switches between the list and the empty hint.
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
import com.solmetix.customer.databinding.MyCommentsBinding;
import com.solmetix.customer.model.adapter.MyCommentsAdapter;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.lclib.catretro.bean.userJson.Comment;
import com.solmetix.lclib.catretro.bean.userJson.CommentsBean;
import com.solmetix.lclib.controller.UserController;

import java.util.ArrayList;
import java.util.List;

public class MyCommentsActivity extends BaseActivity implements UserController.UserCommentUi {
    private MyCommentsBinding binding;
    private UserController userController;
    private UserController.UserCommentCallback userCommentCallback;
    private MyCommentsAdapter myCommentsAdapter;
    private List<Comment> mList = new ArrayList<>();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.my_comments);
        goBackOrange();
        setHeadTitleAndColor_2c3e50AndBgWhite(getString(R.string.me_comment));
        init();
    }

    @Override protected void onResume() {
        super.onResume();
        userController.attachUi(this);
        userCommentCallback.fetchComments();
    }

    /**
     * Stops the refresh indicator first, whether the result is a success or an error.
     */
    @Override public void fetchedComments(CommentsBean commentsBean) {
        binding.commentsList.finishRefresh();
        if (commentsBean.error_code == 0) {
            // Hands the bean's list straight to the adapter instead of copying into mList, so
            // mList only feeds the adapter's constructor.
            myCommentsAdapter.setList(commentsBean.comment_list);
        } else {
            showToastMsg(commentsBean.error_msg);
        }
        // Visibility is decided from comment_list whether or not error_code is 0, so an error with
        // an empty list also shows the empty hint.
        boolean hasData = commentsBean.comment_list.size() > 0;
        binding.commentsList.setVisibility(hasData ? View.VISIBLE : View.GONE);
        binding.myCommentsTishi.setVisibility(hasData ? View.GONE : View.VISIBLE);
    }

    @Override protected void onPause() {
        super.onPause();
        userController.detachUi(this);
    }

    @Override public void setCallbacks(UserController.UserUiCallback userUiCallback) {
        this.userCommentCallback = (UserController.UserCommentCallback) userUiCallback;
    }

    private void init() {
        // The controller is looked up here so that onResume, which always follows onCreate, can
        // attach to it.
        userController =
                SolmeTixApplication.getApplicationHelper().getMainController().getUserController();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.commentsList.setLayoutManager(manager);
        binding.commentsList.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Skips the fetch if setCallbacks has not yet provided a callback.
                if (userCommentCallback != null) {
                    userCommentCallback.fetchComments();
                }
            }
        });
        myCommentsAdapter = new MyCommentsAdapter(mList, this);
        binding.commentsList.setAdapter(myCommentsAdapter);
    }
}
