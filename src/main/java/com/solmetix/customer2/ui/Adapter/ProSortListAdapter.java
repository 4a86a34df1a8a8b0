/*
 * Shows product sort options as plain text rows. The constructor fills in five fixed labels, which
 * setData can replace with another list. getView builds each row as a TextView in code and reuses
 * it through the holder kept in its tag.
 */
package com.solmetix.customer2.ui.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmetix.customer2.ui.holder.ViewHolderHelper;
import com.solmetix.lclib.R;
import com.solmetix.utilib.displayUtil.MetricsUtil;

import java.util.ArrayList;
import java.util.List;

public class ProSortListAdapter extends BaseAdapter {

    List<String> sortkeys;
    Context mContext;

    public ProSortListAdapter(Context context) {

        mContext = context;

        // The default labels are hard coded in this order, so positions 0 to 4 pick the matching
        // option until setData replaces the list.
        sortkeys = new ArrayList<>();
        sortkeys.add("默认排序");
        sortkeys.add("价格由高到低");
        sortkeys.add("价格由低到高");
        sortkeys.add("评价最好");
        sortkeys.add("销量最高");

    }


    @Override
    public int getCount() {
        return sortkeys.size();
    }

    @Override
    public Object getItem(int position) {
        return sortkeys.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are not distinct; every row reports 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolderHelper viewHolder;
        if (null != convertView) {
            viewHolder = (ViewHolderHelper) convertView.getTag();
        } else {
            // Same row styling as the topic list: full width, 80 design units high, 75 units of
            // left padding, a white background and text centred vertically.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, MetricsUtil.getCurrentYWithDesign(80));

            TextView textView = new TextView(mContext);
            textView.setBackgroundColor(Color.WHITE);
            textView.setLayoutParams(params);
            textView.setPadding(MetricsUtil.getCurrentXWithDesign(75), 0, 0, 0);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_2c3e50));
            textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

            viewHolder = ViewHolderHelper.get(mContext, textView);
        }

        String specialTopic = sortkeys.get(position);


        ((TextView) viewHolder.mConvertView).setText(specialTopic);
        return viewHolder.mConvertView;
    }

    public void setData(List<String> _specialTopics) {
        // The list is stored without copying, so later changes to it show up after the next
        // refresh.
        sortkeys = _specialTopics;
        notifyDataSetInvalidated();
    }
}
