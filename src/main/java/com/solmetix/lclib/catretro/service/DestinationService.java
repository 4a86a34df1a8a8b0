/*
 * Retrofit endpoints for destination data: the destination list, the special topics of one
 * destination, and the products for a city and topic, which take a last_index.
 */
package com.solmetix.lclib.catretro.service;

import com.solmetix.lclib.catretro.bean.destinationJson.DestinationListJson;
import com.solmetix.lclib.catretro.bean.destinationJson.SpecialTopicList;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Every method passes the common parameters as a query map, and getDestilationList sends nothing
 * else.
 */
public interface DestinationService {

    /**
     * 目的地数据
     */
    @POST("/Destination/getDestination")
    rx.Observable<DestinationListJson> getDestilationList(@QueryMap Map<String,Object> queryMap);

    @FormUrlEncoded
    @POST("/Destination/getProduct")
    rx.Observable<SpecialTopicList> getProductByTopic(@QueryMap Map<String,Object> queryMap,
                                                      @Field("city_id") int cityId,
                                                      @Field("special_topic_id") int topicId,
                                                      @Field("last_index") int lastIndex);


    /**
     * Returns the same SpecialTopicList type as getProductByTopic but is keyed only by
     * destination_id.
     */
    @FormUrlEncoded
    @POST("/Destination/getSpecialTopic")
    rx.Observable<SpecialTopicList> getSpecialTopicByDesti(@QueryMap Map<String,Object> queryMap,
                                                           @Field("destination_id") int desId);

}
