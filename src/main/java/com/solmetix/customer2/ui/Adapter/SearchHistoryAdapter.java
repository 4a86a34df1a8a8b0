/*
 * Shows past search keywords as rows, and tapping one writes that keyword into the search EditText
 * given to the constructor. The row position travels from getView to onClick as a tag on the name
 * view.
 */
package com.solmetix.customer2.ui.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.solmetix.customer.R;
import com.solmetix.customer2.ui.holder.ViewHolderHelper;

import java.util.List;

public class SearchHistoryAdapter extends BaseAdapter implements View.OnClickListener {

    List<String> historyKeys;
    Context mContext;

    private EditText mEditText;

    public SearchHistoryAdapter(Context context, EditText editText) {
        mContext = context;
        mEditText = editText;

    }


    @Override
    public int getCount() {
        // The list is null before setData, and the adapter then reports no rows.
        return null == historyKeys ? 0 : historyKeys.size();
    }

    @Override
    public Object getItem(int position) {
        return null == historyKeys ? null : historyKeys.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolderHelper holderHelper = ViewHolderHelper.get(mContext, convertView, parent, R.layout.search_history_list_item);

        return holderHelper.setText(R.id.sear_history_name, historyKeys.get(position)).setTag(R.id.sear_history_name, position)
                .setClickListener(R.id.sear_history_name, this).mConvertView;
    }

    public void setData(List<String> _historyKeys) {
        historyKeys = _historyKeys;
        notifyDataSetInvalidated();
    }


    @Override
    public void onClick(View v) {

        // The tag set in getView is the row position, which reads the keyword from the current
        // list. With a null EditText the tap does nothing.
        int position = (int) v.getTag();
        if (null != mEditText) {
            mEditText.setText(historyKeys.get(position));
        }
    }
}
