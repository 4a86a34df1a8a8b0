/*
 * Builds a request for one page of the order list, with the same status filtering as the other
 * list task. The constructor sets orderType from pay_status and completed, then builds the second
 * token value from that code and the clock. Only after that does it create the request from
 * params, last_index and page_size.
 */
package com.solmetix.lclib.tasks.order;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.orderJson.LazyOrderBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;
import com.solmetix.utilib.utils.DeviceUtil;

public class FetchOrderList extends LCatPubParamNetExecuter<LazyOrderBean> {
    private int orderType;

    public FetchOrderList(String last_index, String page_size, int pay_status, int completed, String token) {
        initOrderType(pay_status, completed);
        // orderType must already be set here. For example, code 2 is hashed as the text "2", and
        // the current millisecond time is appended to the hash.
        setTokenValue(token, DeviceUtil.getMD5Value(String.valueOf(orderType)) + System.currentTimeMillis());
        srvObservable = LCatServer.instance().getOrderService().getOrderList(params, last_index, page_size, pay_status, completed);
    }

    @Override
    public void onNext(LazyOrderBean o) {

    }

    /**
     * The first match wins. (0,0) gives 0, pay_status 8 gives 2 even when completed is 1, and
     * unmatched pairs keep the earlier value, which is 0 on a new instance.
     */
    private void initOrderType(int pay_status, int completed) {
        if (0 == pay_status && 0 == completed) {
            orderType = 0;
        } else if (7 == pay_status) {
            orderType = 1;
        } else if (8 == pay_status) {
            orderType = 2;
        } else if (0 == pay_status && 1 == completed) {
            orderType = 3;
        }
    }

    public int getOrderType() {
        return orderType;
    }
}
