/*
 * Runs the step after a successful signalling-channel join: once the RTC token request succeeds,
 * it joins the RTC channel, invites the requested accounts and hands the channel info to the
 * listener. The token and room name are read from MMKV keys rather than from the returned
 * LiveTokenDto, and the user id comes from the implementation's current user. All request data
 * comes from the ImJoinCallback it wraps. A failed or thrown token request only calls the
 * implementation's token-failure handler.
 */
package com.melverix.common.nim.model.impl;

import android.text.TextUtils;

import com.melverix.common.entity.LiveTokenDto;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

import java.util.ArrayList;

public class TokenCallback implements RequestCallback<LiveTokenDto> {
    public final ImJoinCallback joinCallback;
    public final ChannelFullInfo info;

    public TokenCallback(ImJoinCallback joinCallback, ChannelFullInfo info) {
        this.joinCallback = joinCallback;
        this.info = info;
    }

    @Override
    public void onSuccess(LiveTokenDto param) {
        // The DTO argument is not read; this relies on "room_token" and "room_name" in MMKV
        // already holding the current room's values.
        int ret = NERTCVideoCallImpl.joinRtcChannel(joinCallback.impl,MMKVUtils.getInstance().decodeString("room_token"), MMKVUtils.getInstance().decodeString("room_name"), NERTCVideoCallImpl.getCurrentUser(joinCallback.impl).getUserId());
        // Failure is reported with the join result as the code, so a successful join with a null
        // or empty account list still reports "join channel failed" with code 0.
        if (!(ret == 0) || !(joinCallback.accounts != null && joinCallback.accounts.size() > 0)) {
            joinCallback.listener.onChannelJoined("join channel failed", ret);
        } else {
            // One snapshot of the whole list, empty entries included, is passed with every invite.
            ArrayList<String> copyAccounts = new ArrayList<>(joinCallback.accounts);
            for (String inviteAccount : joinCallback.accounts) {
                // Empty accounts are skipped as invite targets but still appear in the list sent
                // with the others.
                if (!TextUtils.isEmpty(inviteAccount)) {
                    NERTCVideoCallImpl.sendInvite(joinCallback.impl,joinCallback.callType, joinCallback.channelType, inviteAccount, joinCallback.roomName, joinCallback.channelInfo.getChannelId(), joinCallback.userId, copyAccounts, joinCallback.extra);
                }
            }
            // The channel info from the signalling join reaches the listener only after all
            // invites are sent.
            joinCallback.listener.onChannelInfo(info);
        }
    }

    @Override
    public void onFailed(int code) {
        // A failed token request does not notify the listener here; only the implementation's
        // handler runs.
        NERTCVideoCallImpl.handleTokenFailed(joinCallback.impl);
    }

    @Override
    public void onException(Throwable exception) {
        NERTCVideoCallImpl.handleTokenFailed(joinCallback.impl);
    }
}
