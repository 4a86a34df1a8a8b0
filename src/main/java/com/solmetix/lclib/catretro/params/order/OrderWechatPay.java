package com.solmetix.lclib.catretro.params.order;

/**
 * JSON body of OrderService.orderWechatPay. No caller builds one yet, so it carries no fields.
 */
public class OrderWechatPay {
}
