/*
 * Recommended product entry with display text, two price strings and an image that initUri encodes
 * and parses.
 */
package com.solmetix.lclib.catretro.bean.homeJson;

import android.net.Uri;

import com.solmetix.utilib.utils.StringUtil;

import java.io.File;

public class HomeRecommPro {
    public int id;
    public String name;
    public String image;
    public String title;
    public String label;
    public String slogan;

    //原价
    public String original_price = zero;
    //现价
    public String current_price = zero;

    /**
     * The price initializers read this static field. Class initialization sets it before any
     * instance exists, so both prices start as "0.00". Reassigning it changes the default only for
     * objects created later.
     */
    static String zero = "0.00";
    //转码处理好的uri(需要调用initUri更新一次)
    public Uri imageUri;

    /**
     * Same steps as CatProduct.initUri: image is overwritten with its last segment encoded, so a
     * second call encodes the result again.
     */
    public void initUri() {
        if (!StringUtil.isEmpty(image)) {
            int index = image.lastIndexOf(File.separator);
            image = image.substring(0, index + 1) + Uri.encode(image.substring(index + 1), "UTF-8");
            imageUri = Uri.parse(image);
        }
    }


}
