/*
 * Stand-in for com.tencent.mm.sdk.modelbase.BaseResp of the WeChat open SDK, which no registry
 * serves: WeChat's answer, read by WXPayEntryActivity (errCode, getType). Billing stand-in, see
 * WXAPIFactory.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

    /** 0 paid, -2 cancelled by the user, other values failed. */
    public int errCode;

    public abstract int getType();
}
