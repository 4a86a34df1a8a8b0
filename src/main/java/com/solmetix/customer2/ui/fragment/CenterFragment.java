/*
 * Runs the user-center screen: login state, nickname, order, message and coupon counts, and links
 * to account screens. UserController supplies the login state and, through the
 * PersonCenterCallback given in setCallbacks, fetches person info that returns in loadPersonInfo.
 * attachUi in onResume and detachUi in onPause mark when that data can arrive. On each resume, a
 * logged-in user gets zero placeholders and a fresh request. setView derives every badge and label
 * from the login flag and the last stored counts. Most entries open their screen only while logged
 * in and otherwise open login.
 */
package com.solmetix.customer2.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.MeActBinding;
import com.solmetix.customer.model.util.AppUtil;
import com.solmetix.customer.model.util.SharedPreferencesHelp;
import com.solmetix.customer.view.activity.CommentActivity;
import com.solmetix.customer.view.activity.CommonHoteActivity;
import com.solmetix.customer.view.activity.CommonUserActivity;
import com.solmetix.customer.view.activity.CustomerPhoneActivity;
import com.solmetix.customer.view.activity.MyCollectionActivity;
import com.solmetix.customer.view.activity.MyCommentsActivity;
import com.solmetix.customer.view.activity.MyCouponActivity;
import com.solmetix.customer.view.activity.MyMessageActivity;
import com.solmetix.customer.view.activity.MyOrderActivity;
import com.solmetix.customer.view.activity.SettingsActivity;
import com.solmetix.customer.view.activity.TaoBaoOrderListActivity;
import com.solmetix.customer.view.activity.UserInfoActivity;
import com.solmetix.customer.view.activity.UserLoginActivity;
import com.solmetix.customer2.MainItemFragment;
import com.solmetix.lclib.catretro.bean.userJson.PersonCenterBean;
import com.solmetix.lclib.controller.UserController;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class CenterFragment extends MainItemFragment implements View.OnClickListener, UserController.CenterUi {
    private MeActBinding binding;
    /**
     * These counts keep their last values between resumes, and setView reads them even before new
     * data arrives.
     */
    private int need_pay = 0;         //待付款订单数
    private int need_common = 0;    //待评价订单数
    private int notification = 0;    //消息数量
    private int taobaoOrderNum = 0;    //未完成淘宝订单数
    /**
     * Taken from the application's main controller in onCreate, so it exists before any view
     * callback uses it.
     */
    private UserController userController;
    /**
     * Assigned only through setCallbacks; onResume calls it when logged in, so setCallbacks must
     * have run by then.
     */
    private UserController.PersonCenterCallback userCreateCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userController = SolmeTixApplication.getApplicationHelper().getMainController().getUserController();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, and init runs only on first inflation so
        // listeners and Rx subscriptions are not registered twice.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.me_act, null, false);
            init();
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        userController.attachUi(this);
        boolean f = userController.hasLogined();
        showNickName(f);
        if (f) {
            // Shows 0 until loadPersonInfo replaces these with real numbers.
            binding.meCoupon.setText(getString(R.string.me_coupon_, "0"));
            binding.meComment.setText(getString(R.string.me_comment_, "0"));
            userCreateCallback.getPersonInfo();
        }
        // Applied at once using the previous counts; loadPersonInfo applies it again once fresh
        // data arrives.
        setView(f);
    }

    private void showNickName(boolean f) {
        binding.meName.setVisibility(f ? View.VISIBLE : View.GONE);
        if (f) binding.meName.setText(userController.getLoginUser().getNickname());
    }

    @Override
    public void loadPersonInfo(PersonCenterBean personCenterBean) {
        boolean f = userController.hasLogined();
        // On a non-zero error_code the message is toasted and the stored counts keep their old
        // values, but setView still refreshes the layout.
        if (personCenterBean.error_code != 0) {
            AppUtil.showToastMsg(getActivity(), personCenterBean.error_msg);
        } else {
            need_pay = personCenterBean.need_pay_amount;
            need_common = personCenterBean.need_comment_amount;
            notification = personCenterBean.notification_amount;
            taobaoOrderNum = personCenterBean.taobao_order_amount;
            binding.meCoupon.setText(getString(R.string.me_coupon_, String.valueOf(personCenterBean.coupon_amount)));
            binding.meComment.setText(getString(R.string.me_comment_, String.valueOf(personCenterBean.comment_amount)));
            // Badge text changes only for positive counts. A drop from 3 to 0 leaves the text "3"
            // in place, but setView hides the badge because the count is 0.
            if (need_pay > 0)
                binding.dfkOrderNum.setText(String.valueOf(personCenterBean.need_pay_amount));
            if (need_common > 0)
                binding.dpjOrderNum.setText(String.valueOf(personCenterBean.need_comment_amount));
        }
        setView(f);
    }

    private void init() {
        binding.meUserInfoRl.setOnClickListener(this);
        binding.dfkOrder.setOnClickListener(this);
        binding.dpjOrder.setOnClickListener(this);
        binding.allOrderRl.setOnClickListener(this);
        binding.meMessage.setOnClickListener(this);
        binding.meCollectRl.setOnClickListener(this);
        binding.meCommonUserRl.setOnClickListener(this);
        binding.meCommonHoteRl.setOnClickListener(this);
        binding.meTaobaoOrderRl.setOnClickListener(this);
        binding.meComment.setOnClickListener(this);
        binding.meCoupon.setOnClickListener(this);

        // throttleFirst passes the first click in each 500 ms window, so two taps 200 ms apart
        // open the screen once. These three buttons do not require login.
        RxView.clicks(binding.meLogin)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        goLogin();
                    }
                });
        RxView.clicks(binding.meSetting)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        toInetent(SettingsActivity.class);
                    }
                });
        RxView.clicks(binding.meServicePhoneRl)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        toInetent(CustomerPhoneActivity.class);
                    }
                });
    }

    private void goLogin() {
        toInetent(UserLoginActivity.class);
    }

    @Override
    public void onClick(View v) {
        // Gated on getLoginUser being non-null rather than on hasLogined; with no user, every
        // entry leads to login.
        if (userController.getLoginUser() != null) {
            switch (v.getId()) {
                case R.id.me_message:
                    toInetent(MyMessageActivity.class);
                    break;
                case R.id.me_user_info_rl:
                    toInetent(UserInfoActivity.class);
                    break;
                case R.id.me_coupon:
                    toInetent(MyCouponActivity.class);
                    break;
                case R.id.me_comment:
                    toInetent(MyCommentsActivity.class);
                    break;
                case R.id.all_order_rl:
                    // The all-orders and pending-payment entries open the same screen and differ
                    // only in the position extra, 0 or 1.
                    startActivity(new Intent(getContext(), MyOrderActivity.class).putExtra("position", 0));
                    break;
                case R.id.dfk_order:
                    startActivity(new Intent(getContext(), MyOrderActivity.class).putExtra("position", 1));
                    break;
                case R.id.dpj_order:
                    toInetent(CommentActivity.class);
                    break;
                case R.id.me_taobao_order_rl:
                    toInetent(TaoBaoOrderListActivity.class);
                    break;
                case R.id.me_Common_user_rl:
                    toInetent(CommonUserActivity.class);
                    break;
                case R.id.me_Common_hote_rl:
                    toInetent(CommonHoteActivity.class);
                    break;
                case R.id.me_collect_rl:
                    toInetent(MyCollectionActivity.class);
                    break;
            }
        } else {
            goLogin();
        }

    }

    /**
     * Opens the given activity class with no extras.
     */
    private void toInetent(Class clazz) {
        startActivity(new Intent(getContext(), clazz));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching stops controller results from reaching this fragment while it is paused.
        userController.detachUi(this);
    }

    @Override
    public void setCallbacks(UserController.UserUiCallback callbacks) {
        // The cast throws ClassCastException unless the controller passes a PersonCenterCallback.
        userCreateCallback = (UserController.PersonCenterCallback) callbacks;
    }

    /**
     * Each badge is visible only when logged in and its count is above 0. The unfinished-order
     * flag uses INVISIBLE, which keeps its space, where the others use GONE. The new-version dot
     * follows the stored show_red_dot flag whatever the login state. Logged out, the coupon and
     * comment labels revert to their forms without numbers.
     */
    private void setView(boolean f) {
        binding.meUserImg.setImageResource(f ? R.drawable.lc_me_user_orange : R.drawable.lc_me_user);
        binding.meName.setVisibility(f ? View.VISIBLE : View.GONE);
        binding.meLogin.setVisibility(f ? View.GONE : View.VISIBLE);
        binding.dfkOrderNum.setVisibility(f && need_pay > 0 ? View.VISIBLE : View.GONE);
        binding.dpjOrderNum.setVisibility(f && need_common > 0 ? View.VISIBLE : View.GONE);
        binding.meMessageNum.setVisibility(f && notification > 0 ? View.VISIBLE : View.GONE);
        binding.taoOrderNoFinishFlag.setVisibility(f && taobaoOrderNum > 0 ? View.VISIBLE : View.INVISIBLE);
        Log.i("lbxx", "boolean===" + SharedPreferencesHelp.instance(getActivity()).getBoolean("show_red_dot"));
        binding.meNewVersion.setVisibility(SharedPreferencesHelp.instance(getActivity()).getBoolean("show_red_dot") ? View.VISIBLE : View.INVISIBLE);
        if (!f) {
            binding.meCoupon.setText(getString(R.string.me_coupon));
            binding.meComment.setText(getString(R.string.me_comment));
        }
    }
}
