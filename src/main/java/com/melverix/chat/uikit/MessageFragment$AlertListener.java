/*
 * Confirm callback for an alert pop-up whose two buttons each carry an is_finish flag. Confirming
 * runs the right button's event as a link, and either button closes the host activity only when
 * its own flag is set.
 */
package com.melverix.chat.uikit;

import android.app.Activity;

import com.melverix.common.utils.CommonUtil;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ConfigInfo;

public class MessageFragment$AlertListener implements CustomPopWindow.ConfirmCallback{
    public final MessageFragment fragment;
    public final ChatMsg.Alert message;

    public MessageFragment$AlertListener(MessageFragment fragment, ChatMsg.Alert message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void onSure() {
        // The link runs before any finish, while the fragment still has its context; the two zero
        // arguments are passed as they stand.
        CommonUtil.performLink(fragment.getContext(), new ConfigInfo.MineInfo(message.right_button.event), 0, 0);
        if (message.right_button.is_finish) {
            Activity activity = fragment.getActivity();
            // getActivity returns null once the fragment is detached, so finishing is skipped in
            // that case.
            if (null != activity) {
                activity.finish();
            }
        }
    }

    @Override
    public void onCancel() {
        if (message.left_button.is_finish) {
            Activity activity = fragment.getActivity();
            if (null != activity) {
                activity.finish();
            }
        }
    }
}
