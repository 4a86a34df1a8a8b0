/*
 * Shows a product's user comments: an overall score with a star bar, per-category scores in a side
 * list, and the comment list below with pull-to-refresh. The product id comes from the product
 * controller's current selection. On resume the activity attaches to that controller and requests
 * the comments, and a pull-down repeats the request. fetchedCommentList ends the refresh and
 * either fills the views or toasts the server message. The callback used for each request arrives
 * through setCallbacks.
 */
package com.solmetix.customer.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.GoodEvaluateBinding;
import com.solmetix.customer.model.adapter.GoodEvaluateAdapter;
import com.solmetix.customer.model.adapter.GoodEvaluateHeadRightListAdapter;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.lclib.catretro.bean.productJson.ProCommentItem;
import com.solmetix.lclib.catretro.bean.productJson.ProCommentScoreItem;
import com.solmetix.lclib.catretro.bean.productJson.ProductCommentsBean;
import com.solmetix.lclib.controller.ProductController;

import java.util.ArrayList;
import java.util.List;

public class GoodEvaluateActivity extends BaseActivity implements ProductController.ProductCommentlUi {
    private GoodEvaluateBinding binding;


    //评论Adapter
    private GoodEvaluateAdapter adapter;
    //评论Adapter_right_head评分控件
    private GoodEvaluateHeadRightListAdapter headRightAdapter;
    //评论list
    private List<ProCommentItem> mList = new ArrayList<>();
    //评论评分list
    private List<ProCommentScoreItem> score_list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.good_evaluate);
        goBackOrange();
        setHeadTitleAndColor_2c3e50AndBgWhite(getString(R.string.good_evaluate_user_comment_title));
        init();
    }


    private void init() {
        // Needed before onResume, which attaches to this controller and reads the selected product
        // from it.
        productController = SolmeTixApplication.getApplicationHelper().getMainController().getProductController();
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        binding.goodEvaluateBottomList.setLayoutManager(ms);
        adapter = new GoodEvaluateAdapter(this, mList);
        binding.goodEvaluateBottomList.setAdapter(adapter);
        headRightAdapter = new GoodEvaluateHeadRightListAdapter(this, score_list);
        binding.goodEvaluateRightList.setAdapter(headRightAdapter);
        // Sets the rating bar's indicator mode, so it only displays the score.
        binding.geRadioMaintab1.setIndicator(true);
        // Load-more is enabled, but its handler below only calls the base listener; comments are
        // requested only on refresh and on resume.
        binding.goodEvaluateBottomList.setLoadMore(true);
        binding.goodEvaluateBottomList.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Reads the selection again at pull time, so the refresh uses the controller's
                // current product.
                productCommentCallback.fetchCommentList(productController.getSelectedProduct());
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        productController.attachUi(this);
        String id = productController.getSelectedProduct();
        // Requests the comments on every resume, so returning to the screen reloads them.
        productCommentCallback.fetchCommentList(id);
    }

    @Override
    public void fetchedCommentList(ProductCommentsBean productCommentsBean) {
        // Ended before the error check so the indicator also stops when the server reports an
        // error.
        binding.goodEvaluateBottomList.forceRefreshFinish();
        if (productCommentsBean.error_code == 0) {
            setDataToView(productCommentsBean);
        } else {
            showToastMsg(productCommentsBean.error_msg);
        }
    }

    private void setDataToView(ProductCommentsBean bean) {
        // The score text shows the 10-point score; the rating bar shows it as stars, halved.
        binding.geScore.setText(bean.getScore() + getString(R.string.good_evaluate_user_comment_score_text));
        binding.geEvaluationNum.setText(bean.getScore_people() + getString(R.string.good_evaluate_user_comment_people_num));
        // Example: a score of 8 gives a rating of 4.
        binding.geRadioMaintab1.setRating(Float.valueOf(bean.getScore()) / 2);
        // Both adapters get fresh lists from the response, replacing what the initial empty lists
        // held.
        headRightAdapter.setScore_list(bean.getScore_list());
        adapter.setList(bean.getComment_list());
    }

    @Override
    public void setCallbacks(ProductController.ProductUiCallback productUiCallback) {
        this.productCommentCallback = (ProductController.ProductCommentCallback) productUiCallback;
    }

    private ProductController productController;
    private ProductController.ProductCommentCallback productCommentCallback;

    @Override
    protected void onPause() {
        super.onPause();
        productController.detachUi(this);
        // Both indicators are ended on pause; fetchedCommentList ends only the refresh indicator.
        binding.goodEvaluateBottomList.forceLoadFinish();
        binding.goodEvaluateBottomList.forceRefreshFinish();
    }
}
