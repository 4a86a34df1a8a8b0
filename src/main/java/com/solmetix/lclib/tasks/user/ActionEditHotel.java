/*
 * Updates an existing hotel entry, identified by id, with a name, address, phone and city and
 * country ids after the token is set; every field is sent each time.
 */
package com.solmetix.lclib.tasks.user;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class ActionEditHotel extends LCatPubParamNetExecuter<InfoBean> {

    public ActionEditHotel(int id, String name, String address, String phone, int city_id, int country_id, String token) {
        setTokenValue(token);
        srvObservable = LCatServer.instance().getUserService().editHotel(params,id ,name,address,phone,city_id,country_id);
    }

    @Override
    public void onNext(InfoBean data) {

    }
}
