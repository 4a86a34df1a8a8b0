/*
 * Declares the Retrofit endpoints for account and profile work. These include login, registration,
 * logout, password and nickname changes, validation codes, the personal centre, notifications,
 * reviews, coupons, points, favourites, and saved hotels and travellers. Every method returns an
 * RxJava 1 Observable that posts on subscription and emits the reply as the named bean. Every
 * method also takes the caller's map as URL query parameters. Most methods put their own values in
 * a form-encoded body; addComment sends a serialized object instead, and a few send nothing but
 * the query map.
 */
package com.solmetix.lclib.catretro.service;

import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.bean.userJson.CollectionsBean;
import com.solmetix.lclib.catretro.bean.userJson.CommentsBean;
import com.solmetix.lclib.catretro.bean.userJson.CouponsBean;
import com.solmetix.lclib.catretro.bean.userJson.HotelsBean;
import com.solmetix.lclib.catretro.bean.userJson.NotificationListBean;
import com.solmetix.lclib.catretro.bean.userJson.PersonCenterBean;
import com.solmetix.lclib.catretro.bean.userJson.PointBean;
import com.solmetix.lclib.catretro.bean.userJson.ProCollectState;
import com.solmetix.lclib.catretro.bean.userJson.SearchHotelsBean;
import com.solmetix.lclib.catretro.bean.userJson.TravelerBean;
import com.solmetix.lclib.catretro.bean.userJson.UserBean;
import com.solmetix.lclib.catretro.bean.userJson.Wait4CommentBean;
import com.solmetix.lclib.catretro.bean.userJson.Wait4CommentItemBean;
import com.solmetix.lclib.catretro.params.CommentParam;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit rejects a null query map when it builds the request, so pass an empty map when there
 * are no shared parameters.
 */
public interface UserService {
    @FormUrlEncoded
    @POST("/User/login")
    Observable<UserBean> login(
            @QueryMap Map<String, Object> params,
            @Field("account") String account,
            @Field("password") String password);
    @FormUrlEncoded
    @POST("/User/register")
    Observable<UserBean> registeUser(@QueryMap Map<String, Object> params,
                                               @Field("account") String account,
                                               @Field("account_type") String account_type,
                                               @Field("validate_code") String validate_code,
                                               @Field("password") String password);
    /**
     * loginOut and logout both post to /User/logout. This one sends account and password and reads
     * a UserBean; the one below sends only the token and reads an InfoBean.
     */
    @FormUrlEncoded
    @POST("/User/logout")
    Observable<UserBean> loginOut(@QueryMap Map<String, Object> params,
                                    @Field("account") String account,
                                    @Field("password") String password);
    @FormUrlEncoded
    @POST("/User/logout")
    Observable<InfoBean> logout(@QueryMap Map<String, Object> params,
                                    @Field("token") String token);

    @FormUrlEncoded
    @POST("/User/changeUserInfo")
    Observable<InfoBean> changeUserInfo(@QueryMap Map<String, Object> params,
                                            @Field("new_nickname") String new_nickname,
                                            @Field("token") String token);

    @FormUrlEncoded
    @POST("/User/changePassword")
    Observable<InfoBean> changePassword(@QueryMap Map<String, Object> params,
                                        @Field("old_password") String old_password,
                                        @Field("new_password") String new_password,
                                        @Field("token") String token);
    @FormUrlEncoded
    @POST("/User/findbackPassword")
    Observable<InfoBean> findbackPassword(@QueryMap Map<String, Object> params,
                                              @Field("account") String account,
                                              @Field("account_type") String account_type,
                                              @Field("validate_code") String validate_code,
                                              @Field("new_password") String new_password);
    /**
     * Sends the same account and account_type fields that registeUser and findbackPassword submit
     * together with their validate_code field.
     */
    @FormUrlEncoded
    @POST("/Validate/getValidateCode")
    Observable<InfoBean> getValidateCode(@QueryMap Map<String, Object> params,
                                             @Field("account") String account,
                                             @Field("account_type") String account_type,
                                             @Field("service_type") String service_type);

    @POST("/User/addComment")
    Observable<InfoBean> addComment(
            @QueryMap Map<String, Object> params,
            @Body CommentParam commentList);

    @FormUrlEncoded
    @POST("/User/getCenter")
    Observable<PersonCenterBean> getCenter(@QueryMap Map<String, Object> params,
                                                                   @Field("user_id") String user_id);

    /**
     * last_index is an int, so it is always in the body, for example last_index=0. The next two
     * calls differ: setReadNotification has no body fields and relies only on the query map, while
     * delNotification sends the notification id as a String under id.
     */
    @FormUrlEncoded
    @POST("/User/getNotification")
    Observable<NotificationListBean> getNotification(@QueryMap Map<String, Object> params,
                                                                         @Field("last_index") int last_index);
    //通知设置为已读
    @POST("/User/setReadNotification")
    Observable<InfoBean> setReadNotification(@QueryMap Map<String, Object> params
                                               );

    //删除通知
    @FormUrlEncoded
    @POST("/User/delNotification")
    Observable<InfoBean> delNotification(@QueryMap Map<String, Object> params
    ,@Field("id") String notifiId);

