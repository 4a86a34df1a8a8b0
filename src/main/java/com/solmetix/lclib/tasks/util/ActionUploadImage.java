/*
 * Builds one multipart upload of local image files and wraps it in a deferred Observable, so the
 * request is sent only when something subscribes. Each subscription runs a fresh copy of the same
 * prepared call and emits the parsed body, or an error for a failed transport or a non-2xx reply.
 */
package com.solmetix.lclib.tasks.util;

import com.solmetix.lclib.catretro.LCatServer;
import com.solmetix.lclib.catretro.bean.util.UploadImagesBean;
import com.solmetix.lclib.tasks.LCatPubParamNetExecuter;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;
import rx.Observable;
import rx.functions.Func0;

/**
 * 上传图片
 * Uploads local image files in one multipart request. Part i is named "image" + i and carries the
 * file's name, so the server sees each part as a file. The call runs when the task executes.
 */
public class ActionUploadImage extends LCatPubParamNetExecuter<UploadImagesBean> {
    private static final MediaType IMAGE = MediaType.parse("image/*");

    public ActionUploadImage(List<String> filesPath, String token) {
        super();
        setTokenValue(token);
        // Keys stay unique because they contain the index, so two files with the same name still
        // give two parts, and an empty list gives an empty map. For index 0 and file a.jpg the key
        // is image0"; filename="a.jpg.
        Map<String, RequestBody> files = new HashMap<>();
        for (int i = 0; i < filesPath.size(); i++) {
            File file = new File(filesPath.get(i));
            files.put("image" + i + "\"; filename=\"" + file.getName(), RequestBody.create(IMAGE, file));
        }
        final Call<UploadImagesBean> call = LCatServer.instance().getUtilService().uploadAppImages(params, files);
        srvObservable = Observable.defer(new Func0<Observable<UploadImagesBean>>() {
            @Override
            public Observable<UploadImagesBean> call() {
                try {
                    // A Retrofit Call can run only once, so each subscription executes a clone. A
                    // non-2xx status becomes an IOException such as "HTTP 500".
                    Response<UploadImagesBean> response = call.clone().execute();
                    if (!response.isSuccessful()) {
                        return Observable.error(new IOException("HTTP " + response.code()));
                    }
                    return Observable.just(response.body());
                } catch (IOException e) {
                    return Observable.error(e);
                }
            }
        });
    }

    @Override
    public void onNext(UploadImagesBean data) {
    }
}
