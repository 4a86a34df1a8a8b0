/*
 * Loads the saved contacts list through the order service rather than the user service, after
 * setting the token; onNext ignores the ContactsBean.
 */
package com.solmetix.lclib.tasks.user;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.orderJson.ContactsBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class FetchContacters extends LCatPubParamNetExecuter<ContactsBean> {

    public FetchContacters(String token) {
        setTokenValue(token);
        srvObservable = LCatServer.instance().getOrderService().getContacts(params);
    }

    @Override
    public void onNext(ContactsBean data) {

    }
}
