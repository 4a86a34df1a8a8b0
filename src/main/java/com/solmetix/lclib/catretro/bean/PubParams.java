/*
 * Collects request parameters: device and app details read from AppSystemUtil when the object is
 * created, the user ID, and a token made by hashing the current millisecond time joined to a given
 * token.
 */
package com.solmetix.lclib.catretro.bean;

import com.solmetix.utilib.utils.AppSystemUtil;
import com.solmetix.utilib.utils.DeviceUtil;

public class PubParams {
    //    版本   系统版本
    //    操作系统版本
    public String os_version = AppSystemUtil.getOSVERSION();
    //    设备
    public String device = AppSystemUtil.getDeviceName();
    //    设备类型 android,h5,ios,miniprogrom
    public String device_type = AppSystemUtil.getDeviceType();
    //    版本号
    public int version_code = AppSystemUtil.getVersionCode();
    //    设备id
    public String device_id = AppSystemUtil.getDeviceId();
    //    登录后用户ID
    public int user_id;
    //    时间戳（毫秒）
    public long time_stamp;
    //    Token=md5(time_stamp+token)
    public String token;

    public PubParams() {
        user_id = AppSystemUtil.getAppUserID();
    }

    /**
     * Stamps the current time and stores the MD5 of time and token joined as text; time 1000 with
     * token "abc" hashes "1000abc".
     */
    public void setToken(String token) {
        time_stamp = System.currentTimeMillis();
        this.token = DeviceUtil.getMD5Value(time_stamp + token);
    }

    /**
     * Has the same effect as the no-arg constructor followed by setToken.
     */
    public PubParams(String token) {
        time_stamp = System.currentTimeMillis();
        user_id = AppSystemUtil.getAppUserID();
        this.token = DeviceUtil.getMD5Value(time_stamp + token);
    }
}
