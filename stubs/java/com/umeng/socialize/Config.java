/*
 * Stand-in for com.umeng.socialize.Config of the Umeng share SDK, which no registry serves. A plain
 * stand-in written from its caller, ProductDetailActivity, which sets the dialog the SDK would show
 * while a platform starts. The stand-in keeps it and never shows it.
 */
package com.umeng.socialize;

import android.app.Dialog;

public class Config {

    public static Dialog dialog;
}
