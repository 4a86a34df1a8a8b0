/*
 * Backs a list of customer phone lines, with each row showing a bean's service flag text and its
 * phone number. Rows are inflated once and then recycled, with the two TextViews cached in a
 * holder stored as the row's tag. The adapter keeps the caller's list by reference, so changes to
 * that list show up once the adapter is asked to redraw.
 */
package com.solmetix.customer.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer.model.bean.CustomerPhoneBean;

import java.util.List;

/**
 * One row per service line: its kind on the left, its number on the right.
 */
public class CustomePhoneAdapter extends BaseAdapter {
    private List<CustomerPhoneBean> mList;
    private LayoutInflater mInflater;

    public CustomePhoneAdapter(List<CustomerPhoneBean> mList, Context context) {
        this.mList = mList;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the list view requests no positions.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold viewHold;
        if (convertView == null) {
            // Passing the parent with attachToRoot false lets the row's layout params be built for
            // that parent, while leaving attachment to the list view.
            convertView = mInflater.inflate(R.layout.customer_phone_list_item, parent, false);
            viewHold = new ViewHold();
            viewHold.customer_phone_flag = (TextView) convertView.findViewById(R.id.customer_phone_flag);
            viewHold.customer_phone_number = (TextView) convertView.findViewById(R.id.customer_phone_number);
            convertView.setTag(viewHold);
        } else {
            // A recycled row carries the holder set above, so this cast holds as long as every row
            // comes from this method.
            viewHold = (ViewHold) convertView.getTag();
        }
        CustomerPhoneBean bean = mList.get(position);
        viewHold.customer_phone_flag.setText(bean.getCustomer_service_flag());
        viewHold.customer_phone_number.setText(bean.getPhone_number());
        return convertView;
    }

    /**
     * Caches the two TextViews so a recycled row skips the findViewById lookups.
     */
    static class ViewHold {
        TextView customer_phone_flag, customer_phone_number;
    }
}
