/*
 * Loads person-center data for a user with the token set first; the user_id argument goes straight
 * to getCenter.
 */
package com.solmetix.lclib.tasks.user;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.userJson.PersonCenterBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class FetchPersonCenter extends LCatPubParamNetExecuter<PersonCenterBean> {
    protected String user_id;

    public FetchPersonCenter(String user_id, String token) {
        setTokenValue(token);
        srvObservable = LCatServer.instance().getUserService().getCenter(params, user_id);
    }

    @Override
    public void onNext(PersonCenterBean data) {

    }
}
