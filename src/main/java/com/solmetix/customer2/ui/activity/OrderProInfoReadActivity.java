/*
 * Loads the read-only order-info page in the web view inherited from WebViewActivity. After the
 * parent handles the intent, initUrlInfo builds a query from device details, the user id, the
 * child order id from the order controller, the current time in milliseconds and a double-Base64
 * token, and loads the page at LCUIConstant.ReadOrderInfoUrl.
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

public class OrderProInfoReadActivity extends WebViewActivity {

    @Override
    protected void handleIntent(Intent intent, Display d) {
        // The parent's handling runs before the URL is built and loaded.
        super.handleIntent(intent, d);
        initUrlInfo();
    }

    /**
     * Pairs are appended in HashMap iteration order, each value passed through String.valueOf and
     * Uri.encode and followed by "&". The final substring drops the last "&", so "U?a=1&b=2&"
     * becomes "U?a=1&b=2". getLoginedUser() must return a user with a non-null token.
     */
    private void initUrlInfo(){
        Map<String,Object> param = new HashMap<>();
        param.put("os_version", AppSystemUtil.getOSVERSION());
        param.put("device", AppSystemUtil.getDeviceName());
        param.put("device_type", AppSystemUtil.getDeviceType());
        param.put("version_code", AppSystemUtil.getVersionCode());
        param.put("os_version", AppSystemUtil.getOSVERSION());
        param.put("device_id", AppSystemUtil.getDeviceId());
        param.put("user_id", AppSystemUtil.getAppUserID());
        param.put("order_id",getController().getChildOrderId());
        param.put("time_stamp",System.currentTimeMillis());
        // The token goes through Base64 twice with DEFAULT flags and is percent-encoded, like
        // every other value, when it is appended to the URL.
        param.put("token",new String(Base64.encode(
                Base64.encode(getController().getLoginedUser().getToken().getBytes(),Base64.DEFAULT),
                Base64.DEFAULT)));
        StringBuffer sb = new StringBuffer(LCUIConstant.ReadOrderInfoUrl+"?");
        for(String key : param.keySet()){
            sb.append(key).append("=").append(Uri.encode(String.valueOf(param.get(key)))).append("&");
        }
        String ultStr = sb.substring(0,sb.length()-1).toString();
        h5WebView.loadUrl(ultStr);
    }

    OrderController getController() {
        return getMainController().getOrderController();
    }
}
