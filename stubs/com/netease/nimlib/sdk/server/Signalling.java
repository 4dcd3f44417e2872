// Part of the NetEase NIM IM SDK stand-in: the IM cloud's call signalling and this process's client of it. The server
// keeps the open channels (members with their RTC uids, open invites) and checks each request against them; the
// other side hears of it as an event: the logged-in account's observers at once (main thread); an account that is
// not logged in here gets the events sent with offlineEnabled when it logs in (observeOfflineNotification).
package com.netease.nimlib.sdk.server;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

final class Signalling implements SignallingService, SignallingServiceObserver {
    private final NimServer server;
    private final Map<String, Channel> channels = new HashMap<>();
    private final Map<String, ArrayList<ChannelCommonEvent>> offline = new HashMap<>();
    private final List<Observer<ChannelCommonEvent>> onlineObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<ArrayList<ChannelCommonEvent>>> offlineObservers = new CopyOnWriteArrayList<>();
    private long nextId;

    private static final class Channel {
        final ChannelBaseInfo info;
        /** account -> RTC uid */
        final Map<String, Long> members = new LinkedHashMap<>();
        /** open invites: request id + "/" + invited account -> inviter */
        final Map<String, String> invites = new HashMap<>();

        Channel(ChannelBaseInfo info) {
            this.info = info;
        }

        ChannelFullInfo full() {
            List<MemberInfo> list = new ArrayList<>();
            for (Map.Entry<String, Long> m : members.entrySet()) {
                list.add(new MemberInfo(m.getKey(), m.getValue()));
            }
            return new ChannelFullInfo(info, list);
        }
    }

    Signalling(NimServer server) {
        this.server = server;
    }

    /** No channels and nothing waiting for anyone (a new IM cloud). */
    void clear() {
        channels.clear();
        offline.clear();
    }

    /** Hands an account that has just logged in what was sent to it meanwhile. */
    void loggedIn(String account) {
        synchronized (server) {
            ArrayList<ChannelCommonEvent> events = offline.remove(account);
            if (events != null) {
                NimServer.fire(offlineObservers, events);
            }
        }
    }

    private void tell(String to, ChannelCommonEvent event, boolean offlineEnabled) {
        if (to.equals(server.account())) {
            NimServer.fire(onlineObservers, event);
        } else if (offlineEnabled) {
            offline.computeIfAbsent(to, k -> new ArrayList<>()).add(event);
        }
    }

    private void tellMembers(Channel c, String from, SignallingEventType type, String customInfo, boolean offlineEnabled) {
        for (String member : c.members.keySet()) {
            if (!member.equals(from)) {
                tell(member, new ChannelCommonEvent(c.info, from, customInfo, type), offlineEnabled);
            }
        }
    }

    /** The open invite param answers (sent to the logged-in account by param's account); null if there is none. */
    private Channel invitedTo(InviteParamBuilder param) {
        Channel c = channels.get(param.getChannelId());
        String key = param.getRequestId() + "/" + server.account();
        return c != null && param.getAccount() != null && param.getAccount().equals(c.invites.get(key)) ? c : null;
    }

    // ---- SignallingService ----

    @Override
    public InvocationFuture<ChannelBaseInfo> create(ChannelType type, String channelName, String channelExt) {
        synchronized (server) {
            String me = server.account();
            if (me == null) {
                return Done.failed(ResponseCode.RES_EUIDPASS);
            }
            for (Channel c : channels.values()) {
                if (channelName != null && channelName.equals(c.info.getChannelName())) {
                    return Done.failed(ResponseCode.RES_EEXIST);
                }
            }
            ChannelBaseInfo info = new ChannelBaseInfo(String.valueOf(++nextId), channelName, type, me);
            channels.put(info.getChannelId(), new Channel(info));
            return Done.ok(info);
        }
    }

    @Override
    public InvocationFuture<ChannelFullInfo> queryChannelInfo(String channelName) {
        synchronized (server) {
            for (Channel c : channels.values()) {
                if (channelName != null && channelName.equals(c.info.getChannelName())) {
                    return Done.ok(c.full());
                }
            }
            return Done.failed(ResponseCode.RES_ENONEXIST);
        }
    }

