// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): the kit's facade. Login goes to the IM SDK; sessions open the app's chat screens
// (com.melverix.chat.uikit.P2PMessageActivity / TeamMessageActivity, extras "account" and "customization").
package com.netease.nim.uikit.api;

import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.api.model.contact.ContactChangedObservable;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.api.wrapper.NimUserInfoProvider;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.server.NimServer;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public class NimUIKit {
    private static final SessionCustomization P2P_CUSTOMIZATION = new SessionCustomization();
    private static final SessionCustomization TEAM_CUSTOMIZATION = new SessionCustomization();
    private static final UserInfoObservable USER_INFO_OBSERVABLE = new UserInfoObservable();
    private static final ContactChangedObservable CONTACT_CHANGED_OBSERVABLE = new ContactChangedObservable();
    private static final TeamProvider TEAM_PROVIDER = teamId -> NimServer.get().getTeam(teamId);

    private static Context context;
    private static String account;
    private static UserInfoProvider userInfoProvider;
    private static SessionEventListener sessionListener;

    public static void init(Context ctx) {
        init(ctx, new UIKitOptions());
    }

    public static void init(Context ctx, UIKitOptions options) {
        context = ctx.getApplicationContext();
        userInfoProvider = new NimUserInfoProvider(context, null, 0);
        NimUIKitImpl.setOptions(options);
    }

    public static Context getContext() {
        return context;
    }

    /** Logs in to the IM server; on success the kit takes the account over (loginSuccess). */
    public static AbortableFuture<LoginInfo> login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        AbortableFuture<LoginInfo> future = NIMClient.getService(AuthService.class).login(loginInfo);
        future.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                loginSuccess(param.getAccount());
                callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
        return future;
    }

    /**
     * In this stub a successful login only records the account; the real kit's loginSuccess also
     * starts building its caches of user, team and friend data.
     */
    public static void loginSuccess(String acc) {
        setAccount(acc);
    }

    public static void setAccount(String acc) {
        account = acc;
    }

    public static String getAccount() {
        return account;
    }

    public static SessionCustomization getCommonP2PSessionCustomization() {
        return P2P_CUSTOMIZATION;
    }

    public static SessionCustomization getCommonTeamSessionCustomization() {
        return TEAM_CUSTOMIZATION;
    }

    public static void startP2PSession(Context ctx, String account) {
        startSession(ctx, "com.melverix.chat.uikit.P2PMessageActivity", account, P2P_CUSTOMIZATION);
    }

    public static void startTeamSession(Context ctx, String teamId) {
        startSession(ctx, "com.melverix.chat.uikit.TeamMessageActivity", teamId, TEAM_CUSTOMIZATION);
    }

    private static void startSession(Context ctx, String activity, String id, SessionCustomization customization) {
        Intent intent = new Intent();
        intent.setClassName(ctx, activity);
        intent.putExtra("account", id);
        intent.putExtra("customization", customization);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ctx.startActivity(intent);
    }

    public static TeamProvider getTeamProvider() {
        return TEAM_PROVIDER;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static UserInfoObservable getUserInfoObservable() {
        return USER_INFO_OBSERVABLE;
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return CONTACT_CHANGED_OBSERVABLE;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    /** The open chat screen's handler of clicks inside its message list; null when none is open. */
    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }
}
