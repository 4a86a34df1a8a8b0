/*
 * Resets a password using an account, its type and a verification code, and sends the new password
 * Base64-encoded twice.
 */
package com.solmetix.lclib.tasks.user;

import android.util.Base64;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.controller.UserController;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class ActionFindbackPassword extends LCatPubParamNetExecuter<InfoBean> {

    private String account;
    /**
     * Holds the plaintext password as given; getPassword returns it.
     */
    private String password;

    public ActionFindbackPassword(String account,UserController.UserType account_type,String validate_code,String password) {
        this.account = account;
        this.password = password;

        // Base64.DEFAULT appends a newline on each pass, so "ab" becomes "YWI=\n" and then
        // "WVdJPQo=\n". getBytes() uses the platform charset, and a null password or account_type
        // throws here.
        srvObservable = LCatServer.instance().getUserService().findbackPassword(params,account,account_type.toString(),validate_code,Base64.encodeToString(Base64.encodeToString(password.getBytes(), Base64.DEFAULT).getBytes(), Base64.DEFAULT));
    }

    @Override
    public void onNext(InfoBean data) {

    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }
}
