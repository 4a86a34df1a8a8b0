/*
 * Shows a list of refund status steps, each row with a status icon, a title, a body text and two
 * line views. Every row is styled by its bean's type: type 1 uses R.color.color_ff7200 and the
 * zhuangtai2 icon, and any other type uses other colors and icon. The first row hides its first
 * line view and the last row hides its second. Rows are recycled through a holder stored as the
 * view tag.
 */
package com.solmetix.customer.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer.model.bean.GORegundBean;

import java.util.List;

public class GoodsOrderRefundAdapter extends BaseAdapter {
    private List<GORegundBean> mList;
    private Context mContext;
    private LayoutInflater mInflater;

    public GoodsOrderRefundAdapter(Context mContext, List<GORegundBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, and getView skips binding in that case.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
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
            viewHold = new ViewHold();

            // The assignment inside the expression inflates the row, keeps it in convertView and
            // looks up the first line view in one step; the remaining views are looked up from
            // that same row.
            viewHold.refund_list_line1 = (convertView = mInflater.inflate(R.layout.goods_order_refund_list_item, null)).findViewById(R.id.refund_list_line1);
            viewHold.refund_list_img = (ImageView) convertView.findViewById(R.id.refund_list_img);
            viewHold.refund_list_line2 = convertView.findViewById(R.id.refund_list_line2);
            viewHold.refund_list_text1 = (TextView) convertView.findViewById(R.id.refund_list_text1);
            viewHold.refund_list_text2 = (TextView) convertView.findViewById(R.id.refund_list_text2);

            convertView.setTag(viewHold);

        } else {
            viewHold = (ViewHold) convertView.getTag();
        }

        if (mList != null && viewHold != null) {
            GORegundBean bean = mList.get(position);
            int type = bean.getType();

            viewHold.refund_list_text1.setText(bean.getTitle());
            viewHold.refund_list_text2.setText(bean.getContext());

            // INVISIBLE keeps the space of a hidden line, so every row lays out the same; with
            // three rows, row 0 hides its first line, row 2 hides its second, and row 1 shows
            // both. With a single row, both are hidden.
            viewHold.refund_list_line1.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            viewHold.refund_list_line2.setVisibility(position == mList.size() - 1 ? View.INVISIBLE : View.VISIBLE);

            // Lines, icon and both texts all switch on type == 1, so a row never mixes the two
            // styles.
            viewHold.refund_list_line1.setBackgroundResource( type == 1 ? R.color.color_ff7200 : R.color.color_e1e9f0);
            viewHold.refund_list_line2.setBackgroundResource( type == 1 ? R.color.color_ff7200 : R.color.color_e1e9f0);

            viewHold.refund_list_img.setImageResource(1 == type ? R.drawable.zhuangtai2 : R.drawable.zhaungtai1);
            viewHold.refund_list_text1.setTextColor(mContext.getResources().getColor(1 == type ? R.color.color_ff7200 : R.color.color_8fa0b1) );
            viewHold.refund_list_text2.setTextColor(mContext.getResources().getColor(1 == type ? R.color.color_ff7200 : R.color.color_8fa0b1));
        }


        return convertView;
    }


    /**
     * Row view cache; the line views are plain View, since only their visibility and background
     * are set.
     */
    static class ViewHold {
        TextView refund_list_text1, refund_list_text2;
        ImageView refund_list_img;
        View refund_list_line1, refund_list_line2;
    }
}