    @Override
    public InvocationFuture<ChannelFullInfo> join(String channelId, long selfUid, String customInfo, boolean offlineEnabled) {
        synchronized (server) {
            String me = server.account();
            Channel c = channels.get(channelId);
            if (me == null) {
                return Done.failed(ResponseCode.RES_EUIDPASS);
            }
            if (c == null) {
                return Done.failed(ResponseCode.RES_ENONEXIST);
            }
            if (c.members.containsKey(me)) {
                return Done.failed(ResponseCode.RES_EEXIST);
            }
            // Join only records the account and its RTC uid. It ignores customInfo and
            // offlineEnabled, and members already in the channel get no JOIN event, unlike the NIM
            // SDK, which notifies them.
            c.members.put(me, selfUid);
            return Done.ok(c.full());
        }
    }

    @Override
    public InvocationFuture<Void> leave(String channelId, boolean offlineEnabled, String customInfo) {
        synchronized (server) {
            String me = server.account();
            Channel c = channels.get(channelId);
            if (c == null || me == null || c.members.remove(me) == null) {
                return Done.failed(ResponseCode.RES_ENONEXIST);
            }
            tellMembers(c, me, SignallingEventType.LEAVE, customInfo, offlineEnabled);
            return Done.ok(null);
        }
    }

    @Override
    public InvocationFuture<Void> close(String channelId, boolean offlineEnabled, String customInfo) {
        synchronized (server) {
            String me = server.account();
            Channel c = channels.get(channelId);
            if (c == null || me == null) {
                return Done.failed(ResponseCode.RES_ENONEXIST);
            }
            channels.remove(channelId);
            tellMembers(c, me, SignallingEventType.CLOSE, customInfo, offlineEnabled);
            return Done.ok(null);
        }
    }

    @Override
    public InvocationFuture<Void> invite(InviteParamBuilder param) {
        synchronized (server) {
            String me = server.account();
            Channel c = channels.get(param.getChannelId());
            if (c == null || me == null || !c.members.containsKey(me) || param.getAccount() == null) {
                return Done.failed(ResponseCode.RES_ENONEXIST);
            }
            c.invites.put(param.getRequestId() + "/" + param.getAccount(), me);
            tell(param.getAccount(), new InvitedEvent(c.info, me, param.getRequestId(), param.getCustomInfo()), param.isOfflineEnabled());
            return Done.ok(null);
        }
    }

    @Override
    public InvocationFuture<Void> cancelInvite(InviteParamBuilder param) {
        synchronized (server) {
            String me = server.account();
            Channel c = channels.get(param.getChannelId());
            String key = param.getRequestId() + "/" + param.getAccount();
            if (c == null || me == null || !me.equals(c.invites.get(key))) {
                return Done.failed(ResponseCode.RES_ENONEXIST);
            }
            c.invites.remove(key);
            tell(param.getAccount(), new ChannelCommonEvent(c.info, me, param.getCustomInfo(), SignallingEventType.CANCEL_INVITE), param.isOfflineEnabled());
            return Done.ok(null);
        }
    }

    @Override
    public InvocationFuture<Void> rejectInvite(InviteParamBuilder param) {
        return answer(param, SignallingEventType.REJECT);
    }

    @Override
    public InvocationFuture<Void> acceptInvite(InviteParamBuilder param) {
        return answer(param, SignallingEventType.ACCEPT);
    }

    private InvocationFuture<Void> answer(InviteParamBuilder param, SignallingEventType type) {
        synchronized (server) {
            Channel c = invitedTo(param);
            if (c == null) {
                return Done.failed(ResponseCode.RES_ENONEXIST);
            }
            String me = server.account();
            c.invites.remove(param.getRequestId() + "/" + me);
            tell(param.getAccount(), new ChannelCommonEvent(c.info, me, param.getCustomInfo(), type), param.isOfflineEnabled());
            return Done.ok(null);
        }
    }

    // ---- SignallingServiceObserver ----

    @Override
    public void observeOnlineNotification(Observer<ChannelCommonEvent> observer, boolean register) {
        NimServer.register(onlineObservers, observer, register);
    }

    @Override
    public void observeOfflineNotification(Observer<ArrayList<ChannelCommonEvent>> observer, boolean register) {
        NimServer.register(offlineObservers, observer, register);
    }
}
