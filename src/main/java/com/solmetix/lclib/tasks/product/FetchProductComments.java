/*
 * Builds a request for a product's comments by product id, sent without a token. The request is
 * stored in srvObservable.
 */
package com.solmetix.lclib.tasks.product;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.productJson.ProductCommentsBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class FetchProductComments extends LCatPubParamNetExecuter<ProductCommentsBean> {

    /**
     * No token is set, so only the default params are sent.
     */
    public FetchProductComments(String product_id) {
        srvObservable = LCatServer.instance().getProductService().getProductComments(params, product_id);
    }

    @Override
    public void onNext(ProductCommentsBean o) {

    }


}
