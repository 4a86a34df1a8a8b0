/*
 * Fetches one page of the user's hotels from lastindex and keeps that index for getLastIndex. The
 * token comes first and the index second, the reverse of the notification task.
 */
package com.solmetix.lclib.tasks.user;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.userJson.HotelsBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class FetchUserHotels extends LCatPubParamNetExecuter<HotelsBean> {

    private int lastIndex;
    public FetchUserHotels(String token,int lastindex) {
        lastIndex = lastindex;
        setTokenValue(token);
        srvObservable = LCatServer.instance().getUserService().getHotels(params,lastIndex);
    }

    @Override
    public void onNext(HotelsBean data) {

    }

    public int getLastIndex() {
        return lastIndex;
    }
}
