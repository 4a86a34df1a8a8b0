/*
 * Response carrying a list of orders, a need-complete flag and a phone string, on top of the
 * inherited error code and message.
 */
package com.solmetix.lclib.catretro.bean.aliOrder;

import com.solmetix.lclib.catretro.bean.InfoBean;

import java.util.List;

/**
 * @Description: 订单列表
 */
public class AliOrderListBean extends InfoBean {

    /**
     * Plain int flag with no range check; it is 0 until set.
     */
    private int need_complete;
    private List<AliOrder> order_list;

    private String phone;
    public int getNeed_complete() {
        return need_complete;
    }

    public void setNeed_complete(int need_complete) {
        this.need_complete = need_complete;
    }

    public List<AliOrder> getOrder_list() {
        return order_list;
    }

    public void setOrder_list(List<AliOrder> order_list) {
        this.order_list = order_list;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
