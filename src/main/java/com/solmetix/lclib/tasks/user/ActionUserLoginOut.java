/*
 * Logs the user out, passing the token through getTimeStampedToken as an argument; setTokenValue
 * is not called here.
 */
package com.solmetix.lclib.tasks.user;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class ActionUserLoginOut extends LCatPubParamNetExecuter<InfoBean> {

    public ActionUserLoginOut(String token) {
        srvObservable = LCatServer.instance().getUserService().logout(params,getTimeStampedToken(token));
    }

    @Override
    public void onNext(InfoBean data) {

    }
}
