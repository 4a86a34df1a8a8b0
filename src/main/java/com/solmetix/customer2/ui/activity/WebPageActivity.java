/*
 * An abstract base screen that hosts a WebView built in code; subclasses only implement
 * loadContent, which runs at the end of handleIntent after the view is configured. WebView timers
 * pause and resume with the activity, and on destroy the view is detached and destroyed. A chrome
 * client watches console output and closes the screen when a page logs a specific message.
 */
package com.solmetix.customer2.ui.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.solmetix.customer.R;
import com.solmetix.customer2.LCMVPActivity;
import com.solmetix.lclib.Display;

public abstract class WebPageActivity extends LCMVPActivity {
    /**
     * Protected so subclasses can load into it in loadContent; set to null after onDestroy.
     */
    protected WebView h5WebView;

    private RelativeLayout webViewParent;

    @Override
    protected void handleIntent(Intent intent, Display display) {
        setContentView(R.layout.activity_webview);
        webViewParent = (RelativeLayout) findViewById(R.id.preOrderEditWebView);
        RelativeLayout.LayoutParams relLayoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Created in code and added to the container so that onDestroy can remove it from its
        // parent before destroying it.
        h5WebView = new WebView(this);
        h5WebView.setWebChromeClient(mWebChromeClient);
        webViewParent.addView(h5WebView, relLayoutParam);

        // Remote debugging is turned on only on KitKat and later, where the call exists, and only
        // in debuggable builds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        WebSettings webSettings = h5WebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setBuiltInZoomControls(true);
        // LOAD_NO_CACHE loads every resource from the network and ignores the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        loadContent();
    }

    /**
     * 这里发起WebView加载
     */
    public abstract void loadContent();


    @Override
    public void onResume() {
        super.onResume();
        // resumeTimers and pauseTimers apply to all WebViews in the process, not just this one.
        h5WebView.resumeTimers();
    }

    @Override
    public void onPause() {
        super.onPause();
        h5WebView.pauseTimers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is detached from its parent before destroy, and the null check keeps a repeated
        // call from touching it again.
        if (h5WebView != null) {
            webViewParent.removeAllViews();

            h5WebView.destroy();
            h5WebView = null;
        }
    }

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Log.i("lbxx", "consoleMessage==" + consoleMessage.message());
            // Only the exact console message "form app" closes the screen; returning false leaves
            // the default console handling in place.
            if ("form app".equals(consoleMessage.message())) {
                finish();
            }
            return false;
        }
    };

}
