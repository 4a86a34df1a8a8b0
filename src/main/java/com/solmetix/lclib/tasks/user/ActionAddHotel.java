/*
 * Creates an add-hotel request from a name, address, phone and city and country ids. The token is
 * applied unconditionally, so unlike the search tasks a null token is not skipped.
 */
package com.solmetix.lclib.tasks.user;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class ActionAddHotel extends LCatPubParamNetExecuter<InfoBean> {

    public ActionAddHotel(String name,String address,String phone,int cityid,int countryid,String token) {
        setTokenValue(token);
        srvObservable = LCatServer.instance().getUserService().addHotel(params,name,address,phone,cityid,countryid);
    }

    @Override
    public void onNext(InfoBean data) {

    }
}
