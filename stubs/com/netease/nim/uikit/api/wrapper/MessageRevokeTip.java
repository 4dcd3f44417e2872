// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): the tip that replaces a recalled message.
package com.netease.nim.uikit.api.wrapper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageRevokeTip {

    public static String getRevokeTipContent(IMMessage item, String revokeAccount) {
        String operator = revokeAccount != null ? revokeAccount : item.getFromAccount();
        if (operator != null && operator.equals(NimUIKit.getAccount())) {
            return "你撤回了一条消息";
        }
        return "\"" + UserInfoHelper.getUserDisplayName(operator) + "\"撤回了一条消息";
    }
}
