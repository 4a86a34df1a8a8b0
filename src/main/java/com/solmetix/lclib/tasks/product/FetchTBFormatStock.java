/*
 * Builds a request for stock by SKU sale id and month, sent with the caller's token. Unlike the
 * month price request, it neither keeps its arguments nor prepares the response.
 */
package com.solmetix.lclib.tasks.product;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.aliOrder.AliFormatStockBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

/**
 * 淘宝产品库存
 */

public class FetchTBFormatStock extends LCatPubParamNetExecuter<AliFormatStockBean> {

    public FetchTBFormatStock(String sku_sale_id, String month, String token) {
        // The token is set before params is handed to getSkuStock.
        setTokenValue(token);
        srvObservable = LCatServer.instance().getProductService().getSkuStock(params, sku_sale_id, month);
    }

    @Override
    public void onNext(AliFormatStockBean o) {

    }
}
