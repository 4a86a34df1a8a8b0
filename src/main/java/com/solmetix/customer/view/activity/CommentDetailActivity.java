/*
 * Shows one order item that is waiting for a review, collects a star score per rating row, the
 * review text and up to nine photos, and posts the review through the user controller. onResume
 * attaches this screen to the controller and requests the item, and enteredComment fills in the
 * title, the order time and the rating rows. On submit, saveComment first uploads any chosen
 * photos; uploadImages then passes the returned paths to submitComment. With no photos,
 * submitComment runs at once. submitComment checks the text and scores before calling addComment,
 * and a successful addComment closes the screen.
 */
package com.solmetix.customer.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.CommentDetailBinding;
import com.solmetix.customer.model.adapter.CommdetailGridViewAdapter;
import com.solmetix.customer.model.adapter.RatingBarAdapter;
import com.solmetix.customer.model.util.AppUtil;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.customer.view.base.MultiImageSelectorActivity;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.userJson.CommentServerItem;
import com.solmetix.lclib.catretro.bean.userJson.Wait4CommentItemBean;
import com.solmetix.lclib.catretro.bean.util.UploadImagesBean;
import com.solmetix.lclib.catretro.params.CommentParam;
import com.solmetix.lclib.controller.UserController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 评论详情
 */
public class CommentDetailActivity extends BaseActivity implements UserController.UserAddCommentUi {

    private CommentDetailBinding binding;

    private UserController userController;
    private UserController.UserCommentCallback userCommentCallback;

    private String commentItemID; //评论的商品或服务，中的ID

