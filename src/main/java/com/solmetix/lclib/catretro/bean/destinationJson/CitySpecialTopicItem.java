/*
 * Read-only topic id and title; SpecialTopicListEntity holds the same fields with setters.
 */
package com.solmetix.lclib.catretro.bean.destinationJson;

/**
 * 城市下的一个专题
 */
public class CitySpecialTopicItem {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