    @FormUrlEncoded
    @POST("/User/waitForCommentList")
    Observable<Wait4CommentBean> getWaitForCommentList(
            @QueryMap Map<String, Object> params,
            @Field("last_index") int last_index
    );
    /**
     * getComments, getCoupon and getPoint declare no form fields, so each POST has an empty body
     * and depends only on the query map.
     */
    @POST("/User/getComment")
    Observable<CommentsBean> getComments(
            @QueryMap Map<String, Object> params
    );
    /**
     * The argument named last_index is sent under the field name order_item_id, not as a paging
     * index.
     */
    @FormUrlEncoded
    @POST("/User/enterComment")
    Observable<Wait4CommentItemBean> enterComment(
            @QueryMap Map<String, Object> params,
            @Field("order_item_id") String last_index
    );

    @POST("/User/getCoupon")
    Observable<CouponsBean> getCoupon(
            @QueryMap Map<String, Object> params
    );
    @POST("/User/getPoint")
    Observable<PointBean> getPoint(
            @QueryMap Map<String, Object> params
            );

    /**
     * Sends the product id as an int under id and replies with ProCollectState. ProductService's
     * addFavourite and deleteFavourite send sale_id as a String instead.
     */
    @FormUrlEncoded
    @POST("/User/getProductFavourite")
    Observable<ProCollectState> getProductFavourite(
            @QueryMap Map<String, Object> params,
            @Field("id") int id
    );
    /**
     * Unlike the other list calls, last_index is a String here, so a null value leaves the field
     * out of the body rather than sending 0.
     */
    @FormUrlEncoded
    @POST("/User/getFavourite")
    Observable<CollectionsBean> getFavourites(
            @QueryMap Map<String, Object> params,
            @Field("last_index") String last_index
    );

    /**
     * 查询用户酒店 入离住信息
     * @param params
     * @param last_index
     * @return
     */
    @FormUrlEncoded
    @POST("/User/getHotel")
    Observable<HotelsBean> getHotels(
            @QueryMap Map<String, Object> params,
            @Field("last_index") int last_index
    );

    /**
     * addHotel and editHotel send the same five hotel fields; editHotel adds the int id of the
     * stored entry, which deleteHotel also takes. The int fields hotel_id and type are always
     * sent, so 0 goes when they are unset.
     */
    @FormUrlEncoded
    @POST("/User/addHotel")
    Observable<InfoBean> addHotel(
            @QueryMap Map<String, Object> params,
            @Field("name")String name,
            @Field("address")String address,
            @Field("phone") String phone,
            @Field("hotel_id") int hotelId,
            @Field("type")int type);

    @FormUrlEncoded
    @POST("/User/editHotel")
    Observable<InfoBean> editHotel(
            @QueryMap Map<String, Object> params,
            @Field("id") int checkId,
            @Field("name")String name,
            @Field("address")String address,
            @Field("phone") String phone,
            @Field("hotel_id") int hotelId,
            @Field("type")int type);

    @FormUrlEncoded
    @POST("/User/deleteHotel")
    Observable<InfoBean> deleteHotel(
            @QueryMap Map<String, Object> params,
            @Field("id") int checkId);

    @FormUrlEncoded
    @POST("/User/searchHotel")
    Observable<SearchHotelsBean> searchHotel(
            @QueryMap Map<String, Object> params,
            @Field("name") String name,
            @Field("last_index") int last_index);



    @FormUrlEncoded
    @POST("/User/getTraveler")
    Observable<TravelerBean> getTravelers(
            @QueryMap Map<String, Object> params,
            @Field("last_index") int last_index
    );

    /**
     * addTraveler sends only name, first_name_py and last_name_py, whereas editTraveler sends the
     * full set of twelve fields, including the int id.
     */
    @FormUrlEncoded
    @POST("/User/addTraveler")
    Observable<InfoBean> addTraveler(
            @QueryMap Map<String, Object> params,
            @Field("name")String name,
            @Field("first_name_py")String first_name_py,
            @Field("last_name_py")String last_name_py
            );
    /**
     * Primitive fields are converted to text with String.valueOf, so shoe_size 42 goes as
     * shoe_size=42. A whole clothes_size of 170 still goes as clothes_size=170.0 because it is a
     * double. Primitives are always sent, while a null String such as passport is dropped.
     */
    @FormUrlEncoded
    @POST("/User/editTraveler")
    Observable<InfoBean> editTraveler(
            @QueryMap Map<String, Object> params,
            @Field("id") int checkId,
            @Field("name")String name,
            @Field("first_name_py")String first_name_py,
            @Field("last_name_py")String last_name_py,
            @Field("sex")int sex,
            @Field("identity")String identity,
            @Field("height")double height,
            @Field("weight")double weight,
            @Field("shoe_size")int shoe_size,
            @Field("vision")double vision,
            @Field("clothes_size")double clothes_size,
            @Field("passport")String passport
    );
    @FormUrlEncoded
    @POST("/User/deleteTraveler")
    Observable<InfoBean> deleteTraveler(
            @QueryMap Map<String, Object> params,
            @Field("id") int checkId);


    /**
     * is_bind and confirm are ints and always sent; phone, validate_code and bind_type are Strings
     * and are left out when null.
     */
    @FormUrlEncoded
    @POST("/User/bindOrUnbindPhone")
    Observable<InfoBean> bindPhoneWithState(
            @QueryMap Map<String, Object> params,
            @Field("phone") String phone,
            @Field("validate_code") String validate_code,
            @Field("bind_type") String bind_type,
            @Field("is_bind") int isBind,
            @Field("confirm") int confirm);
}
