/*
 * Requests a name change. The token goes through getTimeStampedToken and is passed as an explicit
 * argument rather than through setTokenValue. The new name is kept for getName.
 */
package com.solmetix.lclib.tasks.user;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class ActionChangeUserInfo extends LCatPubParamNetExecuter<InfoBean> {

    private String name;

    public ActionChangeUserInfo(String name, String token) {
        this.name = name;
        srvObservable = LCatServer.instance().getUserService().changeUserInfo(params,name, getTimeStampedToken(token));
    }

    @Override
    public void onNext(InfoBean data) {

    }

    public String getName() {
        return name;
    }
}
