/*
 * Lists plain strings in one of two row layouts, chosen once by the type given to the constructor.
 * A type of 2 uses the history row layout, and any other value uses the result row layout. Each
 * row's tag is its TextView, so recycling needs no holder class.
 */
package com.solmetix.customer.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmetix.customer.R;

import java.util.List;

/**
 * Lists plain strings. Type 1 shows them as search results, type 2 as search history.
 */
public class SearchResultAdapter extends BaseAdapter {
    private List<String> list;
    /**
     * Fixed at construction. Only 2 is tested, so any other value, not just 1, selects the result
     * layout.
     */
    private int type;
    private LayoutInflater inflater;

    public SearchResultAdapter(Context context, List<String> list, int type) {
        this.list = list;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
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
        TextView name;
        if (convertView == null) {
            // Both the layout and the id of the TextView differ between the two branches, so they
            // have to be switched together.
            if (type == 2) {
                convertView = inflater.inflate(R.layout.search_history_list_item, parent, false);
                name = (TextView) convertView.findViewById(R.id.sear_history_name);
            } else {
                convertView = inflater.inflate(R.layout.search_result_list_item, parent, false);
                name = (TextView) convertView.findViewById(R.id.sear_result_name);
            }
            // The TextView itself is stored as the tag. Recycling works because the type never
            // changes, so every row in one list shares the same layout.
            convertView.setTag(name);
        } else {
            name = (TextView) convertView.getTag();
        }
        // Each string is shown as is, and the list is indexed by position on every bind.
        name.setText(list.get(position));
        return convertView;
    }
}
