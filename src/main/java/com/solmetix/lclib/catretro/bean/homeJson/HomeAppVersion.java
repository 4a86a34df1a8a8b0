/*
 * Read-only version check answer. upgrade_type is text, so compare it with equals, e.g. "2", not
 * as a number; version and url are text too.
 */
package com.solmetix.lclib.catretro.bean.homeJson;

import com.solmetix.lclib.catretro.bean.InfoBean;

/*版本更新*/
public class HomeAppVersion extends InfoBean {

    //更新类型 2 提示更新，10 无需更新
    private String upgrade_type;
    private String version;
    //apk 下载地址
    private String url;

    public String getUpgrade_type() {
        return upgrade_type;
    }

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }
}
