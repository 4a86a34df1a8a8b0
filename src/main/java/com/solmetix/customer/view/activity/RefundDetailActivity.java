/*
 * Shows the refund detail web page for the controller's current child order inside the WebView
 * inherited from WebViewActivity. After the parent handles the intent, initUrlInfo installs a
 * console-watching WebChromeClient and builds a query string. The query carries device data, the
 * user id, the order id, a millisecond timestamp and an MD5 token, and the result is then loaded.
 * The page closes the activity by logging the FROM_APP text to its console. onDestroy releases the
 * WebView before the parent's teardown.
 */
package com.solmetix.customer.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import com.solmetix.customer2.ui.activity.WebViewActivity;
import com.solmetix.lclib.Display;
import com.solmetix.lclib.controller.OrderController;
import com.solmetix.utilib.utils.AppSystemUtil;
import com.solmetix.utilib.utils.DeviceUtil;

import java.util.HashMap;
import java.util.Map;

public class RefundDetailActivity extends WebViewActivity {

    private static final String Base_Url = "https://www.tourapp.example/app/views/order/retreat.html";
    private static final String ID = "id";
    public static final String FROM_APP = "form app";

    @Override
    protected void handleIntent(Intent intent, Display display) {
        super.handleIntent(intent, display);
        // The URL is built only after the parent has processed the intent.
        initUrlInfo();
    }

    OrderController getController() {
        return getMainController().getOrderController();
    }

    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Log.v("lbxx", "message=" + consoleMessage.message());
            // the page signals through the console that it wants to close
            if (FROM_APP.equals(consoleMessage.message())) {
                finish();
            }
            // Returning false keeps the default console handling, even for the close message.
            return false;
        }
    };

    private void initUrlInfo() {
        h5WebView.setWebChromeClient(webChromeClient);
        Map<String, Object> params = new HashMap<>();
        params.put("os_version", AppSystemUtil.getOSVERSION());
        params.put("device", AppSystemUtil.getDeviceName());
        params.put("device_type", AppSystemUtil.getDeviceType());
        params.put("version_code", AppSystemUtil.getVersionCode());
        params.put("device_id", AppSystemUtil.getDeviceId());
        params.put("user_id", AppSystemUtil.getAppUserID());
        params.put("from", "android");
        params.put("id", getController().getChildOrderId());
        long timeStamp = System.currentTimeMillis();
        params.put("time_stamp", timeStamp);
        // long + String concatenates before hashing. For example, timestamp 123 and token "abc"
        // give the MD5 of "123abc".
        params.put("token", DeviceUtil.getMD5Value(timeStamp + getController().getLoginedUser().getToken()));

        StringBuffer sb = new StringBuffer(Base_Url);
        sb.append("?");
        // HashMap iteration order is unspecified, so the order of the parameters in the URL can
        // vary. Only the values are URI-encoded, not the keys.
        for (String item : params.keySet()) {
            sb.append(item);
            sb.append("=");
            sb.append(Uri.encode(String.valueOf(params.get(item))));
            sb.append("&");
        }
        // Drops the trailing '&'. The map always has entries, so there is one to remove.
        String value = sb.substring(0, sb.length() - 1).toString();
        Log.i("lbxx", "url==" + Base_Url);
        h5WebView.loadUrl(value);
    }


    @Override
    public void onDestroy() {
        if (h5WebView != null) {
            h5WebView.destroy();
            // Clearing the field after destroy means a second onDestroy skips the block.
            h5WebView = null;
        }
        super.onDestroy();
    }
}
