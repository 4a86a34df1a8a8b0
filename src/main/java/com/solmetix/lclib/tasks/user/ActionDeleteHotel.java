/*
 * Deletes a saved hotel by id; the token is set before the request is built, and onNext ignores
 * the InfoBean reply.
 */
package com.solmetix.lclib.tasks.user;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class ActionDeleteHotel extends LCatPubParamNetExecuter<InfoBean> {


    public ActionDeleteHotel(int id,String token) {
        setTokenValue(token);
        srvObservable = LCatServer.instance().getUserService().deleteHotel(params,id);
    }

    @Override
    public void onNext(InfoBean data) {

    }

}
