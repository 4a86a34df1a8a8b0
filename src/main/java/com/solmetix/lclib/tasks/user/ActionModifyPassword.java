/*
 * Changes the password. The old password is sent as MD5(timestamp + MD5(oldP)), so the value
 * changes with the timestamp, and the new password is Base64-encoded twice.
 */
package com.solmetix.lclib.tasks.user;

import android.util.Base64;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;
import com.solmetix.utilib.utils.DeviceUtil;

public class ActionModifyPassword extends LCatPubParamNetExecuter<InfoBean> {

    public ActionModifyPassword(String oldP,String newP,String token){

        // The token goes through getTimeStampedToken rather than setTokenValue; a null newP throws
        // NullPointerException before the request exists.
        srvObservable = LCatServer.instance().getUserService().changePassword(params, DeviceUtil.getMD5Value(getTimeStamp() + DeviceUtil.getMD5Value(oldP)), Base64.encodeToString(Base64.encodeToString(newP.getBytes(), Base64.DEFAULT).getBytes(), Base64.DEFAULT),getTimeStampedToken(token));
    }
    @Override
    public void onNext(InfoBean data) {

    }
}
