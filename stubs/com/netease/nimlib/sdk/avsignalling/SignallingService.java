// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): call signalling. A channel is created,
// accounts join it and invite others; the invited answer (accept or reject) and the inviter may cancel. The other
// side hears of each step through SignallingServiceObserver. Carried out by the in-process server (NimServer).
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;

public interface SignallingService {
    /** A new channel; fails with RES_EEXIST while a channel of that name is open. */
    InvocationFuture<ChannelBaseInfo> create(ChannelType type, String channelName, String channelExt);

    /** The open channel of that name with its members; RES_ENONEXIST when there is none. */
    InvocationFuture<ChannelFullInfo> queryChannelInfo(String channelName);

    /** Joins the logged-in account to the channel with its RTC uid. */
    InvocationFuture<ChannelFullInfo> join(String channelId, long selfUid, String customInfo, boolean offlineEnabled);

    /** Leaves the channel; the other members are told. */
    InvocationFuture<Void> leave(String channelId, boolean offlineEnabled, String customInfo);

    /** Closes the channel for everyone in it; the other members are told. */
    InvocationFuture<Void> close(String channelId, boolean offlineEnabled, String customInfo);

    /** Invites param's account into the channel (the inviter must be in it). */
    InvocationFuture<Void> invite(InviteParamBuilder param);

    /** Takes back an invite this account sent (param as given to invite). */
    InvocationFuture<Void> cancelInvite(InviteParamBuilder param);

    /** Turns down an invite: param names the channel, the inviter's account and the invite's request id. */
    InvocationFuture<Void> rejectInvite(InviteParamBuilder param);

    /** Takes an invite (param as for rejectInvite); joining the channel is a separate step. */
    InvocationFuture<Void> acceptInvite(InviteParamBuilder param);
}
