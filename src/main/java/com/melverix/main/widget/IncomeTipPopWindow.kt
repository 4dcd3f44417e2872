/*
 * Shows a centered popup whose web view renders the HTML string passed to the constructor, with a
 * confirm button that closes it. The init block runs initViews after the BaseCenterPop constructor
 * has finished, so the layout from buildContentView must already be in place for the findViewById
 * lookups. initViews assigns webView, wires the button, applies the web settings and only then
 * loads h5Str, so the page loads under those settings. The two HTML string properties are kept on
 * the instance next to h5Str.
 */
package com.melverix.main.widget

import android.content.Context
import android.view.View
import android.webkit.WebSettings

import com.melverix.common.widget.X5WebView
import com.melverix.common.widget.pop.BaseCenterPop
import com.melverix.main.R

class IncomeTipPopWindow constructor(context: Context, val h5Str: String) :
    BaseCenterPop(
        context
    ), View.OnClickListener {
    /**
     * Assigned in initViews; because it is lateinit, calling configureWebSettings before initViews
     * throws instead of returning null.
     */
    lateinit var webView: X5WebView


    init {
        initViews()
    }

    /**
     * Inflates the layout that holds the webView and sure_btn ids looked up in initViews.
     */
    override fun buildContentView(): View = createPopupById(R.layout.pop_income_tip_layout)


    fun initViews() {
        webView = findViewById(R.id.webView)

        findViewById<View>(R.id.sure_btn).setOnClickListener(this)

        // Runs before loadDataWithBaseURL so that JavaScript and DOM storage are already enabled
        // when the page is parsed.
        configureWebSettings()
        // The HTML is passed as a string, not a URL; both the base URL and the history URL are
        // null, and the text is decoded as UTF-8 HTML.
        webView.loadDataWithBaseURL(
            null,
            h5Str,
            "text/html",
            "utf-8",
            null
        )
    }

    fun configureWebSettings() {
        webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            // Together with useWideViewPort, the page is laid out at its viewport width and then
            // fitted to the view.
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportMultipleWindows(true)
            setAppCacheEnabled(true)
            setDatabaseEnabled(true)
            setDomStorageEnabled(true)
            setGeolocationEnabled(true)
            setAppCacheMaxSize(Long.MAX_VALUE)
            pluginState = WebSettings.PluginState.ON_DEMAND
            // With LOAD_NO_CACHE, resources are always fetched from the network, even with app
            // cache and database storage enabled above.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
    }

    val bodyHtml = """<body>
    <div class="fbox">
        <div class="top" style="color:red;">收益限时涨</div>
        <div class="title">
            每天晚上<br>
            20:00至次日凌晨2:00
        </div>
        <div class="msg">维持在线活跃，收益比例将限时上升至</div>
        <div class="footer">45%</div>
    </div>
</body>"""

    /**
     * Sizes are in vw, so they scale with the web view's width: .fbox is a square of 100vw, and
     * the top band takes 22vw of it, which is 220px on a 1000px-wide view.
     */
    val documentHtml = """<!DOCTYPE html>
<html lang="en">
<head>
    <meta charset="UTF-8">
    <meta name="viewport" content="width=device-width, initial-scale=1,maximum-scale=1,minimum-scale=1,user-scalable=no,viewport-fit=cover"/>
    <title></title>
</head>
<style>
    *{margin: 0;padding: 0;font-family: PingFang-SC-Regular, PingFang-SC;}
    .fbox{width: 100vw;height: 100vw;text-align: center;}
    .top{height: 22vw;line-height: 22vw; background: linear-gradient(8deg, #fefefa,#fff8f2, #fde8ed);font-size: 10vw;font-weight: bold;color: #f9205e;}
    .title{height: 17vw;padding-top: 4vw; font-weight: bold;font-size: 6vw;}
    .msg{height: 12vw;line-height: 12vw;font-size: 4.5vw;font-weight: 500;}
    .footer{height: 17vw;line-height: 17vw;font-size: 12vw;font-weight: bold;color: #f9205e;}
</style>
<body>
    <div class="fbox">
        <div class="top">收益限时涨</div>
        <div class="title">
            每天晚上<br>
            20:00至次日凌晨2:00
        </div>
        <div class="msg">维持在线活跃，收益比例将限时上升至</div>
        <div class="footer">45%</div>
    </div>
</body>
</html>"""


    /**
     * Only sure_btn is handled, and clicks on any other view id do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.sure_btn -> {
                dismiss()
            }
        }
    }
}
