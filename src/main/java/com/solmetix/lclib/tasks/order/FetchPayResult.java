/*
 * Builds a request that asks for the result of a payment by trade number and pay type, sent with
 * the caller's token. The request is stored in srvObservable.
 */
package com.solmetix.lclib.tasks.order;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.orderJson.PayResultBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class FetchPayResult extends LCatPubParamNetExecuter<PayResultBean> {

    /**
     * The token comes first here, unlike most tasks, and the two trade arguments follow it.
     */
    public FetchPayResult(String token, String out_trade_no, String pay_type) {
        setTokenValue(token);
        srvObservable = LCatServer.instance().getOrderService().getPayResult(params, out_trade_no, pay_type);
    }

    @Override
    public void onNext(PayResultBean o) {

    }
}
