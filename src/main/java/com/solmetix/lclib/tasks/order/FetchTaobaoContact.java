/*
 * Builds a request for contact details tied to one order item, by integer item id, sent with the
 * caller's token. The request is stored in srvObservable.
 */
package com.solmetix.lclib.tasks.order;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.orderJson.TaobaoContact;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class FetchTaobaoContact extends LCatPubParamNetExecuter<TaobaoContact> {

    /**
     * The token comes before order_item_id in this constructor.
     */
    public FetchTaobaoContact(String token, int order_item_id) {
        setTokenValue(token);
        srvObservable = LCatServer.instance().getOrderService().fetcheTaobaoContact(params, order_item_id);
    }

    @Override
    public void onNext(TaobaoContact o) {

    }
}
