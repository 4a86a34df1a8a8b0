/*
 * Loads the order-info edit page in the web view inherited from WebViewActivity. After the parent
 * handles the intent, initUrlInfo builds a query from device details, the user id, the child order
 * id from the order controller, the current time in milliseconds and a double-Base64 token, and
 * loads the page at LCUIConstant.EditOrderInfoUrl.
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

public class OrderProInfoActivity extends WebViewActivity {

    @Override
    protected void handleIntent(Intent intent, Display d) {
        // The parent's handling runs first; the URL is loaded only after it returns.
        super.handleIntent(intent, d);
        initUrlInfo();
    }

    /**
     * Parameters follow HashMap iteration order, not insertion order. Each value goes through
     * String.valueOf and Uri.encode, and a trailing "&" is added after every pair, which the
     * substring removes. For example, "U?a=1&b=2&" becomes "U?a=1&b=2". getLoginedUser() must
     * return a user with a non-null token.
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
        // The token is Base64-encoded twice, each pass with DEFAULT flags, and appended to the URL
        // percent-encoded like every other value.
        param.put("token",new String(Base64.encode(
                Base64.encode(getController().getLoginedUser().getToken().getBytes(),Base64.DEFAULT),
                Base64.DEFAULT)));
        StringBuffer sb = new StringBuffer(LCUIConstant.EditOrderInfoUrl+"?");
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
