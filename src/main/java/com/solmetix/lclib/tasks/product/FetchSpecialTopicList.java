/*
 * Builds a request for the special topics of one destination by integer id. It goes through the
 * destination service, without a token.
 */
package com.solmetix.lclib.tasks.product;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.destinationJson.SpecialTopicList;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class FetchSpecialTopicList extends LCatPubParamNetExecuter<SpecialTopicList> {
    /**
     * getSpecialTopicByDesti receives the id without change.
     */
    public FetchSpecialTopicList(int id) {
        srvObservable = LCatServer.instance().getDestiService().getSpecialTopicByDesti(params, id);
    }

    @Override
    public void onNext(SpecialTopicList o) {

    }
}
