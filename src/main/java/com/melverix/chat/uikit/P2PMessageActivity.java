/*
 * Opens a one-to-one chat. start and startSession pack the contact id, online flag, customization,
 * dialog mode and optional anchor message into an intent. createFragment later reads those extras
 * back, tags them as a P2P session and hands them to a MessageFragment placed in the message
 * container. Back presses go through canDismiss, which chooses between finishing outright and the
 * base activity's own back handling.
 */
package com.melverix.chat.uikit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melverix.chat.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 单聊页：和 account 的会话（extras account、customization、anchor，对方是否在线 user_is_onLine）。
 */
public class P2PMessageActivity extends BaseMessageActivity {

    /**
     * With SINGLE_TOP plus CLEAR_TOP, a P2P chat already in the task is brought forward and handed
     * this intent instead of a second copy being stacked, and the activities above it are closed.
     */
    public static void start(Context context, String contactId, boolean isOnline, SessionCustomization customization,
                             IMMessage anchor, int activityDialog) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("user_is_onLine", isOnline);
        intent.putExtra("customization", customization);
        intent.putExtra("activity_dialog", activityDialog);
        // When anchor is null the extra is left out entirely, so readers see no anchor key at all.
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, P2PMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startSession(Context context, String contactId, boolean isOnline, SessionCustomization customization,
                                    IMMessage anchor, int activityDialog) {
        start(context, contactId, isOnline, customization, anchor, activityDialog);
    }

    @Override
    public MessageFragment createFragment() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        // The bundle has already been replaced by an empty one if the intent carried none, so the
        // fragment always receives at least the session type.
        extras.putSerializable("type", SessionTypeEnum.P2P);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(extras);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    /** A dialog-style chat (the party room's) closes on back at once. */
    public boolean canDismiss() {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (canDismiss()) {
            finish();
            return;
        }
        super.onBackPressed();
    }
}
