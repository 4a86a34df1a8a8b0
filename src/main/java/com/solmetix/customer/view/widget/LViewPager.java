/*
 * Shows SimpleDraweeView pages in a ViewPager with a row of indicator dots laid over its bottom.
 * addPager, reached through addPager(list) or either notifyDataSetChanged, replaces the pages,
 * builds one dot per page, loads each image from its HomeAdd tag and rebinds the pager. With auto
 * paging on, a worker thread sleeps four seconds per step and posts the next index to a Handler,
 * which turns the page on the thread that built the view; the page listener then updates the dots.
 * mViews, indexs, interrupt and thread are shared with that worker, and setAutoNextPage(true) must
 * precede addPager for paging to start there.
 */
package com.solmetix.customer.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmetix.customer.R;
import com.solmetix.lclib.catretro.bean.homeJson.HomeAdd;

import java.util.ArrayList;

public class LViewPager extends FrameLayout {
	/**
	 * Page views in display order; the adapter sees only a list object passed to it, at
	 * construction or through changeData.
	 */
	public ArrayList<SimpleDraweeView> mViews=new ArrayList<>();
	public LinearLayout mLinearLayout;
	private ViewPager mViewPager;
	private ViewPagerAdapter mAdapter;
	private Context mContext;
	private LayoutParams mLayoutParams,mViewPagerParams;
	private boolean autoNextPage=false;
	private boolean clickable = false;
	private PointItemClickListener onPointItemClickListener;
	private ViewPagerItemClickListener onViewPagerItemClickListener;
	/**
	 * The current paging worker; a worker that finds this field no longer pointing at itself stops
	 * after its sleep.
	 */
	private volatile Thread thread;
	private Handler mHandler;
	private int mHeight=100;
	/**
	 * Next page index the worker posts; it climbs to the last page and then wraps to 0.
	 */
	private int indexs = 0;
	private boolean interrupt = false;

	public LViewPager(Context context) {
		super(context);
		init(context);
	}

