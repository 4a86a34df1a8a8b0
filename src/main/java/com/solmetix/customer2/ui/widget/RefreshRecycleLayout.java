/*
 * Puts a RecyclerView inside a MaterialRefreshLayout and forwards layout manager, adapter and
 * scroll listener calls to it. Both constructors create the list, give it an id and then run
 * initView. initView adds the list as a child with a vertical LinearLayoutManager, which
 * setLayoutManager can later replace.
 */
package com.solmetix.customer2.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.cjj.MaterialRefreshLayout;
import com.solmetix.customer.view.widget.WrapRecyclerView;

public class RefreshRecycleLayout extends MaterialRefreshLayout {

    RecyclerView recyclerView;

    /**
     * Static counter shared by all instances; the first list gets 11112, the next 11113.
     */
    private static int id = 11111;

    public RefreshRecycleLayout(Context context) {
        super(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setId(++id);
        initView();
    }

    public RefreshRecycleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The same XML attributes are passed on to the inner WrapRecyclerView.
        recyclerView = new WrapRecyclerView(context, attrs);
        recyclerView.setId(++id);
        initView();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        addView(recyclerView);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        recyclerView.setLayoutManager(layout);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener scrollListener){
        // A null listener is ignored.
        if (scrollListener != null){
            recyclerView.addOnScrollListener(scrollListener);
        }
    }
}
