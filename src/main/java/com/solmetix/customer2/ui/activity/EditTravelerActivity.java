/*
 * Opens the traveler editing web page in the inherited web view. The URL's query carries device
 * details, the user id, the id of the traveler being edited, a timestamp and the login token.
 */
package com.solmetix.customer2.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.solmetix.customer2.config.LCUIConstant;
import com.solmetix.lclib.Display;
import com.solmetix.lclib.controller.UserController;
import com.solmetix.utilib.utils.AppSystemUtil;

import java.util.HashMap;
import java.util.Map;

public class EditTravelerActivity extends WebViewActivity {


    static final String travelerIdTag = "travel_id";

    @Override
    protected void handleIntent(Intent intent, Display display) {
        super.handleIntent(intent, display);
        initUrlInfo();
    }

    private void initUrlInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("os_version", AppSystemUtil.getOSVERSION());
        params.put("device", AppSystemUtil.getDeviceName());
        params.put("device_type", AppSystemUtil.getDeviceType());
        params.put("version_code", AppSystemUtil.getVersionCode());
        params.put("os_version", AppSystemUtil.getOSVERSION());
        params.put("device_id", AppSystemUtil.getDeviceId());
        params.put("user_id", AppSystemUtil.getAppUserID());
        params.put("travel_id", getController().getEditTravelerId());
        params.put("time_stamp", System.currentTimeMillis());
        // The login token is Base64-encoded twice; Base64.DEFAULT also inserts line breaks, which
        // Uri.encode escapes below.
        params.put("token", new String(Base64.encode(Base64.encode(getController().getLoginedUser().getToken().getBytes(), Base64.DEFAULT), Base64.DEFAULT)));
        StringBuffer sb=new StringBuffer(LCUIConstant.EditTravelerUrl);
        sb.append("?");
        // HashMap iteration sets the parameter order, not insertion order; each value is turned
        // into a string and URL-encoded.
        for (String item : params.keySet()) {
            sb.append(item);
            sb.append("=");
            sb.append(Uri.encode(String.valueOf(params.get(item))));
            sb.append("&");
        }
        // Drops the trailing '&' left by the loop; the map is never empty, so there is always one
        // to remove.
        String value= sb.substring(0,sb.length()-1).toString();
        h5WebView.loadUrl(value);
    }

    UserController getController() {
        return getMainController().getUserController();
    }
}
