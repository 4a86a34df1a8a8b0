/*
 * Read-only payment result whose amount and serial number are both text; it extends InfoBean like
 * the other response beans.
 */
package com.solmetix.lclib.catretro.bean.orderJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

//支付结果
public class PayResultBean extends InfoBean {
    //支付金额
    private String total_fee;
    //交易流水号
    private String trade_no;

    public String getTotal_fee() {
        return total_fee;
    }

    public String getTrade_no() {
        return trade_no;
    }
}
