/*
 * Builds a request for the refund details of one order, whose id is passed as a string, sent with
 * the caller's token. The request is stored in srvObservable.
 */
package com.solmetix.lclib.tasks.order;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.orderJson.LazyUnsubscribeOrderBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

/**
 * 退订信息
 */

public class FetchUnsubOrderInfo extends LCatPubParamNetExecuter<LazyUnsubscribeOrderBean> {

    public FetchUnsubOrderInfo(String order_id, String token) {
        setTokenValue(token);
        // The order id is sent without change to refundDetails.
        srvObservable = LCatServer.instance().getOrderService().refundDetails(params, order_id);
    }

    @Override
    public void onNext(LazyUnsubscribeOrderBean o) {

    }
}
