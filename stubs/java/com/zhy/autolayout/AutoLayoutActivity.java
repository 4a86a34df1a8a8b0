/*
 * Stand-in for com.zhy.autolayout.AutoLayoutActivity, the base activity of the AutoLayout
 * screen-scaling library (no registry serves it). A small replacement written from its one caller,
 * LCMVPActivity, and LCMVPActivity's subclasses, which use AppCompat members (setSupportActionBar,
 * getSupportFragmentManager). It does no layout scaling: this app's layouts use plain dp/sp sizes,
 * and the app scales its own measures through MetricsUtil.
 */
package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}
