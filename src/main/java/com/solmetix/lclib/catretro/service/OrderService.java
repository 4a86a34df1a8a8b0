/*
 * Retrofit endpoints for the app's own orders and for Taobao orders, covering lists and details,
 * contacts, pre-orders, payment creation, pay results and refunds. Every method takes the common
 * parameters through @QueryMap, which appends them to the URL. Each method then sends its own data
 * either as form fields (@FormUrlEncoded with @Field) or, for orderWechatPay, as an OrderWechatPay
 * request body. Each returns an rx.Observable of its response bean; the SKU, contact and refund
 * writes use plain InfoBean.
 */
package com.solmetix.lclib.catretro.service;

import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.aliOrder.AliOrderDetailBean;
import com.solmetix.lclib.catretro.bean.aliOrder.AliOrderListBean;
import com.solmetix.lclib.catretro.bean.orderJson.ContactsBean;
import com.solmetix.lclib.catretro.bean.orderJson.IdentifyOrderInfo;
import com.solmetix.lclib.catretro.bean.orderJson.LazyOrderBean;
import com.solmetix.lclib.catretro.bean.orderJson.LazyUnsubscribeOrderBean;
import com.solmetix.lclib.catretro.bean.orderJson.OrderDetailBean;
import com.solmetix.lclib.catretro.bean.orderJson.PayOrderBean;
import com.solmetix.lclib.catretro.bean.orderJson.PayResultBean;
import com.solmetix.lclib.catretro.bean.orderJson.TaobaoContact;
import com.solmetix.lclib.catretro.bean.orderJson.WechatPrePayBean;
import com.solmetix.lclib.catretro.params.order.OrderWechatPay;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Argument types differ between methods and must be passed as declared. order_item_id is an int in
 * setTaoBaoSku, fetcheTaobaoContact and addTaobaoContact, but a String in refund and
 * refundDetails. order_id is an int in getTBOrderDetails and getOrderDetail, but a String in
 * payOrder2 and addContactsToTBOrderItem. Both list calls send last_index and page_size as Strings
 * and pay_status and is_complete as ints. sku_sale_id is an int in setTaoBaoSku, while CartAddItem
 * holds it as a String.
 */
public interface OrderService {
    /**
     * 设置淘宝订单项的SKU与出行日期
     */
    @FormUrlEncoded
    @POST("/Order/setTaobaoSku")
    rx.Observable<InfoBean> setTaoBaoSku(@QueryMap Map<String, Object> queryMap,
                                            @Field("order_item_id") int order_item_id,
                                            @Field("sku_sale_id") int sku_sale_id,
                                            @Field("go_time") String go_time);

    /**
     * 获取淘宝订单详情
     */
    @FormUrlEncoded
    @POST("/Order/getTBOrderDetails")
    rx.Observable<AliOrderDetailBean> getTBOrderDetails(@QueryMap Map<String, Object> queryMap,
                                                           @Field("order_id") int order_id);

    /**
     * 获取淘宝订单列表
     */
    @FormUrlEncoded
    @POST("/Order/getTBOrderList")
    rx.Observable<AliOrderListBean> getTBOrderList(@QueryMap Map<String, Object> queryMap,
                                                      @Field("last_index") String last_index,
                                                      @Field("page_size") String page_size,
                                                      @Field("pay_status") int pay_status,
                                                      @Field("is_complete") int is_complete);

    

    /**
     * 获取淘宝订单用户
     */
    @FormUrlEncoded
    @POST("/Order/getTBOrderItemContact")
    rx.Observable<TaobaoContact> fetcheTaobaoContact(@QueryMap Map<String, Object> queryMap,
                                                         @Field("order_item_id") int order_item_id);

    /**
     * 完成淘宝下单
     */
    @FormUrlEncoded
    @POST("/Order/payOrder2")
    rx.Observable<PayOrderBean> payOrder2(@QueryMap Map<String, Object> queryMap,
                                          @Field("order_id") String order_id,
                                          @Field("pay_type") String pay_type,
                                          @Field("total_fee") String total_fee);

    /**
     * 退款
     */
    @FormUrlEncoded
    @POST("/Order/refund")
    rx.Observable<InfoBean> refund(@QueryMap Map<String, Object> queryMap,
                                      @Field("order_item_id") String order_item_id);

    /**
     * 查看退款明细
     */
    @FormUrlEncoded
    @POST("/Order/refundDetails")
    rx.Observable<LazyUnsubscribeOrderBean> refundDetails(@QueryMap Map<String, Object> queryMap,
                                                       @Field("order_item_id") String order_item_id);

    /**
     * 用户添加联系人
     */
    @FormUrlEncoded
    @POST("/Order/addContactsToPreOrder")
    rx.Observable<InfoBean> addContactsToPreOrder(@QueryMap Map<String, Object> queryMap,
                                                     @Field("pre_order_number") String pre_order_number,
                                                     @Field("contact") String contact,
                                                     @Field("contact_py") String contact_py,
                                                     @Field("phone") String phone,
                                                     @Field("email") String email,
                                                     @Field("wechat") String wechat,
                                                     @Field("qq") String qq,
                                                     @Field("foreign_phone") String foreign_phone
    );


