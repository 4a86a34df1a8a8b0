/*
 * ListView that creates and attaches a DestinationTopicAdapter in both constructors and passes
 * setData and clearData straight to it. The no-argument setData leaves what is loaded to the
 * adapter.
 */
package com.solmetix.customer2.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.solmetix.customer2.ui.widget.adapter.DestinationTopicAdapter;

public class DestinationTopicList extends ListView {

    private DestinationTopicAdapter destinationTopicAdapter;

    public DestinationTopicList(Context context) {
        super(context);
        init();
    }

    public DestinationTopicList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Shared by both constructors, so the adapter exists before any caller can reach setData or
     * clearData.
     */
    private void init() {
        destinationTopicAdapter = new DestinationTopicAdapter(getContext());
        setAdapter(destinationTopicAdapter);
    }

    public void setData() {
        destinationTopicAdapter.setData();
    }

    public void clearData() {
        destinationTopicAdapter.clearData();
    }


}
