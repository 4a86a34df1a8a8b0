package com.solmetix.customer2.models.constant;

/**
 * 订单功能相关常量
 */
public class OrderConstant {

    /**   code = 9000 ：代表支付成功*/
    public static final String AliPaySuccess = "9000";
    /**   code = 8000 ：代表支付结果确认中*/
    public static final String AliPayPaying = "8000";
    /**   code = 4000 ：代表支付失败*/
    public static final String AliPayFailed = "4000";
    /**   code = 6001 ：代表用户中途取消*/
    public static final String AliPayCancel = "6001";
    /**   code = 6002 ：代表网络连接出错*/
    public static final String AliPayNetBroken = "6002";

}
