/*
 * Builds a request for a product's items by string id, sent with the caller's token. It goes
 * through the product service's getTaobaoProductItem call.
 */
package com.solmetix.lclib.tasks.product;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.aliOrder.AliProFormatBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class FetchTBProductFormat extends LCatPubParamNetExecuter<AliProFormatBean> {

    public FetchTBProductFormat(String id, String token) {
        // This is the token-bearing counterpart of the item request that sends only the default
        // params.
        setTokenValue(token);
        srvObservable = LCatServer.instance().getProductService().getTaobaoProductItem(params, id);
    }

    @Override
    public void onNext(AliProFormatBean o) {

    }
}
