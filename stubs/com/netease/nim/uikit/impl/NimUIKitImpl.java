// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): the kit's inner settings and registries.
package com.netease.nim.uikit.impl;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObservable;
import com.netease.nim.uikit.api.model.robot.RobotInfoProvider;
import com.netease.nim.uikit.api.model.session.SessionTipListener;

public class NimUIKitImpl {
    private static UIKitOptions options = new UIKitOptions();
    private static final OnlineStateChangeObservable ONLINE_STATE_OBSERVABLE = new OnlineStateChangeObservable();
    /** This app has no IM robots. */
    private static final RobotInfoProvider ROBOT_INFO_PROVIDER = account -> null;
    private static SessionTipListener sessionTipListener;

    public static void setOptions(UIKitOptions uiKitOptions) {
        options = uiKitOptions;
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    public static RobotInfoProvider getRobotInfoProvider() {
        return ROBOT_INFO_PROVIDER;
    }

    /** Online state needs a subscription service the app does not set up. */
    public static boolean enableOnlineState() {
        // Always false in this stub, whereas the UIKit returns true once an online-state provider
        // is registered.
        return false;
    }

    public static OnlineStateChangeObservable getOnlineStateChangeObservable() {
        return ONLINE_STATE_OBSERVABLE;
    }

    public static void setSessionTipListener(SessionTipListener listener) {
        sessionTipListener = listener;
    }

    public static SessionTipListener getSessionTipListener() {
        return sessionTipListener;
    }
}
