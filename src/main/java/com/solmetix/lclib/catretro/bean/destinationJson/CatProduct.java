/*
 * Product summary whose image string initUri encodes and parses into imageUri.
 */
package com.solmetix.lclib.catretro.bean.destinationJson;

import android.net.Uri;

import com.solmetix.utilib.utils.StringUtil;

import java.io.File;

public class CatProduct {

    public int id;
    public String name;
    public String label;
    public String comment_level;
    //销量
     public int sale;
    public String slogan;
    //原价
    public String original_price="0.00";
    //现价
    public String current_price="0.00";
    public String image;
    //转码处理好的uri(需要调用initUri更新一次)
    public Uri imageUri;

    public void initUri(){
        if (!StringUtil.isEmpty(image)){
            int index = image.lastIndexOf(File.separator);
            image=image.substring(0,index+1)+android.net.Uri.encode(image.substring(index+1), "UTF-8");
            imageUri=android.net.Uri.parse(image);
        }
    }

}
