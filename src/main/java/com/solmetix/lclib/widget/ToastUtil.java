package com.solmetix.lclib.widget;

import android.widget.Toast;

import com.solmetix.lclib.LCatApplicationHelper;

/**
 * Shows short toasts on the application context, so no activity is needed. Call on the main
 * thread.
 */
public class ToastUtil {
    private static ToastUtil instance;

    public static synchronized ToastUtil instance() {
        if (instance == null) {
            instance = new ToastUtil();
        }
        return instance;
    }

    public void show(String msg) {
        Toast.makeText(LCatApplicationHelper.instance(), msg, Toast.LENGTH_SHORT).show();
    }
}
