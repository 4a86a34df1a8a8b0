/*
 * Builds a delete-traveler request for the given id; unlike the hotel delete, this class sets no
 * token before handing params to the user service.
 */
package com.solmetix.lclib.tasks.user;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class ActionDeleteTraveler extends LCatPubParamNetExecuter<InfoBean> {


    public ActionDeleteTraveler(int id) {
        srvObservable = LCatServer.instance().getUserService().deleteTraveler(params,id);
    }

    @Override
    public void onNext(InfoBean data) {

    }

}
