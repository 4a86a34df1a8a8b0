/*
 * Topic id and title with setters; DestinationTopicAdapter shows its title, and SearchResultItem
 * holds lists of them.
 */
package com.solmetix.lclib.catretro.bean.destinationJson;

public class SpecialTopicListEntity {

    private int id;
    private String title;

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
