/*
 * Builds a request for one page of the order list, filtered by pay status and completion. The
 * constructor works in a fixed order. It first turns the two status codes into orderType, then
 * uses that code to build the second token value, then builds the list request from params.
 * getOrderType later gives the same code back to callers.
 */
package com.solmetix.lclib.tasks.order;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.aliOrder.AliOrderListBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;
import com.solmetix.utilib.utils.DeviceUtil;

public class FetchAliOrderList extends LCatPubParamNetExecuter<AliOrderListBean> {
    private int orderType;

    public FetchAliOrderList(String last_index, String page_size, int pay_status, int completed, String token) {
        initOrderType(pay_status, completed);
        // This must come after initOrderType. The extra value is the MD5 of orderType's decimal
        // text, followed by the current time in milliseconds.
        setTokenValue(token, DeviceUtil.getMD5Value(String.valueOf(orderType)) + System.currentTimeMillis());
        srvObservable = LCatServer.instance().getOrderService().getTBOrderList(params, last_index, page_size, pay_status, completed);
    }

    @Override
    public void onNext(AliOrderListBean o) {

    }

    /**
     * The branches are checked in order. pay_status 7 gives 1 whatever completed is, and (0,1)
     * gives 3. A pair that matches none, such as (5,0), leaves orderType at its default 0.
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
