/*
 * BaseActivity that also listens for refresh and load-more events from a CustomListView. On
 * refresh it finds the list in the window's view tree once, caches it, and throws if no list is
 * found. On load-more it only moves the page counter forward. Loading data is left to subclasses.
 */
package com.solmetix.customer.view.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.solmetix.customer.view.widget.CustomListView;
import com.solmetix.customer.view.widget.CustomListView.OnLoadMoreListener;
import com.solmetix.customer.view.widget.CustomListView.OnRefreshListener;

import java.io.File;

public class BaseListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
	protected CustomListView mXListView;
	/**
	 * Paging state: 15 items per page, and the page number starts at 1.
	 */
	protected int PAGESIZE = 15;
	protected int CURRENT_PAGE = 1;
	protected File file;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	protected void initDataAndLayout(boolean isShowLoadingDialog) {

	}

	@Override
	public void onLoadMore() {
		CURRENT_PAGE++;
	}

	@Override
	public void onRefresh() {
		getCurrentXListView();
	}

	private void getCurrentXListView() {
		// The search runs only while nothing is cached, so later refreshes reuse the first list
		// found.
		if (mXListView == null) {
			/**
			 * 获得当前Activity对应的View树根结点,并开始查找XListView
			 */
			View decorView = getWindow().getDecorView();
			getXListView(decorView);
			if (mXListView == null) {
				throw new RuntimeException("继承ActivityListSupport的Activity必须包含唯一的一个XListView");
			}
		}
	}

	private void getXListView(View view) {
		// Depth-first search from the decor view into ViewGroup children only. Each match
		// overwrites mXListView, so when several lists exist, the last one visited is kept.
		if (view instanceof CustomListView) {
			mXListView = (CustomListView) view;
		} else if (view instanceof ViewGroup) {
			ViewGroup vp = (ViewGroup) view;
			for (int i = 0; i < vp.getChildCount(); i++) {
				View viewChild = vp.getChildAt(i);
				if (viewChild instanceof ViewGroup) {
					getXListView(viewChild);
				}
			}
		}
	}

}
