/*
 * MaterialRefreshLayout that creates its own WrapRecyclerView in each constructor, gives it a
 * fresh view id and a vertical LinearLayoutManager, and adds it as a child. The public methods
 * forward the layout manager, adapter, header views and scroll listeners to that inner list.
 */
package com.solmetix.customer2.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.cjj.MaterialRefreshLayout;
import com.solmetix.customer.view.widget.WrapRecyclerView;

public class MyRefreshRecycleLayout extends MaterialRefreshLayout {

    /**
     * Shared by all instances and pre-incremented, so the first inner list gets id 112 and the
     * next 113, which keeps their ids distinct.
     */
    private static int id = 111;

    WrapRecyclerView recyclerView;

    public MyRefreshRecycleLayout(Context context) {
        super(context);
        recyclerView = new WrapRecyclerView(context);
        recyclerView.setId(++id);
        initView();
    }

    public MyRefreshRecycleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inner list receives the same XML attributes as this layout.
        recyclerView = new WrapRecyclerView(context,attrs);
        recyclerView.setId(++id);
        initView();
    }

    private void initView(){
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(manager);

        addView(recyclerView);
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void addHeaderView(View view){
        recyclerView.addHeaderView(view);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener onScrollListener){
        if(onScrollListener != null)
            recyclerView.addOnScrollListener(onScrollListener);
    }
}
