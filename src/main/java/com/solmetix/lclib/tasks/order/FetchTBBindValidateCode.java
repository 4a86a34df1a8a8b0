/*
 * Builds a request for a verification code sent to a phone account. The code is fetched through
 * the user service rather than the order service, with a fixed account type and the TAOBAOPHONE
 * service type. The account is kept so that callers can match the response to the number they
 * asked for.
 */
package com.solmetix.lclib.tasks.order;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

/**
 * 绑定手机的时候 validate类
 */

public class FetchTBBindValidateCode extends LCatPubParamNetExecuter<InfoBean> {
    private String account;
    /**
     * Every request from this class sends this fixed value as the account type.
     */
    private static final String account_type = "PHONE";


    public FetchTBBindValidateCode(String account, String token) {
        setTokenValue(token);
        this.account = account;
        // ServiceType.TAOBAOPHONE.toString() sends the constant's name, TAOBAOPHONE, because the
        // enum does not override toString.
        srvObservable = LCatServer.instance().getUserService().getValidateCode(params, account, account_type, ServiceType.TAOBAOPHONE.toString());
    }

    @Override
    public void onNext(InfoBean infoBean) {

    }

    /**
     * Only TAOBAOPHONE is used in this class.
     */
    public enum ServiceType {
        REGISTER, FINDBACKPASSWORD, BINDPHONE, UNBINDPHONE,TAOBAOPHONE
    }

    public String getAccount() {
        return account;
    }
}
