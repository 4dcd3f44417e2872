/*
 * Handles the result of joining a signalling channel and starts the next step of a call from
 * there. It stores every argument of the join request so a later TokenCallback can join the RTC
 * room and send invites. On success it syncs the channel's members into the call implementation;
 * for call type 1 it then requests a token, and TokenCallback takes over with this object and the
 * returned channel info. Failures and exceptions both report to the listener first and then to the
 * implementation's join-failure handler.
 */
package com.melverix.common.nim.model.impl;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

import java.util.ArrayList;

import app.voice.ChannelListener;

public class ImJoinCallback implements RequestCallback<ChannelFullInfo> {
    /**
     * These fields are the join request's arguments, kept unchanged; TokenCallback reads them
     * through its joinCallback reference.
     */
    public final NERTCVideoCallImpl impl;
    public final String roomName;
    public final int callType;
    public final ArrayList<String> accounts;
    public final ChannelType channelType;
    public final ChannelBaseInfo channelInfo;
    public final String userId;
    public final String extra;
    public final ChannelListener listener;

    public ImJoinCallback(NERTCVideoCallImpl impl, String roomName, int callType, ArrayList<String> accounts, ChannelType channelType, ChannelBaseInfo channelInfo, String userId, String extra, ChannelListener listener) {
        this.impl = impl;
        this.roomName = roomName;
        this.callType = callType;
        this.accounts = accounts;
        this.channelType = channelType;
        this.channelInfo = channelInfo;
        this.userId = userId;
        this.extra = extra;
        this.listener = listener;
    }

    @Override
    public void onSuccess(ChannelFullInfo param) {
        // Members are synced for every call type, before the token request, so the
        // implementation's member list reflects the joined channel.
        NERTCVideoCallImpl.updateChannelMembers(impl,param.getMembers(), roomName);
        //通话类型为 1 时，先获取 token 再加入 RTC 频道
        if (callType == 1) {
            NERTCVideoCallImpl.requestToken(impl,NERTCVideoCallImpl.getTokenParam(impl), new TokenCallback(this,param));
        }
    }

    @Override
    public void onFailed(int code) {
        listener.onChannelJoined("join im channel failed", code);
        // The channel id comes from the ChannelBaseInfo given at construction, because a failed
        // join returns no ChannelFullInfo.
        NERTCVideoCallImpl.handleJoinFailed(impl,code, channelInfo.getChannelId());
    }

    @Override
    public void onException(Throwable exception) {
        // Exceptions become the code RES_EXCEPTION, so they follow the same path as an ordinary
        // failure.
        onFailed(ResponseCode.RES_EXCEPTION);
    }
}
