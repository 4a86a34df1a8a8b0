/*
 * Read-only search match, told apart by the int type; it reuses SpecialTopicListEntity for its
 * topics.
 */
package com.solmetix.lclib.catretro.bean.searchJson;

import com.solmetix.lclib.catretro.bean.destinationJson.SpecialTopicListEntity;

import java.util.List;

public class SearchResultItem {
    //0 目的地(国家)，1 专区(城市)
    private int type;
    private int id;
    private String name;
    //城市的专题，type 为 1 时有
    private List<SpecialTopicListEntity> special_topic_list;

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Read this only after checking type, since topics come only with type 1.
     */
    public List<SpecialTopicListEntity> getSpecial_topic_list() {
        return special_topic_list;
    }
}
