/*
 * Fills a list of named score items, each row showing the item name, its score as text and a star
 * bar. getView reuses rows through a holder kept in the view's tag and reads the item at the
 * position from score_list. setScore_list swaps in a new list and triggers a redraw.
 */
package com.solmetix.customer.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmetix.customer.R;
import com.solmetix.customer.model.util.StringTool;
import com.solmetix.lclib.catretro.bean.productJson.ProCommentScoreItem;
import com.solmetix.utilib.widget.ColoredRatingBar;

import java.util.List;

public class GoodEvaluateHeadRightListAdapter extends BaseAdapter {
    private List<ProCommentScoreItem> score_list;
    private Context context;
    private LayoutInflater inflater;

    public void setScore_list(List<ProCommentScoreItem> score_list) {
        this.score_list = score_list;
        notifyDataSetChanged();
    }

    public GoodEvaluateHeadRightListAdapter(Context context, List<ProCommentScoreItem> score_list) {
        this.context = context;
        this.score_list = score_list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The ternary returns the list size either way, and an empty list gives zero rows.
        return score_list.size() > 0 ? score_list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return score_list.size() > 0 ? score_list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold hold;
        // A new row inflates the item layout once and caches its three views in the holder.
        if (convertView == null) {
            hold = new ViewHold();
            convertView = inflater.inflate(R.layout.good_evaluate_right_list_item, null);
            hold.ge_right_list_item_name = (TextView) convertView.findViewById(R.id.ge_right_list_item_name);
            hold.ge_right_list_item_score = (TextView) convertView.findViewById(R.id.ge_right_list_item_score);
            hold.ge_right_lits_item_star_choose = (ColoredRatingBar) convertView.findViewById(R.id.ge_right_lits_item_star_choose);
            convertView.setTag(hold);
        } else {
            hold = (ViewHold) convertView.getTag();
        }

        ProCommentScoreItem comm = score_list.get(position);

        hold.ge_right_list_item_name.setText(comm.getItem_name());
        hold.ge_right_list_item_score.setText(comm.getItem_score());
        // The score string is parsed to a float and passed with 2.0 and 2 to StringTool.div, whose
        // result becomes the star rating; the text view still shows the raw score string.
        float temp = StringTool.div(Float.valueOf(comm.getItem_score()), 2.0, 2);
        hold.ge_right_lits_item_star_choose.setRating(temp);
        hold.ge_right_lits_item_star_choose.setIndicator(true);
        return convertView;
    }

    /**
     * Caches one row's views; being static, it holds no reference to the adapter.
     */
    static class ViewHold {
        TextView ge_right_list_item_name, ge_right_list_item_score;
        ColoredRatingBar ge_right_lits_item_star_choose;
    }
}
