package com.solmetix.lclib.catretro.params;

import java.util.List;

/**
 * Body of a new comment. It carries the public fields itself, so setToken must be called before
 * sending.
 */
public class CommentParam extends PublicParam {

    private int order_item_id;

    private String comments;

    /**
     * One score per rated item, in the order the items came, each 1 to 10.
     */
    private int[] score_list;

    /**
     * Paths returned by the image upload; stays null when there are no pictures.
     */
    private List<String> pic_list;

    public void setOrder_item_id(int order_item_id) {
        this.order_item_id = order_item_id;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setScore_list(int[] score_list) {
        this.score_list = score_list;
    }

    public void setPic_list(List<String> pic_list) {
        this.pic_list = pic_list;
    }
}
