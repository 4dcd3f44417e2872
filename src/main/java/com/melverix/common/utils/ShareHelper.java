/*
 * Shares a link as plain text through an ACTION_SEND intent aimed straight at the WeChat or QQ
 * package. Both share methods first check that the target app is installed, then build the same
 * text intent through shareIntent and start it. The QQ path also reports the outcome to an
 * optional IUiListener.
 */
package com.melverix.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * 分享链接到微信、QQ：交给已安装的微信 / QQ 的分享界面
 */
public class ShareHelper {

    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private static ShareHelper instance;

    /**
     * Lazily created single instance; it holds no state.
     */
    public static ShareHelper get() {
        if (instance == null) {
            instance = new ShareHelper();
        }
        return instance;
    }

    /**
     * scene：1 微信好友，2 朋友圈，3 QQ 好友，4 QQ 空间
     */
    public void shareWx(Activity activity, String url, String title, String content, String imageUrl, int scene) {
        if (!AppUtils.isWeChatAppInstalled(activity)) {
            ToastUtil.showToast(activity, "手机未安装微信");
            return;
        }
        activity.startActivity(shareIntent(WECHAT_PACKAGE, url, title, content));
    }

    public void shareQQ(Activity activity, String url, String title, String content, String imageUrl, int scene, IUiListener listener) {
        try {
            // getPackageInfo throws when the package is not installed. That is taken as QQ missing
            // and reported to the listener as a UiError with code -1.
            activity.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(new UiError(-1, "手机未安装QQ", QQ_PACKAGE));
            }
            return;
        }
        // setPackage makes the intent go only to that app; if it has no activity for ACTION_SEND
        // of text/plain, startActivity throws ActivityNotFoundException.
        activity.startActivity(shareIntent(QQ_PACKAGE, url, title, content));
        // onComplete fires once the share screen is launched, not when the user finishes sharing.
        if (listener != null) {
            listener.onComplete(url);
        }
    }

    /**
     * 文字为 标题、内容、链接 各一行
     */
    private Intent shareIntent(String pkg, String url, String title, String content) {
        StringBuilder text = new StringBuilder();
        // Empty parts are skipped, and a newline goes only between parts that are kept: title
        // "Gift", empty content and url "u" give "Gift\nu".
        for (String part : new String[]{title, content, url}) {
            if (!TextUtils.isEmpty(part)) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part);
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        intent.setPackage(pkg);
        return intent;
    }
}
