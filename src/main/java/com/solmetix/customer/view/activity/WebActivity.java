/*
 * Shows the agreement page opened from registration by loading a fixed URL into the inherited
 * h5WebView.
 */
package com.solmetix.customer.view.activity;

import com.solmetix.customer2.ui.activity.WebPageActivity;

public class WebActivity extends WebPageActivity {
    private final String url = "http://www.travel-site.example/app/views/passport/server.html?from=app";

    @Override
    public void loadContent() {
        h5WebView.loadUrl(url);
    }
}
