/*
 * Read-only payment parameters, all text. No setter or constructor assigns them, so they are read
 * only through the getters.
 */
package com.solmetix.lclib.catretro.bean.orderJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

//微信预支付参数，用于发起 PayReq
public class WechatPrePayBean extends InfoBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Named package_str because package is a reserved word in Java and cannot be used as a field
     * name.
     */
    private String package_str;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackage_str() {
        return package_str;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
