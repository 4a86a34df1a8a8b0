/*
 * Abstract group adapter over AutoType items that gives subclasses a LayoutInflater and image
 * hooks. displayImageStyle tags the ImageView with a style value and then calls displayImage. Here
 * displayImage does nothing, so a subclass that wants images loaded overrides it.
 */
package com.solmetix.customer.view.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.solmetix.customer.model.AutoType;

public abstract class BaseImgGroupAdapter<T extends AutoType> extends BaseGroupAdapter<T> {

	private int imageId;
	protected LayoutInflater mInflater;

	public BaseImgGroupAdapter(Context context) {
		super(context);
		mInflater = LayoutInflater.from(context);
	}

	public BaseImgGroupAdapter(Context context, int imageId) {
		super(context);
		mInflater = LayoutInflater.from(context);
	}

	public void displayImage(String uri, ImageView imageView, Context context) {

	}

	/**
	 * Only asks the JVM to run garbage collection; the adapter clears nothing itself.
	 */
	public void clearBitmap() {
		System.gc();
	}
	public void displayImageStyle(String uri, ImageView imageView, int style, Context context){
		// The style is set as the tag before displayImage runs, so an override can read it from
		// the view.
		imageView.setTag(style);
		displayImage(uri, imageView, context);
	}
}
