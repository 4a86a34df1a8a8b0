/*
 * Shows the user's own product comments in a RecyclerView. Each row displays the product name, the
 * text, a rating, the order time, an optional reply with its marker image and an optional grid of
 * photos. createViewHolder inflates a row into a ViewHold that caches its child views, and
 * onBindViewHolder fills those views from the entry at that position in mDataList. Photo grids use
 * the nested GridViewAdapter, which reuses cells through HoldView tags and loads each image URL
 * with Glide. setList swaps in a whole new list and redraws.
 */
package com.solmetix.customer.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmetix.customer.R;
import com.solmetix.customer.model.util.StringTool;
import com.solmetix.customer.view.base.BaseRecyclerAdapter;
import com.solmetix.customer.view.widget.SearchGridView;
import com.solmetix.lclib.catretro.bean.userJson.Comment;
import com.solmetix.utilib.widget.ColoredRatingBar;

import java.util.List;

public class MyCommentsAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseRecyclerViewHolder, Comment> {

    /**
     * Stores the passed list itself rather than a copy, then refreshes every row; later changes to
     * that list appear only after another notify.
     */
    public void setList(List<Comment> mList) {
        this.mDataList = mList;
        notifyDataSetChanged();
    }

    public MyCommentsAdapter(List<Comment> dataList, Context context) {
        super(dataList);
        // GridViewAdapter needs mContext for inflation and Glide, so it must be set here before
        // any row is bound.
        this.mContext = context;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.my_comments_list_item, parent, false);
        BaseRecyclerViewHolder holde = new ViewHold(v);
        return holde;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, final int position, Comment data) {
        ViewHold hold = (ViewHold) holder;
        // The item is read from mDataList by position; the data argument is not used.
        final Comment bean = mDataList.get(position);
        hold.comments_item_name.setText(bean.getProduct_name());
        hold.comments_content.setText(bean.getComments());
        // The score arrives as a string, and Float.valueOf throws on null or non-numeric text,
        // which stops this row from binding.
        hold.radio_maintab1.setRating(StringTool.div(Float.valueOf(bean.getScore()), 2.0, 2));
        hold.radio_maintab1.setIndicator(true);
        hold.comments_time.setText(bean.getOrder_time());

        String reply = bean.getReply();
        // Null and empty both count as no reply. The reply text and the triangle marker are hidden
        // or shown together, and both directions are set on each bind because rows are recycled.
        boolean replyNull = reply == null || "".equals(reply);
        hold.comments_kefu.setText(reply);
        hold.comments_kefu.setVisibility(replyNull ? View.GONE : View.VISIBLE);
        hold.comment_sanjiao_img.setVisibility(replyNull ? View.GONE : View.VISIBLE);

        // imgNull is true for a null or empty list. A new GridViewAdapter is built on each bind
        // only when there are images; otherwise the grid is just hidden.
        boolean imgNull = !(bean.getImage_list() != null && bean.getImage_list().size() > 0);
        hold.comments_gridview.setVisibility(imgNull ? View.GONE : View.VISIBLE);
        if (!imgNull) {
            GridViewAdapter adapter = new GridViewAdapter(bean.getImage_list());
            hold.comments_gridview.setAdapter(adapter);
        }

        hold.comments_go_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Holder for one grid cell, kept in the cell view's tag so a recycled cell skips findViewById.
     */
    static class HoldView {
        ImageView gridview_item_img;
    }

    public class GridViewAdapter extends BaseAdapter {
        private List<String> mlist;

        public GridViewAdapter(List<String> list) {
            this.mlist = list;
        }

        @Override
        public int getCount() {
            // A null list yields 0, so the grid shows no cells.
            return mlist == null ? 0 : mlist.size();
        }

        @Override
        public Object getItem(int position) {
            return mlist == null ? null : mlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View inView, ViewGroup parent) {
            HoldView view;
            if (inView == null) {
                view = new HoldView();
                // Inflated with no parent, so the image's size is set by the layout params below.
                inView = LayoutInflater.from(mContext).inflate(R.layout.comm_detail_gridview_item, null);
                view.gridview_item_img = (ImageView) inView.findViewById(R.id.gridview_item_img);
                inView.setTag(view);
            } else {
                view = (HoldView) inView.getTag();
            }

            // Fixed 226 by 226 pixel cell, applied on every call, whether the cell is new or
            // reused.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(226, 226);
            view.gridview_item_img.setLayoutParams(params);

            // centerCrop fills the square, the placeholder shows until the load finishes, and
            // crossFade fades the image in.
            Glide.with(mContext).load(mlist.get(position))
                    .centerCrop()
                    .placeholder(R.drawable.default_error)
                    .crossFade()
                    .into(view.gridview_item_img);

            return inView;
        }
    }

    /**
     * Looks up each row child once at creation, so binding only sets values.
     */
    public class ViewHold extends BaseRecyclerViewHolder {
        LinearLayout comments_go_detail;
        TextView comments_item_name;
        TextView comments_content;
        ColoredRatingBar radio_maintab1;
        SearchGridView comments_gridview;
        TextView comments_time;
        TextView comments_kefu;
        ImageView comment_sanjiao_img;

        public ViewHold(View v) {
            super(v);
            comments_go_detail = (LinearLayout) v.findViewById(R.id.comments_go_detail);
            comments_item_name = (TextView) v.findViewById(R.id.comments_item_name);
            comments_content = (TextView) v.findViewById(R.id.comments_content);
            radio_maintab1 = (ColoredRatingBar) v.findViewById(R.id.radio_maintab1);
            comments_gridview = (SearchGridView) v.findViewById(R.id.comments_gridview);
            comments_time = (TextView) v.findViewById(R.id.comments_time);
            comments_kefu = (TextView) v.findViewById(R.id.comments_kefu);
            comment_sanjiao_img = (ImageView) v.findViewById(R.id.comment_sanjiao_img);
        }

    }

    /**
     * Set only by the constructor and used by the nested grid adapter.
     */
    private Context mContext;
}
