/*
 * TabActivity base that fetches a Ctrler with only the activity and removes the window title. It
 * runs empty init hooks and offers header helpers found by fixed view ids. The activity is its own
 * click listener, so the left back image wired by goBack finishes it.
 */
package com.solmetix.customer.view.base;

import android.app.TabActivity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer.controller.Ctrler;

public class BaseTabActivity extends TabActivity implements OnClickListener {
	private Ctrler ctrler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctrler = Ctrler.getInstance(this);
		// requestWindowFeature must run before any content view is set. Calling it here, right
		// after super.onCreate, works when subclasses set their layout after calling up to this
		// method.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		initDatas();
		initViews();
		initListeners();
		Log.v("oomlazy", "BaseTabActivity onCreate ");
	}

	private void initListeners() {

	}

	private void initViews() {

	}

	private void initDatas() {

	}

	protected void goBack() {
		ImageView img = (ImageView) findViewById(R.id.head_left_img);
		TextView text = (TextView) findViewById(R.id.head_left_text);
		text.setVisibility(View.GONE);
		img.setVisibility(View.VISIBLE);
		// The activity itself becomes the listener, and onClick finishes it when head_left_img is
		// pressed.
		img.setOnClickListener(this);
	}

	protected void setHeadTitle(String title) {
		TextView text = (TextView) findViewById(R.id.head_middle_text1);
		text.setText(title);
		text.setVisibility(View.VISIBLE);
	}

	protected void setHeadLeftButton(Integer iconId, OnClickListener click) {
		ImageView img = (ImageView) findViewById(R.id.head_left_img);
		img.setImageResource(iconId);
		// Stores the boxed icon id as the tag; a null iconId throws when it is unboxed above.
		img.setTag(iconId);
		img.setVisibility(View.VISIBLE);
		if (click != null) {
			img.setOnClickListener(click);
		}
	}

	protected void setHeadRightButton(Integer iconId, OnClickListener click) {
		ImageView img = (ImageView) findViewById(R.id.head_right_img);
		img.setImageResource(iconId);
		img.setTag(iconId);
		img.setVisibility(View.VISIBLE);
		if (click != null) {
			img.setOnClickListener(click);
		}
	}

	@Override
	public void onClick(View v) {
		// Only head_left_img is handled. Any other view given this activity as its listener does
		// nothing on click.
		switch (v.getId()) {
		case R.id.head_left_img:
			finish();
			break;
		default:
			break;
		}

	}

}
