/*
 * Loads an editable order-info page in the inherited h5WebView, passing device details, user and
 * pre-order ids, a timestamp and the login token as URL query parameters.
 */
package com.solmetix.customer2.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.solmetix.customer2.config.LCUIConstant;
import com.solmetix.lclib.Display;
import com.solmetix.lclib.controller.OrderController;
import com.solmetix.utilib.utils.AppSystemUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 预编辑商品信息
 */
public class PreOrderProInfoActivity extends WebViewActivity {
    @Override
    protected void handleIntent(Intent intent, Display display) {
        super.handleIntent(intent, display);
        initUrlInfo();
    }

    private void initUrlInfo() {
        Map<String, Object> urlParam = new HashMap<>();
        urlParam.put("os_version", AppSystemUtil.getOSVERSION());
        urlParam.put("device", AppSystemUtil.getDeviceName());
        urlParam.put("device_type", AppSystemUtil.getDeviceType());
        urlParam.put("version_code", AppSystemUtil.getVersionCode());
        urlParam.put("os_version", AppSystemUtil.getOSVERSION());
        urlParam.put("device_id", AppSystemUtil.getDeviceId());
        urlParam.put("user_id", AppSystemUtil.getAppUserID());
        urlParam.put("pre_order_id", getController().getIdentifyOrder());
        urlParam.put("pre_child_order_id", getController().getPreChildOrderId());
        urlParam.put("time_stamp", System.currentTimeMillis());
        // The token is Base64-encoded twice before it is added; later, Uri.encode escapes it like
        // every other value.
        urlParam.put("token", new String(Base64.encode(Base64.encode(getController().getLoginedUser().getToken().getBytes(), Base64.DEFAULT), Base64.DEFAULT)));

        StringBuffer url = new StringBuffer(LCUIConstant.EditOrderInfoUrl);
        url.append("?");
        // HashMap has no fixed iteration order, so the order of the parameters in the URL may
        // vary; each key=value pair is followed by an ampersand.
        for (String key : urlParam.keySet()) {
            url.append(key).append("=").append(Uri.encode(String.valueOf(urlParam.get(key)))).append("&");
        }

        // Removes the final ampersand; the map always holds entries, so there is always one to
        // drop.
        String targetUrl = url.substring(0, (url.length() - 1)).toString();
        h5WebView.loadUrl(targetUrl);
    }

    OrderController getController() {
        return getMainController().getOrderController();
    }
}
