/*
 * Logs in with an account and a password that is sent only as a timestamped digest, and returns a
 * UserBean.
 */
package com.solmetix.lclib.tasks.user;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.userJson.UserBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;
import com.solmetix.utilib.utils.DeviceUtil;

public class ActionUserLogin extends LCatPubParamNetExecuter<UserBean> {

    private String account;
    private String password;

    public ActionUserLogin(String username,String password) {
        this.account = username;
        this.password = password;
        // The hashes nest from the inside out: first MD5 of the password, then MD5 of
        // getTimeStamp() prepended to that digest. The sent value changes with the timestamp,
        // while the raw password stays available through getPassword.
        srvObservable = LCatServer.instance().getUserService().login(params,username, DeviceUtil.getMD5Value(getTimeStamp() + DeviceUtil.getMD5Value(password)));
    }

    @Override
    public void onNext(UserBean data) {

    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }
}
