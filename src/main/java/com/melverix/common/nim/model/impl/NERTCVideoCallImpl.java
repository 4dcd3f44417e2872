/*
 * Signalling calls (create, join, invite, accept, reject, close) drive callState between idle,
 * invited, calling and in call, and once a signalling channel is joined the RTC channel of the
 * same name is joined with a stored token. Incoming signalling events arrive through
 * onlineObserver and offlineObserver into onSignallingEvent, and RTC events arrive through the
 * NERtcCallback methods; both fan out through listeners(), which filters registered listeners by
 * the account that added them. resetCall is the single place that clears per-call state and the
 * invite timeout, and most failure paths go through it. A separate voice-room part keeps seat
 * state and joins the RTC channel with room values read from MMKV.
 */
package com.melverix.common.nim.model.impl;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.entity.LiveTokenDto;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.nertcvoiceroom.model.VoiceRoomInfo;
import com.melverix.common.nertcvoiceroom.model.VoiceRoomSeat;
import com.melverix.common.nertcvoiceroom.model.VoiceRoomUser;
import com.melverix.common.utils.AppUtils;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import app.login.UserSession;
import app.voice.CallEventListener;
import app.voice.ChannelListener;
import app.voice.VoiceCallController;

/**
 * 通话引擎，VoiceCallController 的实现，每个进程一个（sharedInstance）。云信信令管频道、邀请、接听、拒接、取消和挂断，
 * NERTC 管音视频频道；发生的事告诉 setCallback/addCallback 给的监听。
 * 呼叫状态（getCallType、getCallState）：0 空闲，1 收到邀请，2 呼出中，3 通话中。
 * RTC 的 token：呼出时向 setTokenCallback 给的回调按 uid 要，进频道用存在 MMKV 的 room_token；接听时用呼叫指令存下的 room_token。
 */
public class NERTCVideoCallImpl extends VoiceCallController implements NERtcCallback {

    /**
     * These four values are the only ones callState ever takes; resetCall always returns it to
     * STATE_IDLE.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_INVITED = 1;
    public static final int STATE_CALLING = 2;
    public static final int STATE_IN_CALL = 3;

    /** startCall 交给 ImJoinCallback 的通话类型：进了信令频道后取 token、进 RTC 频道、发邀请 */
    public static final int CALL_TYPE_CALL = 1;

    /** 没有取 token 的回调，或取不到 token */
    public static final int ERROR_TOKEN = -1;

    /**
     * Set by sharedInstance and cleared by resetInstance; each new instance subscribes to
     * signalling events again in its constructor.
     */
    public static NERTCVideoCallImpl instance;

    /**
     * Copy-on-write, so the iteration in listeners() is unaffected by listeners added or removed
     * meanwhile.
     */
    public final List<CallEventListener> callbacks = new CopyOnWriteArrayList<>();
    /** 监听 -> 添加它时登录的账号（setCallback 的为 0：哪个账号都听）；换了账号登录后，上一个账号的页面不听这个账号的通话 */
    public final Map<CallEventListener, Long> callbackAccounts = new HashMap<>();
    /**
     * The one listener installed by setCallback; the next setCallback replaces it instead of
     * adding to it.
     */
    public CallEventListener mainCallback;
    public app.voice.TokenCallback tokenCallback;
    public UserProviderService userService;

    public int callState = STATE_IDLE;
    /** 当前的信令频道：呼出时建的，或收到的邀请的 */
    public ChannelBaseInfo channelInfo;
    /** 收到、还没回的邀请 */
    public InvitedEvent invitedEvent;
    /** 发出、还没回的邀请 */
    public final List<InviteParamBuilder> pendingInvites = new ArrayList<>();
    /** 频道成员：云信账号 -> RTC uid */
    public final Map<String, Long> members = new HashMap<>();
    public String roomName;
    /** 对方账号和频道类型，通话结束后发通话记录还要用 */
    public String peerAccount;
    public ChannelType channelType;
    public boolean rtcJoined;
    /** init 给的通话类型（call 用），邀请超时（毫秒，0 为不限） */
    public int callMode = CALL_TYPE_CALL;
    public int timeout;
    /** 当前呼叫属于哪个账号：换了账号登录，上一个账号的呼叫留在它的设备上 */
    public long callAccount;
    /**
     * Main-looper handler, so the invite timeout fires on the main thread; resetCall, onCallStart
     * and destroy remove timeoutRunnable from it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Held in a field so that removeCallbacks can match the exact Runnable that postDelayed
     * scheduled.
     */
    public final Runnable timeoutRunnable = () -> onInviteTimeout();

    // 直播间
    public VoiceRoomInfo roomInfo;
    public VoiceRoomSeat roomSeat;
    public VoiceRoomUser roomUser;
    public int seatStatus;
    public int seatIndex;
    /**
     * Replaced by a copy in updateSeats and emptied by leaveRoom.
     */
    public List<VoiceRoomSeat> seats = new ArrayList<>();

    /**
     * Both observers feed onSignallingEvent, so live events and events queued while offline go
     * through the same switch; offline ones arrive as a batch and are handled in list order.
     */
    public final Observer<ChannelCommonEvent> onlineObserver = event -> onSignallingEvent(event);

    public final Observer<ArrayList<ChannelCommonEvent>> offlineObserver = events -> {
        for (ChannelCommonEvent event : events) {
            onSignallingEvent(event);
        }
    };

