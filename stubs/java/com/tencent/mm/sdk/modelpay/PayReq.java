/*
 * Stand-in for com.tencent.mm.sdk.modelpay.PayReq of the WeChat open SDK, which no registry serves:
 * the pay request ActionWechatPay4Order fills. Billing stand-in, see WXAPIFactory.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {

    /** The type WXPayEntryActivity checks for a pay answer. */
    public static final int TYPE_PAY = 5;

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    @Override
    public int getType() {
        return TYPE_PAY;
    }
}
