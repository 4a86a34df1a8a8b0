/*
 * Shows hotel search suggestions, each with an English and a Chinese name. Each name is passed
 * with the current search text through StringTool.updateStringColor and the returned string is
 * rendered as HTML.
 */
package com.solmetix.customer.model.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer.model.util.StringTool;
import com.solmetix.customer.view.base.BaseRecyclerAdapter;
import com.solmetix.lclib.models.dao.Hotel;

import java.util.List;

public class SearchHotePopupAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseRecyclerViewHolder,Hotel> {
    /**
     * Search text handed to StringTool.updateStringColor with each name; it stays null until
     * setSame is called.
     */
    private String same;
    public SearchHotePopupAdapter(List<Hotel> mDataList) {
        super(mDataList);
    }
    /**
     * Does not redraw, so rows pick up the new text only after setList or another refresh.
     */
    public void setSame(String same){
        this.same=same;
    }
    @Override
    public BaseRecyclerViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.popup_item,parent,false);
        return new HoldView(view);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position, Hotel hotel) {
        HoldView holdView= (HoldView) holder;
        String english_name=StringTool.updateStringColor(same,hotel.getEn_name());
        String chinese_name=StringTool.updateStringColor(same,hotel.getCn_name());
        // Html.fromHtml turns the returned markup into styled text, so the string is read as HTML
        // rather than plain text.
        holdView.popup_item_hoote_name_english.setText(Html.fromHtml(english_name));
        holdView.popup_item_hoote_name_chinese.setText(Html.fromHtml(chinese_name));
    }
    /**
     * Replaces the list reference and rebinds every row with the current search text.
     */
    public void setList(List<Hotel> mList){
        this.mDataList=mList;
        notifyDataSetChanged();
    }
    private class HoldView extends BaseRecyclerViewHolder{
        TextView popup_item_hoote_name_english;//酒店名英文
        TextView popup_item_hoote_name_chinese;//中文
        RelativeLayout hotel_search_item_rl;//item 布局
        public HoldView(View v) {
            super(v);
            popup_item_hoote_name_english= (TextView) v.findViewById(R.id.popup_item_hoote_name_english);
            popup_item_hoote_name_chinese=(TextView) v.findViewById(R.id.popup_item_hoote_name_chinese);
            hotel_search_item_rl=(RelativeLayout)v.findViewById(R.id.hotel_search_item_rl);
        }
    }
}
