/*
 * Shows a list of header views before the items of a wrapped RecyclerView adapter. setAdapter
 * remembers the caller's adapter and installs it directly while there are no headers.
 * addHeaderView appends a header and, once an adapter is known, installs a fresh HeaderAdapter.
 * HeaderAdapter shifts every position by the header count, gives each header its own view type and
 * forwards the inner adapter's change events shifted the same way.
 */
package com.solmetix.customer.view.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that can show header views above the items of its adapter. Once a header is
 * added, the adapter is shown through a wrapper that puts the headers first.
 */
public class WrapRecyclerView extends RecyclerView {
    /** Header view types count up from here, below any type an adapter would use. */
    private static final int HEADER_TYPE_BASE = Integer.MIN_VALUE;

    /**
     * Header views in display order; a header's index is both its position and its view type
     * offset.
     */
    private final List<View> headerViews = new ArrayList<>();
    private Adapter innerAdapter;

    public WrapRecyclerView(Context context) {
        super(context);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        innerAdapter = adapter;
        // A null adapter, or one set while there are no headers, is installed unwrapped.
        super.setAdapter(adapter == null || headerViews.isEmpty() ? adapter : new HeaderAdapter(adapter));
    }

    public void addHeaderView(View view) {
        // A header added before setAdapter is only stored, and setAdapter then installs the
        // wrapper.
        headerViews.add(view);
        if (innerAdapter != null) {
            // A new wrapper is built on each add so the counts and view types include the new
            // header.
            super.setAdapter(new HeaderAdapter(innerAdapter));
        }
    }

    private class HeaderAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Positions from the inner adapter are moved past the headers; with 2 headers, a
                // change at 0 is reported at 2.
                notifyItemRangeChanged(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is reported as a full change instead of shifting two positions.
                notifyDataSetChanged();
            }
        };

        HeaderAdapter(Adapter inner) {
            this.inner = inner;
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            // Listens to the inner adapter only while attached and stops on detach, so a replaced
            // wrapper no longer forwards events.
            inner.registerAdapterDataObserver(observer);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            inner.unregisterAdapterDataObserver(observer);
        }

        @Override
        public int getItemCount() {
            return headerViews.size() + inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerViews.size()) {
                // With 2 headers, positions 0 and 1 get types MIN_VALUE and MIN_VALUE + 1, and
                // later positions use the inner type for position minus 2.
                return HEADER_TYPE_BASE + position;
            }
            return inner.getItemViewType(position - headerViews.size());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A header type maps back to its index in headerViews; any other type is created by
            // the inner adapter.
            if (viewType >= HEADER_TYPE_BASE && viewType < HEADER_TYPE_BASE + headerViews.size()) {
                return new ViewHolder(headerViews.get(viewType - HEADER_TYPE_BASE)) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Headers need no binding because their views are shown exactly as they were added.
            if (position >= headerViews.size()) {
                inner.onBindViewHolder(holder, position - headerViews.size());
            }
        }
    }
}
