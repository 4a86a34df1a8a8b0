/*
 * Loads an image from a URL into an ImageView with Glide, center-cropped and without animation,
 * showing the given placeholder while loading and a fixed banner drawable when loading fails.
 */
package com.solmetix.customer.model.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solmetix.customer.R;

public class ActivityImageLoader {


    public static void setImageView(Context context, String url, ImageView head, int placeHolderId){
        Glide.with(context).load(url).centerCrop().dontAnimate().placeholder(placeHolderId)
        .error(R.drawable.banner_first).into(head);
    }


}
