/*
 * Expandable no-scroll item whose constructors, once the superclass has built the view, look up
 * the pro_detail_options_show_state ImageView and keep it in stateTag.
 */
package com.solmetix.customer2.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.solmetix.customer.R;
import com.solmetix.utilib.widget.ExpandableLayout.element.ExpandableLayoutNoScrollItem;

public class ExpandeProDetailLayoutItem extends ExpandableLayoutNoScrollItem {

    private ImageView stateTag;

    public ExpandeProDetailLayoutItem(Context context) {
        super(context);
        init();
    }

    public ExpandeProDetailLayoutItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * findViewById searches only the children present at this point, so stateTag stays null if the
     * icon is added later.
     */
    private void init(){
        stateTag = (ImageView) findViewById(R.id.pro_detail_options_show_state);
    }

    private void switchState(int img){    }
}
