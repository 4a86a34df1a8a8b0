package com.solmetix.customer.controller;

import android.app.Activity;
import android.content.Context;

/**
 * One controller for the whole app. getInstance points it at the screen that asks for it; the
 * screen clears both fields again when it is destroyed.
 */
public class Ctrler {
	private static Ctrler instance;

	public Activity activity;
	public Context currentContext;

	private Ctrler() {
	}

	public static synchronized Ctrler getInstance(Context context) {
		if (instance == null) {
			instance = new Ctrler();
		}
		instance.currentContext = context;
		return instance;
	}

	public static synchronized Ctrler getInstance(Context context, Activity activity) {
		Ctrler ctrler = getInstance(context);
		ctrler.activity = activity;
		return ctrler;
	}
}
