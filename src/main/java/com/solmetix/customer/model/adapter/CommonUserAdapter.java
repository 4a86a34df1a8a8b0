/*
 * Lists the user's saved travelers, one Traveler per row, taken from mDataList by position. Each
 * row shows the name and the two pinyin name parts joined by a slash. A divider sits between rows
 * but not after the last. A tap stores the traveler id as a string on the user controller and
 * opens EditTravelerActivity. A long press passes the id to the DeleteTravle callback supplied at
 * construction, which owns the deletion.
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
import com.solmetix.customer.view.base.BaseRecyclerAdapter;
import com.solmetix.customer2.ui.activity.EditTravelerActivity;
import com.solmetix.lclib.models.dao.Traveler;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class CommonUserAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseRecyclerViewHolder , Traveler> {
    /**
     * Separator between the pinyin parts; "Zhang" and "San" give "Zhang/San".
     */
    private final String slash = "/";
    private Context mContext;
    private DeleteTravle deleteTravle;

    public CommonUserAdapter(List<Traveler> mDataList, Context mContext, DeleteTravle deleteTravle) {
        super(mDataList);
        this.mContext = mContext;
        this.deleteTravle = deleteTravle;
    }

    /**
     * Replaces the backing list reference without copying and redraws every row.
     */
    public void setList(List<Traveler> mList){
        this.mDataList = mList;
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.common_user_list_item , parent , false);
        BaseRecyclerViewHolder holder = new HoldeView(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position, final Traveler data) {
        HoldeView holdeView = (HoldeView) holder;
        final Traveler bean = mDataList.get(position);
        holdeView.culi_name.setText(bean.getName());
        holdeView.culi_english_name.setText(bean.getFirst_name_py() + slash + bean.getLast_name_py());
        // The divider is hidden only when position equals size minus one, the final row.
        holdeView.common_user_item_line.setVisibility(position == mDataList.size()-1 ? View.GONE : View.VISIBLE);
        // The first tap in each 500 ms window stores the traveler id as a string on the user
        // controller, then opens the edit screen.
        RxView.clicks(holdeView.travel_itme_rl).throttleFirst(500 , TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                SolmeTixApplication.getApplicationHelper().getMainController().getUserController().setEditTravelerId(String.valueOf(bean.getId()));
                mContext.startActivity(new Intent(mContext , EditTravelerActivity.class));
            }
        });

        // Long presses are also limited to one per 500 ms and only report the id; the row stays
        // until the caller supplies a new list.
        RxView.longClicks(holdeView.travel_itme_rl).throttleFirst(500 , TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                deleteTravle.deleteTravleById(bean.getId());
            }
        });
    }

    public class HoldeView extends BaseRecyclerAdapter.BaseRecyclerViewHolder{

        TextView culi_name , culi_english_name;
        RelativeLayout travel_itme_rl;
        View common_user_item_line;
        public HoldeView(View v) {
            super(v);
            culi_name = (TextView)v.findViewById(R.id.culi_name);
            culi_english_name = (TextView) v.findViewById(R.id.culi_english_name);
            travel_itme_rl = (RelativeLayout) v.findViewById(R.id.travel_itme_rl);
            common_user_item_line = (View)v.findViewById(R.id.common_user_item_line);
        }
    }

    /**
     * Receives the id of the long-pressed traveler.
     */
    public interface DeleteTravle{
         void deleteTravleById(int id);
    }
}
