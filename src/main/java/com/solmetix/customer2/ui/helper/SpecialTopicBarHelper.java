/*
 * Keeps a reference to the content view it is given as its tool bar view.
 */
package com.solmetix.customer2.ui.helper;

import android.view.View;
import android.widget.TextView;

public class SpecialTopicBarHelper {
    private View toolBar;

    private TextView titleValue;

    public SpecialTopicBarHelper(View contentView) {
        this.toolBar = contentView;
    }

    public void setText(String text) {

    }
}
