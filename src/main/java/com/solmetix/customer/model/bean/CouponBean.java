/*
 * Serializable coupon record whose fields are public, so they can be read or set directly or
 * through the getters and setters. It can be built empty or with all five values at once. The
 * status field is an int flag, and the deadline is kept as an unparsed string.
 */
package com.solmetix.customer.model.bean;

import java.io.Serializable;

public class CouponBean implements Serializable{

    public int id;                          //优惠券id
    public String name;                     //优惠券名称
    public int status;                      //优惠券是否可使用
    public String effective_deadline;       //有效截止日期
    public String rule;                     //使用规则

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEffective_deadline() {
        return effective_deadline;
    }

    public void setEffective_deadline(String effective_deadline) {
        this.effective_deadline = effective_deadline;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public CouponBean(int id, String name, int status, String effective_deadline, String rule) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.effective_deadline = effective_deadline;
        this.rule = rule;
    }

    /**
     * String fields are wrapped in single quotes and ints are not, so id 3 with name A prints as
     * CouponBean{id=3, name='A', ...}, and a null name prints as name='null'.
     */
    @Override
    public String toString() {
        return "CouponBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", status=" + status +
                ", effective_deadline='" + effective_deadline + '\'' +
                ", rule='" + rule + '\'' +
                '}';
    }

    /**
     * Leaves id and status at 0 and all strings null, so each field has to be set afterwards.
     */
    public CouponBean() {
    }
}
