/*
 * Fetches the user's coupons with the token set before the request is built; onNext ignores the
 * CouponsBean.
 */
package com.solmetix.lclib.tasks.user;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.userJson.CouponsBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class FetchUserCoupon extends LCatPubParamNetExecuter<CouponsBean> {

    public FetchUserCoupon(String token) {
        setTokenValue(token);
        srvObservable = LCatServer.instance().getUserService().getCoupon(params);
    }

    @Override
    public void onNext(CouponsBean data) {

    }
}
