/*
 * Shows the user's saved hotels in a recycler list, one Hotel per row, taken from mDataList by
 * position. Each row shows the names, address and phone, and a divider that is left out under the
 * last row. A tap stores the Hotel object on the user controller through goHotelDetail and opens
 * HotelDetailsActivity with a TYPE extra of 1. A long press passes the hotel id to the
 * DeteleHotelById callback given at construction, which does the removal. setList replaces the
 * backing list and redraws.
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
import com.solmetix.customer.view.activity.HotelDetailsActivity;
import com.solmetix.customer.view.base.BaseRecyclerAdapter;
import com.solmetix.lclib.models.dao.Hotel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class CommonHoteAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseRecyclerViewHolder, Hotel> {
    private Context mContext;
    /**
     * Called on long press; this adapter never removes rows itself.
     */
    private DeteleHotelById detele;

    public CommonHoteAdapter(List<Hotel> mDataList, Context mContext ,DeteleHotelById detel) {
        super(mDataList);
        this.mContext = mContext;
        this.detele = detel;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.common_hotel_list_item, parent, false);
        BaseRecyclerViewHolder holder = new HoldeView(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position, final Hotel data) {
        HoldeView holdeView = (HoldeView) holder;
        final Hotel bean = mDataList.get(position);
        // Hides the divider only on the last row; with 4 hotels, row 3 has no line and rows 0 to 2
        // show one.
        holdeView.common_hotel_item_line.setVisibility(position == mDataList.size()-1 ? View.GONE : View.VISIBLE);
        // English name followed by the Chinese name in parentheses; for "Grand" and "大" the text
        // is "Grand(大)".
        holdeView.common_hotel_list_item_name.setText(bean.getEn_name()+"("+ bean.getCn_name() +")");
        // Address and phone each fill the placeholder of their own hint string resource.
        holdeView.common_hotel_list_item_address.setText(mContext.getString(R.string.common_hotel_list_item_address_hint_text , bean.getAddress()));
        holdeView.common_hotel_list_item_phone.setText(mContext.getString(R.string.common_hotel_list_item_phone_hint_text , bean.getPhone()));

        // Both the tap and the long press are throttled to the first event in each 500 ms window.
        RxView.clicks(holdeView.common_hotel_list_item).throttleFirst(500 , TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                goHotelDetail(bean);
            }
        });

        RxView.longClicks(holdeView.common_hotel_list_item).throttleFirst(500 , TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                detele.detelHotel(bean.getId());
            }
        });

    }

    /**
     * Stores the whole Hotel object, not just its id, on the user controller, then starts
     * HotelDetailsActivity. The TYPE extra is fixed at 1 for every row.
     */
    private void goHotelDetail(Hotel bean) {
        SolmeTixApplication.getApplicationHelper().getMainController().getUserController().setSelectedHotel(bean);
        Intent intent = new Intent(mContext , HotelDetailsActivity.class);
        intent.putExtra("TYPE",1);
        mContext.startActivity(intent);
    }

    /**
     * Keeps the given list reference and redraws every row, which also recomputes which row is
     * last for the divider.
     */
    public void setList(List<Hotel> mList) {
        this.mDataList = mList;
        notifyDataSetChanged();
    }

    public class HoldeView extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
        RelativeLayout common_hotel_list_item;
        TextView common_hotel_list_item_name, common_hotel_list_item_address, common_hotel_list_item_phone;
        View common_hotel_item_line;

        public HoldeView(View v) {
            super(v);
            common_hotel_list_item = (RelativeLayout) v.findViewById(R.id.common_hotel_list_item);
            common_hotel_list_item_name = (TextView) v.findViewById(R.id.common_hotel_list_item_name);
            common_hotel_list_item_address = (TextView) v.findViewById(R.id.common_hotel_list_item_address);
            common_hotel_list_item_phone = (TextView) v.findViewById(R.id.common_hotel_list_item_phone);
            common_hotel_item_line = (View)v.findViewById(R.id.common_hotel_item_line);
        }
    }

    /**
     * Receives the id of the long-pressed hotel.
     */
    public interface DeteleHotelById{
        void detelHotel(int id);
    }
}
