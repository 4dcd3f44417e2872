// Stand-in for the Shanyan one-key (carrier) login SDK (a mobile carrier's sign-in service, not on Maven Central).
// The carrier service is unavailable here: init and openLoginAuth answer failure (1023 / 1023) on the main thread,
// the sign-in page never opens, and the app falls back to its own SMS-code login.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final int UNAVAILABLE = 1023;
    private static final String UNAVAILABLE_MSG = "{\"innerCode\":1023,\"innerDesc\":\"carrier sign-in unavailable\"}";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler main = new Handler(Looper.getMainLooper());

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        main.post(() -> listener.getInitStatus(UNAVAILABLE, UNAVAILABLE_MSG));
    }

    public void setTimeOutForPreLogin(int seconds) {
    }

    public void setDebug(boolean debug) {
    }

    /** The look of the sign-in page, which never opens here. */
    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
    }

    /** Clicks on the sign-in page, which never opens here. */
    public void setActionListener(ActionListener listener) {
    }

    /**
     * The login listener is never called here, because the page never opens; in the SDK it
     * receives the token, or the code for a user who went back.
     */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        main.post(() -> openListener.getOpenLoginAuthStatus(UNAVAILABLE, UNAVAILABLE_MSG));
    }

    /** The sign-in page's privacy checkbox; null while no sign-in page is open (always, here). */
    public CheckBox getPrivacyCheckBox() {
        return null;
    }

    /** Presses the page's login button; there is no open page here. */
    public void performLoginClick() {
    }

    public void setLoadingVisibility(boolean visible) {
    }

    public void finishAuthActivity() {
    }
}
