/*
 * Stand-in for com.easemob.easeui.controller.EaseUI, the controller of the Easemob chat UI kit,
 * which no registry serves. A plain stand-in written from its callers (LCatApplicationHelper,
 * MainActivity): it keeps the activities pushed on it.
 */
package com.easemob.easeui.controller;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class EaseUI {

    private static final EaseUI instance = new EaseUI();

    private Context appContext;
    private final List<Activity> activities = new ArrayList<>();

    public static EaseUI getInstance() {
        return instance;
    }

    public synchronized boolean init(Context context) {
        appContext = context.getApplicationContext();
        return true;
    }

    public synchronized void pushActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(0, activity);
        }
    }

    public synchronized void popActivity(Activity activity) {
        activities.remove(activity);
    }
}
