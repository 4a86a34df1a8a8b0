/*
 * Binds notification messages to RecyclerView rows, each showing a title, a relative time, the
 * content and an unread marker. createViewHolder inflates message_list_item into a HoldView that
 * caches its four views, and onBindViewHolder fills them from mDataList at the given position.
 * setList replaces the whole backing list and refreshes every row.
 */
package com.solmetix.customer.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer.view.base.BaseRecyclerAdapter;
import com.solmetix.lclib.catretro.bean.userJson.NotificationInfo;
import com.solmetix.utilib.utils.DateUtil;

import java.util.List;

public class MyMessageAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseRecyclerViewHolder, NotificationInfo> {

    private Context mContext;

    public MyMessageAdapter(List<NotificationInfo> dataList, Context context) {
        super(dataList);
        mContext = context;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.message_list_item,parent,false);
        BaseRecyclerViewHolder holder = new HoldView(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position, NotificationInfo data) {
        HoldView holdView = (HoldView)holder;
        NotificationInfo bean = mDataList.get(position);
        holdView.message_item_type.setText(bean.title);
        // create_time is a numeric string parsed with Long.valueOf, which throws on null or
        // non-numeric text; the parsed value and the context go to DateUtil.leftDates for the
        // displayed text.
        String leftDates = DateUtil.leftDates(Long.valueOf(bean.create_time), mContext);
        holdView.message_item_time.setText(leftDates);
        holdView.message_item_content.setText(bean.content);
        // An is_read of 0 means unread and shows the marker, and any other value hides it. Both
        // cases are set on each bind because rows are reused.
        holdView.message_item_is_read.setVisibility(bean.is_read == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps the passed list itself rather than a copy, then redraws every row.
     */
    public void setList(List<NotificationInfo> mList){
        this.mDataList = mList;
        notifyDataSetChanged();
    }

    public class HoldView extends BaseRecyclerViewHolder{
        TextView message_item_type;
        TextView message_item_time;
        TextView message_item_content;
        ImageView message_item_is_read;

        public HoldView(View view) {
            super(view);
            message_item_type = (TextView) view.findViewById(R.id.message_item_type);
            message_item_time = (TextView) view.findViewById(R.id.message_item_time);
            message_item_content = (TextView) view.findViewById(R.id.message_item_content);
            message_item_is_read = (ImageView) view.findViewById(R.id.message_item_is_read);
        }
    }
}
