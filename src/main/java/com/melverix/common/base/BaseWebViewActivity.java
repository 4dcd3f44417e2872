/*
 * Activity that shows a web page in a WebView. start() packs the title, url, toolbar flag, type
 * and from values into the intent. initView reads them back, sets up the toolbar and WebView, and
 * initData loads the url. Back first walks the page history, and onDestroy destroys the WebView.
 */
package com.melverix.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.melverix.common.R;

/**
 * 应用内网页：标题栏显示 title（为空时用网页标题），加载 url。
 */
public class BaseWebViewActivity extends BaseActivity {

    public WebView webView;
    public String title;
    public String url;
    public boolean showTitle;
    public int type;
    public int from;

    public static void start(Context context, String title, String url, int type, int from) {
        // This overload always shows the toolbar.
        start(context, title, url, true, type, from);
    }

    /**
     * showTitle 为 false 时隐藏标题栏；type、from 标明打开的场景
     */
    public static void start(Context context, String title, String url, boolean showTitle, int type, int from) {
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("showTitle", showTitle);
        intent.putExtra("type", type);
        intent.putExtra("from", from);
        // NEW_TASK lets callers start this from a non-activity context, such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_base_web_view;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // The defaults match the short start overload: toolbar shown, and type and from set to 0.
        showTitle = getIntent().getBooleanExtra("showTitle", true);
        type = getIntent().getIntExtra("type", 0);
        from = getIntent().getIntExtra("from", 0);
        // This runs after BaseActivity has set the layout, so the toolbar views already exist. A
        // null title leaves the toolbar text for onReceivedTitle to fill in.
        new ToolBarBuilder().showBack(true).setTitle(title).build();
        // The layout must contain toolbar. Otherwise findViewById returns null and this line
        // throws.
        findViewById(R.id.toolbar).setVisibility(showTitle ? View.VISIBLE : View.GONE);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                TextView titleView = findViewById(R.id.toolbar_title);
                // The page title is only used when no title was passed in. A passed title is never
                // overwritten.
                if (TextUtils.isEmpty(title) && titleView != null) {
                    titleView.setText(pageTitle);
                }
            }
        });
    }

    @Override
    public void initData() {
        // An empty or null url leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first, and only leaves the activity when there is no
        // history left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is destroyed before super.onDestroy, so it is released while the
            // activity is still alive.
            webView.destroy();
        }
        super.onDestroy();
    }
}
