/*
 * Declares a multipart image upload whose map keys become part names, each carrying its own
 * RequestBody. It returns a Retrofit Call, so unlike the Observable endpoints, nothing is sent
 * until the caller executes or enqueues it.
 */
package com.solmetix.lclib.catretro.service;

import com.solmetix.lclib.catretro.bean.util.UploadImagesBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

public interface UtilService {

    @Multipart
    @POST("/Upload/uploadAppImage")
    Call<UploadImagesBean> uploadAppImages(
            @QueryMap Map<String, Object> params,
            @PartMap Map<String, RequestBody> files);


}
