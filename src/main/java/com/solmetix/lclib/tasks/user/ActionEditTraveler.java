/*
 * Sends a full traveler profile update for checkId, passing every field, including the numeric
 * sizes and vision, straight to the user service in the same order. No token is set in this class.
 */
package com.solmetix.lclib.tasks.user;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class ActionEditTraveler extends LCatPubParamNetExecuter<InfoBean> {

    public ActionEditTraveler(int checkId,String chname,String firstname_py,String lastname_py,int sex,String identy,double h,double w,int shoe_size,double vision,double clothersize,String passport) {
        srvObservable = LCatServer.instance().getUserService().editTraveler(params,checkId,chname,firstname_py,lastname_py ,sex ,identy, h,w,shoe_size,vision ,clothersize,passport);
    }

    @Override
    public void onNext(InfoBean data) {

    }


}
