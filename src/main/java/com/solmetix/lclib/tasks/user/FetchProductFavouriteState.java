/*
 * Asks whether the product with the given id is a favourite and gets a ProCollectState back; the
 * id is kept so each answer can be matched to its product when several checks run.
 */
package com.solmetix.lclib.tasks.user;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.userJson.ProCollectState;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class FetchProductFavouriteState extends LCatPubParamNetExecuter<ProCollectState> {

    protected int id;

    public FetchProductFavouriteState(int id, String token) {
        this.id = id;
        setTokenValue(token);
        srvObservable = LCatServer.instance().getUserService().getProductFavourite(params, id);
    }

    @Override
    public void onNext(ProCollectState data) {

    }

    public int getId() {
        return id;
    }
}
