/*
 * Binds recommended products to home_list_item cards: a Glide-loaded image that also shows the
 * product label as a bevel tag, the name, the price and a currency flag hidden when the price is
 * empty. Tapping a card stores the product id on the application's main controller and opens
 * ProductDetailActivity. The list lives in the base class's mDataList and setList replaces it.
 */
package com.solmetix.customer2.ui.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.model.util.StringTool;
import com.solmetix.customer.view.base.BaseRecyclerAdapter;
import com.solmetix.customer.view.widget.BevelTagImageView;
import com.solmetix.customer2.ui.activity.ProductDetailActivity;
import com.solmetix.lclib.catretro.bean.homeJson.HomeRecommPro;

import java.util.List;

public class HomeRecommendAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseRecyclerViewHolder, HomeRecommPro> {
    private Context mContext;

    public HomeRecommendAdapter(List<HomeRecommPro> mDataList, Context context) {
        super(mDataList);
        mContext=context;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.home_list_item, parent, false);
        BaseRecyclerViewHolder holder=new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, final int position, HomeRecommPro data) {
        final ViewHolder hold= (ViewHolder) holder;
        // The bean is read from mDataList by position.
        final HomeRecommPro bean=mDataList.get(position);
        hold.recommend_list_centent_bg.setTagText(bean.label);
        // Width is 21 when a label exists and 0 when it is empty.
        hold.recommend_list_centent_bg.setTagWidth(StringTool.isEmpty(bean.label) ? 0 : 21);
        // The placeholder shows until the image loads, then crossfades in, cropped to fill the
        // view.
        Glide.with(mContext).load(bean.image).centerCrop()
                .placeholder(R.drawable.mddbj)
                .crossFade()
                .into(hold.recommend_list_centent_bg);
        hold.recommend_list_name.setText(bean.name);
        hold.recommend_list_current_price.setText(bean.current_price);
        hold.home_recommend_rmb_flag.setVisibility(StringTool.isEmpty(bean.current_price) ? View.GONE : View.VISIBLE);
        // A fresh listener is attached each bind and captures this bean, so a recycled card opens
        // its current product.
        hold.home_list_item_ck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                // The id is stored as a string before the activity starts.
                SolmeTixApplication.getApplicationHelper().getMainController().setSelectedProduct(String.valueOf(bean.id));
                mContext.startActivity(intent);
            }
        });
    }

    public void setList(List<HomeRecommPro> mDataList) {
        // Replaces the list reference and redraws everything.
        this.mDataList = mDataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are only reused for the same position.
        return position;
    }

    public class ViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

        RelativeLayout home_list_item_ck;
        BevelTagImageView recommend_list_centent_bg;
        TextView recommend_list_name;
        TextView home_recommend_rmb_flag;
        TextView recommend_list_current_price;

        /**
         * Views are looked up once here rather than on every bind.
         */
        protected ViewHolder(View mView) {
            super(mView);
            home_list_item_ck = (RelativeLayout) mView.findViewById(R.id.home_list_item_ck);
            recommend_list_centent_bg = (BevelTagImageView) mView.findViewById(R.id.recommend_list_centent_bg);
            recommend_list_name = (TextView) mView.findViewById(R.id.recommend_list_name);
            home_recommend_rmb_flag = (TextView) mView.findViewById(R.id.home_recommend_rmb_flag);
            recommend_list_current_price = (TextView) mView.findViewById(R.id.recommend_list_current_price);
        }
    }
}
