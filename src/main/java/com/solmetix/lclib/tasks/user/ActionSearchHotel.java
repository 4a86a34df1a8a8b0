/*
 * Searches hotels by name from a starting index and stores that index so callers can tell which
 * page a SearchHotelsBean answers. No token is set, unlike the other hotel tasks.
 */
package com.solmetix.lclib.tasks.user;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.userJson.SearchHotelsBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class ActionSearchHotel extends LCatPubParamNetExecuter<SearchHotelsBean> {

    int lastindex;

    public ActionSearchHotel(String name,int index) {
        lastindex = index;
        srvObservable = LCatServer.instance().getUserService().searchHotel(params,name,index);
    }

    @Override
    public void onNext(SearchHotelsBean data) {

    }

    public int getLastindex() {
        return lastindex;
    }
}
