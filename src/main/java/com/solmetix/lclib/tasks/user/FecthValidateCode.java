/*
 * Requests a verification code for an account, passing the account type and bind type as plain
 * strings, and keeps the account for getAccount.
 */
package com.solmetix.lclib.tasks.user;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class FecthValidateCode extends LCatPubParamNetExecuter<InfoBean> {

    private String account;

    // add types as describe bellow;
    public enum ServiceType{
        REGISTER,       // 0
        FINDBACKPASSWORD,   // 1
        BINDPHONE,      // 2
        UNBINDPHONE,        // 3
        TAOBAOPHONE         // 4
    }

    public FecthValidateCode(String account, String accountType, String bindType){
        this.account = account;
        srvObservable = LCatServer.instance().getUserService().getValidateCode(params,account, accountType,bindType);
    }

    @Override
    public void onNext(InfoBean data) {

    }

    public String getAccount() {
        return account;
    }
}
