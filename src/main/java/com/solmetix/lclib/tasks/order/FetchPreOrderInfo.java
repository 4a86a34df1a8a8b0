/*
 * Builds a request for a pre-order's information, looked up by its number and sent with the
 * caller's token. The request is stored in srvObservable.
 */
package com.solmetix.lclib.tasks.order;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.orderJson.IdentifyOrderInfo;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class FetchPreOrderInfo extends LCatPubParamNetExecuter<IdentifyOrderInfo> {

    public FetchPreOrderInfo(String preOrderNumber, String token) {
        // The token is set before params reaches getPreOrder.
        setTokenValue(token);
        srvObservable = LCatServer.instance().getOrderService().getPreOrder(params, preOrderNumber);
    }

    @Override
    public void onNext(IdentifyOrderInfo o) {
        
    }
}
