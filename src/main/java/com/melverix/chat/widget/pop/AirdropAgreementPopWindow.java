/*
 * Shows the airdrop agreement as a web page inside a bottom popup. The constructor runs initView,
 * which hooks the close icon, applies the WebView settings and then loads a URL taken from the
 * user provider's config. The settings are applied before loadUrl, so the first load already uses
 * them. onDestroy detaches and destroys the WebView, which is the only heavy resource held here.
 */
package com.melverix.chat.widget.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.chat.R;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.Utils;
import com.melverix.common.widget.X5WebView;
import com.melverix.common.widget.pop.BaseBottomPop;
import com.netease.nim.uikit.common.ConfigInfo;

/**
 * 空投协议弹窗
 */
public class AirdropAgreementPopWindow extends BaseBottomPop implements View.OnClickListener {

    public X5WebView webView;

    /**
     * Field initializers run after super(context) returns and before the constructor body, so this
     * is already set when initView reads the config.
     */
    public final UserProviderService userProvider = ARouter.getInstance().navigation(UserProviderService.class);

    public AirdropAgreementPopWindow(Context context) {
        super(context);
        initView();
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_airdrop_agreement);
    }

    public final void initView() {
        findViewById(R.id.iv_close).setOnClickListener(this);
        webView = (X5WebView) findViewById(R.id.webView);
        configWebSettings();
        ConfigInfo configInfo = userProvider.getConfigInfo();
        // With no config or no api block, nothing is loaded and the WebView stays blank without
        // any error shown.
        if (configInfo != null
                && configInfo.api != null) {
            // A literal app-name placeholder query is appended, so a base value B becomes
            // B?__app_name={app_name}; the whole string then goes through Utils.performUrl before
            // loading.
            String url = configInfo.api.airdropintd + "?__app_name={app_name}";
            webView.loadUrl(Utils.performUrl(url));
        }

    }

    public final void configWebSettings() {
        WebSettings webSettings = webView.getSettings();
        // 允许使用 JavaScript
        webSettings.setJavaScriptEnabled(true);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //允许文件访问
        webSettings.setAllowFileAccess(true);
        //设置支持缩放
        webSettings.setSupportZoom(true);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);
        //隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);
        //其他细节操作，缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        //使用广泛视口，让页面手机端自适应
        webSettings.setUseWideViewPort(true);
        //支持多窗口
        webSettings.setSupportMultipleWindows(true);
        //设置数据库开启
        webSettings.setDatabaseEnabled(true);
        //启用或禁用DOM存储API
        webSettings.setDomStorageEnabled(true);
        //启用定位
        webSettings.setGeolocationEnabled(true);
        //插件按需加载
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Each time the popup opens, the page comes from the network rather than from a cached
        // copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is removed from its parent before destroy(), and the field is then nulled, so a
        // second onDestroy call skips the teardown.
        if (webView != null){
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}
