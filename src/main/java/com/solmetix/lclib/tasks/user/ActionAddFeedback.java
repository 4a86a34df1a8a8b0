/*
 * Sends feedback text and a contact account through the settings service and gets an InfoBean
 * back; both strings pass unchanged and no token is set.
 */
package com.solmetix.lclib.tasks.user;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class ActionAddFeedback extends LCatPubParamNetExecuter<InfoBean> {

    public ActionAddFeedback(String content,String account) {

        srvObservable = LCatServer.instance().getSettingService().addFeedback(params, content, account);
    }

    @Override
    public void onNext(InfoBean data) {

    }
}
