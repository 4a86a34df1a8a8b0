/*
 * Builds a paged product search request for a keyword. It keeps the keyword and the starting index
 * so a result handler can tell which query and which page a SpecialTopicList answers.
 */
package com.solmetix.lclib.tasks.search;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.destinationJson.SpecialTopicList;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class FetchProdcutBySearch extends LCatPubParamNetExecuter<SpecialTopicList> {

    private int    lastIndex;
    private String keyStr;

    public FetchProdcutBySearch(String keyStr,int lastIndex,int size ,String token) {
        this.keyStr = keyStr;
        this.lastIndex = lastIndex;
        // A null token skips setTokenValue, so the search can run without one; otherwise the token
        // is set before params is handed to the service.
        if(token != null){
            setTokenValue(token);
        }
        // size is passed straight to the service and is not stored, unlike keyStr and lastIndex.
        srvObservable = LCatServer.instance().getProductService().getSearchProduct(params,keyStr ,lastIndex,size);
    }

    @Override
    public void onNext(SpecialTopicList data) {

    }

    public String getKeyStr() {
        return keyStr;
    }

    public int getLastIndex() {
        return lastIndex;
    }
}
