/*
 * Stand-in for com.easemob.chat.EMChat of the Easemob chat SDK, which no registry serves. A plain
 * stand-in written from its caller, LCatApplicationHelper: it connects to nothing.
 */
package com.easemob.chat;

import android.content.Context;

public class EMChat {

    private static final EMChat instance = new EMChat();

    private Context appContext;
    private boolean debugMode;

    public static EMChat getInstance() {
        return instance;
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }
}
