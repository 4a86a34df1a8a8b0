/*
 * Builds a request for one SKU's price and stock over a given month, sent without a token. After a
 * successful response, each price-stock entry is prepared in onNextBackgroundSuccess. The sku_id
 * and month fields hold the values used for the request.
 */
package com.solmetix.lclib.tasks.product;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.productJson.ProMonthSkuInfo;
import com.solmetix.lclib.catretro.bean.productJson.ProSkuPriceStock;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class FetchProMonthSkuInfo extends LCatPubParamNetExecuter<ProMonthSkuInfo> {
    private String sku_id;
    private String month;

    /**
     * No setTokenValue call is made, so the request carries only the default params.
     */
    public FetchProMonthSkuInfo(String sku_id, String month) {
        this.sku_id = sku_id;
        this.month = month;
        srvObservable = LCatServer.instance().getProductService().getSkuPriceStock(params, sku_id, month);
    }

    @Override
    public void onNextBackgroundSuccess(ProMonthSkuInfo o) {
        // A null stock_price_list would throw NullPointerException here. An empty list leaves
        // nothing to prepare.
        for (ProSkuPriceStock priceStock : o.stock_price_list){
            priceStock.initPrice();
        }
    }

    @Override
    public void onNext(ProMonthSkuInfo o) {

    }


    public String getMonth() {
        return month;
    }

    /**
     * The request is built once in the constructor. Changing month or sku_id afterwards does not
     * change srvObservable.
     */
    public void setMonth(String month) {
        this.month = month;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }
}
