/*
 * Stand-in for com.easemob.EMCallBack of the Easemob (Huanxin) chat SDK, which no registry serves.
 * A plain stand-in written from its caller, UserController's chat login.
 */
package com.easemob;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
