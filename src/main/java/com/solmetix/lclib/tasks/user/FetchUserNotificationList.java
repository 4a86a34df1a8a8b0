/*
 * Fetches one page of notifications starting at lastIndex, setting the token first. It keeps the
 * index so a handler can tell which page a NotificationListBean answers.
 */
package com.solmetix.lclib.tasks.user;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.userJson.NotificationListBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class FetchUserNotificationList extends LCatPubParamNetExecuter<NotificationListBean> {

    private int lastIndex;


    public FetchUserNotificationList(int lastIndex,String token) {
        this.lastIndex = lastIndex;

        setTokenValue(token);
        srvObservable = LCatServer.instance().getUserService().getNotification(params,lastIndex);
    }

    @Override
    public void onNext(NotificationListBean data) {

    }

    public int getLastIndex() {
        return lastIndex;
    }
}
