/*
 * Loads a page of favourites. Here lastIndex is a string, passed unchanged to getFavourites and
 * not stored, unlike the integer indexes of the other paged tasks.
 */
package com.solmetix.lclib.tasks.user;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.userJson.CollectionsBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class FetchUserCollections extends LCatPubParamNetExecuter<CollectionsBean> {


    public FetchUserCollections(String lastIndex, String token) {
        setTokenValue(token);
        srvObservable = LCatServer.instance().getUserService().getFavourites(params, lastIndex);
    }

    @Override
    public void onNext(CollectionsBean data) {

    }


}
