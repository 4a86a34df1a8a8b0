/*
 * Callback for taps on a pager page, given the view and its position.
 */
package com.solmetix.customer.view.widget;

import android.view.View;

public interface ViewPagerItemClickListener {
	void onClick(View v, int position);
}
