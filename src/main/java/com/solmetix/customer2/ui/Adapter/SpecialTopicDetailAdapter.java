/*
 * Shows one special topic as a list: a header row bound to the topic, then one row per product in
 * its product list. setData stores the topic and hands a copy of its products to the base adapter,
 * and every position after the header is shifted down by one. Tapping a product image stores that
 * product's id in the destination controller and opens the product detail screen.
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
import com.solmetix.customer.databinding.TopicDetailItemHeadBinding;
import com.solmetix.customer2.ui.activity.ProductDetailActivity;
import com.solmetix.customer2.ui.holder.BindingRecyclerViewHold;
import com.solmetix.lclib.catretro.bean.destinationJson.CatProduct;
import com.solmetix.lclib.catretro.bean.destinationJson.SpecialTopic;
import com.solmetix.lclib.controller.DestinationController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class SpecialTopicDetailAdapter extends AbstraRecyclerAdapter<CatProduct>{
    private static final int HEADER_TYPE = 1;
    private SpecialTopic specialTopic;

    @Override
    public int getItemCount() {
        // The extra slot is the header, so 3 products give a count of 4.
        int count =data.size();
        return ++count;
    }

    @Override
    public void onBindViewHolder(BindingRecyclerViewHold holder, int position) {
        // The header row reads specialTopic, so setData must have run before the first bind.
        if (getItemViewType(position)==HEADER_TYPE){
            ((TopicDetailItemHeadBinding)holder.getBinding()).setSpecialTopic(specialTopic);
            ((TopicDetailItemHeadBinding)holder.getBinding()).topicDetailPost.setImageURI(Uri.parse(specialTopic.image));
        }else{
            // Subtract the header: position 1 maps to product 0, position 3 to product 2.
            CatProduct pro=getItemData(position-1);
            // The tag is refreshed on every bind because holders are recycled, and the click
            // handler reads the id from it at click time.
            holder.getBinding().getRoot().setTag(pro.id);
            ((TopicDetailItemBinding)holder.getBinding()).setCatProduct(pro);
            ((TopicDetailItemBinding)holder.getBinding()).topicItemPost.setImageURI(Uri.parse(pro.image));
        }
    }

    @Override
    protected void firstInitItem(ViewDataBinding binding) {
        if (binding instanceof TopicDetailItemBinding) {
            // Subscribed once, when the row binding is first created; throttleFirst drops repeat
            // taps within 500 ms of an accepted one.
            RxView.clicks(((TopicDetailItemBinding) binding).topicItemPost).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            ((DestinationController)getMyController()).setSelectedProId((Integer) binding.getRoot().getTag());
                            binding.getRoot().getContext().startActivity(new Intent(binding.getRoot().getContext(), ProductDetailActivity.class));
                        }
                    });

        }
    }

    @Override
    protected View inflateView(ViewGroup parent, int viewType) {
        // 1 matches HEADER_TYPE.
        return 1==viewType?View.inflate(parent.getContext(), R.layout.topic_detail_item_head,null):
                View.inflate(parent.getContext(), R.layout.topic_detail_item,null);
    }

    @Override
    public int getItemViewType(int position) {
        return position==0?HEADER_TYPE:0;
    }

    public void setData(SpecialTopic _specialTopic) {
        this.specialTopic = _specialTopic;
        List<CatProduct> pros =new ArrayList<>();
        // ArrayList.addAll throws NullPointerException if product_list is null.
        pros.addAll(specialTopic.product_list);
        super.setData(pros);
    }
}
