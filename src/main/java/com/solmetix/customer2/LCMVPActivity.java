/*
 * Base activity that wires each screen to the application helper's navigation objects. onCreate
 * applies the theme, builds an AndroidDisplay bound to this activity and the BusinessProcess,
 * takes the MainController, and passes the launch intent to handleIntent, which subclasses
 * override. The display is attached to the controller only between onResume and onPause. onResume
 * also tells subclasses whether this is the first resume after creation.
 */
package com.solmetix.customer2;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.lclib.Display;
import com.solmetix.lclib.controller.MainController;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

/**
 * 新项目的Activity基类
 */
public class LCMVPActivity extends AutoLayoutActivity {
    public AndroidDisplay mAndroidDisplay;
    MainController mainController;

    /**
     * True from onCreate until the first onResume, so that resume can be told apart from later
     * ones.
     */
    private boolean resumeWithCreate = false;

    /**
     * Applied before super.onCreate, so a subclass must change it before calling that for it to
     * take effect.
     */
    public int themeRes = R.style.noSplashTheme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(themeRes);
        super.onCreate(savedInstanceState);
        resumeWithCreate = true;
        initActivityConfig();
        // Runs after initActivityConfig, so the display passed in is already built and wired.
        handleIntent(getIntent(), getDisplay_2(), savedInstanceState);
    }

    private void initActivityConfig() {
        mAndroidDisplay = new AndroidDisplay();
        mAndroidDisplay.initProcess(SolmeTixApplication.getApplicationHelper().getBusinessProcess());
        mAndroidDisplay.initContext(this);
        Log.i("mAndroidDisplay", "mAndroidDisplay  " + mAndroidDisplay);
        mainController = SolmeTixApplication.getApplicationHelper().getMainController();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent, getDisplay_2(), null);
    }

    /**
     * Drops the saved state and forwards; subclasses override whichever overload they need.
     */
    protected void handleIntent(Intent intent, Display display, Bundle savedInstanceState) {
        handleIntent(intent, display);
    }

    protected void handleIntent(Intent intent, Display display) {

    }

    public void showLoading() {
    }

    public void dismissLoading() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attaches before init; onPause undoes this in reverse, suspending first and then
        // detaching.
        mainController.attachDisplay(mAndroidDisplay);
        mainController.init();
        if (resumeWithCreate) {
            onResumeWithCreate();
            resumeWithCreate = false;
        } else {
            onResumeWithRepeat();
        }
        MobclickAgent.onResume(this);
    }

    protected void onResumeWithCreate() {

    }

    protected void onResumeWithRepeat() {

    }

    /**
     * 首次以resume方式启动此界面，各实例独有的参数在此做处理
     */
    public void firstResume() {
    }

    @Override
    protected void onPause() {
        mainController.suspend();
        mainController.detachDisplay(mAndroidDisplay);
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // From here on getDisplay_2 returns null.
        mAndroidDisplay = null;
    }

    public Display getDisplay_2() {
        return mAndroidDisplay;
    }

    public MainController getMainController() {
        return mainController;
    }
}
