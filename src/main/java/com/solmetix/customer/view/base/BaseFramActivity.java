/*
 * Second base activity that fetches a Ctrler and sets paging defaults in onCreate. It offers its
 * own set of header-bar helpers found by fixed view ids. As in BaseActivity, text goes through a
 * private setTitle that applies a listener or color only when given. In this class the middle
 * image is drawn as a background, and the back image finishes the screen without touching the
 * keyboard.
 */
package com.solmetix.customer.view.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer.controller.Ctrler;
import com.solmetix.customer.model.util.ActivityImageLoader;
import com.solmetix.customer.model.util.AppUtil;
import com.solmetix.customer2.LCMVPActivity;

public class BaseFramActivity extends LCMVPActivity {
	public Ctrler ctrler;


	/**
	 * Paging state, set in onCreate to page 1 and 20 items per page. Both read 0 before onCreate
	 * runs.
	 */
	protected int length, page;

	private BroadcastReceiver mHomeKeyEventReceiver;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		ctrler = Ctrler.getInstance(this, this);
		Log.i("lbxx", "BaseFramActivity--oncreate");
		mHomeKeyEventReceiver = new BroadcastReceiver() {
			String SYSTEM_REASON = "reason";
			String SYSTEM_HOME_KEY = "homekey";// home key
			String SYSTEM_HOME_KEY_LONG = "recentapps";// long home key
			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
					intent.getStringExtra(SYSTEM_REASON);
				}
			}
		};

		page = 1;
		length = 20;
	}

	public void ImageViewLoader(String url, ImageView img, int defaultImg) {
		ActivityImageLoader.setImageView(this, url, img, defaultImg);
	}
	/**
	 * Falls back to the launcher icon as the default image.
	 */
	public void ImageViewLoader(String url, ImageView img) {
		ActivityImageLoader.setImageView(this, url, img, R.drawable.ic_launcher);
	}


	/**
	 * Shows the back image, hides the left text, and attaches the listener that only calls
	 * finish().
	 */
	protected void goBack() {
		ImageView img = (ImageView) findViewById(R.id.head_left_img);
		TextView text = (TextView) findViewById(R.id.head_left_text);
		img.setVisibility(View.VISIBLE);
		text.setVisibility(View.GONE);
		img.setOnClickListener(mOnClickListener);
	}

	protected void setHeadBgByWhite() {
		RelativeLayout relative = (RelativeLayout) findViewById(R.id.common_top_title);
		relative.setBackgroundResource(R.color.white);
	}
	protected void setHeadTitle(String title) {
		setTitle(title, R.id.head_middle_text1, null, 0);
	}
	protected void setHeadTitleByColor_2c3e50(String title) {
		setTitle(title, R.id.head_middle_text1, null, getResources().getColor(R.color.color_2C3E50));
	}

	// 设置中间的视图（文字+图片）
	protected void setHeadTitleSecond(String title, int drawable_id) {
		setTitle(title, R.id.head_middle_text2, null, 0);
		ImageView image = (ImageView) findViewById(R.id.head_middle_img);
		image.setVisibility(View.VISIBLE);
		image.setBackgroundDrawable(getResources().getDrawable(drawable_id));
	}
	protected void setHeadTitleSecond(String title){
		setTitle(title, R.id.head_middle_text2, null, 0);
	}

	// 设置中间的视图（文字+图片），点击事件设在图片上
	protected void setHeadTitleSecond(String title, int drawable_id, OnClickListener click) {
		setTitle(title, R.id.head_middle_text2, null, 0);
		ImageView image = (ImageView) findViewById(R.id.head_middle_img);
		image.setVisibility(View.VISIBLE);
		image.setBackgroundDrawable(getResources().getDrawable(drawable_id));
		if (click != null) {
			image.setOnClickListener(click);
		}
	}

	// 设置最中间的内容布局
	protected void setHeadCenter(OnClickListener click) {
		LinearLayout ll = (LinearLayout) findViewById(R.id.title_head_middle);
		if (click != null) {
			ll.setOnClickListener(click);
		}
	}

	// 设置右侧的文字以及其点击事件
	protected void setHeadRightTitle(String title, OnClickListener click, int color) {
		setTitle(title, R.id.head_right_text, click, color);
	}

	protected void setHeadRightTitle(String title, OnClickListener click) {
		setTitle(title, R.id.head_right_text, click, 0);
	}

	// 设置右侧的图片以及其点击事件
	protected void setHeadRightImage(Integer iconId, OnClickListener click) {
		ImageView img = (ImageView) findViewById(R.id.head_right_img);
		img.setVisibility(View.VISIBLE);
		img.setImageResource(iconId);
		img.setTag(iconId);
		if (click != null) {
			img.setOnClickListener(click);
		}
	}

	private OnClickListener mOnClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.head_left_img:
				finish();
				break;
			default:
				break;
			}
		}
	};

	// 公用的设置标题和文字的方法
	private void setTitle(String title, int img_id, OnClickListener mClickListener, int color) {
		TextView text = (TextView) findViewById(img_id);
		text.setText(title);
		text.setVisibility(View.VISIBLE);
		if (mClickListener != null) {
			text.setOnClickListener(mClickListener);
		}
		if (color != 0) {
			text.setTextColor(color);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	public void showToastMsg(String msg) {
		AppUtil.showToastMsg(getApplicationContext(), msg);
	}
}
