/*
 * Feeds a grid with one cell for each SHARE_MEDIA in the array given to setShareMedias, each cell
 * showing a name with the platform's icon above it. getCount, getItem and getView all read the
 * same array, and getShareMedia returns null for any position outside it.
 */
package com.gallera.shareutil.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gallera.shareutil.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * One cell per share platform: the platform's icon over its name.
 */
public class ShareAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private SHARE_MEDIA[] shareMedias;

    public ShareAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the array and redraws the grid; null empties it.
     */
    public void setShareMedias(SHARE_MEDIA[] shareMedias) {
        this.shareMedias = shareMedias;
        notifyDataSetChanged();
    }

    /**
     * Null for a position that holds no platform.
     */
    public SHARE_MEDIA getShareMedia(int position) {
        if (shareMedias == null || position < 0 || position >= shareMedias.length) {
            return null;
        }
        return shareMedias[position];
    }

    @Override
    public int getCount() {
        return shareMedias == null ? 0 : shareMedias.length;
    }

    @Override
    public Object getItem(int position) {
        return getShareMedia(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the array changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps its layout, but its text and icon are set again for every position
        // below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.share_grid_item, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.share_item_name);
        SHARE_MEDIA shareMedia = getShareMedia(position);
        name.setText(nameOf(shareMedia));
        // The icon goes in the top slot, above the name.
        name.setCompoundDrawablesWithIntrinsicBounds(0, iconOf(shareMedia), 0, 0);
        return convertView;
    }

    /**
     * SINA, WEIXIN, WEIXIN_CIRCLE and QQ each get their own string; every other platform gets the
     * Qzone name.
     */
    private int nameOf(SHARE_MEDIA shareMedia) {
        switch (shareMedia) {
            case SINA:
                return R.string.share_sina;
            case WEIXIN:
                return R.string.share_weixin;
            case WEIXIN_CIRCLE:
                return R.string.share_weixin_circle;
            case QQ:
                return R.string.share_qq;
            default:
                return R.string.share_qzone;
        }
    }

    /**
     * Same mapping as nameOf: every other platform gets the Qzone icon.
     */
    private int iconOf(SHARE_MEDIA shareMedia) {
        switch (shareMedia) {
            case SINA:
                return R.drawable.share_icon_sina;
            case WEIXIN:
                return R.drawable.share_icon_weixin;
            case WEIXIN_CIRCLE:
                return R.drawable.share_icon_weixin_circle;
            case QQ:
                return R.drawable.share_icon_qq;
            default:
                return R.drawable.share_icon_qzone;
        }
    }
}
