/*
 * Shows the user's saved products in a recycler list and sends taps elsewhere. Each row is built
 * from a Collection taken from mDataList by position. A tap records the sale id on the main
 * controller and opens the product detail screen. A long press hands the sale id to the
 * DeleteChoose callback given at construction, which owns the actual removal. setShow and setList
 * change shared adapter state and then redraw every row.
 */
package com.solmetix.customer.model.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.view.base.BaseRecyclerAdapter;
import com.solmetix.customer2.ui.activity.ProductDetailActivity;
import com.solmetix.lclib.catretro.bean.userJson.Collection;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class CollectionAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseRecyclerViewHolder , Collection>{
    private Context mContext;
    private DeleteChoose choose;
    /**
     * HTML fragment put before the price and rendered with Html.fromHtml; for a price of 99 the
     * source text is "<font size='22'>￥</font>99".
     */
    private  final  String priceFlag = "<font size='22'>￥</font>";
    /**
     * Read on every bind, so changing it through setShow affects all rows at once.
     */
    private boolean isShow; // 是否显示选择checkbox

    public CollectionAdapter(List<Collection> mDataList, Context mContext ,DeleteChoose choose) {
        super(mDataList);
        this.mContext = mContext;
        this.choose = choose;
    }

    /**
     * Redraws the whole list so each visible row picks up the new chooser visibility.
     */
    public void setShow(boolean isShow){
        this.isShow = isShow;
        this.notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.collection_item , parent , false);
        BaseRecyclerViewHolder holder = new ViewHold(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position, Collection data) {
        ViewHold viewHold = (ViewHold) holder;
        Collection c = mDataList.get(position);
        Log.i("lbxx" ,"id===" + c.getSale_id());
        viewHold.collection_content.setText(c.getName());
        viewHold.collection_num.setText(mContext.getString(R.string.my_collection_item_sale_amount , c.getSale_amount()));
        viewHold.collect_xj.setText(Html.fromHtml(priceFlag+ c.getPrice()));
        // Only status 1 hides the nullity label; any other status, such as 0 or 2, shows it.
        viewHold.collection_nullity.setVisibility(c.getStatus() == 1 ? View.GONE : View.VISIBLE);
        // Sets only the strike-through and anti-alias paint flags on the original-price view; no
        // text is assigned to it here.
        viewHold.collection_yj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        Glide.with(mContext).load( c.getImage())
                .centerCrop()
                .placeholder(R.drawable.mddbj)
                .crossFade()
                .into(viewHold.collection_img);
        // The chooser icon follows the adapter-wide isShow flag, not any per-item state.
        viewHold.collection_item_chooser.setVisibility(isShow ? View.VISIBLE : View.GONE);

        // throttleFirst passes the first tap and drops any others within the next 1000 ms. The
        // sale id is stored on the main controller as a string before ProductDetailActivity
        // starts.
        RxView.clicks(viewHold.collect_item_rl).throttleFirst(1000 , TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                SolmeTixApplication.getApplicationHelper().getMainController().setSelectedProduct(String.valueOf(c.getSale_id()));
                mContext.startActivity(new Intent(mContext , ProductDetailActivity.class));
            }
        });

        // The adapter does not remove the row itself; the DeleteChoose owner gets the sale id and
        // can later push a new list through setList.
        RxView.longClicks(viewHold.collect_item_rl).throttleFirst(500 , TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                choose.delete(c.getSale_id());
            }
        });
    }

    /**
     * Keeps the given list reference as it is and redraws all rows.
     */
    public void setList(List<Collection> mList){
        this.mDataList = mList;
        this.notifyDataSetChanged();
    }


    public class ViewHold extends BaseRecyclerAdapter.BaseRecyclerViewHolder{
       ImageView collection_item_chooser , collection_img;
       TextView collection_content, collection_num ,collect_xj ,collection_yj ,collection_promote ,collection_nullity;
        RelativeLayout collect_item_rl;

        public ViewHold(View v){
            super(v);
            collection_item_chooser = (ImageView) v.findViewById(R.id.collection_item_chooser);
            collection_img = (ImageView) v.findViewById(R.id.collection_img);
            collection_content = (TextView) v.findViewById(R.id.collection_content);
            collection_promote = (TextView) v.findViewById(R.id.collection_promote);
            collect_xj = (TextView) v.findViewById(R.id.collect_xj);
            collection_yj = (TextView) v.findViewById(R.id.collection_yj);
            collection_num = (TextView) v.findViewById(R.id.collection_num);
            collection_nullity = (TextView)v.findViewById(R.id.collection_nullity);
            collect_item_rl = (RelativeLayout)v.findViewById(R.id.collect_item_rl);

        }
    }

    /**
     * Receives the sale id of a row that was long-pressed.
     */
    public  interface DeleteChoose{
        void delete(int sale_id);
    }
}
