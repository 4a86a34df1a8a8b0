/*
 * Deletes the notifications listed in id_list, a single string passed unchanged to the service.
 * The string is kept so a handler can tell which notifications the reply refers to.
 */
package com.solmetix.lclib.tasks.user;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class ActionDeleteNotifications extends LCatPubParamNetExecuter<InfoBean> {

    private String id_list;

    public ActionDeleteNotifications(String id_list,String token) {
        this.id_list = id_list;
        setTokenValue(token);
        srvObservable = LCatServer.instance().getUserService().delNotification(params,id_list);
    }

    @Override
    public void onNext(InfoBean data) {

    }

    public String getId_list() {
        return id_list;
    }
}
