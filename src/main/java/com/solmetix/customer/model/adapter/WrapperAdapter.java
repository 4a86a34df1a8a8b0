/*
 * Lets an adapter that wraps another one expose the inner RecyclerView adapter.
 */
package com.solmetix.customer.model.adapter;

import android.support.v7.widget.RecyclerView;

public interface WrapperAdapter {
    RecyclerView.Adapter getWrappedAdapter();
}
