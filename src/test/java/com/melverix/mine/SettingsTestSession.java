package com.melverix.mine;

import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.CommonTestSession;
import com.melverix.common.iservice.UserProviderService;
import com.netease.nim.uikit.common.UserInfo;

import org.robolectric.RuntimeEnvironment;

import server.LaunchConfig;

/**
 * What the settings tests share: a signed-in user on a fresh stub server (CommonTestSession) with the
 * launch config the server serves, and the popup on top.
 */
public final class SettingsTestSession {

    /** vip: the user is a VIP on the server and in the app's copy of the profile. */
    public static CommonTestSession start(String phone, int sex, boolean vip) throws Exception {
        CommonTestSession session = CommonTestSession.start(phone, sex);
        UserProviderService provider = ARouter.getInstance().navigation(UserProviderService.class);
        provider.setConfigInfo(LaunchConfig.build(session.server.domain()).toString());
        session.user.is_vip = vip ? 1 : 0;
        UserInfo info = provider.getUserInfo();
        info.is_vip_new = session.user.is_vip;
        provider.setUserInfo(info);
        return session;
    }

    public static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
