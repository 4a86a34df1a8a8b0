/*
 * Retrofit endpoints for the home screen: an upgrade check, the home page data and a refresh of
 * the recommended list. Each endpoint passes the common parameters as a query map, and the
 * form-encoded ones add their own fields to the body.
 */
package com.solmetix.lclib.catretro.service;

import com.solmetix.lclib.catretro.bean.homeJson.HomeAppVersion;
import com.solmetix.lclib.catretro.bean.homeJson.HomeDataBean;
import com.solmetix.lclib.catretro.bean.homeJson.HomeRecommendsBean;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * getAppVersion takes version_code and device_type as Strings, while PublicParam holds
 * version_code as an int; refreshRecommend sends recommend_last_sequence as an int.
 */
public interface HomeService {
    /**
     * 检测版本更新
     */
    @FormUrlEncoded
    @POST("/Upgrade/Check")
    rx.Observable<HomeAppVersion> getAppVersion(@QueryMap Map<String, Object> queryMap,
                                                      @Field("version_code") String version_code,
                                                      @Field("device_type") String device_type);
    /**
     * 获取首页信息
     */
    @POST("/Home/homepage")
    rx.Observable<HomeDataBean> getHomeData(@QueryMap Map<String, Object> queryMap);
    /**
     * 获取推荐商品列表
     */
    @FormUrlEncoded
    @POST("/Home/refreshRecommend")
    rx.Observable<HomeRecommendsBean> refreshRecommend(@QueryMap Map<String, Object> queryMap,
                                                                 @Field("recommend_last_sequence") int recommendLastSequence);
}
