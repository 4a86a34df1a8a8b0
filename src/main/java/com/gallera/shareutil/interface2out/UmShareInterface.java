/*
 * Receives a ShareAction for the tapped platform, or a copy-link request.
 */
package com.gallera.shareutil.interface2out;

import com.umeng.socialize.ShareAction;

/**
 * 描述:友盟分享接口设计
 */

public interface UmShareInterface {
    void shareData(ShareAction shareAction);

    void copyUrl();
}
