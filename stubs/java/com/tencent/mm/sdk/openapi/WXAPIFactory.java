/*
 * Stand-in for com.tencent.mm.sdk.openapi.WXAPIFactory of the WeChat open SDK, which no registry
 * serves. Billing stand-in: it answers UNPAID. As the SDK does after WeChat's pay screen, sendReq
 * with a PayReq starts the app's <package>.wxapi.WXPayEntryActivity, whose handleIntent then hands
 * it a PayResp; its errCode is -2 (cancelled by the user). Only a test may set another answer,
 * through setErrCodeForTest.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    public static final int ERR_USER_CANCEL = -2;

    private static volatile int errCode = ERR_USER_CANCEL;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInWXAPI(context);
    }

    /** For tests only: the errCode every later pay answer carries (0 = paid). */
    public static void setErrCodeForTest(int code) {
        errCode = code;
    }

    static int errCode() {
        return errCode;
    }
}
