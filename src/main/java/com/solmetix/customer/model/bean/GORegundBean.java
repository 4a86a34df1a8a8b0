package com.solmetix.customer.model.bean;

/**
 * One step of a refund's progress: a title, its message and a type (1 is the current step).
 */
public class GORegundBean {
    private String title;
    private String context;
    private int type;

    public GORegundBean(String title, String context, int type) {
        this.title = title;
        this.context = context;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getContext() {
        return context;
    }

    public int getType() {
        return type;
    }
}
