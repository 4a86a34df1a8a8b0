/*
 * Destination entry with an id, a name, a type, links, a CitySpecialTopicItem list and an in-app
 * target.
 */
package com.solmetix.lclib.catretro.bean.homeJson;

import android.net.Uri;

import com.solmetix.lclib.catretro.bean.destinationJson.CitySpecialTopicItem;
import com.solmetix.utilib.utils.StringUtil;

import java.util.List;

public class HomeDestination {
    public int id;
    public String name;
    public String image;
    public String web_url;
    public String url;
    public int type;
    public List<CitySpecialTopicItem> special_topic_list;
    public HomeAppUrl app_url;
    //转码处理好的uri(需要调用initUri更新一次)
    public Uri imageUri;

    /**
     * Parses image unchanged; no segment encoding happens here, so a name containing spaces
     * reaches Uri.parse as it stands.
     */
    public void initUri() {
        if (!StringUtil.isEmpty(image)) {
            imageUri = android.net.Uri.parse(image);
        }
    }
}
