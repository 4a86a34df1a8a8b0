/*
 * Immutable order details for an Alipay payment, set once by the constructor and read through
 * getters.
 */
package com.solmetix.lclib.catretro.params.order;

public class AlipayOrderParams {

    //选填
    private String subject;
    private String body;
    private String price;
    //必填

    private String orderId;

    /**
     * orderId comes first among the arguments, ahead of subject, body and price.
     */
    public AlipayOrderParams(String orderId, String subject, String body, String price) {
        this.subject = subject;
        this.body = body;
        this.price = price;
        this.orderId = orderId;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public String getPrice() {
        return price;
    }

    public String getOrderId() {
        return orderId;
    }

}
