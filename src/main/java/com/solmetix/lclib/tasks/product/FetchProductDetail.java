/*
 * Builds a request for a product's details by integer id, sent without a token. The request is
 * stored in srvObservable.
 */
package com.solmetix.lclib.tasks.product;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.productJson.ProductDetailBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class FetchProductDetail extends LCatPubParamNetExecuter<ProductDetailBean> {

    /**
     * The id stays an int all the way to getProductDetail.
     */
    public FetchProductDetail(int id) {
        srvObservable = LCatServer.instance().getProductService().getProductDetail(params, id);
    }

    @Override
    public void onNext(ProductDetailBean o) {

    }
}
