/*
 * Adds a traveler with a name and separate first and last name fields, applying the token before
 * the user service builds the request from params.
 */
package com.solmetix.lclib.tasks.user;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class ActionAddTraveler extends LCatPubParamNetExecuter<InfoBean> {

    public ActionAddTraveler(String name,String firstname_py,String lastname_py,String token) {
        setTokenValue(token);
        srvObservable = LCatServer.instance().getUserService().addTraveler(params,name,firstname_py,lastname_py);
    }

    @Override
    public void onNext(InfoBean data) {

    }
}
