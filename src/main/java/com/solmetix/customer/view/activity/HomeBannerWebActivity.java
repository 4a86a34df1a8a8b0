/*
 * Hosts a page in a WebView that is added to the banner_web layout at runtime; the page address
 * comes from the URL intent extra. The page talks back through its console: a message of the form
 * product_id=<id> opens that product's detail screen. The WebView's timers follow the activity's
 * resume and pause, and onDestroy detaches and destroys it.
 */
package com.solmetix.customer.view.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solmetix.customer.R;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.lclib.Display;

public class HomeBannerWebActivity extends BaseActivity {
    /**
     * Intent extra key for the page address read in initView.
     */
    public static String URL = "url";
    private static String Product = "product_id";
    protected WebView h5WebView;
    private LinearLayout banner_web;
    /**
     * Splits each console message at '=' and compares the part before it to Product; for
     * product_id=42, the id passed on is 42. Returning false leaves the WebView's default console
     * handling in place.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public boolean onConsoleMessage(android.webkit.ConsoleMessage consoleMessage) {
            // page reports "product_id=<id>" via the console to open a product
            String[] arr = consoleMessage.message().split("=");
            if (Product.equals(arr[0])) {
                getDisplay_2().showProductDetail(arr[1]);
            }
            return false;
        }
    };

    @Override
    protected void handleIntent(Intent intent, Display display) {
        setContentView(R.layout.banner_web);
        initView();
    }

    private void initView() {
        goBackOrange();
        setHeadTitleAndColor_2c3e50AndBgWhite(getString(R.string.banner_title));
        String url = getIntent().getStringExtra(URL);

        banner_web = (LinearLayout) findViewById(R.id.banner_web);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        h5WebView = new WebView(this);
        h5WebView.setWebChromeClient(mWebChromeClient);
        banner_web.addView(h5WebView, params);
        // Remote debugging of web content is turned on only for debuggable builds on API 19 and
        // later, where this call exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        WebSettings webSettings = h5WebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pages are always fetched from the network instead of the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        h5WebView.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resumeTimers and pauseTimers act on every WebView in the process, not only this one.
        h5WebView.resumeTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        h5WebView.pauseTimers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (h5WebView != null) {
            // The WebView is removed from its parent before destroy. Nulling the field makes the
            // check above skip a second teardown.
            banner_web.removeAllViews();
            h5WebView.destroy();
            h5WebView = null;
        }
    }

}