    public static NERTCVideoCallImpl sharedInstance() {
        // The first call builds the engine, which initialises the RTC engine and subscribes to
        // signalling events; later calls return that same object until resetInstance.
        if (instance == null) {
            instance = new NERTCVideoCallImpl();
        }
        return instance;
    }

    /**
     * 拆掉当前的引擎（不挂断、不再收信令事件），下次 sharedInstance 建新的
     */
    public static void resetInstance() {
        if (instance != null) {
            // The observers are unregistered before destroy, so no signalling event reaches the
            // old instance once it is dropped.
            NIMClient.getService(SignallingServiceObserver.class).observeOnlineNotification(instance.onlineObserver, false);
            NIMClient.getService(SignallingServiceObserver.class).observeOfflineNotification(instance.offlineObserver, false);
            instance.destroy();
            instance.callbacks.clear();
            instance = null;
        }
    }

    public NERTCVideoCallImpl() {
        // The user service comes from ARouter at construction; every getTokenParam call later
        // reads the current user's id through it.
        userService = ARouter.getInstance().navigation(UserProviderService.class);
        try {
            // init(int, callback) repeats this same initialisation after destroy has released the
            // engine.
            NERtcEx.getInstance().init(BaseApplication.getInstance(), AppUtils.getYXAppId(), this, new NERtcOption());
        } catch (Exception e) {
            // 没有 app key 时引擎不可用，进 RTC 频道会返回错误码
            e.printStackTrace();
        }
        // These exact observer objects must be passed again to unregister, which resetInstance
        // does.
        NIMClient.getService(SignallingServiceObserver.class).observeOnlineNotification(onlineObserver, true);
        NIMClient.getService(SignallingServiceObserver.class).observeOfflineNotification(offlineObserver, true);
    }

    private static SignallingService signalling() {
        return NIMClient.getService(SignallingService.class);
    }

    // ---- ImJoinCallback、TokenCallback 用的步骤 ----

    public static void updateChannelMembers(NERTCVideoCallImpl impl, List<MemberInfo> members, String roomName) {
        // Cleared first so that members of an earlier channel do not carry over; a LEAVE event
        // later uses this map to turn an account id into the RTC uid reported to onUserLeft.
        impl.members.clear();
        for (MemberInfo member : members) {
            impl.members.put(member.getAccountId(), member.getUid());
        }
        impl.roomName = roomName;
    }

    /**
     * 向 setTokenCallback 给的回调要 uid 的 token
     */
    public static void requestToken(NERTCVideoCallImpl impl, long uid, RequestCallback<LiveTokenDto> callback) {
        // Without a registered token callback the request fails at once with RES_ENONEXIST.
        if (impl.tokenCallback == null) {
            callback.onFailed(ResponseCode.RES_ENONEXIST);
            return;
        }
        impl.tokenCallback.onTokenFetched(uid, callback);
    }

    /**
     * 要 token 用的 uid：本人
     */
    public static long getTokenParam(NERTCVideoCallImpl impl) {
        // The current user's id serves as signalling uid, RTC uid, token uid and the account stamp
        // on listeners and calls; it changes when another account logs in.
        return getCurrentUser(impl).getUserId();
    }

    /**
     * 进不了呼叫建的信令频道：关掉频道，呼叫作废
     */
    public static void handleJoinFailed(NERTCVideoCallImpl impl, int code, String channelId) {
        // Closes the channel that this device created, without offline notification, then clears
        // local state and reports the code through onJoinResult.
        signalling().close(channelId, false, null);
        impl.resetCall();
        for (CallEventListener callback : impl.listeners()) {
            callback.onJoinResult(code);
        }
    }

    public static int joinRtcChannel(NERTCVideoCallImpl impl, String token, String channelName, long uid) {
        // Returns the RTC engine's immediate result code; 0 means the request was accepted, and
        // the final outcome arrives later in onJoinChannel.
        return NERtcEx.getInstance().joinChannel(token, channelName, uid);
    }

    public static UserProviderService getCurrentUser(NERTCVideoCallImpl impl) {
        return impl.userService;
    }

    /**
     * 邀请 account 进频道；邀请带上通话类型、频道类型、房间名、userId、全部被邀请人和 extra（json）
     */
    public static void sendInvite(NERTCVideoCallImpl impl, int callType, ChannelType channelType, String account, String roomName,
                                  String channelId, String userId, ArrayList<String> accounts, String extra) {
        // The invitee reads these fields from customInfo; onSignallingEvent on the receiving side
        // takes extra and parses call_id out of it.
        JSONObject info = new JSONObject();
        info.put("callType", callType);
        info.put("channelType", channelType.getValue());
        info.put("roomName", roomName);
        info.put("userId", userId);
        info.put("accounts", accounts);
        info.put("extra", extra);
        // A random request id per invite, which cancelling must quote again, so the builder is
        // kept in pendingInvites; offlineEnabled lets an offline invitee receive it later through
        // offlineObserver.
        InviteParamBuilder param = new InviteParamBuilder(channelId, account, UUID.randomUUID().toString())
                .customInfo(info.toJSONString()).offlineEnabled(true);
        impl.sendInvite(param, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
                // Reported to every current listener as onError with the SDK code; call state is
                // left as it is.
                for (CallEventListener callback : impl.listeners()) {
                    callback.onError(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                // Exceptions are folded into RES_EXCEPTION so listeners see a single error path;
                // the other callbacks do the same.
                onFailed(ResponseCode.RES_EXCEPTION);
            }
        });
    }

