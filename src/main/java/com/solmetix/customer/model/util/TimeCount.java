/*
 * Runs a 60-second countdown on a get-code button, ticking once per second. During the countdown
 * the button is disabled and shows the remaining seconds. Callers start it with the inherited
 * start(). When the timer finishes, or when onCancel is called, the saved label comes back and the
 * button is enabled again.
 */
package com.solmetix.customer.model.util;

import android.os.CountDownTimer;
import android.widget.Button;

import com.solmetix.customer.R;

/**
 * 获取验证码的倒计时：60 秒内按钮不可点，显示剩余秒数；结束或取消后恢复原文字。
 */
public class TimeCount extends CountDownTimer {
    private static final long MILLIS_IN_FUTURE = 60 * 1000L;
    private static final long COUNT_DOWN_INTERVAL = 1000L;

    private final Button button;
    private final CharSequence text;

    public TimeCount(Button button) {
        super(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL);
        this.button = button;
        // Saves the button's text at construction so onFinish can restore it. Constructing while
        // the button shows countdown text would restore that text instead.
        this.text = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Integer division floors the time left, so 59500 ms left shows 59.
        button.setText(button.getContext().getString(R.string.time_count_tick, millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        button.setText(text);
        button.setEnabled(true);
    }

    /** 停止倒计时并恢复按钮 */
    public void onCancel() {
        cancel();
        // cancel does not call onFinish, so it is called here to restore the label and enable the
        // button.
        onFinish();
    }
}
