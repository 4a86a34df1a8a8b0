/*
 * Builds a request for the details of one order, identified by an integer id and sent with the
 * caller's token. The constructor stores the request in srvObservable, and the inherited executer
 * runs it.
 */
package com.solmetix.lclib.tasks.order;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.aliOrder.AliOrderDetailBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class FetchAliOrderDetail extends LCatPubParamNetExecuter<AliOrderDetailBean> {

    /**
     * The token is set before params is passed to the service call.
     */
    public FetchAliOrderDetail(int order_id, String token) {
        setTokenValue(token);
        srvObservable = LCatServer.instance().getOrderService().getTBOrderDetails(params, order_id);
    }

    @Override
    public void onNext(AliOrderDetailBean o) {

    }
}
