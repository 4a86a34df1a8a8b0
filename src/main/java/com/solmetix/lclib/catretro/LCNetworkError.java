/*
 * Callback contract with one method that receives a message about bad server data.
 */
package com.solmetix.lclib.catretro;

public interface LCNetworkError {

    /**
     * 数据错误
     */
    void serverBadDataError(String msg);
}
