/*
 * Builds a keyword search request against the search service, with an optional token, and keeps
 * the keyword so a SearchResult can be matched to the query that produced it.
 */
package com.solmetix.lclib.tasks.search;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.searchJson.SearchResult;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

public class FetchSearchResult extends LCatPubParamNetExecuter<SearchResult> {

    private String keyStr;

    public FetchSearchResult(String keyStr,String token) {
        this.keyStr = keyStr;
        // A null token leaves the token unset and the search still goes ahead.
        if(token != null){
            setTokenValue(token);
        }
        srvObservable = LCatServer.instance().getSearchService().searchProduct(params,keyStr);
    }

    @Override
    public void onNext(SearchResult data) {

    }

    public String getKeyStr() {
        return keyStr;
    }
}
