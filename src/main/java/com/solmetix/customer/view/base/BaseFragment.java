/*
 * Base fragment that fetches a Ctrler from the host activity each time its view is created. It
 * runs its init hooks, then returns the view that LCatFragment builds, and offers a toast helper.
 */
package com.solmetix.customer.view.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmetix.customer.controller.Ctrler;
import com.solmetix.customer.model.util.AppUtil;
import com.solmetix.customer2.LCatFragment;

@SuppressLint("NewApi")
public class BaseFragment extends LCatFragment {
	public Ctrler ctrler;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ctrler = Ctrler.getInstance(getActivity());
		initData();
		initView();
		// These hooks run before super.onCreateView returns, so getView() is still null inside
		// them.
		initListeners();
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	private void initData() {

	}

	public void initView() {

	}

	public void initListeners() {

	}
	public void showToastMsg(String msg) {
		AppUtil.showToastMsg(getActivity(), msg);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}
}
