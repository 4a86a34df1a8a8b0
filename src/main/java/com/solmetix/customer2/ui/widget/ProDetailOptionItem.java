/*
 * ExpandableLayout that keeps a state icon matched to its open state. show and hide swap the icon
 * before delegating, while expand and collapse swap it after the superclass runs, using up for
 * open and down for closed.
 */
package com.solmetix.customer2.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.solmetix.customer.R;
import com.solmetix.utilib.widget.ExpandableLayout.ExpandableLayout;

public class ProDetailOptionItem extends ExpandableLayout {

    private ImageView stateTag;

    public ProDetailOptionItem(Context context) {
        super(context);
        init();
    }

    public ProDetailOptionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        stateTag = (ImageView) findViewById(R.id.pro_detail_options_show_state);
    }

    private void switchState(int img){
        // stateTag is null when the constructor lookup found no such child, and the icon swap is
        // then skipped.
        if(stateTag != null){
            stateTag.setImageResource(img);
        }
    }

    @Override
    public void show() {
        // The icon changes only on a real state change; for example, show on an already open item
        // leaves the icon as it is.
        if(!isOpened()){
            switchState(R.drawable.up);
        }
        super.show();
    }

    @Override
    public void hide() {
        if(isOpened()){
            switchState(R.drawable.down);
        }
        super.hide();
    }

    @Override
    protected void expand(View v) {
        super.expand(v);
        switchState(R.drawable.up);
    }

    @Override
    protected void collapse(View v) {
        super.collapse(v);
        switchState(R.drawable.down);
    }
}
