/*
 * Runs the settings screen. On create it binds the layout and takes the app-wide SettingController
 * from the application helper. It then fills the version and cache-size rows and wires throttled
 * click streams for logout, cache clearing, the about and feedback screens, and the upgrade check.
 * The controller is attached in onResume and detached in onPause, and it hands this activity a
 * callback through setCallbacks, which the logout confirmation uses. Upgrade state lives in shared
 * preferences under upgrade_type, apk_version and apk_url, and each tap reads it again.
 */
package com.solmetix.customer.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.databinding.SettingBinding;
import com.solmetix.customer.model.util.AppUtil;
import com.solmetix.customer.model.util.DialogUtils;
import com.solmetix.customer.model.util.DownloadApk;
import com.solmetix.customer.model.util.SharedPreferencesHelp;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.customer2.ui.MainActivity;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.controller.SettingController;
import com.solmetix.lclib.widget.ToastUtil;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class SettingsActivity extends BaseActivity implements SettingController.SettingHomeUi {

    private SettingBinding binding;
    private SharedPreferencesHelp preferencesHelp;
    private SettingController settingController;
    private DialogUtils dialogUtils;
    /**
     * Assigned only in setCallbacks, by casting the generic callback the controller passes in; the
     * logout confirmation dereferences it.
     */
    private SettingController.SettingHomeCallback settingHomeCallback;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.setting);

        goBackOrange();
        setHeadTitleAndColor_2c3e50AndBgWhite(getString(R.string.setting_activity_title_text));

        // init runs after the binding exists because it writes into the bound views and creates
        // dialogUtils, which every click handler needs.
        init();

    }

    //显示清除缓存dialog
    private void showClearCachDialog() {
        // On confirm the cache is cleared first and the size is read afterwards, so the row shows
        // the size left after clearing.
        dialogUtils.showPromptDialog(getString(R.string.setting_clear_cach_dialog_hint), null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                settingController.cleanCache(getApplication());
                dialogUtils.shutdownDialog();
                binding.clerCacheNum.setText(settingController.getCacheSize(getApplication()));
            }
        });
    }

    //登出
    private void loginOut() {

        // When nobody is logged in, only a toast is shown and no confirmation dialog opens.
        if (!settingController.hasLogined()) {
            showToastMsg(getString(R.string.setting_not_login_hint));
        } else {
            dialogUtils.loginOutDialog(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Confirm order: controller logout, clear stored user info, reset the main
                    // screen's cart count to 0, close the dialog, then close this screen.
                    settingHomeCallback.loginOut();
                    settingHomeCallback.clearUserInfo();
                    MainActivity.getInstance().updateCartSum(0);
                    dialogUtils.shutdownDialog();
                    finish();
                }
            });
        }
    }

    /**
     * Required by SettingHomeUi; the logout result is ignored, so nothing happens when it arrives.
     */
    @Override
    public void loginOuted(InfoBean data) {
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Attach on resume and detach on pause, so the controller reaches this activity only while
        // it is in the foreground.
        settingController.attachUi(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        settingController.detachUi(this);
    }

    private void init() {

        preferencesHelp = SharedPreferencesHelp.instance(this);
        settingController = SolmeTixApplication.getApplicationHelper().getMainController().getSettingController();

        String upgate_type = preferencesHelp.getString("upgrade_type");

        // The update indicator is hidden when upgrade_type is empty or "10" and shown for any
        // other value; updateApk applies the same test.
        binding.currentVersionImage.setVisibility(("".equals(upgate_type) || upgate_type.equals("10")) ? View.GONE : View.VISIBLE);
        binding.currentVersionNum.setText(getString(R.string.setting_version_text, AppUtil.getAppVersionName(this, getPackageName())));
        binding.clerCacheNum.setText(settingController.getCacheSize(getApplication()));


        // Created before initClick so that every click handler finds the dialog helper set.
        dialogUtils = new DialogUtils(this);

        initClick();
    }

    /**
     * Each row's clicks pass through throttleFirst(500 ms), which handles the first tap in a 500
     * ms window and drops the rest. Taps at 0 ms and 300 ms give one call, and a further tap at
     * 600 ms gives a second.
     */
    private void initClick() {

        //登出
        RxView.clicks(binding.loginOut).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                loginOut();
            }
        });

        //清除缓存
        RxView.clicks(binding.clearCacheRl).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                showClearCachDialog();
            }
        });

        //关于懒猫
        RxView.clicks(binding.solmetixAbout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(new Intent(SettingsActivity.this, SolmetixAboutActivity.class));
            }
        });

        //用户反馈
        RxView.clicks(binding.feedback).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(new Intent(SettingsActivity.this, FeedbackActivity.class));
            }
        });

        //版本更新
        RxView.clicks(binding.currentVersion).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                updateApk();
            }
        });

    }

    private void updateApk(){

        String upgradeType = preferencesHelp.getString("upgrade_type");
        // The show_red_dot flag is cleared on every tap of the version row, whether or not an
        // update is offered.
        preferencesHelp.setBoolean("show_red_dot",false);
        if(!"".equals(upgradeType) && !"10".equals(upgradeType)){


            // The dialog text and the confirm toast both fill in apk_version. Confirming starts
            // DownloadApk with apk_url and its progress display, then closes the dialog.
            dialogUtils.showDialog(getString(R.string.setting_update_apk_content, preferencesHelp.getString("apk_version")), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.instance().show(getString(R.string.update_apk_toasts, preferencesHelp.getString("apk_version")));
                    new DownloadApk(SettingsActivity.this, preferencesHelp.getString("apk_url")).showProgrss();
                    dialogUtils.shutdownDialog();
                }
            });

        }else {
            // For an empty or "10" upgrade type, only a hint toast appears and nothing downloads.
            ToastUtil.instance().show(getString(R.string.setting_upgrad_apk_hint));
        }

    }

    @Override
    public void setCallbacks(SettingController.SettingUiCallback callbacks) {
        // The cast assumes the controller gives this UI a SettingHomeCallback; any other subtype
        // throws ClassCastException here.
        settingHomeCallback = (SettingController.SettingHomeCallback) callbacks;
    }


}
