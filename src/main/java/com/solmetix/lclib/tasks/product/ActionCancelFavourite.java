/*
 * Builds a request that removes a favourite by id under the given token. It keeps the id so that
 * callers can tell which entry the response concerns.
 */
package com.solmetix.lclib.tasks.product;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class ActionCancelFavourite extends LCatPubParamNetExecuter<InfoBean> {
    private String id;

    public ActionCancelFavourite(String id, String token) {
        setTokenValue(token);
        // getId returns this value, which is the id sent to deleteFavourite.
        this.id = id;
        srvObservable = LCatServer.instance().getProductService().deleteFavourite(params, id);
    }

    @Override
    public void onNext(InfoBean infoBean) {

    }


    public String getId() {
        return id;
    }

}
