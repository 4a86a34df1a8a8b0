/*
 * Hosts a single web page in a WebView that is created in code and added to the layout's content
 * container. The intent supplies the URL and can hide the title bar or replace its text. The
 * settings enable JavaScript and DOM storage, turn off file access and caching, and allow zoom
 * without on-screen buttons. WebView timers follow the activity's pause and resume, the view is
 * torn down on destroy, and other code can attach its own Chrome and page clients once the view
 * exists.
 */
package com.solmetix.customer2.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.solmetix.customer.R;
import com.solmetix.customer.databinding.ActivityLcwebBinding;
import com.solmetix.customer.view.base.BaseActivity;
import com.solmetix.lclib.Display;

public class LcWebActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 启动WebActivity
     */
    public String url;                            //加载URL
    /**
     * Intent extra keys: page URL, title text, and whether to show the title bar (default true).
     */
    public static String URL = "webUrl";
    public static String TITLENAME = "titleName";
    public static String NEEDTITLE = "needTitle";
    static final String mimetype = "text/html; charset=UTF-8";
    private boolean needTitle = true;              //是否显示标题
    private String titleContent;                   //标题内容
    private WebSettings settings;
    private WebView content;

    public WebSettings getSettings() {
        return settings;
    }

    public void setSettings(WebSettings settings) {
        this.settings = settings;
    }

    public WebView getContent() {
        return content;
    }

    public void setContent(WebView content) {
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void handleIntent(Intent intent, Display display) {
        super.handleIntent(intent, display);
        // Defaults come from resources: the title is used unless the intent supplies one, but the
        // page actually loaded comes from the URL extra read below.
        url = getResources().getString(R.string.order_detail_confirm_contract_url);
        titleContent = getResources().getString(R.string.order_detail_confirm_contract_title);
        ActivityLcwebBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_lcweb);
        // getExtras() is dereferenced directly, so the intent needs at least one extra.
        Boolean need = intent.getExtras().getBoolean(NEEDTITLE, true);
        if (null != need) {
            needTitle = need;
        }
        if (needTitle) {
            String title = intent.getStringExtra(TITLENAME);
            if (null != title) {
                titleContent = title;
            }
            goBackOrange();
            setHeadTitleAndColor_2c3e50AndBgWhite(titleContent);
        } else {
            // Without a title, the shared top bar is hidden completely.
            findViewById(R.id.common_top_title).setVisibility(View.GONE);
        }

        content = new WebView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
        // The WebView fills the content container in both directions.
        binding.lcMainContent.addView(content, params);
        settings = content.getSettings();

        initWebSetting(settings);
        // This local url shadows the field, which keeps the resource URL.
        String url = intent.getStringExtra(URL);
        content.loadUrl(url);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    private void initWebSetting(WebSettings webSettings) {
        webSettings.setJavaScriptEnabled(true);                                   //设置是否能执行JavaScript脚本
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSupportZoom(true);
        // LOAD_NO_CACHE always fetches from the network instead of using cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays on while the zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);
    }

    @Override
    protected void onDestroy() {
        // The view is hidden, emptied and destroyed before super.onDestroy runs.
        if (content != null) {
            content.getSettings().setBuiltInZoomControls(true);
            content.setVisibility(View.GONE);
            content.removeAllViews();
            content.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume(); // 需要和onPause成双调用
        // resumeTimers and pauseTimers act on every WebView in the process, not only this one.
        content.resumeTimers();
    }

    @Override
    public void onPause() {
        super.onPause(); // 需要和onResume成双调用
        content.pauseTimers();// 暂停所有WebView的布局、解析与JS定时器
    }

    /**
     * Both setters need content to exist, so they must be called after handleIntent.
     */
    public void setChormeClient(WebChromeClient client) {
        content.setWebChromeClient(client);
    }

    public void setWebViewClient(WebViewClient client) {
        content.setWebViewClient(client);
    }
}
