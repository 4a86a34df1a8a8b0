/*
 * Binds a list of CatProduct items into recycler rows, setting the name, current price and image,
 * and for items whose original price parses to a nonzero float, a struck-through old price and a
 * one-decimal ratio figure. Each inflated row uses this adapter as its click listener:
 * onBindViewHolder stores the position as the row's tag, and onClick reads it back and forwards it
 * to the registered AdapterView.OnItemClickListener with a null parent and id 0.
 */
package com.solmetix.customer2.ui.widget.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.solmetix.customer.R;
import com.solmetix.lclib.catretro.bean.destinationJson.CatProduct;
import com.solmetix.utilib.utils.widget.RecyclerViewHolder;
import com.solmetix.utilib.widget.adapter.RecyclerViewHolderAdapter;

public class DesTopicRecyclerAdapter extends RecyclerViewHolderAdapter<CatProduct> implements View.OnClickListener {
    private AdapterView.OnItemClickListener onItemClickListener;
    private static final String formatTag = "%.1f";
    private static final String emptyChar = "";

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = View.inflate(parent.getContext(), R.layout.list_des_topic_detail_item, null);
        itemView.setOnClickListener(this);
        RecyclerViewHolder vh = new RecyclerViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        CatProduct item = datas.get(position);
        holder.setText(R.id.topic_item_title, item.name)
                .setText(R.id.topic_price_value, item.current_price)
                .setImageURI(R.id.topic_item_post, item.imageUri);
        // Both prices are parsed with Float.valueOf, so a price string that is not numeric throws
        // NumberFormatException while binding.
        float originPriceValue = Float.valueOf(item.original_price);
        holder.setVisibility(R.id.topic_old_price_value, 0.0f == originPriceValue ? View.GONE : View.VISIBLE);
        // Worked example: current 45 and original 60 give 45 / 60 * 10 = 7.5, formatted by "%.1f"
        // as "7.5" and passed into the public_count_value string.
        if (0.0f != originPriceValue) {
            float currentPriceValue = Float.valueOf(item.current_price);
            holder.setFlags(R.id.topic_old_price_value, Paint.STRIKE_THRU_TEXT_FLAG)
                    .setText(R.id.topic_old_price_value, holder.mConvertView.getContext().getString(R.string.RMB_Symbol_value, item.original_price))
                    .setText(R.id.topic_item_count, holder.mConvertView.getContext().getString(R.string.public_count_value, String.format(formatTag, currentPriceValue / originPriceValue * 10f)));
        } else {
            // Rows are recycled, so the count text is cleared here; otherwise a row reused for a
            // zero-original-price item would keep the previous item's ratio.
            holder.setText(R.id.topic_item_count, emptyChar);
        }

        // The tag must be set on every bind because onClick casts it to int; a reused row would
        // otherwise report its old position.
        holder.mConvertView.setTag(position);
    }


    @Override
    public void onClick(View v) {
        if (null != onItemClickListener)
            onItemClickListener.onItemClick(null, v, (int) v.getTag(), 0);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
