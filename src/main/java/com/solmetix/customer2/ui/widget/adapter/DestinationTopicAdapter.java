/*
 * Backs a list of plain TextView rows built in code, one row per topic of the city the destination
 * controller has selected. setData reads the current selection and refreshes the list, and
 * clearData drops it so the list shows no rows.
 */
package com.solmetix.customer2.ui.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.lclib.catretro.bean.destinationJson.CityListEntity;
import com.solmetix.lclib.catretro.bean.destinationJson.SpecialTopicListEntity;
import com.solmetix.utilib.displayUtil.MetricsUtil;

import java.util.List;

/**
 * One row per special topic of the selected city, showing the topic's title. The list stays empty
 * until setData reads the selection.
 */
public class DestinationTopicAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Null until setData runs and again after clearData; getCount treats null as zero rows.
     */
    private List<SpecialTopicListEntity> topics;

    public DestinationTopicAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return topics == null ? 0 : topics.size();
    }

    @Override
    public Object getItem(int position) {
        return topics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views come from this adapter's own rows, which are TextViews made below, so the
        // cast holds while this adapter alone fills the list.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            // Size, colours, padding and gravity are set only when a row is created; recycled rows
            // keep them.
            textView = new TextView(mContext);
            textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, MetricsUtil.getCurrentYWithDesign(80)));
            textView.setBackgroundColor(Color.WHITE);
            textView.setPadding(MetricsUtil.getCurrentXWithDesign(30), 0, 0, 0);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_2c3e50));
            textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        // The text is set on every call because a recycled row still shows its previous topic.
        textView.setText(topics.get(position).getTitle());
        return textView;
    }

    /**
     * Shows the topics of the city selected in the destination controller; none when no city is
     * selected.
     */
    public void setData() {
        CityListEntity city = SolmeTixApplication.getApplicationHelper().getMainController().getDestinationController().getSelectedCity();
        // With no selected city, topics becomes null, the same empty state as before setData.
        topics = city == null ? null : city.getSpecial_topic_list();
        notifyDataSetChanged();
    }

    public void clearData() {
        topics = null;
        // Invalidated rather than changed, so the list treats the old data as gone.
        notifyDataSetInvalidated();
    }
}
