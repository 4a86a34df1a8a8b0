/*
 * Declares a single endpoint that posts feedback content and contact as form fields to
 * /Setting/addFeekback and emits the server's InfoBean reply through an Observable.
 */
package com.solmetix.lclib.catretro.service;

import com.solmetix.lclib.catretro.bean.InfoBean;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface SettingService {
    @FormUrlEncoded
    @POST("/Setting/addFeekback")
    Observable<InfoBean> addFeedback(@QueryMap Map<String, Object> params,
                                @Field("content") String content,
                                @Field("contact") String contact);

}
