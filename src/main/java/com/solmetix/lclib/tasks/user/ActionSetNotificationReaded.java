/*
 * Sends a mark-read request that carries only params and the token, so this class picks no
 * individual notification ids.
 */
package com.solmetix.lclib.tasks.user;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class ActionSetNotificationReaded extends LCatPubParamNetExecuter<InfoBean> {

    /**
     * 全部标记为已读
     */
    public ActionSetNotificationReaded(String token) {
        setTokenValue(token);
        srvObservable = LCatServer.instance().getUserService().setReadNotification(params);
    }

    @Override
    public void onNext(InfoBean data) {

    }
}
