// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): finds team messages that @-mention the logged-in account and marks their conversation.
package com.netease.nim.uikit.business.recent;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class TeamMemberAitHelper {
    /** Extension key of a conversation that holds an unread @-mention. */
    private static final String KEY_AIT = "ait";

    /** A team message mentions me when its forced push goes to everyone or names me (not my own messages). */
    public static boolean isAitMessage(IMMessage message) {
        if (message == null || message.getSessionType() != SessionTypeEnum.Team) {
            return false;
        }
        String me = NimUIKit.getAccount();
        if (me == null || me.equals(message.getFromAccount())) {
            return false;
        }
        MemberPushOption option = message.getMemberPushOption();
        if (option == null || !option.isForcePush()) {
            return false;
        }
        return option.getForcePushList() == null || option.getForcePushList().contains(me);
    }

    public static void setRecentContactAited(RecentContact recentContact, Set<IMMessage> aitMessages) {
        if (recentContact == null || aitMessages == null || aitMessages.isEmpty()) {
            return;
        }
        Map<String, Object> extension = recentContact.getExtension();
        extension = extension == null ? new HashMap<>() : new HashMap<>(extension);
        extension.put(KEY_AIT, true);
        recentContact.setExtension(extension);
        NIMClient.getService(MsgService.class).updateRecent(recentContact);
    }
}
