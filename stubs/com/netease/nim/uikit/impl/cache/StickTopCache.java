// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): the conversations pinned to the top, kept on this device.
package com.netease.nim.uikit.impl.cache;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class StickTopCache {
    /** Pinned conversations as "p2p|sessionId" / "team|sessionId". */
    public static final Set<String> stickTopSet = new HashSet<>();

    private static String key(String id, SessionTypeEnum type) {
        return type.name().toLowerCase(Locale.ROOT) + "|" + id;
    }

    public static boolean isStickTop(RecentContact recent) {
        return recent != null && stickTopSet.contains(key(recent.getContactId(), recent.getSessionType()));
    }

    public static void recordStickTop(List<StickTopSessionInfo> infos, boolean isStickTop) {
        if (infos == null) {
            return;
        }
        for (StickTopSessionInfo info : infos) {
            recordStickTop(info, isStickTop);
        }
    }

    public static void recordStickTop(StickTopSessionInfo info, boolean isStickTop) {
        if (info == null) {
            return;
        }
        String k = key(info.getSessionId(), info.getSessionType());
        if (isStickTop) {
            stickTopSet.add(k);
        } else {
            stickTopSet.remove(k);
        }
    }

    /** Starts again from an empty set; the server sends the pinned list afresh. */
    public static void reloadStickTip() {
        // This stub only empties the set, whereas the UIKit also reloads the pinned sessions from
        // the SDK.
        stickTopSet.clear();
    }
}
