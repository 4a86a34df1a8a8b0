/*
 * City record with a title, a name, an image path and a nested topic list, reached through getters
 * and setters. getImageUri builds the image Uri lazily: its first use runs initUri, which rewrites
 * app_image with its last path segment encoded and caches the parsed Uri.
 */
package com.solmetix.lclib.catretro.bean.destinationJson;

import android.net.Uri;

import com.solmetix.utilib.utils.StringUtil;

import java.io.File;
import java.util.List;

public class CityListEntity {

    private int id;
    private String title;
    private String city_name;
    private String app_image;

    private List<SpecialTopicListEntity> special_topic_list;

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setApp_image(String app_image) {
        this.app_image = app_image;
    }

    public void setSpecial_topic_list(List<SpecialTopicListEntity> special_topic_list) {
        this.special_topic_list = special_topic_list;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getApp_image() {
        return app_image;
    }

    /**
     * Cached result of initUri; null until getImageUri has run with a non-empty app_image.
     */
    private Uri imageUri;

    private void initUri(){
        if (!StringUtil.isEmpty(app_image)){
            int index = app_image.lastIndexOf(File.separator);
            app_image=app_image.substring(0,index+1)+android.net.Uri.encode(app_image.substring(index+1), "UTF-8");
            imageUri=android.net.Uri.parse(app_image);
        }
    }

    /**
     * While imageUri is null, each call retries initUri, so an empty app_image gives null every
     * time. Once the Uri is set, later calls return the cache and do not encode again. After that
     * getApp_image returns the encoded string, and setApp_image does not refresh the cache.
     */
    public Uri getImageUri(){
        if (imageUri==null){
            initUri();
        }
        return imageUri;
    }

    public List<SpecialTopicListEntity> getSpecial_topic_list() {
        return special_topic_list;
    }
}
