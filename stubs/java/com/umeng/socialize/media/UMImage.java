/*
 * Stand-in for com.umeng.socialize.media.UMImage of the Umeng share SDK, which no registry serves.
 * A plain stand-in written from its caller, ProductDetailActivity: an image to share, given by URL.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
