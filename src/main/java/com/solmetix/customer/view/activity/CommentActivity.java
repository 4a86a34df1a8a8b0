/*
 * Shows the orders waiting for a review in a pull-to-refresh list that also loads more when
 * scrolled. It uses UserController: the activity attaches on resume, detaches on pause, and gets
 * its callback through setCallbacks. A refresh asks for the whole list and gets it in
 * fetchedCommentlist, which replaces the items. A load-more asks from the current item count and
 * gets appendedCommentlist, which adds to them. After either one, the list or an empty-state hint
 * is shown.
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
import com.solmetix.customer.databinding.CommentBinding;
import com.solmetix.customer.model.adapter.CommentAdapter;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.lclib.catretro.bean.userJson.Wait4CommentBean;
import com.solmetix.lclib.catretro.bean.userJson.Wait4CommentItem;
import com.solmetix.lclib.controller.UserController;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseActivity implements UserController.User2CommentList{
    private CommentBinding binding;
    private UserController userController;
    private UserController.User2CommentListCallback user2CommentListCallback;
    private List<Wait4CommentItem> mList = new ArrayList<>();
    private CommentAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.comment);
        goBackOrange();
        setHeadTitleAndColor_2c3e50AndBgWhite(getString(R.string.public_pending_review));
         // init must run before onResume because onResume uses the userController it sets.
         init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        userController.attachUi(this);
        // Every resume fetches the list again from the start.
        user2CommentListCallback.fetch2CommentList();
    }

    private void init() {
        userController = SolmeTixApplication.getApplicationHelper().getMainController().getUserController();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.noEvaluationList.setLayoutManager(manager);
        mAdapter = new CommentAdapter(mList,this);
        binding.noEvaluationList.setAdapter(mAdapter);
        //界面加载时设置加载
        binding.noEvaluationList.setLoadMore(true);
        binding.noEvaluationList.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // The refresh path skips the request when no callback has been set yet. The
                // load-more path does not check.
                if (user2CommentListCallback !=null) {
                    user2CommentListCallback.fetch2CommentList();
                }
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // The item count is the offset. For example, with 10 items shown, the next page
                // starts at 10.
                user2CommentListCallback.append2CommentList(mList.size());
            }
        });
    }

    @Override
    public void fetchedCommentlist(Wait4CommentBean wait4CommentBean) {
        // The refresh spinner stops before the data is checked, so it stops on errors as well.
        binding.noEvaluationList.finishRefresh();
        // The toast does not stop parsing; parseData runs even when error_code is nonzero.
        showErrorToast(wait4CommentBean);
        parseData(wait4CommentBean, true);
    }

    @Override
    public void appendedCommentlist(Wait4CommentBean wait4CommentBean) {
        // A load-more stops its own indicator with finishRefreshLoadMore, which differs from the
        // refresh path.
        binding.noEvaluationList.finishRefreshLoadMore();
        showErrorToast(wait4CommentBean);
        parseData(wait4CommentBean, false);
    }

    private void showErrorToast(Wait4CommentBean wait4CommentBean) {
        if(wait4CommentBean.error_code != 0) {
            showToastMsg(wait4CommentBean.error_msg);
        }
    }

    /**
     * With fetch true the list is cleared first, so 10 old items plus 4 new gives 4. With fetch
     * false the items are added, so 10 plus 4 gives 14, and the next load-more offset is 14.
     */
    private void parseData(Wait4CommentBean wait4CommentBean, boolean fetch) {
        if (fetch) {
            mList.clear();
        }
        if (wait4CommentBean.getComment_list().size()>0) {
            for (Wait4CommentItem item : wait4CommentBean.getComment_list()){
                mList.add(item);
            }
        }
        // setList is called even when the list is empty, so a cleared list also reaches the
        // adapter.
        mAdapter.setList(mList);
        // The list and the no-review hint are complementary: exactly one of them is visible.
        binding.noEvaluationList.setVisibility(mList.size() > 0 ? View.VISIBLE : View.GONE);
        binding.noEvaluationHintLl.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setCallbacks(UserController.UserUiCallback userUiCallback) {
        user2CommentListCallback = (UserController.User2CommentListCallback)userUiCallback;
    }

    @Override
    protected void onPause() {
        super.onPause();
        userController.detachUi(this);
    }
}
