/*
 * Holds the common request fields, which AppSystemUtil fills when an instance is built, plus a
 * token that hashes the timestamp joined to the passed token. Field initializers run before either
 * constructor body, so time_stamp is already set when the token is hashed; the no-arg constructor
 * leaves token null.
 */
package com.solmetix.lclib.catretro.params;

import com.solmetix.utilib.utils.AppSystemUtil;
import com.solmetix.utilib.utils.DeviceUtil;

public class PublicParam {
    /**
     * 每个请求都需要包含参数
     */
    public String os_version = AppSystemUtil.getOSVERSION();

    public String device = AppSystemUtil.getDeviceName();

    public String device_type = AppSystemUtil.getDeviceType();

    public int version_code = AppSystemUtil.getVersionCode();

    public String device_id = AppSystemUtil.getDeviceId();

    public long time_stamp = System.currentTimeMillis();

    public int user_id = AppSystemUtil.getAppUserID();

    public String token;

    public PublicParam(String token) {
        this.token = DeviceUtil.getMD5Value(time_stamp + token);
    }

    public PublicParam() {
    }

    public void setToken(String token) {
        // time_stamp is refreshed before hashing so that the sent timestamp matches the hash; with
        // time 1000 and token abc, the hashed text is 1000abc.
        time_stamp = System.currentTimeMillis();
        this.token = DeviceUtil.getMD5Value(time_stamp + token);
    }

}
