package com.solmetix.lclib.catretro.bean.productJson;

/**
 * Average score of one rated item, kept as text, e.g. "9.5".
 */
public class ProCommentScoreItem {
    private String item_name;
    private String item_score;

    public String getItem_name() {
        return item_name;
    }

    public String getItem_score() {
        return item_score;
    }
}
