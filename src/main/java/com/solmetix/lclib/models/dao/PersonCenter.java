/*
 * Mutable holder for one person's summary: a user id, several counts, points and a Long id. All
 * numeric fields are boxed, so each can be null as distinct from zero. Values are set through the
 * constructors or setters, and no field is checked or computed.
 */
package com.solmetix.lclib.models.dao;

public class PersonCenter {

    /**
     * The user identifier is a String, separate from the numeric id field.
     */
    private String user_id;
    private Integer comment_amount;
    private Integer coupon_amount;
    private Integer need_comment_amount;
    private Integer need_pay_amount;
    private Integer notification_amount;
    private Integer taobao_order_amount;
    /**
     * The point total is kept as a nullable Integer, separate from the count fields.
     */
    private Integer point;
    /**
     * Uses Long, unlike the Integer counts, so values beyond the int range fit.
     */
    private Long id;

    /**
     * Leaves every field null until setters are called.
     */
    public PersonCenter() {
    }

    /**
     * Sets only the id and leaves the user id and all counts null.
     */
    public PersonCenter(Long id) {
        this.id = id;
    }

    /**
     * The arguments follow the field declaration order, ending with id.
     */
    public PersonCenter(String user_id, Integer comment_amount, Integer coupon_amount, Integer need_comment_amount,
            Integer need_pay_amount, Integer notification_amount, Integer taobao_order_amount, Integer point, Long id) {
        this.user_id = user_id;
        this.comment_amount = comment_amount;
        this.coupon_amount = coupon_amount;
        this.need_comment_amount = need_comment_amount;
        this.need_pay_amount = need_pay_amount;
        this.notification_amount = notification_amount;
        this.taobao_order_amount = taobao_order_amount;
        this.point = point;
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public Integer getComment_amount() {
        return comment_amount;
    }

    public void setComment_amount(Integer comment_amount) {
        this.comment_amount = comment_amount;
    }

    public Integer getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(Integer coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public Integer getNeed_comment_amount() {
        return need_comment_amount;
    }

    public void setNeed_comment_amount(Integer need_comment_amount) {
        this.need_comment_amount = need_comment_amount;
    }

    public Integer getNeed_pay_amount() {
        return need_pay_amount;
    }

    public void setNeed_pay_amount(Integer need_pay_amount) {
        this.need_pay_amount = need_pay_amount;
    }

    public Integer getNotification_amount() {
        return notification_amount;
    }

    public void setNotification_amount(Integer notification_amount) {
        this.notification_amount = notification_amount;
    }

    public Integer getTaobao_order_amount() {
        return taobao_order_amount;
    }

    public void setTaobao_order_amount(Integer taobao_order_amount) {
        this.taobao_order_amount = taobao_order_amount;
    }

    public Integer getPoint() {
        return point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