	public LViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	@SuppressLint({ "RtlHardcoded", "HandlerLeak" })
	private void init(Context context) {
		this.mContext=context;
		// Sizes the view itself to full width and mHeight only when its parent is a LinearLayout
		// or RelativeLayout at this point.
		if(this.getParent() instanceof LinearLayout){
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, mHeight);
			this.setLayoutParams(lp);
		}else if(this.getParent() instanceof RelativeLayout){
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					LayoutParams.FILL_PARENT, mHeight);
			this.setLayoutParams(lp);
		}
		mViewPager = new ViewPager(mContext);
		mViewPagerParams = new LayoutParams(LayoutParams.FILL_PARENT, mHeight);
		mViewPager.setLayoutParams(mViewPagerParams);
		this.addView(mViewPager);
		LViewPager.this.invalidate();
		mAdapter=new ViewPagerAdapter(mViews);
		mViewPager.setAdapter(mAdapter);
		mLinearLayout=new LinearLayout(mContext);
		mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
		// The dot row is 0.85 of the height with bottom gravity, so at the default 100 px the dots
		// sit at the bottom of an 85 px band.
		mLayoutParams=new LayoutParams(LayoutParams.FILL_PARENT,(int) (0.85*mHeight));
		mLinearLayout.setVerticalGravity(Gravity.BOTTOM);
		mLinearLayout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
		mLinearLayout.setLayoutParams(mLayoutParams);
		measureView(mLinearLayout);
		this.addView(mLinearLayout);
		LViewPager.this.invalidate();
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				((ImageView)mLinearLayout.getChildAt(position)).setImageResource(R.drawable.point_current);
				updatePoint(position);
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
		onPointItemClickListener = new PointItemClickListener() {

			@Override
			public void onClick(View v, int position) {
				mViewPager.setCurrentItem(position);
			}
		};
		// Built without a Looper argument, so messages run on the thread that created this view,
		// where setCurrentItem may be called.
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				int what = msg.what;
				int arg1 = msg.arg1;
				if (10086 == what) {
					mViewPager.setCurrentItem(arg1);
				}
			}
		};
	}
	private void updatePoint(int position) {
		// Skips position because onPageSelected has already given it the current dot.
		for(int i=0;i<mLinearLayout.getChildCount();i++){
			if (i!=position) {
				((ImageView)mLinearLayout.getChildAt(i)).setImageResource(R.drawable.point_default);
			}
		}
		
	}
	public void addPager(ArrayList<SimpleDraweeView> list) {
		addPager(list,1,false);
	}
	public void initData(){
		// Empties the dots and points mViews at a new list; the adapter keeps its earlier list
		// until addPager passes the new one through changeData.
		mViews = new ArrayList<SimpleDraweeView>();
		mLinearLayout.removeAllViews();


	}
	private void addPager(ArrayList<SimpleDraweeView> list,final int key,boolean isMargin) {
		// One params object is shared by every dot, so each gets a 10 px right margin and, with
		// isMargin, a 25 px bottom margin.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		Log.e("lbxx","list.size==="+list.size()+" ,mViews.size=="+mViews.size());
		// An empty list changes nothing: old pages and dots stay and no worker starts.
		if(!list.isEmpty()){
			mViews.clear();
			mLinearLayout.removeAllViews();
			for (int i = 0 ; i < list.size() ; i++){
				final SimpleDraweeView v = list.get(i);
				mViews.add(i,v);
				final ImageView view=new ImageView(mContext);
				if (i == 0) {// default position is the first position.
					view.setImageResource(R.drawable.point_current);
				}else{
					view.setImageResource(R.drawable.point_default);
				}
				params.rightMargin = 10;
				if (isMargin) {
					params.bottomMargin = 25;
				}
				view.setLayoutParams(params);
				mLinearLayout.addView(view,i);
				final int position = i;
				view.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						onPointItemClickListener.onClick(v, position);
					}
				});
			}
			
			mAdapter.changeData(mViews);
			loadImage();
			// Setting the adapter again makes the pager rebuild its pages, since the default
			// getItemPosition reports existing pages as unchanged.
			mViewPager.setAdapter(mAdapter);
			LViewPager.this.invalidate();
			// Each successful call with autoNextPage on starts a new auto-scroll thread; the previous
			// one ends after its current sleep.
			runs();
		}
	}

	private void loadImage(){
		// Each tag must be a HomeAdd or the cast throws; a null tag leaves that page alone, and an
		// empty image string falls back to the local banner drawable.
		for (SimpleDraweeView _v : mViews){
			HomeAdd add = (HomeAdd)_v.getTag();
			if (add != null) {
				if ("".equals(add.image)) {
					_v.setImageResource(R.drawable.banner_first);
				}else{
					_v.setImageURI(Uri.parse(add.image));
				}
			}
		}
	}

	/**
	 * is auto next page
	 * @param autoNextPage
	 */
	public void setAutoNextPage(boolean autoNextPage) {
		this.autoNextPage = autoNextPage;
		// Restarts paging from page 0; the worker itself starts only at the next addPager or
		// attach.
		indexs = 0;
	}

	public void interrupt() {
		// Only raises the flag; the worker sees it after its current sleep, and while it stays set
		// onAttachedToWindow starts no new worker.
		if (thread != null && !thread.isInterrupted()) {
			try {
				interrupt = true;
			}catch (Exception e){
				return;
			}
		}
	}
	private void runs(){
		if (autoNextPage) {
			// Cleared first so a stop request aimed at an earlier worker does not end this one.
			interrupt = false;
			thread = new Thread() {
				@Override
				public void run() {
					while (true) {
						if (indexs >= mViews.size()) {
							break;
						}
						try {
							Thread.currentThread().sleep(4000);
							// A newer runs() or onDetachedFromWindow has replaced the field, so
							// this worker retires.
							if (LViewPager.this.thread != this) {
								break;
							}
							if (!interrupt) {
								Message msg = mHandler.obtainMessage();
								msg.what = 10086;
								msg.arg1 = indexs;
								mHandler.sendMessage(msg);
								// After the last page indexs becomes -1 and the increment makes it
								// 0; with three pages the posts run 0, 1, 2, 0, 1, one every four
								// seconds.
								if (indexs == mViews.size() - 1) {
									indexs = -1;
								}
							} else {
								// Inside this Thread subclass the call resolves to
								// Thread.interrupt on the worker itself.
								interrupt();
								break;
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
						indexs++;
					}
				}
			};
			thread.start();
		}
	}

	/**
	 * @param height -> unit -px
	 */
	@SuppressLint("RtlHardcoded")
	public void setmHeight(int height) {
		this.mHeight = height;
		// Edits the pager's params in place; the dot row gets new params at 0.9 of the height, so
		// setmHeight(400) gives a 360 px band.
		mViewPagerParams = (LayoutParams) mViewPager.getLayoutParams();
		mViewPagerParams.height = mHeight;
		mLayoutParams=new LayoutParams(LayoutParams.FILL_PARENT,(int) (0.9*mHeight));
		mLayoutParams.rightMargin = 2;
		mLinearLayout.setVerticalGravity(Gravity.BOTTOM);
		mLinearLayout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
		mLinearLayout.setLayoutParams(mLayoutParams);
		mLinearLayout.invalidate();
		this.invalidate();
	}
	public void notifyDataSetChanged(ArrayList<SimpleDraweeView> list) {
		addPager(list,2,false);
	}
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Restarts paging on reattach only with no worker held, no stop requested and pages
		// present; runs() still needs autoNextPage.
		if (thread == null && !interrupt && !mViews.isEmpty()) {
			runs();
		}
	}
	@Override
	protected void onDetachedFromWindow() {
		// Nulling the field makes the worker stop after its sleep and lets a later attach start a
		// fresh one.
		thread = null;
		super.onDetachedFromWindow();
	}
	public void notifyDataSetChanged(ArrayList<SimpleDraweeView> list,boolean isMargin) {
		addPager(list,2,isMargin);
	}
	@Override
	public void setClickable(boolean clickable) {
		// Stores the flag without calling the superclass, so it only gates page-tap callbacks.
		this.clickable = clickable;
	}
	class ViewPagerAdapter extends PagerAdapter {
		private ArrayList<SimpleDraweeView> mViews;

		public void setmViews(ArrayList<SimpleDraweeView> mViews) {
			this.mViews = mViews;
		}

		public void changeData(ArrayList<SimpleDraweeView> mViews) {
			setmViews(mViews);;
			ViewPagerAdapter.this.notifyDataSetChanged();
		}

		public ViewPagerAdapter(ArrayList<SimpleDraweeView> views) {
			mViews = views;
		}

		@Override
		public int getCount() {
			return mViews.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {

			// Guards against positions beyond a list that was replaced with a shorter one.
			if (position < mViews.size()) {
				container.removeView(mViews.get(position));
			}
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			// The page view itself is the key; a tap reaches onViewPagerItemClickListener only
			// after setClickable(true), and that listener must then be set.
			container.addView(mViews.get(position), 0);
			mViews.get(position).setClickable(true);
			mViews.get(position).setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (clickable) {
						onViewPagerItemClickListener.onClick(v, position);
					}
				}
			});
			return mViews.get(position);
		}
	}
	
	interface PointItemClickListener{
		void onClick(View v,int position);
	}

	public void setOnViewPagerItemClickListener(
			ViewPagerItemClickListener onViewPagerItemClickListener) {
		this.onViewPagerItemClickListener = onViewPagerItemClickListener;
	}

	private void measureView(View child) {
		// A positive params height is measured exactly, such as the 85 px dot row, other heights
		// get an unspecified spec, and missing params count as match-parent width and wrap-content
		// height.
		ViewGroup.LayoutParams p = child.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
	}

}
