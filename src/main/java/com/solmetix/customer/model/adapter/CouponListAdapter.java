/*
 * Shows the user's coupons on a plain RecyclerView.Adapter rather than the shared
 * BaseRecyclerAdapter, so it tracks its own list and inflater. Each row shows the deadline and
 * name, a bracketed status label, and a background chosen from the coupon's status. A tap only
 * logs the coupon's rule text. setList swaps the list and redraws. A null list counts as empty.
 */
package com.solmetix.customer.model.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.solmetix.customer.R;
import com.solmetix.lclib.catretro.bean.userJson.Coupon;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class CouponListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<Coupon> list;
    private LayoutInflater inflater;

    public CouponListAdapter(Context mContext, List<Coupon> list) {
        this.mContext = mContext;
        this.list = list;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.coupon_list_item, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHold(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHold viewHold = (ViewHold) holder;
        final Coupon coupon = list.get(position);
        int status = coupon.status;
        viewHold.coupon_list_date.setText(coupon.effective_deadline);
        viewHold.coupon_list_context.setText(coupon.name);
        // Status 0 selects coupon_no_use, 1 selects coupon_use, and any other value selects
        // coupon_expired; status 2 gives "[" plus the expired text plus "]".
        viewHold.coupon_list_type.setText("[" + mContext.getString(status == 0 ? R.string.coupon_no_use : status == 1 ? R.string.coupon_use : R.string.coupon_expired) + "]");
        // Only status 0 gets the first background; 1, 2 or any other value share the second one.
        viewHold.coupon_list_item_bg.setBackgroundResource(status == 0 ? R.drawable.lc_me_youhuiquanbj : R.drawable.lc_me_youhuiquanbj1);

        // The first tap in each 500 ms window writes the coupon's rule to the log; nothing else
        // happens.
        RxView.clicks(viewHold.coupon_item_ll).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Log.i("lbxx", "使用规则==" + coupon.rule);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports 0 rows, so the adapter can be built before data arrives.
        return list == null ? 0 : list.size();
    }

    /**
     * Accepts null, which getItemCount treats as an empty list.
     */
    public void setList(List<Coupon> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        TextView coupon_list_date, coupon_list_context, coupon_list_type;
        LinearLayout coupon_item_ll, coupon_list_item_bg;

        public ViewHold(View view) {
            super(view);
            coupon_list_date = (TextView) view.findViewById(R.id.coupon_list_date);
            coupon_list_context = (TextView) view.findViewById(R.id.coupon_list_context);
            coupon_list_type = (TextView) view.findViewById(R.id.coupon_list_type);
            coupon_item_ll = (LinearLayout) view.findViewById(R.id.coupon_item_ll);
            // The field coupon_list_item_bg is bound to the view with id coupon_list_ll.
            coupon_list_item_bg = (LinearLayout) view.findViewById(R.id.coupon_list_ll);
        }
    }
}
