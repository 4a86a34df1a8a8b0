package com.solmetix.customer.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for the library's non-scrolling list; see com.solmetix.utilib.widget.NoScrollListView.
 */
public class NoScrollListView extends com.solmetix.utilib.widget.NoScrollListView {

    public NoScrollListView(Context context) {
        super(context);
    }

    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
