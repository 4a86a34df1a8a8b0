/*
 * Lists special topics as single-line rows, each showing the topic title followed by a count of
 * its products. Rows are TextViews built in code rather than inflated. setData must supply the
 * list before the adapter is asked for its count, because getCount reads the list with no null
 * check.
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
import com.solmetix.lclib.catretro.bean.destinationJson.SpecialTopic;
import com.solmetix.utilib.displayUtil.MetricsUtil;

import java.util.List;

public class ProAreaListAdapter extends BaseAdapter {

    Context mContext;
    List<SpecialTopic> specialTopics;

    public ProAreaListAdapter(Context context) {
        mContext = context;
    }


    @Override
    public int getCount() {
        return specialTopics.size();
    }

    @Override
    public Object getItem(int position) {
        return specialTopics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderHelper viewHolder;
        // The reuse branch casts the tag back to the holder, so every row must have been built by
        // the else branch through ViewHolderHelper.get.
        if (null != convertView) {
            viewHolder = (ViewHolderHelper) convertView.getTag();
        } else {
            // Height and left padding are given in design units and converted by MetricsUtil for
            // the current screen: 80 units high and 75 units in.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, MetricsUtil.getCurrentYWithDesign(80));

            TextView textView = new TextView(mContext);
            textView.setBackgroundColor(Color.WHITE);
            textView.setLayoutParams(params);
            textView.setPadding(MetricsUtil.getCurrentXWithDesign(75), 0, 0, 0);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_2c3e50));
            textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

            viewHolder = ViewHolderHelper.get(mContext, textView);
        }

        SpecialTopic specialTopic = specialTopics.get(position);

        // The product count is formatted into a string resource and appended straight after the
        // title; a topic with four products passes 4.
        String front = mContext.getResources().getString(com.solmetix.customer.R.string.pro_selecter_num, specialTopic.product_list.size());

        ((TextView) viewHolder.mConvertView).setText(specialTopic.title + front);

        return viewHolder.mConvertView;
    }

    public void setData(List<SpecialTopic> _specialTopics) {
        specialTopics = _specialTopics;
        notifyDataSetInvalidated();
    }

}
