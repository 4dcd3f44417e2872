// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): names of users and teams as the lists show them (this app added who-am-I questions).
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.server.NimServer;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class UserInfoHelper {

    /** The name a conversation shows: "我" for myself, the user's name, or the team's name. */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.P2P) {
            if (id != null && id.equals(NimUIKit.getAccount())) {
                return "我";
            }
            return getUserDisplayName(id);
        } else if (sessionType == SessionTypeEnum.Team) {
            Team team = NimUIKit.getTeamProvider().getTeamById(id);
            return team == null || TextUtils.isEmpty(team.getName()) ? id : team.getName();
        }
        return id;
    }

    /** The user's IM name, or the account when the user has none. */
    public static String getUserDisplayName(String account) {
        // This stub reads only the user card, while the UIKit first returns any alias the user has
        // set for that friend.
        NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(account);
        return info == null || TextUtils.isEmpty(info.getName()) ? account : info.getName();
    }

    public static String getUserId() {
        return NimUIKit.getAccount();
    }

    /** Whether the logged-in user is male, by the IM card's gender. */
    public static boolean userIsBoy() {
        String me = NimUIKit.getAccount();
        NimUserInfo info = me == null ? null : NIMClient.getService(UserService.class).getUserInfo(me);
        return info != null && info.getGenderEnum() == GenderEnum.MALE;
    }

    public static boolean isInBlackList(String account) {
        return NimServer.get().isInBlackList(account);
    }
}
