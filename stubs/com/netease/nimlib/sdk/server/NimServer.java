// Part of the NetEase NIM IM SDK stand-in: the in-process IM "server" and this process's client of it. It keeps every
// account's messages, conversations and unread counts in memory, delivers a sent message into the receiver's box
// (the receiver's attachment is rebuilt from its JSON by the registered parser) and tells the logged-in account's
// observers on the main thread. Several accounts can talk by logging in in turn, or through the server-side calls
// at the bottom (what the IM cloud does for the app's back end: register accounts and user cards, push commands).
// Call signalling (channels, invites and their answers) is its part Signalling.
package com.netease.nimlib.sdk.server;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NimServer {
    private static final NimServer INSTANCE = new NimServer();

    public static NimServer get() {
        return INSTANCE;
    }

    // ---- server side: every account's data ----
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Card> cards = new HashMap<>();
    private final Map<String, Box> boxes = new HashMap<>();
    private final Map<String, Set<String>> teams = new HashMap<>();
    private final Map<String, String> teamNames = new HashMap<>();
    private final Map<String, Set<String>> blackLists = new HashMap<>();
    /** Account -> the custom notifications kept for it while it was offline (not for online users only). */
    private final Map<String, List<CustomNotification>> kept = new HashMap<>();
    /** How long after a login the IM's sync gives the account what was kept for it. */
    private static final long SYNC_MILLIS = 500;

    // ---- this process's client ----
    public boolean notificationOn = true;
    public StatusBarNotificationConfig notificationConfig;
    private Context context;
    private SDKOptions options;
    private boolean initialized;
    private String account;
    private StatusCode status = StatusCode.UNLOGIN;
    private String chattingAccount = MsgService.MSG_CHATTING_ACCOUNT_NONE;
    private MsgAttachmentParser parser;
    private Handler main;

    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<IMMessage>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<RecentContact>> recentDeletedObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<MessageReceipt>>> receiptObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<StatusCode>> onlineObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<Boolean>> initObservers = new CopyOnWriteArrayList<>();

    /** Told of each login, and of a new cloud (the NERTC stand-in: the devices of the accounts, its channels). */
    public final List<java.util.function.Consumer<String>> loginHooks = new CopyOnWriteArrayList<>();
    public final List<Runnable> clearHooks = new CopyOnWriteArrayList<>();

    private final Services services = new Services();
    private final Signalling signalling = new Signalling(this);

    private NimServer() {
    }

    /** One account's store: its copies of messages and its conversations. */
    private static final class Box {
        final List<MessageImpl> messages = new ArrayList<>();
        final Map<String, RecentImpl> recents = new LinkedHashMap<>();
    }

    private static final class Card implements NimUserInfo {
        final String account;
        String name;
        String avatar;
        GenderEnum gender = GenderEnum.UNKNOWN;
        String birthday;
        String extension;

        Card(String account) {
            this.account = account;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }

        @Override
        public GenderEnum getGenderEnum() {
            return gender;
        }

        @Override
        public String getBirthday() {
            return birthday;
        }

        @Override
        public String getExtension() {
            return extension;
        }
    }

    // ================= client =================

    public synchronized void init(Context context, LoginInfo loginInfo, SDKOptions options) {
        this.context = context == null ? null : context.getApplicationContext();
        this.options = options;
        if (options != null) {
            notificationConfig = options.statusBarNotificationConfig;
        }
        initialized = true;
        if (loginInfo != null) {
            login(loginInfo);
        }
        for (Observer<Boolean> o : initObservers) {
            post(() -> o.onEvent(true));
        }
    }

    public synchronized String account() {
        return account;
    }

    public synchronized StatusCode status() {
        return status;
    }

    @SuppressWarnings("unchecked")
    public <T> T service(Class<T> clazz) {
        if (clazz.isInstance(services)) {
            return (T) services;
        }
        if (clazz.isInstance(signalling)) {
            return (T) signalling;
        }
        throw new IllegalArgumentException("no such service: " + clazz.getName());
    }

    void post(Runnable r) {
        postDelayed(r, 0);
    }

    private void postDelayed(Runnable r, long millis) {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        main.postDelayed(r, millis);
    }

    static <T> void fire(List<Observer<T>> observers, T event) {
        for (Observer<T> o : observers) {
            INSTANCE.post(() -> o.onEvent(event));
        }
    }

    public static <O> void register(List<O> observers, O observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    private void setStatus(StatusCode code) {
        status = code;
        fire(onlineObservers, code);
    }

    private synchronized Done<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return Done.failed(ResponseCode.RES_EUIDPASS);
        }
        // An account with no token yet is accepted here and keeps the token it first signs in
        // with, so any new account can sign in, unlike the IM cloud, which refuses an account its
        // back end has not registered (here, what registerAccount does).
        String known = tokens.get(info.getAccount());
        if (known != null && !known.equals(info.getToken())) {
            return Done.failed(ResponseCode.RES_EUIDPASS);
        }
        tokens.put(info.getAccount(), info.getToken());
        if (account != null && !account.equals(info.getAccount())) {
            logout();
        }
        account = info.getAccount();
        chattingAccount = MsgService.MSG_CHATTING_ACCOUNT_NONE;
        setStatus(StatusCode.LOGINING);
        setStatus(StatusCode.LOGINED);
        signalling.loggedIn(account);
        for (java.util.function.Consumer<String> hook : loginHooks) {
            hook.accept(account);
        }
        postDelayed(this::giveKept, SYNC_MILLIS);
        return Done.ok(info);
    }

    /**
     * The signed-in account was signed in on another device: the app's session is dropped with
     * KICK_BY_OTHER_CLIENT (what the app's online-status observers see), then UNLOGIN.
     */
    public synchronized void kickByOtherClient() {
        if (account == null) {
            return;
        }
        setStatus(StatusCode.KICK_BY_OTHER_CLIENT);
        account = null;
        status = StatusCode.UNLOGIN;
    }

    private synchronized void logout() {
        if (account == null) {
            return;
        }
        account = null;
        setStatus(StatusCode.UNLOGIN);
    }

    private Box box(String who) {
        Box b = boxes.get(who);
        if (b == null) {
            b = new Box();
            boxes.put(who, b);
        }
        return b;
    }

    private static String key(String id, SessionTypeEnum type) {
        return type + "/" + id;
    }

    private RecentImpl recent(Box b, String id, SessionTypeEnum type) {
        RecentImpl r = b.recents.get(key(id, type));
        if (r == null) {
            r = new RecentImpl(id, type);
            b.recents.put(key(id, type), r);
        }
        return r;
    }

    private MessageImpl find(Box b, String uuid) {
        for (MessageImpl m : b.messages) {
            if (m.uuid.equals(uuid)) {
                return m;
            }
        }
        return null;
    }

    private static boolean sameSession(MessageImpl m, String id, SessionTypeEnum type) {
        return m.sessionId != null && m.sessionId.equals(id) && m.sessionType == type;
    }

    private List<MessageImpl> session(String id, SessionTypeEnum type) {
        List<MessageImpl> list = new ArrayList<>();
        if (account == null) {
            return list;
        }
        for (MessageImpl m : box(account).messages) {
            if (sameSession(m, id, type)) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparingLong(m -> m.time));
        return list;
    }

    private void store(Box b, MessageImpl m) {
        MessageImpl old = find(b, m.uuid);
        if (old != null) {
            b.messages.remove(old);
        }
        b.messages.add(m);
    }

    /** Puts a message into the box of the account it is for, as its receiver sees it. */
    private void deliver(String to, MessageImpl m, String sessionIdThere) {
        MessageImpl copy = m.copyFor(sessionIdThere, MsgDirectionEnum.In);
        if (m.msgType == MsgTypeEnum.custom && m.getAttachStr() != null) {
            copy.attachment = parser != null ? parser.parse(m.getAttachStr()) : null;
            copy.attachStr = m.getAttachStr();
        }
        Box b = box(to);
        store(b, copy);
        RecentImpl r = recent(b, sessionIdThere, m.sessionType);
        r.take(copy);
        boolean looking = to.equals(account) && sessionIdThere.equals(chattingAccount);
        if (copy.counts() && !looking) {
            r.unreadCount++;
        }
        if (to.equals(account)) {
            fire(receiveObservers, Collections.singletonList(copy));
            fire(recentObservers, Collections.singletonList(r));
        }
    }

    private synchronized Done<Void> send(IMMessage message) {
        MessageImpl m = (MessageImpl) message;
        if (account == null) {
            m.status = MsgStatusEnum.fail;
            fire(statusObservers, message);
            return Done.failed(ResponseCode.RES_EUIDPASS);
        }
        Set<String> theirBlackList = m.sessionType == SessionTypeEnum.P2P ? blackLists.get(m.sessionId) : null;
        boolean blackedByBackEnd = m.sessionType == SessionTypeEnum.P2P && backEndBlackList != null
                && backEndBlackList.test(m.sessionId, account);
        if (theirBlackList != null && theirBlackList.contains(account) || blackedByBackEnd) {
            // The receiver has blacked the sender out: the IM refuses the message (7101).
            m.status = MsgStatusEnum.fail;
            fire(statusObservers, message);
            return Done.failed(ResponseCode.RES_IN_BLACK_LIST);
        }
        Set<String> mutedHere = m.sessionType == SessionTypeEnum.Team ? muted.get(m.sessionId) : null;
        if (mutedHere != null && mutedHere.contains(account)) {
            // The family's head has muted this member: the IM refuses the team message (812).
            m.status = MsgStatusEnum.fail;
            fire(statusObservers, message);
            return Done.failed(ResponseCode.RES_TEAM_MUTED);
        }
        transmit(account, m);
        if (callback != null) {
            m.callbackExtension = callback.callbackExtension(account, m);
        }
        fire(statusObservers, message);
        fire(recentObservers, Collections.singletonList(box(account).recents.get(key(m.sessionId, m.sessionType))));
        return Done.ok(null);
    }

    /** Stores a message in its sender's box and delivers it to the receiver (or the team's members). */
    private void transmit(String from, MessageImpl m) {
        m.fromAccount = from;
        Card me = cards.get(from);
        m.fromNick = me == null ? null : me.name;
        m.direct = MsgDirectionEnum.Out;
        m.status = MsgStatusEnum.success;
        m.time = System.currentTimeMillis();
        Box mine = box(from);
        store(mine, m);
        RecentImpl r = recent(mine, m.sessionId, m.sessionType);
        r.take(m);
        if (copy != null) {
            copy.onTransmit(from, m);
        }
        if (m.sessionType == SessionTypeEnum.P2P) {
            if (!from.equals(m.sessionId)) {
                deliver(m.sessionId, m, from);
            }
        } else {
            Set<String> members = team(m.sessionId);
            members.add(from);
            for (String other : members) {
                if (!other.equals(from)) {
                    deliver(other, m, m.sessionId);
                }
            }
        }
    }

    private Set<String> team(String teamId) {
        Set<String> members = teams.get(teamId);
        if (members == null) {
            members = new LinkedHashSet<>();
            teams.put(teamId, members);
        }
        return members;
    }

    private List<RecentContact> recents() {
        List<RecentContact> list = new ArrayList<>();
        if (account != null) {
            for (RecentImpl r : box(account).recents.values()) {
                list.add(r);
            }
        }
        list.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }

    private final class Services implements MsgService, MsgServiceObserve, AuthService, AuthServiceObserver,
            UserService, SdkLifecycleObserver {

        // ---- AuthService ----
        @Override
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            return NimServer.this.login(info);
        }

        @Override
        public void logout() {
            NimServer.this.logout();
        }

        // ---- MsgService ----
        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            return send(message);
        }

        @Override
        public InvocationFuture<Void> replyMessage(IMMessage message, IMMessage replyMsg, boolean resend) {
            if (replyMsg != null) {
                message.getThreadOption().replyMsgIdClient = replyMsg.getUuid();
                message.getThreadOption().replyMsgFromAccount = replyMsg.getFromAccount();
                message.getThreadOption().replyMsgToAccount = replyMsg.getSessionId();
                message.getThreadOption().replyMsgTime = replyMsg.getTime();
            }
            return send(message);
        }

        @Override
        public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
            synchronized (NimServer.this) {
                if (account == null) {
                    return Done.failed(ResponseCode.RES_EUIDPASS);
                }
                MessageImpl m = (MessageImpl) message;
                if (m.fromAccount == null) {
                    m.fromAccount = account;
                }
                m.status = MsgStatusEnum.success;
                Box mine = box(account);
                store(mine, m);
                RecentImpl r = recent(mine, m.sessionId, m.sessionType);
                r.take(m);
                if (notify) {
                    fire(receiveObservers, Collections.singletonList(message));
                    fire(recentObservers, Collections.singletonList(r));
                }
                return Done.ok(null);
            }
        }

        @Override
        public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
            synchronized (NimServer.this) {
                if (account == null) {
                    return Done.failed(ResponseCode.RES_EUIDPASS);
                }
                notification.setFromAccount(account);
                notification.setTime(System.currentTimeMillis());
                pushCustomNotification(notification);
                return Done.ok(null);
            }
        }

        @Override
        public void updateIMMessageStatus(IMMessage message) {
            updateIMMessage(message);
        }

        @Override
        public void updateIMMessage(IMMessage message) {
            synchronized (NimServer.this) {
                if (account == null || message == null) {
                    return;
                }
                Box mine = box(account);
                MessageImpl stored = find(mine, message.getUuid());
                if (stored != null && stored != message) {
                    stored.status = message.getStatus();
                    stored.content = message.getContent();
                    stored.localExtension = message.getLocalExtension();
                }
                RecentImpl r = mine.recents.get(key(message.getSessionId(), message.getSessionType()));
                if (r != null && message.getUuid().equals(r.recentMessageId)) {
                    r.msgStatus = message.getStatus();
                    r.content = message.getContent();
                }
            }
        }

        @Override
        public void deleteChattingHistory(IMMessage message) {
            synchronized (NimServer.this) {
                if (account != null && message != null) {
                    MessageImpl stored = find(box(account), message.getUuid());
                    box(account).messages.remove(stored);
                }
            }
        }

        @Override
        public void clearChattingHistory(String id, SessionTypeEnum sessionType) {
            synchronized (NimServer.this) {
                if (account != null) {
                    box(account).messages.removeIf(m -> sameSession(m, id, sessionType));
                }
            }
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
            return Done.ok(queryMessageListExBlock(anchor, direction, limit, asc));
        }

        @Override
        public List<IMMessage> queryMessageListExBlock(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
            synchronized (NimServer.this) {
                List<MessageImpl> all = session(anchor.getSessionId(), anchor.getSessionType());
                long t = anchor.getTime();
                List<MessageImpl> picked = new ArrayList<>();
                if (direction == QueryDirectionEnum.QUERY_OLD) {
                    for (int i = all.size() - 1; i >= 0 && picked.size() < limit; i--) {
                        MessageImpl m = all.get(i);
                        if ((t == 0 || m.time <= t) && !m.uuid.equals(anchor.getUuid())) {
                            picked.add(m);
                        }
                    }
                    Collections.reverse(picked);
                } else {
                    for (MessageImpl m : all) {
                        if (picked.size() >= limit) {
                            break;
                        }
                        if (m.time >= t && !m.uuid.equals(anchor.getUuid())) {
                            picked.add(m);
                        }
                    }
                }
                if (!asc) {
                    Collections.reverse(picked);
                }
                return new ArrayList<>(picked);
            }
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
            synchronized (NimServer.this) {
                List<IMMessage> list = new ArrayList<>();
                if (account != null) {
                    for (String uuid : uuids) {
                        MessageImpl m = find(box(account), uuid);
                        if (m != null) {
                            list.add(m);
                        }
                    }
                }
                return Done.ok(list);
            }
        }

        @Override
        public IMMessage queryLastMessage(String id, SessionTypeEnum sessionType) {
            synchronized (NimServer.this) {
                List<MessageImpl> all = session(id, sessionType);
                return all.isEmpty() ? null : all.get(all.size() - 1);
            }
        }

        @Override
        public InvocationFuture<List<RecentContact>> queryRecentContacts() {
            synchronized (NimServer.this) {
                return Done.ok(recents());
            }
        }

        @Override
        public InvocationFuture<List<RecentContact>> queryRecentContacts(RecentContact anchor, QueryDirectionEnum direction, int limit) {
            synchronized (NimServer.this) {
                List<RecentContact> all = recents();
                int at = anchor == null ? -1 : indexOf(all, anchor);
                List<RecentContact> picked = new ArrayList<>();
                for (int i = 0; i < all.size(); i++) {
                    RecentContact r = all.get(i);
                    boolean older = anchor == null || (at >= 0 ? i > at : r.getTime() < anchor.getTime());
                    boolean newer = anchor != null && (at >= 0 ? i < at : r.getTime() > anchor.getTime());
                    if (direction == QueryDirectionEnum.QUERY_OLD ? older : (newer || anchor == null)) {
                        picked.add(r);
                    }
                }
                if (picked.size() > limit) {
                    picked = direction == QueryDirectionEnum.QUERY_OLD ? picked.subList(0, limit)
                            : picked.subList(picked.size() - limit, picked.size());
                }
                return Done.ok(new ArrayList<>(picked));
            }
        }

        private int indexOf(List<RecentContact> all, RecentContact anchor) {
            for (int i = 0; i < all.size(); i++) {
                RecentContact r = all.get(i);
                if (r.getContactId().equals(anchor.getContactId()) && r.getSessionType() == anchor.getSessionType()) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
            synchronized (NimServer.this) {
                return account == null ? null : box(account).recents.get(key(contactId, sessionType));
            }
        }

        @Override
        public RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB) {
            synchronized (NimServer.this) {
                RecentImpl r = new RecentImpl(contactId, sessionType);
                r.tag = tag;
                r.time = time;
                if (saveToDB && account != null) {
                    box(account).recents.put(key(contactId, sessionType), r);
                }
                return r;
            }
        }

        @Override
        public void updateRecent(RecentContact recent) {
            synchronized (NimServer.this) {
                if (account == null || recent == null) {
                    return;
                }
                Box mine = box(account);
                String k = key(recent.getContactId(), recent.getSessionType());
                RecentImpl stored = mine.recents.get(k);
                if (stored == null) {
                    mine.recents.put(k, (RecentImpl) recent);
                } else if (stored != recent) {
                    stored.extension = recent.getExtension();
                    stored.tag = recent.getTag();
                    stored.msgStatus = recent.getMsgStatus();
                }
            }
        }

        @Override
        public void deleteRecentContact(RecentContact recent) {
            synchronized (NimServer.this) {
                if (account != null && recent != null) {
                    RecentImpl removed = box(account).recents.remove(key(recent.getContactId(), recent.getSessionType()));
                    if (removed != null) {
                        fire(recentDeletedObservers, removed);
                    }
                }
            }
        }

        @Override
        public void clearUnreadCount(String id, SessionTypeEnum sessionType) {
            synchronized (NimServer.this) {
                if (account == null) {
                    return;
                }
                RecentImpl r = box(account).recents.get(key(id, sessionType));
                if (r != null && r.unreadCount > 0) {
                    r.unreadCount = 0;
                    fire(recentObservers, Collections.singletonList(r));
                }
            }
        }

        @Override
        public void clearAllUnreadCount() {
            synchronized (NimServer.this) {
                if (account == null) {
                    return;
                }
                List<RecentContact> changed = new ArrayList<>();
                for (RecentImpl r : box(account).recents.values()) {
                    if (r.unreadCount > 0) {
                        r.unreadCount = 0;
                        changed.add(r);
                    }
                }
                if (!changed.isEmpty()) {
                    fire(recentObservers, changed);
                }
            }
        }

        /** As the SDK does, the session now being chatted in has its unread count cleared. */
        @Override
        public void setChattingAccount(String id, SessionTypeEnum sessionType) {
            synchronized (NimServer.this) {
                chattingAccount = id == null ? MsgService.MSG_CHATTING_ACCOUNT_NONE : id;
            }
            if (id != null && sessionType != null && sessionType != SessionTypeEnum.None) clearUnreadCount(id, sessionType);
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser customParser) {
            parser = customParser;
        }

        // ---- MsgServiceObserve ----
        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            register(receiveObservers, observer, register);
        }

        @Override
        public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
            register(statusObservers, observer, register);
        }

        @Override
        public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
            register(recentObservers, observer, register);
        }

        @Override
        public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
            register(recentDeletedObservers, observer, register);
        }

        @Override
        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            register(notificationObservers, observer, register);
        }

        @Override
        public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
            register(receiptObservers, observer, register);
        }

        @Override
        public void observeAddStickTopSession(Observer<StickTopSessionInfo> observer, boolean register) {
            // Pinning is kept by the UI kit on this device; the server sends no pin events.
        }

        /**
         * This keeps no observer either, so the removal of a pin made on another device is never
         * reported, unlike the SDK.
         */
        @Override
        public void observeRemoveStickTopSession(Observer<StickTopSessionInfo> observer, boolean register) {
        }

        /**
         * This keeps no observer either, so no sync of pinned sessions ever arrives after a login,
         * unlike the SDK.
         */
        @Override
        public void observeSyncStickTopSession(Observer<List<StickTopSessionInfo>> observer, boolean register) {
        }

        // ---- AuthServiceObserver ----
        @Override
        public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            register(onlineObservers, observer, register);
        }

        // ---- SdkLifecycleObserver ----
        @Override
        public void observeMainProcessInitCompleteResult(Observer<Boolean> observer, boolean register) {
            register(initObservers, observer, register);
            if (register && initialized && observer != null) {
                post(() -> observer.onEvent(true));
            }
        }

        // ---- UserService ----
        @Override
        public NimUserInfo getUserInfo(String who) {
            synchronized (NimServer.this) {
                return cards.get(who);
            }
        }

        @Override
        public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
            synchronized (NimServer.this) {
                List<NimUserInfo> list = new ArrayList<>();
                for (String a : accounts) {
                    if (cards.containsKey(a)) {
                        list.add(cards.get(a));
                    }
                }
                return Done.ok(list);
            }
        }
    }

    // ================= server side (the IM cloud, as the app's back end drives it) =================

    /** A new back end's IM cloud: no accounts, messages, teams or black lists yet (this process signed out). */
    public synchronized void clearAccounts() {
        tokens.clear();
        cards.clear();
        boxes.clear();
        teams.clear();
        teamNames.clear();
        blackLists.clear();
        kept.clear();
        muted.clear();
        account = null;
        copy = null;
        callback = null;
        signalling.clear();
        for (Runnable hook : clearHooks) {
            hook.run();
        }
    }

    /** The message copy the IM cloud gives the app's back end: every message as it is sent, with its sender. */
    public interface Copy {
        void onTransmit(String from, IMMessage message);
    }

    public Copy copy;

    /** A text message from an account (the back end's system accounts, e.g. the secretary "1"), delivered at once. */
    public synchronized void sendText(String from, String to, String text) {
        MessageImpl m = new MessageImpl(to, SessionTypeEnum.P2P, MsgTypeEnum.text);
        m.setContent(text);
        transmit(from, m);
    }

    /** A tip in a session (e.g. a team's "X joined" line, which may carry the app's links) from an account, delivered at once. */
    public synchronized void sendTip(String from, String sessionId, SessionTypeEnum type, String text) {
        MessageImpl m = new MessageImpl(sessionId, type, MsgTypeEnum.tip);
        m.setContent(text);
        transmit(from, m);
    }

    /**
     * The back end's black lists as the IM cloud is told of them (owner, who): true when owner blacked who out;
     * the IM then refuses who's messages to owner (7101), as with setInBlackList.
     */
    public java.util.function.BiPredicate<String, String> backEndBlackList;

    /** Team id -> the members muted in it (their messages there are refused). */
    private final Map<String, Set<String>> muted = new HashMap<>();

    /** Mutes (or unmutes) a team member, as the back end asks the IM when a family's head mutes one. */
    public synchronized void muteTeamMember(String teamId, String who, boolean mute) {
        Set<String> set = muted.computeIfAbsent(teamId, k -> new LinkedHashSet<>());
        if (mute) {
            set.add(who);
        } else {
            set.remove(who);
        }
    }

    public synchronized boolean isMuted(String teamId, String who) {
        Set<String> set = muted.get(teamId);
        return set != null && set.contains(who);
    }

    /** Whether owner has blacked who out, in the IM's own lists or the back end's. */
    public synchronized boolean hasBlacked(String owner, String who) {
        Set<String> list = blackLists.get(owner);
        return list != null && list.contains(who) || backEndBlackList != null && backEndBlackList.test(owner, who);
    }

    /**
     * A custom message (its attachment JSON) the back end sends for an account, e.g. a game's result: delivered like
     * the account's own, and shown in the account's signed-in app too (the IM syncs it there).
     */
    public synchronized void sendCustomFor(String from, String sessionId, SessionTypeEnum type, String attach) {
        MessageImpl m = new MessageImpl(sessionId, type, MsgTypeEnum.custom);
        m.attachStr = attach;
        transmit(from, m);
        if (from.equals(account)) {
            fire(receiveObservers, Collections.singletonList(m));
            fire(recentObservers, Collections.singletonList(box(account).recents.get(key(m.sessionId, m.sessionType))));
        }
    }

    /** The back end's answer to a message as it is sent (the IM cloud's message callback): its callback extension, or null. */
    public interface Callback {
        String callbackExtension(String from, IMMessage message);
    }

    public Callback callback;

    /** The teams an account belongs to. */
    public synchronized List<String> teamsOf(String who) {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, Set<String>> t : teams.entrySet()) {
            if (t.getValue().contains(who)) {
                list.add(t.getKey());
            }
        }
        return list;
    }

    /** Creates an IM account or gives it a new token, as the back end does when a user signs up or logs in. */
    public synchronized void registerAccount(String who, String token) {
        tokens.put(who, token);
        if (!cards.containsKey(who)) {
            cards.put(who, new Card(who));
        }
    }

    /** Sets a user's IM card (name, avatar, gender, birthday "yyyy-MM-dd", extension JSON). */
    public synchronized void updateUserInfo(String who, String name, String avatar, int gender, String birthday, String extension) {
        Card c = cards.get(who);
        if (c == null) {
            c = new Card(who);
            cards.put(who, c);
        }
        c.name = name;
        c.avatar = avatar;
        c.gender = gender == 1 ? GenderEnum.MALE : gender == 2 ? GenderEnum.FEMALE : GenderEnum.UNKNOWN;
        c.birthday = birthday;
        c.extension = extension;
    }

    /** Adds an account to a team (named name), so that it gets the team's messages. */
    public synchronized void addTeamMember(String teamId, String name, String who) {
        team(teamId).add(who);
        teamNames.put(teamId, name);
    }

    /** Puts an account on (or takes it off) another account's black list. */
    public synchronized void setInBlackList(String owner, String who, boolean black) {
        Set<String> list = blackLists.computeIfAbsent(owner, k -> new LinkedHashSet<>());
        if (black) {
            list.add(who);
        } else {
            list.remove(who);
        }
    }

    // ---- client-side views of that data, as the UI kit's caches give them ----

    /** Whether the logged-in account has blacked out this account (in the IM's lists or the back end's, synced to it). */
    public synchronized boolean isInBlackList(String who) {
        return account != null && hasBlacked(account, who);
    }

    /** The teams there are: id -> name. */
    public synchronized Map<String, String> teams() {
        return new LinkedHashMap<>(teamNames);
    }

    /** A team's members, the first to join first. */
    public synchronized List<String> members(String teamId) {
        return new ArrayList<>(team(teamId));
    }

    /** Whether an account is (still) a member of a team. */
    public synchronized boolean isTeamMember(String teamId, String who) {
        Set<String> members = teams.get(teamId);
        return members != null && members.contains(who);
    }

    /** A team the logged-in account belongs to; null otherwise. */
    public synchronized Team getTeam(String teamId) {
        Set<String> members = teams.get(teamId);
        if (account == null || members == null || !members.contains(account)) {
            return null;
        }
        String name = teamNames.get(teamId);
        String me = account;
        return new Team() {
            @Override
            public String getId() {
                return teamId;
            }

            @Override
            public String getName() {
                return name;
            }

            @Override
            public boolean isMyTeam() {
                return members.contains(me);
            }
        };
    }

    /** The notifications kept for the logged-in account, to its observers (the IM's sync, a moment after login). */
    private synchronized void giveKept() {
        List<CustomNotification> mine = account == null ? null : kept.remove(account);
        if (mine != null) {
            for (CustomNotification n : mine) {
                fire(notificationObservers, n);
            }
        }
    }

    /**
     * Delivers a custom notification: the logged-in account gets it when it is the target (or, for a team, a
     * member); others are offline here: one sent to online users only is dropped for them, another one to an account is
     * kept and given to it a moment after its next login.
     */
    public synchronized void pushCustomNotification(CustomNotification notification) {
        boolean forMe;
        if (notification.getSessionType() == SessionTypeEnum.P2P) {
            forMe = account != null && account.equals(notification.getSessionId());
        } else {
            forMe = account != null && team(notification.getSessionId()).contains(account)
                    && !account.equals(notification.getFromAccount());
        }
        if (forMe) {
            fire(notificationObservers, notification);
        } else if (notification.getSessionType() == SessionTypeEnum.P2P && !notification.isSendToOnlineUserOnly()) {
            kept.computeIfAbsent(notification.getSessionId(), k -> new ArrayList<>()).add(notification);
        }
    }
}
