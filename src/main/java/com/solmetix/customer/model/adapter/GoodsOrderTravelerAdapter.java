/*
 * Backs a list of an order's travellers, with one row per Traveler showing the first pinyin name,
 * a space and the last pinyin name. Rows are inflated once and recycled, with the name TextView
 * held in a holder on the row's tag. The list is kept by reference, so it is read afresh on every
 * getView.
 */
package com.solmetix.customer.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.lclib.models.dao.Traveler;

import java.util.List;

/**
 * The travellers of a goods order, one row each with the pinyin name.
 */
public class GoodsOrderTravelerAdapter extends BaseAdapter {
    private List<Traveler> mList;
    private LayoutInflater mInflater;

    public GoodsOrderTravelerAdapter(Context mContext, List<Traveler> mList) {
        this.mList = mList;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list is shown as zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of indexing when there is no list.
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold viewHold;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.goods_order_traveler_list_item, null);
            viewHold = new ViewHold();
            viewHold.traveler_list_name = (TextView) convertView.findViewById(R.id.traveler_list_name);
            convertView.setTag(viewHold);
        } else {
            // The holder was stored on the row when the row was first inflated, so reading it back
            // skips the lookup.
            viewHold = (ViewHold) convertView.getTag();
        }
        Traveler traveler = mList.get(position);
        // For example, a first name of ZHANG and a last name of SAN display as "ZHANG SAN". String
        // concatenation turns a null part into the text "null".
        viewHold.traveler_list_name.setText(traveler.getFirst_name_py() + " " + traveler.getLast_name_py());
        return convertView;
    }

    static class ViewHold {
        TextView traveler_list_name;
    }
}
