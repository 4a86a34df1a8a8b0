/*
 * Builds a request for a product's selectable items by string id, sent without a token. The
 * request is stored in srvObservable.
 */
package com.solmetix.lclib.tasks.product;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.productJson.ProductSelectBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class FetchProductFormat extends LCatPubParamNetExecuter<ProductSelectBean> {

    public FetchProductFormat(String id) {
        // The id is passed to getProductItem without change.
        srvObservable = LCatServer.instance().getProductService().getProductItem(params, id);
    }

    @Override
    public void onNext(ProductSelectBean o) {

    }


}
