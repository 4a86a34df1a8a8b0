/*
 * Cart item request holding CartAddItem's fields plus its own copy of the PublicParam common
 * fields; token stays null until setTokenValue runs.
 */
package com.solmetix.lclib.catretro.params.cart;

import com.solmetix.utilib.utils.AppSystemUtil;
import com.solmetix.utilib.utils.DeviceUtil;

public class CartItemWrap extends CartAddItem {

    public String os_version = AppSystemUtil.getOSVERSION();

    public String device = AppSystemUtil.getDeviceName();

    public String device_type = AppSystemUtil.getDeviceType();

    public int version_code = AppSystemUtil.getVersionCode();

    public String device_id = AppSystemUtil.getDeviceId();

    public long time_stamp = System.currentTimeMillis();

    public int user_id = AppSystemUtil.getAppUserID();

    public String token;

    public void setTokenValue(String secret) {
        // Follows the same scheme as PublicParam.setToken: it takes a new timestamp first, then
        // hashes that timestamp followed by the secret.
        this.time_stamp = System.currentTimeMillis();
        token = DeviceUtil.getMD5Value(time_stamp + secret);
    }
}
