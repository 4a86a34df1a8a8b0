/*
 * Builds a payment request for an order from its id, pay type and total fee. It keeps the pay type
 * so that callers can tell which payment method a finished response belongs to.
 */
package com.solmetix.lclib.tasks.order;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.orderJson.PayOrderBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class FetchOrderPayInfo extends LCatPubParamNetExecuter<PayOrderBean> {
    protected String payType;

    public FetchOrderPayInfo(String orderId, String payType, String totalFee, String token) {
        setTokenValue(token);
        // The pay type is stored because it is also sent to payOrder2. getPayType returns exactly
        // what the caller passed.
        this.payType = payType;
        srvObservable = LCatServer.instance().getOrderService().payOrder2(params, orderId, payType, totalFee);
    }

    @Override
    public void onNext(PayOrderBean o) {

    }


    public String getPayType() {
        return payType;
    }
}
