/*
 * Registers a new account from an account, its type and a verification code, and answers with a
 * UserBean. The password is Base64-encoded twice with DEFAULT flags, each pass adding a trailing
 * newline, and a null pass throws NullPointerException.
 */
package com.solmetix.lclib.tasks.user;

import android.util.Base64;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.userJson.UserBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class ActionUserRegiste extends LCatPubParamNetExecuter<UserBean> {

    public ActionUserRegiste(String account,String account_type,String validate_code,String pass) {

        srvObservable = LCatServer.instance().getUserService().registeUser(params,account,account_type,validate_code,Base64.encodeToString(Base64.encodeToString(pass.getBytes(), Base64.DEFAULT).getBytes(), Base64.DEFAULT));
    }

    @Override
    public void onNext(UserBean data) {

    }

}
