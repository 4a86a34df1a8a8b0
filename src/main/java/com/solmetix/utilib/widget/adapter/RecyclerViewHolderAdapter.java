package com.solmetix.utilib.widget.adapter;

import android.support.v7.widget.RecyclerView;

import com.solmetix.utilib.utils.widget.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items. setData keeps the caller's list itself, and
 * appendData adds to that same list.
 */
public abstract class RecyclerViewHolderAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected List<T> datas = new ArrayList<>();

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setData(List<T> data) {
        datas = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void appendData(List<T> data) {
        if (data != null) {
            datas.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Lets go of the list rather than emptying it, so the caller's list keeps its items.
     */
    public void clearData() {
        datas = new ArrayList<>();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /**
     * Null for an index outside the list.
     */
    public T getProductByIndex(int index) {
        return index >= 0 && index < datas.size() ? datas.get(index) : null;
    }
}
