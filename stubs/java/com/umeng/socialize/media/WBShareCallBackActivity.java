/*
 * Stand-in for com.umeng.socialize.media.WBShareCallBackActivity of the Umeng share SDK, which no
 * registry serves: the activity Sina Weibo returns to after a share (this app's WBShareActivity
 * extends it). The stand-in SDK never goes to Weibo, so it only closes.
 */
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
