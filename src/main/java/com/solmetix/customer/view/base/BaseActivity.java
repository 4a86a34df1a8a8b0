/*
 * Base activity that fetches a Ctrler for each screen on creation and clears that controller's
 * activity and context fields on destroy. It also gives subclasses helpers for a shared header bar
 * (left back image, middle titles, right image or text, a right badge) and a hint layout, all
 * found by fixed view ids. Most text setters go through the private setTitle, which always shows
 * the view but applies a listener or color only when one is given. Every helper assumes the
 * content view holding those ids is already set; otherwise findViewById returns null and the next
 * call throws. A flag turns on hiding the soft keyboard when a press lands outside the focused
 * EditText.
 */
package com.solmetix.customer.view.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer.controller.Ctrler;
import com.solmetix.customer.model.util.ActivityImageLoader;
import com.solmetix.customer.model.util.AppUtil;
import com.solmetix.customer.model.util.DisplayUtil;
import com.solmetix.customer.model.util.SoftInputUtils;
import com.solmetix.customer2.LCMVPActivity;

public class BaseActivity extends LCMVPActivity {
	public Ctrler ctrler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctrler = Ctrler.getInstance(this, this);
		initDatas();
		initViews();
		initListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Guarded because ctrler may not have been assigned. Nulling these fields stops ctrler
		// from keeping references to this destroyed screen.
		if(ctrler != null) {
			ctrler.activity = null;
			ctrler.currentContext = null;
		}
	}
	private void initListeners() {

	}

	private void initViews() {

	}

	private void initDatas() {

	}

	/**
	 * Uses the built-in listener, which closes the soft keyboard and then finishes the activity.
	 */
	protected void goBack() {
		back(mOnClickListener);
	}
	protected void goBackOrange(){
		back(mOnClickListener, R.drawable.lc_public_back_orange);
	}

	protected void goBack(OnClickListener click) {
		back(click);
	}

	/**
	 * Shows the back image and hides the left text view in its place. The given listener replaces
	 * any earlier one on the image.
	 */
	private void back(OnClickListener click) {
		TextView head_left_text = (TextView) findViewById(R.id.head_left_text);
		ImageView head_left_img = (ImageView) findViewById(R.id.head_left_img);
		head_left_img.setVisibility(View.VISIBLE);
		head_left_text.setVisibility(View.GONE);
		head_left_img.setOnClickListener(click);
	}

	/**
	 * Swaps the drawable first, then shows the image and attaches the listener through the
	 * one-argument overload.
	 */
	private void back(OnClickListener click, int imgId) {
		ImageView head_left_img = (ImageView) findViewById(R.id.head_left_img);
		head_left_img.setImageResource(imgId);
		back(click);
	}

	protected void setHeadBackGroud(int bgId) {
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.common_top_title);
		rl.setBackgroundResource(bgId);
	}

	protected void setHeadBgByWhite() {
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.common_top_title);
		rl.setBackgroundResource(R.color.white);
	}

	// 设置中间的标题
	protected void setHeadTitle(String title) {
		setTitle(title, R.id.head_middle_text1, null, 0);
	}

	protected void setHeadTitleAndColor(String title, int color) {
		setTitle(title, R.id.head_middle_text1, null, color);
	}

	protected void setHeadTitleAndColor_2c3e50(String title) {
		setTitle(title, R.id.head_middle_text1, null, getResources().getColor(R.color.color_2c3e50));
	}

	protected void setHeadTitleAndColor_2c3e50AndBgWhite(String title) {
		setHeadBgByWhite();
		setTitle(title, R.id.head_middle_text1, null, getResources().getColor(R.color.color_2c3e50));
	}
	
	protected void setHeadMiddleTitleSize(int size){
		TextView textView = (TextView) findViewById(R.id.head_middle_text1);
		textView.setTextSize(DisplayUtil.sp2px(getApplicationContext(), size));
	}

	protected void setAllHeadGone() {
		RelativeLayout relative = (RelativeLayout) findViewById(R.id.common_top_title);
		relative.setVisibility(View.GONE);
	}

	// 设置中间的视图（文字+图片）
	protected void setHeadTitleSecond(String title, int drawble_id, OnClickListener click) {
		// Here the listener goes on the second middle text view. The image next to it is made
		// visible with the given drawable but gets no listener.
		setTitle(title, R.id.head_middle_text2, click, 0);
		ImageView img = (ImageView) findViewById(R.id.head_middle_img);
		img.setVisibility(View.VISIBLE);
		img.setImageResource(drawble_id);
	}

	protected void setHeadTitleOnClickListener(String title, OnClickListener click) {
		setTitle(title, R.id.head_middle_text2, click, 0);
	}

	/**
	 * Reads only head_middle_text1. Titles placed in the second middle slot are not returned.
	 */
	protected String getTitleStr() {
		TextView text = (TextView) findViewById(R.id.head_middle_text1);
		return text.getText().toString().trim();
	}

	protected void setHeadTitleSecondText(String title) {
		setTitle(title, R.id.head_middle_text2, null, 0);
	}

	// 设置右侧的图片以及其点击事件
	protected void setRightImg(int img_id, OnClickListener click) {
		ImageView img = (ImageView) findViewById(R.id.head_right_img);
		img.setImageResource(img_id);
		// Stores the resource id as the view's tag, so a click handler can read back which icon is
		// shown.
		img.setTag(img_id);
		img.setVisibility(View.VISIBLE);
		// A null click keeps whatever listener the image already had.
		if (click != null) {
			img.setOnClickListener(click);
		}
	}

	protected void setRightText(String text, int color, OnClickListener click) {
		setTitle(text, R.id.head_right_text, click, color);
	}

	protected void setRightText(String text, OnClickListener click) {
		setTitle(text, R.id.head_right_text, click, 0);
	}

	protected void setRightText(String text) {
		setTitle(text, R.id.head_right_text, null, 0);
	}

	protected String getRightText() {
		TextView view = (TextView) findViewById(R.id.head_right_text);
		return view.getText().toString().trim();
	}

	// 公用的设置标题和文字的方法
	@SuppressLint("NewApi")
	private void setTitle(String title, int id, OnClickListener mOnClickListener, int color) {
		TextView head_text = (TextView) findViewById(id);
		head_text.setText(title);
		head_text.setVisibility(View.VISIBLE);
		if (mOnClickListener != null) {
			head_text.setOnClickListener(mOnClickListener);
		}
		if (color != 0) {
			head_text.setTextColor(color);
		}
	}

	private OnClickListener mOnClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Only the left back image is handled here. Closing the keyboard before finish keeps
			// it from staying open after this screen goes.
			switch (v.getId()) {
			case R.id.head_left_img:
				SoftInputUtils.closeSoftInput(BaseActivity.this);
				finish();
				break;
			default:
				break;
			}
		}
	};

	public void showToastMsg(String msg) {
		AppUtil.showToastMsg(getApplicationContext(), msg);
	}


	/**
	 * Off by default. A subclass sets it to true so dispatchTouchEvent checks whether to hide the
	 * keyboard. It shares its name with the private check method.
	 */
	public boolean isShouldHideInput = false;

	/**
	 * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
	 */
	private boolean isShouldHideInput(View v, MotionEvent event) {
		// Only a focused EditText counts, so null or any other view returns false. The bounds are
		// strict, so a press on the edge pixel counts as outside. Example: an EditText at left
		// 100, top 200, size 300x50 contains x in (100,400) and y in (200,250), so a press at
		// (50,220) returns true.
		if (v != null && (v instanceof EditText)) {
			int[] l = { 0, 0 };
			v.getLocationInWindow(l);
			int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
			if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
				return false;
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * 多种隐藏软件盘方法的其中一种
	 */
	private void hideSoftInput(IBinder token) {
		// A null token, such as from a view no longer attached, does nothing. HIDE_NOT_ALWAYS
		// leaves a keyboard open that was forced open.
		if (token != null) {
			InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the keyboard and finishes. The event is still passed on to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SoftInputUtils.closeSoftInput(this);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
		if (isShouldHideInput) {
			// Checked only on ACTION_DOWN, once per gesture. The event always goes on to super, so
			// the pressed view still gets the touch.
			if (ev.getAction() == MotionEvent.ACTION_DOWN) {
				View v = getCurrentFocus();
				if (isShouldHideInput(v, ev)) {
					hideSoftInput(v.getWindowToken());
				}
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	public void ImageViewLoader(String url, ImageView img, int defaultImg) {
		ActivityImageLoader.setImageView(this, url, img, defaultImg);
	}

	/**
	 *
	 * @param imgId
	 *            0:默认的图片
	 */
	public void setHintLayoutImg(int imgId) {
		ImageView imageView = (ImageView) findViewById(R.id.hint_layout_img);
		// Values of 0 or below keep the layout's current image. The two-argument setHintLayout
		// passes -1 to get this.
		if (imgId > 0) {
			imageView.setImageResource(imgId);
		}
	}

	public void setHintLayoutText(String text) {
		TextView textView = (TextView) findViewById(R.id.hint_layout_text);
		// An empty string keeps the current text, which is why setHintLayout(int) passes "".
		if (!"".equals(text)) {
			textView.setText(text);
		}
	}

	public void setHintLayoutIsShow(int viewState) {
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.hint_layout);
		linearLayout.setVisibility(viewState);
	}

	/**
	 * 默认没有文本
	 */
	public void setHintLayout(int viewState) {
		setHintLayout(viewState, "");
	}

	/**
	 * 默认显示默认的图片
	 */
	public void setHintLayout(int viewState, String text) {
		setHintLayout(viewState, text, -1);
	}

	/**
	 * Sets visibility, then text, then image. Each step keeps its own rule for skipping default
	 * values.
	 */
	public void setHintLayout(int viewState, String text, int imgId) {
		setHintLayoutIsShow(viewState);
		setHintLayoutText(text);
		setHintLayoutImg(imgId);
	}

	/**
	 * Always uses the same badge drawable; only the visibility comes from the caller.
	 */
	public void setPoint(int visibility) {
		ImageView imageView = (ImageView) findViewById(R.id.head_right_point);
		imageView.setImageResource(R.drawable.weiyanzhengbj);
		imageView.setVisibility(visibility);
	}
}
