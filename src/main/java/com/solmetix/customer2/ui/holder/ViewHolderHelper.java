package com.solmetix.customer2.ui.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A list row holder for BaseAdapter.getView. The row view carries its helper as its tag, so a
 * recycled row, or a click on the row view, gets the helper back. The setters return the helper,
 * so several can be chained.
 */
public class ViewHolderHelper {
    private final SparseArray<View> mViews = new SparseArray<>();
    public View mConvertView;
    /** The row position last given through setPosition. */
    public int position;

    private ViewHolderHelper(View convertView) {
        mConvertView = convertView;
        mConvertView.setTag(this);
    }

    /**
     * Wraps a row view built in code.
     */
    public static ViewHolderHelper get(Context context, View convertView) {
        return new ViewHolderHelper(convertView);
    }

    /**
     * Inflates layoutId when convertView is null, otherwise returns the helper of convertView.
     */
    public static ViewHolderHelper get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new ViewHolderHelper(LayoutInflater.from(context).inflate(layoutId, parent, false));
        }
        return (ViewHolderHelper) convertView.getTag();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolderHelper setPosition(int position) {
        this.position = position;
        return this;
    }

    public ViewHolderHelper setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolderHelper setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    /**
     * Sets the plain tag of the child view, which must not be the row view itself.
     */
    public ViewHolderHelper setTag(int viewId, Object tag) {
        getView(viewId).setTag(tag);
        return this;
    }

    public ViewHolderHelper setClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
