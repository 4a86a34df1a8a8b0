/*
 * Shows search groups: each row has a group name over a grid, and each cell of that grid shows the
 * "text" entry of one map from the group's list. Outer rows are recycled through a holder on the
 * row tag. The inner grid is given a new SimpleAdapter each time a row is bound, so the grid
 * always reflects the bean at that position.
 */
package com.solmetix.customer.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer.model.bean.SearchBean;
import com.solmetix.customer.view.widget.SearchGridView;

import java.util.ArrayList;

/**
 * One row per SearchBean: its name over a grid of its entries, each shown by its "text" value.
 */
public class SearchAdapter extends BaseAdapter {
    private ArrayList<SearchBean> list;
    private Context context;
    private LayoutInflater inflater;

    public SearchAdapter(ArrayList<SearchBean> list, Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold hold;
        if (convertView == null) {
            hold = new ViewHold();
            // Inflated against the parent without attaching, so the row's layout params fit the
            // list.
            convertView = inflater.inflate(R.layout.search_list_item, parent, false);
            hold.search_item_name = (TextView) convertView.findViewById(R.id.search_item_name);
            hold.search_item_grid = (SearchGridView) convertView.findViewById(R.id.search_item_grid);
            convertView.setTag(hold);
        } else {
            hold = (ViewHold) convertView.getTag();
        }

        SearchBean bean = list.get(position);
        hold.search_item_name.setText(bean.getSearchName());
        // A recycled row may now be showing a different bean, so the grid's adapter is rebuilt on
        // every bind. SimpleAdapter copies each map's "text" value into sear_history_name, and a
        // map without that key gives an empty cell.
        hold.search_item_grid.setAdapter(new SimpleAdapter(context, bean.getList(), R.layout.search_history_list_item,
                new String[]{"text"}, new int[]{R.id.sear_history_name}));
        return convertView;
    }

    /**
     * Holds the name view and the grid view, so a recycled row reaches both without searching for
     * them.
     */
    static class ViewHold {
        TextView search_item_name;
        SearchGridView search_item_grid;
    }
}
