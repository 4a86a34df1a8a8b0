/*
 * Holds a product's comment summary: an overall score kept as a String, an int score_people, and
 * two lists of ProCommentScoreItem and ProCommentItem entries, each reached through a getter and
 * setter. The list getters return the stored references, so changes a caller makes to those lists
 * show up in this object.
 */
package com.solmetix.lclib.catretro.bean.productJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

import java.util.List;

public class ProductCommentsBean extends InfoBean {
    private String score;
    private int score_people;
    private List<ProCommentScoreItem> score_list;
    private List<ProCommentItem> comment_list;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getScore_people() {
        return score_people;
    }

    public void setScore_people(int score_people) {
        this.score_people = score_people;
    }

    public List<ProCommentScoreItem> getScore_list() {
        return score_list;
    }

    public void setScore_list(List<ProCommentScoreItem> score_list) {
        this.score_list = score_list;
    }

    public List<ProCommentItem> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<ProCommentItem> comment_list) {
        this.comment_list = comment_list;
    }
}
