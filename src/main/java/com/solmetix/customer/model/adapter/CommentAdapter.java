/*
 * Lists orders that are waiting for a review, one Wait4CommentItem per row, taken from mDataList
 * by position. Each row shows the product name, the order date formatted through a string
 * resource, and a fixed prompt to review. Tapping a row stores that item's order_item_id on the
 * main controller as the child order id. It then starts CommentDetailActivity. setList swaps in a
 * new list reference and redraws all rows.
 */
package com.solmetix.customer.model.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.customer.controller.system.SolmeTixApplication;
import com.solmetix.customer.view.activity.CommentDetailActivity;
import com.solmetix.customer.view.base.BaseRecyclerAdapter;
import com.solmetix.lclib.catretro.bean.userJson.Wait4CommentItem;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class CommentAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseRecyclerViewHolder, Wait4CommentItem> {
    private Context mContext;

    public CommentAdapter(List<Wait4CommentItem> mDataList, Context mContext) {
        super(mDataList);
        this.mContext = mContext;
    }

    /**
     * Keeps the given reference without copying it, so later changes to that list show up on the
     * next redraw.
     */
    public void setList( List<Wait4CommentItem> mList){
        this.mDataList = mList;
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.comment_list_item, parent, false);
        BaseRecyclerViewHolder viewHolder = new HoldView(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position, final Wait4CommentItem data) {
        HoldView holdView = (HoldView) holder;
        final Wait4CommentItem bean = mDataList.get(position);
        holdView.comment_item_context.setText(bean.getProduct_name());
        // The order date fills the placeholder of the travel-time string resource.
        holdView.comment_item_time.setText(mContext.getString(R.string.no_evaluation_list_adapter_travel_time,bean.getOrder_date()));
        holdView.comment_item_go.setText(mContext.getString(R.string.public_go_reviews));
        // throttleFirst(500 ms) lets the first tap through and drops repeat taps in that window,
        // so double taps do not open the detail screen twice. The child order id is set on the
        // main controller before CommentDetailActivity starts.
        RxView.clicks(holdView.comment_item_rl).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                SolmeTixApplication.getApplicationHelper().getMainController().setChildOrderId(String.valueOf(bean.getOrder_item_id()));
                mContext.startActivity(new Intent(mContext, CommentDetailActivity.class));
            }
        });
    }


    /**
     * Holds the three text views and the tappable row container found in comment_list_item.
     */
    public class HoldView extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
        TextView comment_item_context, comment_item_time, comment_item_go;
        RelativeLayout comment_item_rl;

        public HoldView(View itemView) {
            super(itemView);
            comment_item_context = (TextView) itemView.findViewById(R.id.comment_item_context);
            comment_item_time = (TextView) itemView.findViewById(R.id.comment_item_time);
            comment_item_go = (TextView) itemView.findViewById(R.id.comment_item_go);
            comment_item_rl = (RelativeLayout) itemView.findViewById(R.id.comment_item_rl);
        }
    }
}
