/*
 * Binds catalogue products to poster cards in a RecyclerView and opens the product detail screen
 * when a poster is tapped. The base adapter supplies the data list, item lookup, controller access
 * and the hooks overridden here. onBindViewHolder stores the product id on the poster view, and
 * the click subscription made in firstInitItem reads that id back. It records the id on the
 * destination controller before starting the detail activity.
 */
package com.solmetix.customer2.ui.Adapter;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.databinding.TopicDetailItemBinding;
import com.solmetix.customer2.ui.activity.ProductDetailActivity;
import com.solmetix.customer2.ui.holder.BindingRecyclerViewHold;
import com.solmetix.lclib.catretro.bean.destinationJson.CatProduct;
import com.solmetix.lclib.controller.DestinationController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ProductListAdapter extends AbstraRecyclerAdapter<CatProduct> {

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final BindingRecyclerViewHold holder, int position) {
        // The id is kept as the poster's tag because the click subscription is made once per
        // binding and outlives any single product bound to that view.
        CatProduct pro = getItemData(position);
        ((TopicDetailItemBinding) holder.getBinding()).topicItemPost.setTag(pro.id);
        ((TopicDetailItemBinding) holder.getBinding()).setCatProduct(pro);
        ((TopicDetailItemBinding) holder.getBinding()).topicItemPost.setImageURI(Uri.parse(pro.image));
    }

    @Override
    protected void firstInitItem(final ViewDataBinding binding) {
        // throttleFirst lets one click through and drops further clicks for the next 500 ms, so a
        // double tap opens the detail screen once.
        RxView.clicks(((TopicDetailItemBinding) binding).topicItemPost)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        DestinationController destinationController = ( DestinationController) getMyController();
                        // The cast expects the tag set in onBindViewHolder to be an Integer.
                        destinationController.setSelectedProId((Integer) ((TopicDetailItemBinding) binding).topicItemPost.getTag());
                        binding.getRoot().getContext().startActivity(new Intent(binding.getRoot().getContext(), ProductDetailActivity.class));
                    }
                });
    }

    @Override
    protected View inflateView(ViewGroup parent, int viewType) {
        return View.inflate(parent.getContext(), R.layout.topic_detail_item, null);
    }

    @Override
    public void setData(List<CatProduct> _products) {

        // Copies the caller's list before handing it to the base class, so later changes to the
        // caller's list do not reach the adapter.
        List<CatProduct> pros = new ArrayList<>();

        pros.addAll(_products);

        super.setData(pros);
    }
}
