/*
 * Builds a request that adds a sale item to the user's favourites under the given token. It keeps
 * sale_id so that callers can match the response to the item.
 */
package com.solmetix.lclib.tasks.product;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class ActionAddFavourite extends LCatPubParamNetExecuter<InfoBean> {
    private String sale_id;

    public ActionAddFavourite(String sale_id, String token) {
        // The id is stored before the token is set. It is the same value that is sent to
        // addFavourite.
        this.sale_id = sale_id;
        setTokenValue(token);
        srvObservable = LCatServer.instance().getProductService().addFavourite(params, sale_id);
    }

    @Override
    public void onNext(InfoBean infoBean) {

    }


    public String getSale_id() {
        return sale_id;
    }

}
