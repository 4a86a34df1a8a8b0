/*
 * Builds a request for the details of one order by integer id, sent with the caller's token. The
 * constructor stores the request in srvObservable, and the inherited executer runs it.
 */
package com.solmetix.lclib.tasks.order;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.orderJson.OrderDetailBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class FetchOrderDetail extends LCatPubParamNetExecuter<OrderDetailBean> {

    /**
     * setTokenValue runs before params is handed to getOrderDetail.
     */
    public FetchOrderDetail(int order_id, String token) {
        setTokenValue(token);
        srvObservable = LCatServer.instance().getOrderService().getOrderDetail(params, order_id);
    }

    @Override
    public void onNext(OrderDetailBean o) {

    }
}
