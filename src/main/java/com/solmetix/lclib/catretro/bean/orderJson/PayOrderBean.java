/*
 * Payment response holding a trade number, an order id and two payment parameter sets: a plain
 * string for Alipay and a WechatPrePayBean object for WeChat. The fields are private with plain
 * accessors. Nothing here checks which of the two parameters is present, so callers must test each
 * for null.
 */
package com.solmetix.lclib.catretro.bean.orderJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

public class PayOrderBean extends InfoBean {

    private String out_trade_no;
    private String alipay_parameter;
    private WechatPrePayBean wechat_parameter;
    private String order_id;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getAlipay_parameter() {
        return alipay_parameter;
    }

    public void setAlipay_parameter(String alipay_parameter) {
        this.alipay_parameter = alipay_parameter;
    }

    public WechatPrePayBean getWechat_parameter() {
        return wechat_parameter;
    }

    public void setWechat_parameter(WechatPrePayBean wechat_parameter) {
        this.wechat_parameter = wechat_parameter;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
