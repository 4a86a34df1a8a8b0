/*
 * Builds a request for one page of products under a topic in a city, starting after last_index.
 * Each returned product's URI is prepared in the background after a success. The list position and
 * starting index are kept for callers.
 */
package com.solmetix.lclib.tasks.product;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.destinationJson.CatProduct;
import com.solmetix.lclib.catretro.bean.destinationJson.SpecialTopicList;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class FetchTopicProducts extends LCatPubParamNetExecuter<SpecialTopicList> {
    private int index;
    private int position;

    public FetchTopicProducts(int position, int city, int topic, int last_index) {
        // position is only stored for getPosition and is not sent to the service. index keeps the
        // last_index that was sent.
        this.position = position;
        this.index = last_index;
        srvObservable = LCatServer.instance().getDestiService().getProductByTopic(params, city, topic, last_index);
    }

    public int getPosition() {
        return position;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public void onNextBackgroundSuccess(SpecialTopicList o) {
        // A null product_list would throw NullPointerException here. Every product is prepared
        // before onNext receives the response.
        for (CatProduct bean : o.product_list) {
            bean.initUri();
        }
    }

    @Override
    public void onNext(SpecialTopicList o) {

    }
}