    /**
     * Only the starting list handed to the rating adapter; setDataToView later gives the adapter
     * the loaded item list through setList.
     */
    private List<CommentServerItem> mList = new ArrayList<>();
    /**
     * Local paths of the chosen images. onActivityResult replaces the whole list, and its size
     * decides whether saveComment uploads before submitting.
     */
    public ArrayList<String> mGridList = new ArrayList<>();
    public static final int REQUEST_IMAGE = 1;
    private RatingBarAdapter starAdapter;
    public CommdetailGridViewAdapter mGridViewAdapter;
    /**
     * Starting value for every rating row, so rows the user never touches already pass
     * verifyScore.
     */
    private static final int defaultScore = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.comment_detail);
        isShouldHideInput = true;

        // This id must be numeric, because submitComment parses it with Integer.valueOf, which
        // throws NumberFormatException otherwise.
        commentItemID = getMainController().getChildOrderId(); //获得子订单的id(评论的商品或服务，中的ID)

        goBackOrange();
        setHeadTitleAndColor_2c3e50AndBgWhite(getString(R.string.me_comment));
        init();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // attachUi must run before the next line, because userCommentCallback is only set when
        // setCallbacks is invoked.
        userController.attachUi(this);
        userCommentCallback.enterComment(commentItemID); //加载待评论的商品或服务信息
    }


    //设置商品或者服务的信息
    @Override
    public void enteredComment(Wait4CommentItemBean data) {
        if(data.error_code == 0) {
            setDataToView(data);
        } else {
            showToastMsg(data.error_msg);
        }
    }

    private void setDataToView(Wait4CommentItemBean data) {
        binding.commentDetailContext.setText(data.getProduct_name()); //设置title

        binding.commentDetailTime.setText(getString(R.string.comment_detail_create_order_time_hint,data.getOrder_date()));  //设置订单创建时间

        // The array is built only once, so when onResume reloads the item (for example after
        // returning from the image picker) the scores the user already picked are kept.
        if (score_list == null){
            initArray(data.getComment_item_list().size());
        }

        starAdapter.setList(data.getComment_item_list(),score_list);  //设置评分
    }


    //新增评论成功或者失败的消息
    @Override
    public void addComment(InfoBean data) {
        if(data.error_code == 0) {
            showToastMsg(getString(R.string.comment_detail_add_success));
            finish();
        } else {
            showToastMsg(data.error_msg);
        }
    }

    @Override
    public void uploadImages(UploadImagesBean data) {
        // A failed upload stops here with a toast, so the review is not submitted without its
        // photos.
        if(data.error_code != 0) {
            AppUtil.showToastMsg(getApplicationContext(),getString(R.string.comment_detail_updload_photo_failure_hint));
        } else {
            submitComment(data.path);
        }
    }

    private void saveComment() {
        if(mGridList.size() > 0) { //有图片要上传
            userCommentCallback.uploadImages(mGridList);
        } else {
            submitComment(null);   //没有图片
        }
    }

    private void submitComment(List<String> pic_url) {
        String contextStr = binding.commentDetailEvaluation.getText().toString().trim();
        // The text is trimmed first, so input made only of spaces counts as empty.
        if("".equals(contextStr)) {
            showToastMsg(getString(R.string.comment_detail_content_is_air));
        } else if(contextStr.length() < 10 || contextStr.length() > 100) {
            showToastMsg(getString(R.string.comment_detail_content_lenght));
        } else if (verifyScore(score_list)){
            showToastMsg(getString(R.string.comment_detail_ratingBar_score));
        } else {
            CommentParam param = new CommentParam();
            param.setOrder_item_id(Integer.valueOf(commentItemID));  //订单下面的每个商品或服务的具体ID
            param.setComments(contextStr);
            param.setScore_list(score_list);  //分值

            // pic_url is null on the no-photo path, and then the picture list is left unset on the
            // request.
            if(pic_url != null)
                param.setPic_list(pic_url);

            userCommentCallback.addComment(param);
        }
    }

    /**
     * Returns true when any score is zero or negative, meaning the scores are not valid yet, and
     * also when no item list has loaded yet (null). An empty array returns false.
     */
    private boolean verifyScore(int[] score_list) {
        if (score_list == null) {
            return true;
        }
        boolean flag = false;

        for (Integer score : score_list){
            if (score <= 0){
                flag = true;
                break;
            }
        }

        return flag;
    }

    private void setImageSelector(){
        //图片选择器
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        //显示相机
        intent.putExtra("show_camera", true);
        //默认最大选择数量
        intent.putExtra("max_select_count", 9);
        //多选模式(1)
        intent.putExtra("select_count_mode", 1);

        // Passing the current paths lets the picker open with them already selected.
        intent.putStringArrayListExtra("default_list",mGridList);

        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // 获取返回的图片列表
            mGridList = data.getStringArrayListExtra("select_result");
            mGridViewAdapter.setList(mGridList);

            // If no callback has been delivered yet, attaching here makes setCallbacks supply one
            // before the user can submit.
            if(userCommentCallback == null){
                userController.attachUi(this);
            }

        }
    }

    private void init() {
        userController = SolmeTixApplication.getApplicationHelper()
                .getMainController().getUserController();

        binding.gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mGridViewAdapter = new CommdetailGridViewAdapter(mGridList,this,true);
        binding.gridView.setAdapter(mGridViewAdapter);

        starAdapter = new RatingBarAdapter(mList,this,ratingBarSet);
        binding.commentDetailStarList.setAdapter(starAdapter);

        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(position == mGridList.size()){ //当数据的长度和position相同的时间证明已经点击了加号
                    setImageSelector();
                }
            }
        });


        //添加图片的方法
        RxView.clicks(binding.add).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // throttleFirst lets only the first click in each 500 ms window through,
                        // so a double tap opens one picker.
                        setImageSelector();
                    }
                });

        //保存评论
        RxView.clicks(binding.submitCommentBtn).throttleFirst(500,TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The same 500 ms throttle means two quick taps send one review.
                        saveComment();
                    }
                });
    }

    private int[] score_list = null;

    private void initArray(int length){
        score_list = new int[length];
        for (int i =0 ; i< score_list.length ; i++){
            score_list[i] = defaultScore;
        }
    }

    RatingBarAdapter.RatingBarSet ratingBarSet = new RatingBarAdapter.RatingBarSet() {
        @Override
        public void getChooseStar(int postion,int score) {
            // The star count is doubled before it is stored, so 3 stars becomes 6. postion indexes
            // score_list in the order of the loaded comment items, so setDataToView must have
            // built the array first.
            score_list[postion] = score*2;
        }
    };

    @Override
    public void setCallbacks(UserController.UserUiCallback userUiCallbacks) {
        // The cast throws ClassCastException if the controller hands over a callback of another
        // type.
        userCommentCallback = (UserController.UserCommentCallback) userUiCallbacks;
    }


    @Override
    protected void onPause() {
        super.onPause();
        userController.detachUi(this);
    }
}
