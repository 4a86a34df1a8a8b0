/*
 * Refreshable vertical list of CatProduct items built on RefreshRecycleLayout's recyclerView. init
 * gives it a vertical LinearLayoutManager, a DividerLine gap and a DesTopicRecyclerAdapter, and
 * every data, lookup and click method below delegates to that adapter. setData is the only call
 * that also decides whether load-more is enabled. updateData, appendData and clearData change the
 * items without touching that setting.
 */
package com.solmetix.customer2.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.widget.AdapterView;

import com.solmetix.customer.R;
import com.solmetix.customer2.ui.widget.ItemDecoration.DividerLine;
import com.solmetix.customer2.ui.widget.adapter.DesTopicRecyclerAdapter;
import com.solmetix.lclib.catretro.bean.destinationJson.CatProduct;
import com.solmetix.utilib.displayUtil.MetricsUtil;

import java.util.List;

public class DestinationTopicListTemp extends RefreshRecycleLayout {

    private DesTopicRecyclerAdapter desTopicRecyclerAdapter;

    public DestinationTopicListTemp(Context context) {
        super(context);
        init();
    }

    public DestinationTopicListTemp(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(manager);

        //分割线
        DividerLine divider_line= new DividerLine();
        // The gap height is 20 design units run through MetricsUtil.getCurrentYWithDesign, drawn
        // in color_f3f5f8.
        divider_line.setSize(MetricsUtil.getCurrentYWithDesign(20));
        divider_line.setColor(getResources().getColor(R.color.color_f3f5f8));
        recyclerView.addItemDecoration(divider_line);

        desTopicRecyclerAdapter = new DesTopicRecyclerAdapter();
        recyclerView.setAdapter(desTopicRecyclerAdapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        desTopicRecyclerAdapter.setOnItemClickListener(onItemClickListener);
    }

    public void setData(List<CatProduct> data) {
        desTopicRecyclerAdapter.setData(data);
        // Load-more is enabled only when the adapter holds items after the replace, so an empty
        // first page (0 products) turns it off.
        setLoadMore(desTopicRecyclerAdapter.getItemCount() > 0);
    }

    public void updateData(List<CatProduct> data) {
        // Does the same replace as setData but leaves the load-more state as it was.
        desTopicRecyclerAdapter.setData(data);
    }

    public void appendData(List<CatProduct> data) {
        desTopicRecyclerAdapter.appendData(data);
    }

    public void clearData() {
        desTopicRecyclerAdapter.clearData();
    }

    public int size() {
        return desTopicRecyclerAdapter.getItemCount();
    }

    public CatProduct getProductbyIndex(int index) {
        return desTopicRecyclerAdapter != null ? desTopicRecyclerAdapter.getProductByIndex(index) : null;
    }

    public CatProduct getItem(int pos) {
        return desTopicRecyclerAdapter.getItem(pos);
    }
}
