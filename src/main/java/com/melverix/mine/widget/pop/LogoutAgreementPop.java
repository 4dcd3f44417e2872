/*
 * Centered popup built from the pop_logout_agreement layout, holding an X5WebView field that it
 * tears down when the popup is destroyed.
 */
package com.melverix.mine.widget.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.melverix.common.widget.X5WebView;
import com.melverix.common.widget.pop.BaseCenterPop;
import com.melverix.mine.R;

public class LogoutAgreementPop extends BaseCenterPop {
    public X5WebView webView;

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_logout_agreement);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the web view from its parent before stopping, clearing and destroying it, then
        // nulls the field so a repeated onDestroy skips the teardown.
        if (webView != null) {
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

    /**
     * Protected, so only subclasses and code in the same package can create it.
     */
    protected LogoutAgreementPop(Context context) {
        super(context);
    }
}
