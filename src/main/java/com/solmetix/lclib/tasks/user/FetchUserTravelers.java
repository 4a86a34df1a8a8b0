/*
 * Fetches one page of saved travelers from lastindex with the token set first. The index is kept
 * for getLastIndex so a response can be tied to the page requested.
 */
package com.solmetix.lclib.tasks.user;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.userJson.TravelerBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class FetchUserTravelers extends LCatPubParamNetExecuter<TravelerBean> {

    private int lastIndex;

    public FetchUserTravelers(String token,int lastindex) {
        this.lastIndex = lastindex;
        setTokenValue(token);
        srvObservable = LCatServer.instance().getUserService().getTravelers(params,lastindex);
    }

    @Override
    public void onNext(TravelerBean data) {

    }

    public int getLastIndex() {
        return lastIndex;
    }
}
