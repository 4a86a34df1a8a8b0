/*
 * Retrofit endpoints for the cart that count, list and delete items and turn chosen items into an
 * order. Every method takes the common parameters as a query map; list and delete add form fields,
 * while identifyOrder sends an OrderCartIdentifyInfo as the request body.
 */
package com.solmetix.lclib.catretro.service;

import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.cartjson.CartListBean;
import com.solmetix.lclib.catretro.bean.cartjson.CountCartNumBean;
import com.solmetix.lclib.catretro.bean.orderJson.ToPreOrder;
import com.solmetix.lclib.catretro.params.order.OrderCartIdentifyInfo;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Paths begin with a slash, so Retrofit resolves them against the host root of the base URL.
 * id_list is a single String, so the caller formats the IDs, and last_index is sent as an int.
 */
public interface CartService {
    /**
     * 统计购物车数量
     */
    @POST("/Shop_cart/countShopCartNum")
    rx.Observable<CountCartNumBean> countShopCartNum(@QueryMap Map<String, Object> queryMap);

    /**
     * 购物车项目确认下单
     */
    @POST("/Order/identifyOrder")
    rx.Observable<ToPreOrder> identifyOrder(@Body OrderCartIdentifyInfo identifyInfo);

    /**
     * 删除购物车项目
     */
    @FormUrlEncoded
    @POST("/Shop_cart/deleteShopCart")
    rx.Observable<InfoBean> deleteShopCart(@QueryMap Map<String, Object> queryMap,
                                              @Field("id_list") String id_list);




    /**
     * 列出购物车项目
     */
    @FormUrlEncoded
    @POST("/Shop_cart/shopCart")
    rx.Observable<CartListBean> getShopCart(@QueryMap Map<String, Object> queryMap,
                                                        @Field("last_index") int lastIndex);

}
