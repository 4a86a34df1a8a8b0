/*
 * Image link entry with a title, URLs and an in-app target in HomeAppUrl.
 */
package com.solmetix.lclib.catretro.bean.homeJson;

import android.net.Uri;

import com.solmetix.utilib.utils.StringUtil;

public class HomeAdd {

    public String title;
    public String url;
    public String image;
    public String web_url;
    public HomeAppUrl app_url;
    //转码处理好的uri(需要调用initUri更新一次)
    public Uri imageUri;

    /**
     * Parses image as it is and leaves the string unchanged, unlike the segment-encoding variants,
     * so repeated calls give the same result.
     */
    public void initUri() {
        if (!StringUtil.isEmpty(image)) {
            imageUri = android.net.Uri.parse(image);
        }
    }
}
