/*
 * Stand-in for com.tencent.mm.sdk.modelpay.PayResp of the WeChat open SDK, which no registry
 * serves: the answer to a PayReq, handed to WXPayEntryActivity.onResp. Billing stand-in, see
 * WXAPIFactory.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {

    public String prepayId;

    @Override
    public int getType() {
        return PayReq.TYPE_PAY;
    }
}
