/*
 * Response holder for a list of LazyOrder entries plus three integer counters, need_complete,
 * total_index and need_pay_count, each 0 until set. The getter returns the stored list itself,
 * which is null if nothing was assigned.
 */
package com.solmetix.lclib.catretro.bean.orderJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

import java.util.List;

public class LazyOrderBean extends InfoBean {
    private List<LazyOrder> order_list;
    private int need_complete;
    private int total_index;
    private int need_pay_count;

    public List<LazyOrder> getOrder_list() {
        return order_list;
    }

    public void setOrder_list(List<LazyOrder> order_list) {
        this.order_list = order_list;
    }

    public int getNeed_complete() {
        return need_complete;
    }

    public void setNeed_complete(int need_complete) {
        this.need_complete = need_complete;
    }

    public int getTotal_index() {
        return total_index;
    }

    public void setTotal_index(int total_index) {
        this.total_index = total_index;
    }

    public int getNeed_pay_count() {
        return need_pay_count;
    }

    public void setNeed_pay_count(int need_pay_count) {
        this.need_pay_count = need_pay_count;
    }
}
