package com.solmetix.customer2.ui.Adapter;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter for a single choice. Subclasses draw the rows from data and mark the row at
 * selectedIndex; -1 means nothing is chosen.
 */
public abstract class ListSelectAdapter<T> extends BaseAdapter {

    protected List<T> data;
    protected int selectedIndex = -1;

    /**
     * Replaces the rows and clears the choice.
     */
    public void setData(List<T> data) {
        this.data = data;
        this.selectedIndex = -1;
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    /**
     * The chosen item, or null when nothing is chosen.
     */
    public T getSelectedItem() {
        if (data == null || selectedIndex < 0 || selectedIndex >= data.size()) {
            return null;
        }
        return data.get(selectedIndex);
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
