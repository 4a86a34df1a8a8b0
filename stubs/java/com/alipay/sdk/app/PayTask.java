/*
 * Stand-in for com.alipay.sdk.app.PayTask of the Alipay SDK, which no registry serves. Billing
 * stand-in: it answers UNPAID. pay() returns at once, without any payment screen, an Alipay result
 * string in its resultStatus={..};memo={..};result={..} form with status 6001 (cancelled by the
 * user). Only a test may set another answer, through setResultForTest.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public static final String RESULT_UNPAID = "resultStatus={6001};memo={用户取消};result={}";

    private static volatile String resultForTest;
    private static volatile String lastOrderInfo;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        lastOrderInfo = orderInfo;
        String result = resultForTest;
        return result != null ? result : RESULT_UNPAID;
    }

    /** For tests only: the string every later pay() returns; null restores the unpaid answer. */
    public static void setResultForTest(String result) {
        resultForTest = result;
    }

    /** For tests: the order info of the last pay() call, or null. */
    public static String getLastOrderInfoForTest() {
        return lastOrderInfo;
    }
}
