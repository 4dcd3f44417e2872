/*
 * Helpers for the wallet tests. signIn reuses MineTestSession with sex 2, then sets the
 * verification flags and the integral balance on the stub server. It also copies those flags into
 * the app's cached UserInfo, so the server and the app agree. tap and popup stand in for the
 * user's finger on views and popups, each clearing ClickUtil's throttle so that consecutive
 * actions are not swallowed.
 */
package com.melverix.mine;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.CommonTestSession;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ClickUtil;
import com.netease.nim.uikit.common.UserInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * What the wallet tests share: a signed-in user on a fresh stub server (MineTestSession) with the
 * launch config (its pay methods), verified or not as the test needs (on the server and in the
 * session's user, as info/my leaves them), an integral balance, and following the app to the
 * screen it starts or the popup it shows.
 */
public final class WalletTestSession {
    private WalletTestSession() {
    }

    public static CommonTestSession signIn(String phone, boolean verified, int integral) throws Exception {
        CommonTestSession session = MineTestSession.signIn(phone, 2);
        session.user.is_real = verified ? 1 : 0;
        session.user.is_self = verified ? 1 : 0;
        // The balance is keyed by user id in the server's wallet map; put replaces any earlier
        // value for that id.
        session.server.wallet.integral.put(session.user.user_id, integral);
        UserProviderService provider = ARouter.getInstance().navigation(UserProviderService.class);
        UserInfo info = provider.getUserInfo();
        info.is_real = session.user.is_real;
        info.is_self = session.user.is_self;
        provider.setUserInfo(info);
        return session;
    }

    /**
     * Taps a view as the user would: the nearest of it and its parents that listens for clicks, a
     * moment after the last tap (the screens drop a second tap within half a second of the wall clock).
     */
    public static void tap(View v) {
        assertNotNull("nothing to tap", v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // First advances the main looper by 600 ms so that delayed posts run. It then sleeps 510
        // ms of real time, because the throttle reads the wall clock, which the looper does not
        // move, and 510 ms is just past the 500 ms window.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ClickUtil.clearOperate();
        v.performClick();
    }

    /** The content of the popup shown last, or null. */
    public static View popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ClickUtil.clearOperate();
        // Returns the content view so that callers can find buttons inside it. The result is null
        // when no popup has been shown.
        return p == null ? null : p.getContentView();
    }
}
