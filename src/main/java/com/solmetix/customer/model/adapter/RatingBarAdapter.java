/*
 * Lists comment items, each with a title and a star rating bar, and reports the star a user picks
 * back to the RatingBarSet callback along with the row position. Stored scores, kept by position
 * in a parallel int array, are halved into the bar's rating on each bind, and setList replaces
 * list and scores together.
 */
package com.solmetix.customer.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer.view.widget.ProperRatingBar.ProperRatingBar;
import com.solmetix.customer.view.widget.ProperRatingBar.RatingListener;
import com.solmetix.lclib.catretro.bean.userJson.CommentServerItem;

import java.util.List;

public class RatingBarAdapter extends BaseAdapter {
    private List<CommentServerItem> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    private RatingBarSet ratingBarSet;
    /**
     * Indexed by row position; a null array or a position past its end leaves the bar's rating as
     * it was.
     */
    private int[] score;
    /**
     * Called once per pick, with the row position as id and the bar's rating as star.
     */
    public interface RatingBarSet{
        public void getChooseStar(int id, final int star);
    }
    /**
     * Pass scores that line up with the new list, since entry i is shown on row i.
     */
    public void setList(List<CommentServerItem> mList,int[] score){
        this.mList = mList;
        this.score = score;
        notifyDataSetChanged();
    }
    @Override
    public View getView(final int position, View convertView,final ViewGroup parent) {
        ViewHold viewHold = null;
        if(convertView == null) {
            convertView = mInflater.inflate(R.layout.comment_detail_item, null);
            viewHold = new ViewHold(convertView);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }
        CommentServerItem bean = (CommentServerItem) getItem(position);
        viewHold.cdi_title.setText(bean.getItem_name());
        // The listener is replaced on every bind, so a recycled bar reports the position it is
        // currently showing. The stored score for this position (stars times two) is applied on every bind.
        viewHold.mProperRatingBar.setListener(new RatingListener() {
            @Override
            public void onRatePicked(ProperRatingBar ratingBar) {
                // With a null callback a pick still changes the bar but is not reported.
                if (null != ratingBarSet) {
                    ratingBarSet.getChooseStar(position, ratingBar.getRating());
                }
            }
        });
        if (score != null && position < score.length) {
            // Integer division: a stored 8 shows 4 stars, a stored 7 shows 3.
            viewHold.mProperRatingBar.setRating(score[position] / 2);
        }
        return convertView;
    }

    /**
     * The inflater is built here from mContext, and getView uses it to create rows.
     */
    public RatingBarAdapter(List<CommentServerItem> mList, Context mContext,RatingBarSet ratingBarSet) {
        this.mList = mList;
        this.mContext = mContext;
        this.ratingBarSet = ratingBarSet;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return (null == mList)? 0:mList.size();
    }

    @Override
    public Object getItem(int position) {
        return (mList == null)?null:mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private static class ViewHold{
        TextView cdi_title;
        ProperRatingBar mProperRatingBar;
        public ViewHold(View view) {
            cdi_title = (TextView) view.findViewById(R.id.cdi_title);
            mProperRatingBar = (ProperRatingBar) view.findViewById(R.id.proper_ratingbar);
            view.setTag(this);
        }
    }
}
