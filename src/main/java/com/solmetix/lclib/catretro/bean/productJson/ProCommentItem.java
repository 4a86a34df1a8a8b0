package com.solmetix.lclib.catretro.bean.productJson;

import java.util.List;

/**
 * One user comment on a product. score is text, e.g. "8.0"; image_list is empty, not null, when
 * there are no pictures.
 */
public class ProCommentItem {
    private String nickname;
    private String score;
    private String format_val_name;
    private String comments;
    private String order_time;
    //客服回复，没有回复时为""
    private String reply;
    private List<String> image_list;

    public String getNickname() {
        return nickname;
    }

    public String getScore() {
        return score;
    }

    public String getFormat_val_name() {
        return format_val_name;
    }

    public String getComments() {
        return comments;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getReply() {
        return reply;
    }

    public List<String> getImage_list() {
        return image_list;
    }
}
