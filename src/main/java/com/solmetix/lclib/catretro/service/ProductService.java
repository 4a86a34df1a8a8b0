/*
 * Declares the Retrofit endpoints used by product pages. They cover product detail and item
 * selection, per-month SKU price and stock, reviews, search, favourites, adding to the cart and
 * checking a buy-now order. Every method returns an RxJava 1 Observable that sends its POST when
 * subscribed and emits the reply converted to the named bean. Every method except identifyOrder
 * also takes a caller-built map, which Retrofit appends to the URL as query parameters, while the
 * method's own arguments go in the request body. The interface holds no state, and its calls need
 * no particular order.
 */
package com.solmetix.lclib.catretro.service;

import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.aliOrder.AliFormatStockBean;
import com.solmetix.lclib.catretro.bean.aliOrder.AliProFormatBean;
import com.solmetix.lclib.catretro.bean.destinationJson.SpecialTopicList;
import com.solmetix.lclib.catretro.bean.orderJson.ToPreOrder;
import com.solmetix.lclib.catretro.bean.productJson.ProMonthSkuInfo;
import com.solmetix.lclib.catretro.bean.productJson.ProductCommentsBean;
import com.solmetix.lclib.catretro.bean.productJson.ProductDetailBean;
import com.solmetix.lclib.catretro.bean.productJson.ProductSelectBean;
import com.solmetix.lclib.catretro.params.cart.CartItemWrap;
import com.solmetix.lclib.catretro.params.order.OrderBuyNowIdentifyInfo;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ProductService {

    /**
     * 获取页面展示数据
     */
    @FormUrlEncoded
    @POST("/Product/getProductDetail")
    Observable<ProductDetailBean> getProductDetail(
            @QueryMap Map<String, Object> params,
            @Field("id") int productId);

    @FormUrlEncoded
    @POST("/Product/getProductItem")
    Observable<ProductSelectBean> getProductItem(@QueryMap Map<String, Object> params,
                                                             @Field("id") String productItemId);

    @FormUrlEncoded
    @POST("/Product/getSkuPriceStock")
    Observable<ProMonthSkuInfo> getSkuPriceStock(@QueryMap  Map<String, Object> params,
                                                             @Field("sku_sale_id") String skuSaleId,
                                                             @Field("month") String month);
    /**
     * Sends the same sku_sale_id and month fields as getSkuPriceStock, but to a different path,
     * and converts the reply to AliFormatStockBean instead of ProMonthSkuInfo.
     */
    @FormUrlEncoded
    @POST("/Product/getSkuStock")
    Observable<AliFormatStockBean> getSkuStock(@QueryMap Map<String, Object> params,
                                                             @Field("sku_sale_id") String skuSaleId,
                                                             @Field("month") String month);
    @FormUrlEncoded
    @POST("/Product/getProductComment")
    Observable<ProductCommentsBean> getProductComments(@QueryMap Map<String, Object> params,
                                               @Field("sale_id") String productId);

    /**
     * Both paging ints are always sent; for example, last_index 20 and page_size 10 add
     * last_index=20&page_size=10 after the name field.
     */
    @FormUrlEncoded
    @POST("/Product/getSearchProduct")
    Observable<SpecialTopicList> getSearchProduct(@QueryMap Map<String, Object> params,
                                                             @Field("name") String name,
                                                             @Field("last_index") int last_index,
                                                             @Field("page_size") int page_size);
    /**
     * 下单立即购买的时候调用
     * @param buyInfo
     * @return
     */
    @POST("/Order/identifyOrder")
    Observable<ToPreOrder> identifyOrder(
            @Body OrderBuyNowIdentifyInfo buyInfo);


    @FormUrlEncoded
    @POST("/User/addFavourite")
    Observable<InfoBean> addFavourite(
            @QueryMap Map<String, Object> params,
            @Field("sale_id") String productId);

    @FormUrlEncoded
    @POST("/User/deleteFavourite")
    Observable<InfoBean> deleteFavourite(
            @QueryMap Map<String, Object> params,
            @Field("sale_id") String productId);

    /**
     * Unlike the other paths here, this one has no leading slash, so Retrofit resolves it relative
     * to the base URL's path instead of from the host root.
     */
    @FormUrlEncoded
    @POST("Product/getTaobaoProductItem")
    Observable<AliProFormatBean> getTaobaoProductItem(
            @QueryMap Map<String, Object> params,
            @Field("order_item_id") String orderItemId);

    /**
     * The CartItemWrap is serialized by the Retrofit converter as the whole request body, so this
     * variant cannot be form-encoded. The overload below posts to the same path with separate form
     * fields.
     */
    @POST("/Shop_cart/addShopCart")
    Observable<InfoBean> addShopCart(
            @QueryMap Map<String, Object> params,
            @Body CartItemWrap body);

    /**
     * All six int fields are always included, so an unused count goes as 0. A null sku_format_val
     * or go_time is dropped from the body.
     */
    @FormUrlEncoded
    @POST("/Shop_cart/addShopCart")
    Observable<InfoBean> addShopCart(
            @QueryMap Map<String, Object> params,
            @Field("sale_id") int sale_id,
            @Field("sku_sale_id")int sku_sale_id,
            @Field("sku_format_val")String sku_format_val,
            @Field("single_amount")int single_amount,
            @Field("adult_amount")int adult_amount,
            @Field("child_amount")int child_amount,
            @Field("baby_amount")int baby_amount,
            @Field("go_time")String go_time);

}
