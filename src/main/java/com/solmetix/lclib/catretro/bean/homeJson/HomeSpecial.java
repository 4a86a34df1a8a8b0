/*
 * Topic entry with main and sub titles, links, an in-app target and an image that initUri encodes
 * and parses.
 */
package com.solmetix.lclib.catretro.bean.homeJson;

import android.net.Uri;

import com.solmetix.utilib.utils.StringUtil;

import java.io.File;

public class HomeSpecial {
    public int id;
    public String main_titile;
    public String sub_title;
    public String image;
    public String url;
    public String web_url;
    public HomeAppUrl app_url;
    //转码处理好的uri(需要调用initUri更新一次)
    public Uri imageUri;

    /**
     * Encodes only the text after the last separator and stores the result back in image, e.g.
     * "x/a b.png" becomes "x/a%20b.png". Call it once per object.
     */
    public void initUri() {
        if (!StringUtil.isEmpty(image)) {
            int index = image.lastIndexOf(File.separator);
            image = image.substring(0, index + 1) + Uri.encode(image.substring(index + 1), "UTF-8");
            imageUri = Uri.parse(image);
        }
    }

}
