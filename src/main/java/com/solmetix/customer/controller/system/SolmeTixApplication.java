package com.solmetix.customer.controller.system;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import com.solmetix.lclib.LCatApplicationHelper;

/**
 * The manifest's application class. It builds the LCatApplicationHelper once in onCreate; the
 * static getters return null before that.
 */
public class SolmeTixApplication extends Application {

    private static SolmeTixApplication instance;
    private static LCatApplicationHelper applicationHelper;

    /**
     * Set when a chat message arrives and cleared when the customer-service conversation is
     * opened; the screens show their new-message dot from it.
     */
    public boolean unreadMessage = false;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        applicationHelper = new LCatApplicationHelper(this);
    }

    public static SolmeTixApplication instance() {
        return instance;
    }

    public static LCatApplicationHelper getApplicationHelper() {
        return applicationHelper;
    }

    /**
     * "0" gives the screen width in pixels, anything else the screen height.
     */
    public static int getHeightAndWidth(String type, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return "0".equals(type) ? metrics.widthPixels : metrics.heightPixels;
    }
}