    /**
     * Sends only the query map, as a POST with no form fields, and parses a ContactsBean. Contacts
     * are written in two shapes: addContacts and addTaobaoContact take name with separate
     * last_name_py and first_name_py, while addContactsToPreOrder and addContactsToTBOrderItem
     * take contact with one contact_py and are keyed by pre_order_number or order_id.
     */
    @POST("/Contacts/getContacts")
    rx.Observable<ContactsBean> getContacts(@QueryMap Map<String, Object> queryMap);



    /**
     * 用户添加联系人
     */
    @FormUrlEncoded
    @POST("/Order/addContactsToTBOrderItem")
    rx.Observable<InfoBean> addContactsToTBOrderItem(@QueryMap Map<String, Object> queryMap,
                                                        @Field("order_id") String orderId,
                                                        @Field("contact") String contact,
                                                        @Field("contact_py") String contact_py,
                                                        @Field("phone") String phone,
                                                        @Field("email") String email,
                                                        @Field("wechat") String wechat,
                                                        @Field("qq") String qq,
                                                        @Field("foreign_phone") String foreign_phone
    );

    /**
     * 获取预下单待支付订单
     */
    @FormUrlEncoded
    @POST("/Order/getPreOrder")
    rx.Observable<IdentifyOrderInfo> getPreOrder(@QueryMap Map<String, Object> queryMap,
                                                 @Field("pre_order_number") String pre_order_number);

    /**
     * 获取订单详情
     */
    @FormUrlEncoded
    @POST("/Order/getOrderDetails")
    rx.Observable<OrderDetailBean> getOrderDetail(@QueryMap Map<String, Object> queryMap,
                                                  @Field("order_id") int order_id);

    /**
     * 获取订单列表
     */
    @FormUrlEncoded
    @POST("/Order/getOrderList")
    rx.Observable<LazyOrderBean> getOrderList(@QueryMap Map<String, Object> queryMap,
                                              @Field("last_index") String last_index,
                                              @Field("page_size") String page_size,
                                              @Field("pay_status") int pay_status,
                                              @Field("is_complete") int is_complete);

    /**
     * 支付宝的 out_trade_no or predict_id 获取支付结果
     */
    @FormUrlEncoded
    @POST("/Order/getPayResult")
    rx.Observable<PayResultBean> getPayResult(@QueryMap Map<String, Object> queryMap,
                                              @Field("out_trade_no") String out_trade_no,
                                              @Field("pay_type") String pay_type);

    /**
     * 创建 支付 订单
     */
    @POST("/Order/createOrder")
    rx.Observable<WechatPrePayBean> orderWechatPay(@QueryMap Map<String, Object> queryMap,
                                                   @Body OrderWechatPay orderParams);

    /**
     * Shares the /Order/createOrder path with orderWechatPay. This variant posts form fields and
     * parses a PayOrderBean, while orderWechatPay posts an OrderWechatPay body and parses a
     * WechatPrePayBean, so the method chosen decides the response type. The pre-order is named by
     * pre_order_number, the same key that getPreOrder and addContactsToPreOrder take. The Java
     * argument pointAmount is sent as point, and, as in payOrder2, pay_type and total_fee are
     * Strings.
     */
    @FormUrlEncoded
    @POST("/Order/createOrder")
    rx.Observable<PayOrderBean> createOrder(@QueryMap Map<String, Object> queryMap,
                                            @Field("coupon_id") int couponId,
                                            @Field("point") int pointAmount,
                                            @Field("pre_order_number") String preOrderNumber,
                                            @Field("pay_type") String payType,
                                            @Field("total_fee") String totalFee);

    /**
     * 增加联系人信息
     *
     *  name (string) 姓名 (必)
     last_name_py (string) 姓名首字母拼音 (必)
     first_name_py (string) 名的拼音 (必)
     phone (string) 手机号 (必)
     email (string) 邮箱 (选)
     wechat (string) 微信号 (选)
     qq (string) QQ号 (选)
     foreign_phone (string) 国际手机号 (国外的手机号) (必)
     */
    @POST("/Contacts/addContacts")
    @FormUrlEncoded
    Observable<InfoBean> addContacts(@QueryMap Map<String, Object> query,
                                     @Field("name") String name,
                                     @Field("last_name_py") String last_name_py,
                                     @Field("first_name_py") String first_name_py,
                                     @Field("phone") String phone,
                                     @Field("email") String email,
                                     @Field("wechat") String wechat,
                                     @Field("qq") String qq,
                                     @Field("foreign_phone") String foreign_phone);

    /**
     * 增加淘宝订单用户信息
     */
    @POST("/Order/setTBOrderItemContact")
    @FormUrlEncoded
    Observable<InfoBean> addTaobaoContact(@QueryMap Map<String, Object> query,
                                          @Field("order_item_id") int order_item_id,
                                          @Field("name") String name,
                                          @Field("last_name_py") String last_name_py,
                                          @Field("first_name_py") String first_name_py,
                                          @Field("phone") String phone,
                                          @Field("email") String email,
                                          @Field("wechat") String wechat,
                                          @Field("qq") String qq,
                                          @Field("foreign_phone") String foreign_phone);

}
