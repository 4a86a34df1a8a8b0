/*
 * Feeds a grid of image URIs that can end with one extra "add" cell. getCount adds one slot when
 * isShowAdd is true. getItemViewType marks positions inside mList as NORMAL and the slot after
 * them as END. getView loads images for NORMAL cells and shows the add icon for the END cell. Row
 * views are reused through a holder stored as the view's tag.
 */
package com.solmetix.customer.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solmetix.customer.R;
import com.solmetix.customer.model.util.ActivityImageLoader;

import java.util.List;

public class CommdetailGridViewAdapter extends BaseAdapter {
    public List<String> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * When true, getCount reports one more cell than the list holds, and that last cell becomes
     * the add button.
     */
    public boolean isShowAdd = true;

    private int NORMAL = 0;
    private int END = NORMAL + 1;
    /**
     * Two view types, NORMAL (0) and END (1), so TOTOALTYPE is 2.
     */
    private int TOTOALTYPE = END + 1;

    public CommdetailGridViewAdapter(List<String> mList, Context context, boolean isShowAdd) {
        this.mList = mList;
        this.mContext = context;
        this.isShowAdd = isShowAdd;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getViewTypeCount() {
        return TOTOALTYPE;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 URIs, positions 0 to 2 are NORMAL and position 3 is END.
        return position < mList.size() ? NORMAL : END;
    }


    /**
     * Empties the old list object in place, so any other holder of that reference also sees it
     * empty. Then it switches to the new list and redraws.
     */
    public void setList(List<String> list) {
        if (mList != null) {
            mList.clear();
        }
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold viewHold = null;
        if (convertView == null) {
            viewHold = new ViewHold();
            // Inflated with a null parent, so the layout's root parameters are not applied against
            // the grid.
            convertView = mInflater.inflate(R.layout.image_choose, null);
            viewHold.gridview_item_img = (ImageView) convertView.findViewById(R.id.comment_detail_grid_view_img);
            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }

        if (getItemViewType(position) == NORMAL) {
            if (position < mList.size()) {
                String uri = mList.get(position);
                ActivityImageLoader.setImageView(mContext, uri, viewHold.gridview_item_img, R.drawable.default_error);
            }
        } else {
            viewHold.gridview_item_img.setImageResource(R.drawable.lc_public_add_gray);
            // The add cell is hidden once the list holds exactly 9 images.
            viewHold.gridview_item_img.setVisibility(9 == mList.size() ? View.GONE : View.VISIBLE);
        }

        return convertView;
    }

    private static class ViewHold {
        ImageView gridview_item_img;
    }


    @Override
    public int getCount() {
        return isShowAdd ? mList.size()+1 : mList.size();
    }

    /**
     * Valid only for positions below mList.size(); the add cell has no backing entry.
     */
    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
