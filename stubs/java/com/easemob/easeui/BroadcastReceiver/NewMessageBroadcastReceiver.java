/*
 * Stand-in for com.easemob.easeui.BroadcastReceiver.NewMessageBroadcastReceiver of the Easemob chat
 * UI kit, which no registry serves. A plain stand-in written from its caller, LCatApplicationHelper,
 * which registers it for EMChatManager's new-message action. The stand-in SDK sends no such
 * broadcast, and the receiver takes no action on one.
 */
package com.easemob.easeui.BroadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NewMessageBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
