/*
 * Single-method callback with no arguments, fired on an image touch.
 */
package com.solmetix.customer.view.widget;

/**
 * 图片点击事件
 */
public interface OnImageTouchedListener {
    void onImageTouched();
}
