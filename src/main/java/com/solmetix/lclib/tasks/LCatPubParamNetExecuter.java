package com.solmetix.lclib.tasks;

import com.solmetix.lclib.catretro.bean.InfoBean;
import com.solmetix.lclib.catretro.params.PublicParam;
import com.solmetix.utilib.utils.DeviceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the tasks whose request carries the public parameters as a query map. The map is filled
 * from PublicParam when the task is built, with the time stamp of that moment and no token; a
 * subclass adds the token with setTokenValue before it builds srvObservable.
 */
public abstract class LCatPubParamNetExecuter<T extends InfoBean> extends RxJavaNetExcuter<T> {
    protected Map<String, Object> params = new HashMap<>();

    public LCatPubParamNetExecuter() {
        PublicParam publicParam = new PublicParam();
        putParam("os_version", publicParam.os_version);
        putParam("device", publicParam.device);
        putParam("device_type", publicParam.device_type);
        putParam("version_code", publicParam.version_code);
        putParam("device_id", publicParam.device_id);
        putParam("user_id", publicParam.user_id);
        putParam("time_stamp", publicParam.time_stamp);
    }

    /**
     * Retrofit refuses null values in a query map, so an unknown value is left out.
     */
    private void putParam(String key, Object value) {
        if (value != null) {
            params.put(key, value);
        }
    }

    /**
     * Stamps the current time and puts token = md5(time_stamp + token).
     */
    protected void setTokenValue(String token) {
        setTokenValue(token, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Uses the given value as time_stamp, so requests built in the same millisecond can still
     * differ; token = md5(timeStamp + token).
     */
    protected void setTokenValue(String token, String timeStamp) {
        params.put("time_stamp", timeStamp);
        params.put("token", DeviceUtil.getMD5Value(timeStamp + token));
    }

    protected String getTimeStamp() {
        return String.valueOf(params.get("time_stamp"));
    }

    /**
     * md5(time_stamp + token) for the time stamp the query map carries, for requests that send the
     * token in the body.
     */
    protected String getTimeStampedToken(String token) {
        return DeviceUtil.getMD5Value(getTimeStamp() + token);
    }
}
