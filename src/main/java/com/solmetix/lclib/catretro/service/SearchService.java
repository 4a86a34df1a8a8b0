/*
 * Declares one Retrofit search endpoint that posts the name as a form field, puts the caller's map
 * on the URL as query parameters, and emits the parsed SearchResult through an Observable.
 */
package com.solmetix.lclib.catretro.service;

import com.solmetix.lclib.catretro.bean.searchJson.SearchResult;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface SearchService {

    @FormUrlEncoded
    @POST("/Search/searchProduct")
    Observable<SearchResult> searchProduct(@QueryMap Map<String, Object> params,
                                                           @Field("name") String name);

}
