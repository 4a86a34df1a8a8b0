package com.solmetix.utilib.widget.ExpandableLayout.element;

import android.content.Context;
import android.util.AttributeSet;

import com.solmetix.utilib.widget.ExpandableLayout.ExpandableLayout;

/**
 * An ExpandableLayout used as a row of a list that does not scroll itself (the list is laid out at
 * full height inside a scrolling parent), so opening a row needs no scrolling of the list.
 */
public class ExpandableLayoutNoScrollItem extends ExpandableLayout {

    public ExpandableLayoutNoScrollItem(Context context) {
        super(context);
    }

    public ExpandableLayoutNoScrollItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
