/*
 * Binds catalogue products to horizontal special topic cards, each with a poster image, the bound
 * product and a struck-through original price. There is no click handling, and the base adapter
 * supplies the data and item lookup.
 */
package com.solmetix.customer2.ui.Adapter;

import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.solmetix.customer.R;
import com.solmetix.customer.databinding.SpecialTopicHContentItemBinding;
import com.solmetix.customer2.ui.holder.BindingRecyclerViewHold;
import com.solmetix.lclib.catretro.bean.destinationJson.CatProduct;

public class SpeTopicHListAdapter extends AbstraRecyclerAdapter<CatProduct> {


    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public void onBindViewHolder(final BindingRecyclerViewHold holder, int position) {
        // The strike-through flag is applied on every bind. The old price is shown as the currency
        // symbol resource followed by original_price as it is, with no number formatting.
        CatProduct pro = getItemData(position);
        ((SpecialTopicHContentItemBinding) holder.getBinding()).specialHContentPost.setImageURI(Uri.parse(pro.image));
        ((SpecialTopicHContentItemBinding) holder.getBinding()).setCatProduct(pro);
        ((SpecialTopicHContentItemBinding) holder.getBinding()).speHContOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ((SpecialTopicHContentItemBinding) holder.getBinding()).speHContOldPrice.setText(holder.itemView.getContext().getText(R.string.RMB_Symbol) + pro.original_price);
    }


    @Override
    protected View inflateView(ViewGroup parent, int viewType) {
        return View.inflate(parent.getContext(), R.layout.special_topic_h_content_item, null);
    }
}
