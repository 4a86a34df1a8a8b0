/*
 * Shows a full-screen splash layout, then after a 1.5-second countdown opens either the guide
 * pages or the main screen. Which one opens depends on an integer stored under "show_vp" in
 * SharedPreferencesHelp. The splash activity then closes itself.
 */
package com.solmetix.customer.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.WindowManager;

import com.solmetix.customer.R;
import com.solmetix.customer.model.util.SharedPreferencesHelp;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.customer2.ui.MainActivity;
import com.solmetix.customer2.ui.guide.GuidePageActivity;

public class StartActivity extends BaseActivity{
    private SharedPreferencesHelp mHelp;
    private CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.start);
        mHelp = SharedPreferencesHelp.instance(this);
        initData();
    }

    private void initData() {
        // The timer runs 1500 ms with a tick every 500 ms, and the ticks do nothing, so it works
        // as a single delayed action.
        timer = new CountDownTimer(1500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // A stored value of 0 opens the guide pages; any other value opens the main
                // screen.
                if (mHelp.getInt("show_vp") == 0){
                    startActivity(new Intent(StartActivity.this, GuidePageActivity.class));
                }else {
                    startActivity(new Intent(StartActivity.this, MainActivity.class));
                }
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();
            }
        };
        timer.start();      //开始计时器
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from opening another screen after this activity is already
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

}