    /**
     * 取不到 token 进不了 RTC：关掉呼叫建的信令频道，呼叫作废
     */
    public static void handleTokenFailed(NERTCVideoCallImpl impl) {
        // channelInfo is null when no channel was recorded, and then there is nothing to close.
        if (impl.channelInfo != null) {
            signalling().close(impl.channelInfo.getChannelId(), false, null);
        }
        impl.resetCall();
        for (CallEventListener callback : impl.listeners()) {
            callback.onError(ERROR_TOKEN);
        }
    }

    // ---- VoiceCallController ----

    /**
     * 换掉上次 setCallback 给的监听（CallManager 的）；通话页用 addCallback 加的监听留着
     */
    @Override
    public void setCallback(CallEventListener callback) {
        // Removing the previous main listener first keeps exactly one setCallback listener
        // registered; on the first call mainCallback is null and the removal does nothing.
        removeCallback(mainCallback);
        mainCallback = callback;
        addCallback(callback);
        // Overwrites the stamp addCallback just wrote with 0, so this listener passes listeners()
        // whatever account is logged in.
        callbackAccounts.put(callback, 0L);
    }

    @Override
    public void addCallback(CallEventListener callback) {
        // A listener already present is ignored, so adding it twice does not deliver events twice;
        // its stamp is the account logged in at this moment.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
            callbackAccounts.put(callback, getTokenParam(this));
        }
    }

    /**
     * 当前账号的监听
     */
    public List<CallEventListener> listeners() {
        // Builds a fresh list each time, so a listener that adds or removes listeners during
        // dispatch does not change the loop in progress.
        List<CallEventListener> list = new ArrayList<>();
        for (CallEventListener callback : callbacks) {
            Long account = callbackAccounts.get(callback);
            // A listener passes with no stamp, with stamp 0 (from setCallback), or with a stamp
            // equal to the current user id; e.g. a listener added while user 100 was logged in is
            // skipped after user 200 logs in.
            if (account == null || account == 0 || account == getTokenParam(this)) {
                list.add(callback);
            }
        }
        return list;
    }

    /**
     * 建信令频道 roomName（扩展字段 extsta）并加入，之后由 ImJoinCallback、TokenCallback 取 token、进 RTC、邀请 uids
     */
    @Override
    public void startCall(ArrayList<String> uids, String roomName, String roomId, ChannelType type, String extsta, ChannelListener channelListener) {
        // State becomes calling and the account is stamped before the asynchronous create, so an
        // invite arriving meanwhile does not find the engine idle.
        callState = STATE_CALLING;
        callAccount = getTokenParam(this);
        // Only the first invitee is kept as peerAccount for the call record, even when several
        // uids are invited.
        peerAccount = uids != null && !uids.isEmpty() ? uids.get(0) : null;
        channelType = type;
        signalling().create(type, roomName, extsta).setCallback(new RequestCallback<ChannelBaseInfo>() {
            @Override
            public void onSuccess(ChannelBaseInfo info) {
                channelInfo = info;
                for (CallEventListener callback : listeners()) {
                    callback.onChannelCreated(info.getChannelName());
                }
                // All later steps, including failure handling, belong to ImJoinCallback, which
                // receives everything it needs through its constructor.
                signalling().join(info.getChannelId(), getTokenParam(NERTCVideoCallImpl.this), extsta, true)
                        .setCallback(new ImJoinCallback(NERTCVideoCallImpl.this, roomName, CALL_TYPE_CALL, uids, type, info, roomId, extsta, channelListener));
            }

            @Override
            public void onFailed(int code) {
                // Creation failed: state is reset and the error goes to channelListener, not to
                // the CallEventListeners.
                resetCall();
                channelListener.onChannelJoined("create im channel failed", code);
            }

            @Override
            public void onException(Throwable exception) {
                onFailed(ResponseCode.RES_EXCEPTION);
            }
        });
    }

    /**
     * 邀请 t 的账号进 t 的频道；失败时 listener 收到 tag 和错误码
     */
    @Override
    public void invite(InviteParamBuilder t, String tag, ChannelListener listener) {
        sendInvite(t, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // An invite sent while idle moves the state to calling; any other state is left
                // unchanged.
                if (callState == STATE_IDLE) {
                    callState = STATE_CALLING;
                }
            }

            @Override
            public void onFailed(int code) {
                listener.onChannelJoined(tag, code);
            }

            @Override
            public void onException(Throwable exception) {
                onFailed(ResponseCode.RES_EXCEPTION);
            }
        });
    }

    @Override
    public void sendInvite(InviteParamBuilder param, RequestCallback<Void> callback) {
        signalling().invite(param).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                // Recorded only after the server accepted the invite, so cancelInvite and the
                // timeout never cancel an invite that was not sent.
                pendingInvites.add(param);
                // callback may be null; the other two paths check it the same way.
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) {
                    callback.onException(exception);
                }
            }
        });
    }

    @Override
    public void cancelInvite() {
        // Cancels every outstanding invite without waiting for the results, then forgets them all;
        // REJECT and ACCEPT events remove single entries instead.
        for (InviteParamBuilder param : pendingInvites) {
            signalling().cancelInvite(param);
        }
        pendingInvites.clear();
    }

    /**
     * 拒绝频道 channelId 的邀请
     */
    @Override
    public void reject(String channelId) {
        InvitedEvent event = invitedEvent;
        // Ignored unless it is the invite currently held, so an old channel id cannot reset an
        // unrelated call.
        if (event == null || !event.getChannelBaseInfo().getChannelId().equals(channelId)) {
            return;
        }
        signalling().rejectInvite(new InviteParamBuilder(channelId, event.getFromAccountId(), event.getRequestId()).offlineEnabled(true));
        // resetCall runs right after the reject is sent, without waiting for its result.
        resetCall();
    }

    /**
     * 接受收到的邀请，进信令频道和 RTC 频道
     */
    @Override
    public void acceptInvite(RequestCallback<Void> callback) {
        InvitedEvent event = invitedEvent;
        // No invite held: fails with RES_ENONEXIST and changes nothing.
        if (event == null) {
            if (callback != null) {
                callback.onFailed(ResponseCode.RES_ENONEXIST);
            }
            return;
        }
        String channelId = event.getChannelBaseInfo().getChannelId();
        signalling().acceptInvite(new InviteParamBuilder(channelId, event.getFromAccountId(), event.getRequestId()).offlineEnabled(true))
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        // Cleared only once acceptance succeeds; from then on hangUp no longer
                        // takes its reject branch.
                        invitedEvent = null;
                        joinCall(channelId, callback);
                    }

                    @Override
                    public void onFailed(int code) {
                        resetCall();
                        if (callback != null) {
                            callback.onFailed(code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        onFailed(ResponseCode.RES_EXCEPTION);
                    }
                });
    }

    /**
     * 进信令频道 r，没有就按 type 建；再进 RTC 频道
     */
    @Override
    public void joinChannel(String r, ChannelType type) {
        channelType = type;
        callAccount = getTokenParam(this);
        // Queries first so that an existing channel is joined; only RES_ENONEXIST leads to
        // creating it, and any other error is reported through onJoinResult.
        signalling().queryChannelInfo(r).setCallback(new RequestCallback<ChannelFullInfo>() {
            @Override
            public void onSuccess(ChannelFullInfo info) {
                joinCall(info.getChannelId(), null);
            }

            @Override
            public void onFailed(int code) {
                if (code != ResponseCode.RES_ENONEXIST) {
                    notifyJoinResult(code);
                    return;
                }
                signalling().create(type, r, null).setCallback(new RequestCallback<ChannelBaseInfo>() {
                    @Override
                    public void onSuccess(ChannelBaseInfo info) {
                        joinCall(info.getChannelId(), null);
                    }

                    @Override
                    public void onFailed(int code) {
                        notifyJoinResult(code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        notifyJoinResult(ResponseCode.RES_EXCEPTION);
                    }
                });
            }

            @Override
            public void onException(Throwable exception) {
                notifyJoinResult(ResponseCode.RES_EXCEPTION);
            }
        });
    }

    /**
     * 进信令频道 channelId，成了就是通话中，再用 room_token 进同名的 RTC 频道
     */
    private void joinCall(String channelId, RequestCallback<Void> callback) {
        signalling().join(channelId, getTokenParam(this), null, true).setCallback(new RequestCallback<ChannelFullInfo>() {
            @Override
            public void onSuccess(ChannelFullInfo info) {
                // Keeps the full info from the join, replacing any base info stored before, which
                // is why acceptInvite with a builder can cast channelInfo to ChannelFullInfo.
                channelInfo = info;
                channelType = info.getType();
                updateChannelMembers(NERTCVideoCallImpl.this, info.getMembers(), info.getChannelName());
                // The state is in call as soon as the signalling join succeeds, even if the RTC
                // join below returns an error.
                callState = STATE_IN_CALL;
                // The RTC channel is named after the signalling channel and joined with the
                // current user's id; the token is read from MMKV key room_token, which this class
                // never writes.
                int ret = joinRtcChannel(NERTCVideoCallImpl.this, MMKVUtils.getInstance().decodeString("room_token"), info.getChannelName(), getTokenParam(NERTCVideoCallImpl.this));
                // A non-zero return goes both to listeners and to callback; on zero, rtcJoined
                // waits for onJoinChannel.
                if (ret != 0) {
                    notifyJoinResult(ret);
                }
                if (callback != null) {
                    if (ret == 0) {
                        callback.onSuccess(null);
                    } else {
                        callback.onFailed(ret);
                    }
                }
            }

            @Override
            public void onFailed(int code) {
                // A failed signalling join clears the call before listeners hear of it.
                resetCall();
                notifyJoinResult(code);
                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                onFailed(ResponseCode.RES_EXCEPTION);
            }
        });
    }

    /**
     * 收到邀请时拒绝；呼出中先取消邀请；再关掉频道、离开 RTC
     */
    @Override
    public void hangUp(RequestCallback<Void> callback) {
        // An invite that has not been answered is rejected instead of closed, and the callback
        // succeeds at once without waiting for the reject.
        if (callState == STATE_INVITED && invitedEvent != null) {
            reject(invitedEvent.getChannelBaseInfo().getChannelId());
            if (callback != null) {
                callback.onSuccess(null);
            }
            return;
        }
        cancelInvite();
        // Saved before resetCall clears channelInfo, because the close below still needs the
        // channel id.
        ChannelBaseInfo info = channelInfo;
        NERtcEx.getInstance().leaveChannel();
        resetCall();
        if (info == null) {
            if (callback != null) {
                callback.onSuccess(null);
            }
            return;
        }
        // Closing with true notifies offline members as well; the caller's callback receives the
        // close result, and a null callback is passed on as it is.
        signalling().close(info.getChannelId(), true, null).setCallback(callback);
    }

    /**
     * 离开信令频道和 RTC 频道，频道留给其他人
     */
    @Override
    public void leaveChannel() {
        if (channelInfo != null) {
            signalling().leave(channelInfo.getChannelId(), true, null);
        }
        NERtcEx.getInstance().leaveChannel();
        resetCall();
    }

    @Override
    public void release() {
        // Releasing ends the call exactly like a hang-up with no callback.
        hangUp(null);
    }

    /**
     * 通话页关闭时：释放 RTC 引擎（init 再准备）；信令事件照收，监听留给 CallManager 等
     */
    @Override
    public void destroy() {
        // The pending timeout is removed first so it cannot call hangUp after the engine is
        // released; callState and the channel fields are left untouched.
        handler.removeCallbacks(timeoutRunnable);
        NERtcEx.getInstance().release();
        // Cleared here directly rather than left to onLeaveChannel.
        rtcJoined = false;
    }

    @Override
    public void init(int mode, RequestCallback<Void> callback) {
        // callMode is stored even if initialisation throws; call later sends it in the invite as
        // callType.
        callMode = mode;
        try {
            // Same initialisation as the constructor, needed again after destroy released the
            // engine.
            NERtcEx.getInstance().init(BaseApplication.getInstance(), AppUtils.getYXAppId(), this, new NERtcOption());
            if (callback != null) {
                callback.onSuccess(null);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onException(e);
            }
        }
    }

    @Override
    public void setTimeout(int timeout) {
        // Values of 0 or below leave call without a timeout, since it only posts the timeout when
        // timeout > 0.
        this.timeout = timeout;
    }

    @Override
    public void removeCallback(CallEventListener callback) {
        // Removed from both collections so no stale account stamp is left behind.
        callbacks.remove(callback);
        callbackAccounts.remove(callback);
    }

    /**
     * 一对一呼叫：建信令频道（名字为呼叫指令给的 channel_name）并加入，用呼叫指令的 room_token 进同名的 RTC 频道，
     * 再邀请 account；邀请带上呼叫指令的 call_id。timeout 内没有回应就取消
     */
    @Override
    public void call(String account, ChannelType type) {
        // Same early state and account stamp as startCall.
        callState = STATE_CALLING;
        callAccount = getTokenParam(this);
        peerAccount = account;
        channelType = type;
        String name = UserSession.getInstance().getChannelName();
        // Falls back to a generated name when the session has none; e.g. user 100 at time 5000
        // gives call_100_5000.
        String roomName = TextUtils.isEmpty(name) ? "call_" + callAccount + "_" + System.currentTimeMillis() : name;
        JSONObject extra = new JSONObject();
        // call_id is read now, before the asynchronous steps, so a later change in the session
        // does not alter this invite.
        extra.put("call_id", userService.getCallId());
        signalling().create(type, roomName, null).setCallback(new RequestCallback<ChannelBaseInfo>() {
            @Override
            public void onSuccess(ChannelBaseInfo info) {
                channelInfo = info;
                // Joins with callAccount, the id captured when the call started, not a fresh
                // getTokenParam.
                signalling().join(info.getChannelId(), callAccount, null, true).setCallback(new RequestCallback<ChannelFullInfo>() {
                    @Override
                    public void onSuccess(ChannelFullInfo full) {
                        updateChannelMembers(NERTCVideoCallImpl.this, full.getMembers(), roomName);
                        // The RTC channel has the same roomName; this path takes the token from
                        // UserSession's room token, while joinCall reads it from MMKV.
                        int ret = joinRtcChannel(NERTCVideoCallImpl.this, UserSession.getInstance().getRoomToken(), roomName, callAccount);
                        // If the RTC engine refuses the join, handleJoinFailed closes the channel
                        // just created and no invite is sent.
                        if (ret != 0) {
                            handleJoinFailed(NERTCVideoCallImpl.this, ret, info.getChannelId());
                            return;
                        }
                        ArrayList<String> accounts = new ArrayList<>();
                        accounts.add(account);
                        // callMode from init goes out as the invite's callType, and the invitee
                        // list holds only account.
                        sendInvite(NERTCVideoCallImpl.this, callMode, type, account, roomName, info.getChannelId(), String.valueOf(callAccount), accounts, extra.toJSONString());
                        // The timeout starts once the invite request has been issued; onCallStart,
                        // resetCall and destroy cancel it.
                        if (timeout > 0) {
                            handler.postDelayed(timeoutRunnable, timeout);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        handleJoinFailed(NERTCVideoCallImpl.this, code, info.getChannelId());
                    }

                    @Override
                    public void onException(Throwable exception) {
                        onFailed(ResponseCode.RES_EXCEPTION);
                    }
                });
            }

            @Override
            public void onFailed(int code) {
                // A failed create is reported through onJoinResult with the SDK code.
                resetCall();
                notifyJoinResult(code);
            }

            @Override
            public void onException(Throwable exception) {
                onFailed(ResponseCode.RES_EXCEPTION);
            }
        });
    }

    /**
     * 呼出的邀请没人回应：取消邀请、关掉频道，告诉监听（onConnectionStateChanged）
     */
    private void onInviteTimeout() {
        // Returns when the call has already moved on (answered or ended) or no invite is pending
        // any more, since those paths changed the state or emptied the list.
        if (callState != STATE_CALLING || pendingInvites.isEmpty()) {
            return;
        }
        hangUp(null);
        for (CallEventListener callback : listeners()) {
            // Listeners learn of the timeout as a connection-state change to STATE_IDLE, after
            // hangUp has already closed the channel.
            callback.onConnectionStateChanged(STATE_IDLE);
        }
    }

    /**
     * 接受 param 说的邀请（收到的邀请事件没有留下时也行），进信令频道和 RTC 频道
     */
    @Override
    public void acceptInvite(InviteParamBuilder param, String selfUid, ChannelListener listener) {
        callAccount = getTokenParam(this);
        signalling().acceptInvite(new InviteParamBuilder(param.getChannelId(), param.getAccount(), param.getRequestId()).offlineEnabled(true))
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        invitedEvent = null;
                        peerAccount = param.getAccount();
                        joinCall(param.getChannelId(), new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void ok) {
                                // The cast holds because joinCall stored the ChannelFullInfo from
                                // its join before calling this success callback.
                                listener.onChannelInfo((ChannelFullInfo) channelInfo);
                            }

                            @Override
                            public void onFailed(int code) {
                                // RTC or signalling join failures are reported with the channel id
                                // in place of a tag.
                                listener.onChannelJoined(param.getChannelId(), code);
                            }

                            @Override
                            public void onException(Throwable exception) {
                                onFailed(ResponseCode.RES_EXCEPTION);
                            }
                        });
                    }

                    @Override
                    public void onFailed(int code) {
                        resetCall();
                        listener.onChannelJoined(param.getChannelId(), code);
                        // An accept failure is reported both to the given listener and to all
                        // CallEventListeners.
                        notifyJoinResult(code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        onFailed(ResponseCode.RES_EXCEPTION);
                    }
                });
    }

    /**
     * 与 account 的通话已接通（没有邀请事件）：进当前呼叫的频道
     */
    @Override
    public void acceptCall(String account) {
        // Only the peer of the current call can be accepted; any other account, or no channel at
        // all, is reported as RES_ENONEXIST through onJoinResult.
        if (channelInfo == null || !account.equals(peerAccount)) {
            notifyJoinResult(ResponseCode.RES_ENONEXIST);
            return;
        }
        joinCall(channelInfo.getChannelId(), null);
    }

    @Override
    public void onCallStart() {
        // Stops the pending invite timeout so that it cannot hang up a connected call.
        handler.removeCallbacks(timeoutRunnable);
        callState = STATE_IN_CALL;
    }

    @Override
    public void switchCamera() {
        NERtcEx.getInstance().switchCamera();
    }

    /**
     * Leaves peerAccount, channelType, callAccount and rtcJoined as they are and does not leave
     * the RTC channel; callers that need that do it themselves.
     */
    private void resetCall() {
        handler.removeCallbacks(timeoutRunnable);
        callState = STATE_IDLE;
        channelInfo = null;
        invitedEvent = null;
        pendingInvites.clear();
        members.clear();
    }

    private void notifyJoinResult(int code) {
        for (CallEventListener callback : listeners()) {
            callback.onJoinResult(code);
        }
    }

    @Override
    public int getCallState() {
        return callState;
    }

    /**
     * 调用方按呼叫状态读它（0 空闲，1 收到邀请，2 呼出中，3 通话中）
     */
    @Override
    public int getCallType() {
        return callState;
    }

    /**
     * True in all three non-idle states, including an incoming invite not yet answered.
     */
    public boolean isCalling() {
        return callState != STATE_IDLE;
    }

    @Override
    public boolean isInCall() {
        return callState == STATE_IN_CALL;
    }

    @Override
    public boolean isConnected() {
        // Reflects the RTC side only: set by onJoinChannel, cleared by onLeaveChannel,
        // onDisconnect and destroy.
        return rtcJoined;
    }

    @Override
    public void setTokenCallback(app.voice.TokenCallback callback) {
        tokenCallback = callback;
    }

    /**
     * 通话记录发给对方：call_id 为 uuid，state 为 connect
     */
    @Override
    public void sendCallMessage(ChatMsg.CallMsg msg, String uuid, int connect) {
        // Nothing is sent when no peer was ever recorded, e.g. after startCall with an empty uid
        // list.
        if (peerAccount == null) {
            return;
        }
        // Type 2 marks a video channel and 1 anything else, the same mapping INVITE uses for
        // setCallType; the match flag is true only when msg.type is exactly match.
        ChatMsgUtil.sendCustomMessage(channelType == ChannelType.VIDEO ? 2 : 1, connect, String.valueOf(getTokenParam(this)), peerAccount,
                userService.getChannelId(), uuid, (int) msg.answer_time, msg.close_type, msg.to_user_is_online, "match".equals(msg.type), null);
    }

    // ---- 音视频 ----

    @Override
    public void setMute(boolean mute) {
        // Mute is expressed as disabling local audio, so setMute(true) has the same effect as
        // setAudioEnabled(false).
        NERtcEx.getInstance().enableLocalAudio(!mute);
    }

    @Override
    public void setAudioEnabled(boolean open) {
        NERtcEx.getInstance().enableLocalAudio(open);
    }

    @Override
    public void setSpeakerOn(boolean opened) {
        NERtcEx.getInstance().setSpeakerphoneOn(opened);
    }

    @Override
    public boolean enableVideo(boolean deaf) {
        // True when the RTC engine returns 0 for enableLocalVideo with the given flag.
        return NERtcEx.getInstance().enableLocalVideo(deaf) == 0;
    }

    @Override
    public void setVideoEnabled(boolean enable) {
        NERtcEx.getInstance().enableLocalVideo(enable);
    }

    @Override
    public boolean setLocalVideo(boolean openCamera) {
        // Starts or stops the camera preview; true on a 0 return code.
        return (openCamera ? NERtcEx.getInstance().startVideoPreview() : NERtcEx.getInstance().stopVideoPreview()) == 0;
    }

    /**
     * 不再收 accId 的声音（audio）或画面
     */
    @Override
    public void setRemoteMute(boolean audio, long accId) {
        if (audio) {
            // Stops subscribing to the remote stream; for video, it is the high-quality stream
            // type that is unsubscribed.
            NERtcEx.getInstance().subscribeRemoteAudioStream(accId, false);
        } else {
            NERtcEx.getInstance().subscribeRemoteVideoStream(accId, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, false);
        }
    }

    @Override
    public void setLocalView(NERtcVideoView view) {
        NERtcEx.getInstance().setupLocalVideoCanvas(view);
    }

    @Override
    public void setRemoteView(NERtcVideoView view, long accId) {
        NERtcEx.getInstance().setupRemoteVideoCanvas(view, accId);
    }

    // ---- 直播间 ----

    @Override
    public void requestToken(int index, RequestCallback<LiveTokenDto> callback) {
        // Both token methods only record the seat index and ask for the current user's token; the
        // seat plays no part in the request.
        seatIndex = index;
        requestToken(this, getTokenParam(this), callback);
    }

    @Override
    public void fetchToken(int seat, RequestCallback<LiveTokenDto> callback) {
        seatIndex = seat;
        requestToken(this, getTokenParam(this), callback);
    }

    /**
     * 用 MMKV 里的 room_token、room_name 进直播间的 RTC 频道，state 为麦位状态
     */
    @Override
    public void joinRoom(VoiceRoomInfo roomInfo, VoiceRoomSeat seatInfo, VoiceRoomUser user, int state) {
        this.roomInfo = roomInfo;
        this.roomSeat = seatInfo;
        this.roomUser = user;
        // Seat status is applied before joining, so local audio is already on or off when the RTC
        // join starts.
        setSeatStatus(state);
        // Token and channel name come from MMKV keys room_token and room_name, which this class
        // never writes; roomInfo plays no part in the join.
        int ret = joinRtcChannel(this, MMKVUtils.getInstance().decodeString("room_token"), MMKVUtils.getInstance().decodeString("room_name"), getTokenParam(this));
        if (ret != 0) {
            notifyJoinResult(ret);
        }
    }

    @Override
    public void leaveRoom() {
        // Leaves only the RTC channel; signalling state and callState are not touched.
        NERtcEx.getInstance().leaveChannel();
        roomInfo = null;
        roomSeat = null;
        roomUser = null;
        seats.clear();
    }

    /**
     * 0 为听众（不开麦），其他为在麦上
     */
    @Override
    public void setSeatStatus(int identity) {
        seatStatus = identity;
        // Any non-zero identity turns local audio on; e.g. 0 switches it off, while 1 or 2
        // switches it on.
        NERtcEx.getInstance().enableLocalAudio(identity != 0);
    }

    @Override
    public void closeSeat(int myCid) {
        // Acts only when the closed seat index is the user's own seat; the user then becomes a
        // listener with audio off.
        if (roomSeat != null && roomSeat.getIndex() == myCid) {
            roomSeat = null;
            setSeatStatus(0);
        }
    }

    @Override
    public void updateSeats(List<VoiceRoomSeat> seats) {
        // Copies the list so that later changes by the caller do not affect the stored seats.
        this.seats = new ArrayList<>(seats);
    }

    /**
     * 麦位上是本人时开关本地麦克风
     */
    @Override
    public void updateSeatMute(boolean close, VoiceRoomSeat info) {
        // The seat's user_id is compared with the current user's id; another user's seat changes
        // nothing locally.
        if (info != null && info.getUser_id() == getTokenParam(this)) {
            NERtcEx.getInstance().enableLocalAudio(!close);
        }
    }

    // ---- 信令事件 ----

    private void onSignallingEvent(ChannelCommonEvent event) {
        // channelId is compared with channelInfo below to tell events about the current call from
        // events about other channels.
        String channelId = event.getChannelBaseInfo().getChannelId();
        if (callState != STATE_IDLE && callAccount != getTokenParam(this)) {
            // 这台设备上换了账号：上一个账号的呼叫不归这里
            resetCall();
        }
        // Computed after the possible reset, so a call belonging to a previous account never
        // counts as current.
        boolean current = channelInfo != null && channelInfo.getChannelId().equals(channelId);
        switch (event.getEventType()) {
            case INVITE:
                InvitedEvent invited = (InvitedEvent) event;
                // 邀请带着呼叫的 call_id；通话页按会话里的通话类型、call_id 打开和接听
                String callId = channelId;
                // extra is itself a JSON string, so it is parsed twice: customInfo yields extra,
                // and extra yields call_id; an empty value at either step keeps the channel id.
                try {
                    String extra = JSON.parseObject(invited.getCustomInfo()).getString("extra");
                    String id = TextUtils.isEmpty(extra) ? null : JSON.parseObject(extra).getString("call_id");
                    callId = TextUtils.isEmpty(id) ? channelId : id;
                } catch (Exception e) {
                    // 没有 customInfo 的邀请：以频道 id 为 call_id
                }
                // Only an idle engine takes the invite as its own; a second invite during a call
                // is still passed to listeners but changes no state.
                if (callState == STATE_IDLE) {
                    invitedEvent = invited;
                    channelInfo = invited.getChannelBaseInfo();
                    channelType = channelInfo.getType();
                    peerAccount = invited.getFromAccountId();
                    callState = STATE_INVITED;
                    callAccount = getTokenParam(this);
                    // The call id goes to the user service and the call type (2 video, 1
                    // otherwise) to UserSession.
                    userService.setCallId(callId);
                    UserSession.getInstance().setCallType(channelType == ChannelType.VIDEO ? 2 : 1);
                }
                for (CallEventListener callback : listeners()) {
                    callback.onInvited(invited, callId);
                }
                break;
            case CANCEL_INVITE:
                // Resets only when the cancelled invite is the one held; listeners are told in
                // every case.
                if (invitedEvent != null && invitedEvent.getChannelBaseInfo().getChannelId().equals(channelId)) {
                    resetCall();
                }
                for (CallEventListener callback : listeners()) {
                    callback.onInviteCancelled(channelId);
                }
                break;
            case REJECT:
                // Drops the rejecting invitee from the pending list; e.g. with two invites, one
                // reject leaves one pending and the call continues.
                removePendingInvite(channelId, event.getFromAccountId());
                // 都拒绝了：呼叫结束
                if (current && callState == STATE_CALLING && pendingInvites.isEmpty()) {
                    hangUp(null);
                }
                for (CallEventListener callback : listeners()) {
                    callback.onCallRejected(channelId);
                }
                break;
            case ACCEPT:
                removePendingInvite(channelId, event.getFromAccountId());
                // Only the current channel moves to in call; the timeout is not removed here, but
                // onInviteTimeout returns early once the state is no longer calling.
                if (current) {
                    callState = STATE_IN_CALL;
                }
                for (CallEventListener callback : listeners()) {
                    callback.onCallAccepted(channelId, event.getFromAccountId());
                }
                break;
            case LEAVE:
                // LEAVE is reported only when the account was in members, and with the RTC uid
                // mapped for it.
                Long uid = members.remove(event.getFromAccountId());
                if (uid != null) {
                    for (CallEventListener callback : listeners()) {
                        callback.onUserLeft(uid);
                    }
                }
                break;
            case CLOSE:
                // The RTC channel is left only for the current call; listeners hear of every
                // close.
                if (current) {
                    NERtcEx.getInstance().leaveChannel();
                    resetCall();
                }
                for (CallEventListener callback : listeners()) {
                    callback.onCallEnded(channelId);
                }
                break;
        }
    }

    private void removePendingInvite(String channelId, String account) {
        // Iterates over a copy because matching entries are removed from pendingInvites inside the
        // loop.
        for (InviteParamBuilder param : new ArrayList<>(pendingInvites)) {
            if (param.getChannelId().equals(channelId) && param.getAccount().equals(account)) {
                pendingInvites.remove(param);
            }
        }
    }

    // ---- NERTC ----

    @Override
    public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
        // rtcJoined is true only when the RTC engine reports result 0.
        rtcJoined = result == 0;
        // onJoinResult 报的是没进去（CallManager、通话页都这样读）
        if (result != 0) {
            notifyJoinResult(result);
        }
    }

    @Override
    public void onLeaveChannel(int result) {
        rtcJoined = false;
    }

    @Override
    public void onUserJoined(long uid) {
        for (CallEventListener callback : listeners()) {
            callback.onUserJoined(uid);
        }
    }

    @Override
    public void onUserLeave(long uid, int reason) {
        for (CallEventListener callback : listeners()) {
            callback.onUserLeft(uid);
        }
    }

    @Override
    public void onUserAudioStart(long uid) {
        for (CallEventListener callback : listeners()) {
            callback.onRemoteAudioMuted(uid);
        }
    }

    @Override
    public void onUserAudioStop(long uid) {
        for (CallEventListener callback : listeners()) {
            callback.onRemoteAudioMuted(uid);
        }
    }

    @Override
    public void onUserVideoStart(long uid, int maxProfile) {
        for (CallEventListener callback : listeners()) {
            // true is passed when remote video starts, and false when it stops.
            callback.onRemoteVideoMuted(uid, true);
        }
    }

    @Override
    public void onUserVideoStop(long uid) {
        for (CallEventListener callback : listeners()) {
            callback.onRemoteVideoMuted(uid, false);
        }
    }

    @Override
    public void onDisconnect(int reason) {
        // A disconnect counts as leaving RTC; the reason code goes to listeners as onError, while
        // signalling state stays as it was.
        rtcJoined = false;
        for (CallEventListener callback : listeners()) {
            callback.onError(reason);
        }
    }
}
