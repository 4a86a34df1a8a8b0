/*
 * Binds product review rows in a recycler list, each row showing a reviewer name, a star rating,
 * the chosen variant, the comment text, a time, an optional reply and an optional grid of photos.
 * createViewHolder inflates the row layout and wraps it in a ViewHold, which looks up every view
 * once. onBindViewHolder then fills those views from mDataList at the given position. Photo URLs
 * go to a nested GridViewAdapter, built afresh on each bind, which inflates one image cell per URL
 * and loads it through ActivityImageLoader using the outer Context.
 */
package com.solmetix.customer.model.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer.model.util.ActivityImageLoader;
import com.solmetix.customer.view.base.BaseRecyclerAdapter;
import com.solmetix.customer.view.widget.SearchGridView;
import com.solmetix.lclib.catretro.bean.productJson.ProCommentItem;
import com.solmetix.utilib.widget.ColoredRatingBar;

import java.util.List;

public class GoodEvaluateAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseRecyclerViewHolder, ProCommentItem> {
    /**
     * Kept for the nested grid adapter, which needs it to inflate cells and load images.
     */
    private Context context;

    /**
     * Replaces the list held by the base class with the one given and redraws every row.
     */
    public void setList(List<ProCommentItem> list) {
        this.mDataList = list;
        notifyDataSetChanged();
    }

    public GoodEvaluateAdapter(Context context,List<ProCommentItem> mDataList){
        super(mDataList);
        this.context = context;
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType){
        View view = inflater.inflate(R.layout.good_evaluate_item,parent, false);
        BaseRecyclerAdapter.BaseRecyclerViewHolder holder = new ViewHold(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position, ProCommentItem data) {
        final ViewHold viewHold = (ViewHold) holder;
        ProCommentItem bean = this.mDataList.get(position);

        viewHold.ge_bottom_list_item_name.setText(bean.getNickname());
        // The score text is parsed as a float and halved for the bar, so a score of "8" shows 4
        // stars.
        viewHold.ge_bottom_list_item_star.setRating(Float.valueOf(bean.getScore()) / 2);
        viewHold.ge_bottom_list_item_star.setIndicator(true);

        viewHold.ge_bottom_list_item_sku.setText(bean.getFormat_val_name());
        viewHold.ge_bottom_list_item_content.setText(bean.getComments());
        viewHold.ge_bottom_list_item_time.setText(bean.getOrder_time());
        String sanjaoText = bean.getReply();
        // 如果没有就隐藏 有就显示
        viewHold.ge_bottom_list_item_sanjao.setVisibility("".equals(sanjaoText) ? View.GONE : View.VISIBLE);
        // The reply line is filled on every bind, even when the marker above is hidden, with a
        // colored label in front of the reply text, all parsed as HTML.
        viewHold.ge_bottom_list_item_kefu.setText(Html.fromHtml("<font color='#ff7200'>" + "懒猫客服:</font>" + sanjaoText));
        // The photo area and the grid appear only when the review has at least one image; the
        // extra text view appears only past three images, so four images show it and three do not.
        viewHold.ge_bottom_list_item_show_photo_rl.setVisibility(bean.getImage_list().size() > 0 ? View.VISIBLE : View.GONE);
        viewHold.ge_bottom_list_item_photo_show.setVisibility(bean.getImage_list().size() > 0 ? View.VISIBLE : View.GONE);
        viewHold.ge_bottom_list_item_phone_num.setVisibility(bean.getImage_list().size() > 3 ? View.VISIBLE : View.GONE);
        // A new grid adapter is built on each bind, so a recycled row shows this review's photos;
        // with no images the grid keeps its old adapter but stays hidden.
        if (bean.getImage_list().size() > 0) {
            GridViewAdapter gridViewAdapter = new GridViewAdapter(bean.getImage_list());
            viewHold.ge_bottom_list_item_photo_show.setAdapter(gridViewAdapter);
        }
    }


    /**
     * Serves one cell per photo URL; getCount and getItem treat a null list as empty.
     */
    public class GridViewAdapter extends BaseAdapter {

        private List<String> arr;

        public GridViewAdapter(List<String> arr) {
            this.arr = arr;
        }

        @Override
        public int getCount() {
            return arr == null ? 0 : arr.size();
        }

        @Override
        public Object getItem(int position) {
            return arr == null ? null : arr.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            HoldView hold;
            // The first use of a cell inflates its layout and stores the holder as the view's tag;
            // a recycled cell gets its holder back from that tag.
            if (convertView == null) {
                hold = new HoldView();
                convertView = LayoutInflater.from(context).inflate(R.layout.comm_detail_gridview_item, null);
                hold.gridview_item_img = (ImageView) convertView.findViewById(R.id.gridview_item_img);
                convertView.setTag(hold);
            } else {
                hold = (HoldView) convertView.getTag();
            }
            if (arr != null && hold != null) {
                // Every image is set to a fixed 226 by 226 size in LinearLayout parameters before
                // loading, with R.drawable.default_error passed as the fallback image.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(226, 226);
                hold.gridview_item_img.setLayoutParams(params);
                ActivityImageLoader.setImageView(context, arr.get(position), hold.gridview_item_img, R.drawable.default_error);
            }
            return convertView;
        }

    }

    /**
     * Holder for one grid cell, kept in the cell view's tag.
     */
    class HoldView {
        ImageView gridview_item_img;
    }

    /**
     * Looks up every view of a review row once, when the holder is created, so each bind only sets
     * values.
     */
    public class ViewHold extends BaseRecyclerViewHolder {
        TextView ge_bottom_list_item_name, ge_bottom_list_item_sku, ge_bottom_list_item_content, ge_bottom_list_item_time, ge_bottom_list_item_phone_num, ge_bottom_list_item_kefu;
        ColoredRatingBar ge_bottom_list_item_star;
        ImageView ge_bottom_list_item_sanjao;
        RelativeLayout ge_bottom_list_item_show_photo_rl;
        SearchGridView ge_bottom_list_item_photo_show;

        public ViewHold(View view ){
             super(view);
            ge_bottom_list_item_name = (TextView) view.findViewById(R.id.ge_bottom_list_item_name);
            ge_bottom_list_item_star = (ColoredRatingBar) view.findViewById(R.id.ge_bottom_list_item_star);
            ge_bottom_list_item_sku = (TextView) view.findViewById(R.id.ge_bottom_list_item_sku);
            ge_bottom_list_item_content = (TextView) view.findViewById(R.id.ge_bottom_list_item_content);
            ge_bottom_list_item_photo_show = (SearchGridView) view.findViewById(R.id.ge_bottom_list_item_photo_show);
            ge_bottom_list_item_phone_num = (TextView) view.findViewById(R.id.ge_bottom_list_item_phone_num);
            ge_bottom_list_item_time = (TextView) view.findViewById(R.id.ge_bottom_list_item_time);
            ge_bottom_list_item_sanjao = (ImageView) view.findViewById(R.id.ge_bottom_list_item_sanjao);
            ge_bottom_list_item_kefu = (TextView) view.findViewById(R.id.ge_bottom_list_item_kefu);
            ge_bottom_list_item_show_photo_rl = (RelativeLayout) view.findViewById(R.id.ge_bottom_list_item_show_photo_rl);
        }
    }
}
