/*
 * Runs a one-to-one audio or video call screen on top of VoiceCallController signalling and the
 * NERtc media engine. readIntent sets the direction (callDir 0 places a call, 1 answers an invite)
 * and the type (callType 1 audio, 2 video). initData builds the matching layout, starts the
 * ringtone, and either dials or waits for the accept button. Call progress comes from the
 * controller callbacks in callEventListener, the NIM message and custom-notification observers,
 * RxBus events, and the CallView callbacks, which re-poll call status every six seconds; most
 * ending paths run leaveCall and then finishCallActivity, and notificationSent lets at most one of
 * the guarded call-state messages go out. finish, finishAndRemoveTask and onDestroy all reach
 * releaseCall, which the destroyed flag lets run once before release frees views, timers,
 * observers and the engine.
 */
package com.melverix.chat.mvp.ui.activity;

import android.Manifest;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.faceunity.nama.ui.FaceUnityView;
import com.melverix.chat.R;
import com.melverix.chat.adapter.CallMessageAdapter;
import com.melverix.chat.model.CallStatusInfo;
import com.melverix.chat.model.dto.CallMessageDto;
import com.melverix.chat.widget.FloatBoxService;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.GiftDto;
import com.melverix.common.event.AttentionEvent;
import com.melverix.common.event.ChatMessageEvent;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.event.MediaInfoEvent;
import com.melverix.common.event.MessageCallEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.iservice.AttentionService;
import com.melverix.common.iservice.PartyService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.nim.CallManager;
import com.melverix.common.nim.ChatSoundPlayer;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.CountBackUtils;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.RealTimeData;
import com.melverix.common.utils.SPUtils;
import com.melverix.common.utils.StatusBarUtil;
import com.melverix.common.utils.TimeUtils;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.face.LifeCycleSensorManager;
import com.melverix.common.utils.log.KLog;
import com.melverix.common.widget.CircleImageView;
import com.melverix.common.widget.gift.GiftRootLayout;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.common.widget.pop.TipsPopWindow;
import com.netease.lava.nertc.sdk.NERtc;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoFrame;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.JsonUtil;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qgame.animplayer.AnimView;

import digest.search.FaceUnityHelper;
import chat.view.CallView;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import presenter.ChatGiftPresenter;
import app.common.rxbus.RxBus;
import io.reactivex.schedulers.Schedulers;
import app.voice.CallEventListener;
import app.voice.ChannelListener;
import app.voice.VoiceCallController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Routed screen that implements CallView, so the status callbacks near the end of the class
 * (showCallStatus, dismissCallDialog, showCallTimeout and the rest) land here. It also acts as the
 * click listener for every view registered in initListener. The accelerometer listener is
 * registered by initSensor, but its callback is empty.
 */
@Route(path = "/chat/VideoCallActivity")
public class VideoCallActivity extends BaseMvpActivity<CallView, ChatGiftPresenter> implements CallView,
        LifeCycleSensorManager.OnAccelerometerChangedListener, View.OnClickListener {
    /**
     * Overlay-permission prompt, built on the first showOverlayPermissionPopup call and reused on
     * later pauses.
     */
    public CustomPopWindow overlayPopWindow;
    /**
     * Non-null from createFloatServiceConnection until unbindFloatService; bindFloatService
     * returns early while it is set, so the float service is bound at most once per pause.
     */
    public ServiceConnection floatServiceConnection;
    /**
     * Set in onServiceConnected. While non-null, getCallDuration reads the elapsed seconds from
     * the binder instead of the on-screen chronometer, and startCallUi pushes the call state into
     * it.
     */
    public FloatBoxService.LocalBinder floatBinder;
    /**
     * Small overlay container. It is shown when one side's camera is off or hidden by a warm-style
     * notice; tapping it (view_video_view in onClick) toggles videoSwapped and calls onVideoSwap.
     */
    public View videoContainerView;
    /**
     * Large overlay container that covers the full-screen video with the blurred avatar in
     * remoteAvatarImage. refreshLayout, onVideoSwap and the warm-style handling toggle it opposite
     * to videoContainerView.
     */
    public FrameLayout remoteContainer;
    public ImageView remoteAvatarImage;
    /**
     * Singleton controller taken in initCallController. release destroys it and sets it to null,
     * so later code checks it for null first.
     */
    public VoiceCallController callController;
    /**
     * With videoSwapped false, this view renders the local camera (refreshLayout); with it true,
     * the remote stream is bound here. Clicking it flips the swap state.
     */
    public NERtcVideoView localVideoView;
    /**
     * Pre-connect preview target that setupLocalVideo binds as the local view. onRemoteUserJoined
     * hides it, at once when the camera is off and otherwise after two seconds.
     */
    public NERtcVideoView videoView;
    /**
     * Main view for the remote stream while not swapped; when swapped it takes the local camera
     * instead.
     */
    public NERtcVideoView remoteVideoView;
    public TextView cameraSwitchText;
    public TextView cameraSwitchText1;
    public HeadImageView callUserAvatar;
    public TextView callUserName;
    public TextView speakerText;
    public ImageView cancelButton;
    public LinearLayout invitedOperation;
    public LinearLayout dialogOperation;
    public LinearLayout rejectLayout;
    public LinearLayout acceptLayout;
    public TextView faceUnityText;
    public RelativeLayout topUserInfo;
    public Chronometer audioTimer;
    public Chronometer videoTimer;
    public TextView videoHintTime;
    public TextView audioHintTime;
    /**
     * Callee for an outgoing call, read from the intent. Several paths take its id without a null
     * check, and initData treats a null value as "not an outgoing call" for the button layout.
     */
    public UserInfo callOutUser;
    /**
     * Signalling invite for an incoming call. It can be null when only fromId was passed, so code
     * that needs the caller id falls back to fromId.
     */
    public InvitedEvent invitedEvent;
    /**
     * 0 when this device places the call, 1 when it answers. Read with a default of 0.
     */
    public int callDir;
    /**
     * 1 for audio and 2 for video, as startOutgoingCall maps 1 to ChannelType.AUDIO and anything
     * else to VIDEO. Read with a default of 1.
     */
    public int callType;
    /**
     * Request to start with the camera off. It comes from the intent or is set by the
     * tv_video_face button just before accepting; setupLocalVideo applies it through
     * updateFaceStatusForBoy.
     */
    public boolean closeFace;
    public boolean matchCall;
    /**
     * "force" hides the accept and reject buttons, skips the ringtone and asks for permissions at
     * once. "inquiry" makes acceptInvite and rejectCall send a yes or no inquiry reply first.
     */
    public String matchType;
    /**
     * Believed speaker state, toggled by onSpeakerClick, reset by playRingtone from the headset
     * check, and replaced from the engine on each MediaInfoEvent.
     */
    public boolean speakerOn;
    public MediaPlayer ringPlayer;
    public FrameLayout voiceBg;
    public ImageView voiceAvatar;
    /**
     * NERtc uid of the remote user, stored by onRemoteUserJoined. It stays 0 until then, and
     * unbindFloatService rebinds views only when it is positive.
     */
    public long remoteUid;
    /**
     * false means localVideoView shows the local camera and remoteVideoView the peer; true swaps
     * them. Flipped by the local-view click and by the small-container click.
     */
    public boolean videoSwapped;
    public UserProviderService userProvider;
    public PartyService partyService;
    public String fromId;
    public String callId;
    public ImageView giftButton;
    public SVGAImageView svgaImage;
    public AnimView animView;
    public GiftRootLayout.PlayGiftEndListener giftEndListener;
    public TextView birthdayText;
    public TextView birthdayText2;
    public TextView networkText;
    /**
     * Peer camera-off flag, taken from the boolean "data" field of a custom notification; only
     * non-boy users act on it.
     */
    public boolean remoteVideoOff;
    public ConstraintLayout rechargeLayout;
    public TextView rechargeContent;
    public TextView rechargeButton;
    public AudioManager audioManager;
    public CallMessageAdapter messageAdapter;
    /**
     * Gift lines shown in chatRecycler; receiveMessageObserver appends one per peer gift. release
     * clears it and sets it to null.
     */
    public List<CallMessageDto> messages;
    public GiftRootLayout giftRootLayout;
    public AppCompatTextView tipText;
    /**
     * Local camera-off state, toggled by the face switch buttons and forced on by
     * updateFaceStatusForBoy. Layout code uses it to cover the local video.
     */
    public boolean faceClosed;
    /**
     * Set only by updateFaceStatusForBoy. It makes startCallUi tell the peer the camera state once
     * the call starts.
     */
    public boolean faceNotifyNeeded;
    public ConstraintLayout videoLayout;
    public CircleImageView smallAvatar;
    public TextView videoName;
    public LinearLayout callVideoLayout;
    public TextView callVideoText;
    public TextView faceStatusText;
    public TextView faceUnityVideoText;
    public LinearLayout videoTimeLayout;
    public TextView faceSwitchText;
    public TextView smallCloseFaceText;
    public TextView closeFaceText;
    public TextView callFaceUnityText;
    public TextView videoFaceText;
    public ImageView imgFloat;
    public LinearLayout audioTimeLayout;
    public TextView voiceWaitText;
    public TextView voiceAcceptText;
    public int userOnlineStatus;
    public RecyclerView chatRecycler;
    public AttentionService attentionService;
    public FaceUnityView faceUnityView;
    /**
     * Makes the status-2 branch of notificationObserver run startCallUi and the join message at
     * most once.
     */
    public boolean joinNotified;
    /**
     * Last uid reported by onUserJoined, sent as a field of the type-9 call message.
     */
    public long joinedUserId;
    /**
     * Uid passed to onRemoteAudioMuted; onNetworkQuality compares report uids with it to spot the
     * remote side's quality.
     */
    public long remoteNetUserId;
    /**
     * Ten-second connect watchdog from startConnectTimer; only one runs at a time because each
     * start cancels the previous one.
     */
    public CountDownTimer connectTimer;
    /**
     * Set when onRemoteAudioMuted fires; the next connect-timer tick then cancels the watchdog.
     */
    public boolean peerJoined;
    /**
     * Server-given total talk time in seconds, from showCallStatus. The chronometer tick handlers
     * end the call one second before it, and 0 disables the limit.
     */
    public int remainingSeconds;
    public ChatMsgUtil.OnMessageListener messageListener;
    public CallEventListener callEventListener;
    public CustomPopWindow popWindow;
    public TextView violationText;
    public TextView violationTipText;
    public TextView income1Text;
    public TextView income2Text;
    /**
     * Created on the first warm-style notice and reused; its finish callback clears the notice
     * with resetCallState. release destroys it.
     */
    public CountBackUtils countBackUtils;
    /**
     * Set once by finishCallActivity. initData, endCallByState and the RxBus handlers use it to
     * skip work on a closing screen.
     */
    public boolean finished;
    public Disposable hintTimerDisposable;
    public Disposable rechargeTimerDisposable;
    /**
     * Set by setupLocalMedia when media starts. Layout code uses it to tell the pre-connect state
     * (cover the whole remote area) from a live call.
     */
    public boolean callConnected = false;
    /**
     * Counts failed status polls. dismissCallDialog ends the call at 2 and showCallTimeout at 5;
     * showCallStatus resets it to 0.
     */
    public int timeoutCount = 0;
    /**
     * Marks that the call is being ended locally. Once set, call-state messages in
     * receiveMessageObserver are ignored, and peer-hang-up toasts are suppressed in onUserLeft and
     * onError.
     */
    public boolean hungUp = false;
    /**
     * Reason code passed in end messages: 2 by default, 1 after a connection-state change, 3 when
     * the talk time runs out, and 4 when the server ends the call.
     */
    public int hangupReason = 2;
    /**
     * Number of good FaceUnity frames to pass through unprocessed before the beauty texture is
     * used; onVideoFrame resets it to 5 when processing returns -2.
     */
    public int faceFrameSkip = 5;
    /**
     * Makes sure at most one of the guarded call-state messages (types 5, 6, 10, 11, 13) is sent
     * per call, whichever ending path gets there first.
     */
    public boolean notificationSent = false;
    /**
     * Account id of the other party as a string, resolved in initData from callOutUser,
     * invitedEvent or fromId. It is empty until then, so notificationObserver matches no session
     * before initData.
     */
    public String peerId = "";
    /**
     * Makes onUserJoined report and send the join message only for the first join on an incoming
     * call.
     */
    public boolean joinedChannel = false;
    /**
     * true between onPause and onResume. The 1095 and 1096 events use it to bring a backgrounded
     * call screen forward; finishCallActivity also clears it.
     */
    public boolean paused = false;
    /**
     * Cleared on the rejection, cancellation and error paths; otherwise it is only logged.
     */
    public boolean callReady = true;
    public Boolean warmStyleActive;
    /**
     * The chained assignment starts both flags as Boolean.FALSE. warmStyleActive marks an active
     * warm-style notice and toBlackScreen selects which container covers the video; the ifs that
     * read them unbox these Booleans.
     */
    public Boolean toBlackScreen = warmStyleActive = Boolean.FALSE;
    /**
     * Main-thread handler for status polls and delayed finishes. release clears it and sets it to
     * null, so posting code checks for null.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Makes releaseCall run once, and keeps the delayed ringtone from starting after teardown.
     */
    public boolean destroyed = false;
    /**
     * The first two non-empty network reports are ignored, so the warning starts from the third.
     */
    public int netCheckCount = 0;
    public boolean localNetBad = false;
    public boolean remoteNetBad = false;
    /**
     * Refreshes avatars and names when the peer's profile changes; registered in initData and
     * removed in release.
     */
    public final UserInfoObserver userInfoObserver = list -> onUserInfoChanged(list);

    /**
     * Handles status updates for P2P messages whose sender is the current user, passing their
     * callback extension to handleCustomMessage for alert and gift handling.
     */
    public Observer<IMMessage> messageStatusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (isP2pFromPeer(message)) {
                AbsNimLog.i("VideoCallActivity lol>>>", String.format("content: %s, callbackExt: %s" , message.getContent(), message.getCallbackExtension()));
                handleCustomMessage(message, message.getCallbackExtension());
            }
            AbsNimLog.e("=====================",message.getCallbackExtension() + "===" + isP2pFromPeer(message) + "==" + message.getFromAccount() + "===" + userProvider.getUserId());
        }
    };

    /**
     * Handles incoming NIM messages: call-state messages for this callId can end the call, and
     * gift messages from the peer are added to the chat list.
     */
    public final Observer<List<IMMessage>> receiveMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> list) {
            // The SDK can report a null batch; nothing is done then.
            if (list == null) {
                return;
            }
            for (IMMessage message : list) {
                try {
                    ChatMsg imMsg = ChatMsgUtil.parseMessage(message);
                    if (imMsg != null && !isDestroyed()) {
                        // Call-state messages are acted on only before a local hang-up and only
                        // when call_id matches this call's callId, so messages from other calls
                        // are ignored.
                        if (TextUtils.equals(imMsg.cmd_type, "call") && !hungUp) {
                            ChatMsg.CallMsg callMsg = JsonUtil.parseObject(imMsg.content, ChatMsg.CallMsg.class);
                            if (callMsg != null && TextUtils.equals(callId, callMsg.call_id)) {
                                // State 10 ends the call. close_type 1 or an answer_time of 0
                                // shows the cancelled toast, and any other answer_time shows the
                                // hung-up toast, before leaving and closing.
                                if (callMsg.state == 10) {
                                    if (callMsg.close_type == 1) {
                                        toastTip("对方已取消");
                                    } else {
                                        if (callMsg.answer_time == 0) {
                                            toastTip("对方已取消");
                                        } else {
                                            toastTip("对方已经挂断");
                                        }
                                    }
                                    leaveCall();
                                    finishCallActivity();
                                }else  if (callMsg.state == 12) {
                                    toastTip("对方已取消");
                                    leaveCall();
                                    finishCallActivity();
                                }
                                // A separate check, not part of the else chain. State 13 goes
                                // through hangUpAsync, which can send a type-10 message with the
                                // current duration before closing.
                                if (callMsg.state == 13) {
                                    toastTip("网络异常，通话结束");
                                    hangUpAsync();
                                }
                            }
                            AbsNimLog.e("==============执行了", "===" + (callMsg != null ? callMsg.state : "null") + "=======" + callMsg.answer_time + callId + "======" + callMsg.call_id);
                            // A handled call message skips the gift check below.
                            continue;
                        }
                        // Gift handling needs a sender other than the current user, cmd_type
                        // "gift" and cmd "p2p".
                        if (!TextUtils.equals(message.getFromAccount(), String.valueOf(userProvider.getUserId()))
                                && TextUtils.equals(imMsg.cmd_type, "gift") && TextUtils.equals("p2p", imMsg.cmd)) {
                            String fromUserId = "";

                            // Works out the expected gift sender: the callee on an outgoing call,
                            // and the inviter or fromId on an incoming one. When callDir is 0 but
                            // callOutUser is null it stays empty, and no gift matches.
                            if (callDir == 0 && callOutUser != null) {
                                fromUserId = String.valueOf(callOutUser.getUser_id());
                            } else if (callDir == 1) {
                                if (invitedEvent != null) {
                                    fromUserId = String.valueOf(invitedEvent.getFromAccountId());
                                } else {
                                    fromUserId = fromId;
                                }
                            }

                            // Only gifts from the peer are shown. If the gift fails to parse, the
                            // list line falls back to a default label.
                            if (TextUtils.equals(imMsg.from, fromUserId)) {
                                ChatMsg.Gift gift = JsonUtil.parseObject(imMsg.content, ChatMsg.Gift.class);
                                getP().handleGiftMessage(message, imMsg, 1);

                                CallMessageDto m = new CallMessageDto();
                                m.gift = gift != null ? gift.gift_info.name : "礼物";
                                messages.add(m);

                                messageAdapter.setList(messages);
                                // Appending and then scrolling to size - 1 keeps the newest gift
                                // visible; the whole list is handed to the adapter again.
                                chatRecycler.scrollToPosition(messages.size() - 1);
                                // The peer's unread count is cleared because the gift has already
                                // been shown here.
                                NIMClient.getService(MsgService.class).clearUnreadCount(fromUserId, SessionTypeEnum.P2P);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("uiLife", "onEvent: ",e );
                }
            }
        }
    };

    /**
     * Handles custom notifications from the peer's P2P session: camera on or off ("data"), call
     * progress ("call"), and video_style notices (warm, close, cost).
     */
    public final Observer<CustomNotification> notificationObserver = new Observer<CustomNotification>() {

        // Used only while a warm notice is active. When toBlackScreen equals videoSwapped the
        // large container shows and the tip hides; otherwise the small container and tip show. For
        // example, toBlackScreen true and videoSwapped false shows the small container with the
        // tip.
        private void updateVideoState() {
            if (warmStyleActive) {
                if ((toBlackScreen && videoSwapped) || (!toBlackScreen && !videoSwapped)) {
                    remoteContainer.setVisibility(View.VISIBLE);
                    videoContainerView.setVisibility(View.GONE);
                    violationTipText.setVisibility(View.GONE);
                } else {
                    videoContainerView.setVisibility(View.VISIBLE);
                    remoteContainer.setVisibility(View.GONE);
                    violationTipText.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onEvent(CustomNotification customNotification) {
            // Only notifications whose session is the peer and whose type is P2P are handled;
            // everything else is ignored.
            if (peerId.equals(customNotification.getSessionId()) && customNotification.getSessionType() == SessionTypeEnum.P2P) {
                // The "data" check comes first, so content holding both "data" and "call" is
                // treated as a camera notice. Boy users return here, so the style parsing below
                // does not run for them either.
                if (!TextUtils.isEmpty(customNotification.getContent()) && customNotification.getContent().contains("data")) {
                    if (userProvider.isBoy()) {
                        return;
                    }
                    JSONObject jsonObject = JsonUtil.parseObject(customNotification.getContent());
                    if (jsonObject == null) {
                        return;
                    }
                    remoteVideoOff = jsonObject.getBoolean("data");
                    updateVideoVisibility();

                    // The visibility update is posted to the UI thread because the NIM observer
                    // thread is not guaranteed to be it.
                    Utils.runOnUiThread(this::updateVideoState);
                } else if (!TextUtils.isEmpty(customNotification.getContent()) && customNotification.getContent().contains("call")) {
                    JSONObject jsonObject = JsonUtil.parseObject(customNotification.getContent());
                    if (jsonObject == null) {
                        return;
                    }

                    // call: 0 accepted, 1 cancelled, 2 peer joined the room, 4 ended by the server
                    int statu = jsonObject.getIntValue("call");
                    // Status 0 applies only to the caller. It shows the connecting text and starts
                    // the ten-second watchdog that ends the call if media never starts.
                    if (statu == 0 && !isDestroyed() && callDir == 0) {
                        voiceWaitText.setText("连接中...");
                        startConnectTimer();
                    } else if (statu == 1 && !isDestroyed() && callDir == 0) {
                        callReady = false;
                        int duration = getCallDuration();
                        if (!notificationSent) {
                            if (duration == 0) {
                                toastTip("对方已经拒绝");

                                ChatMsgUtil.sendCustomMessage(callType, 6,
                                        String.valueOf(userProvider.getUserId()), peerId,
                                        userProvider.getChannelId(),
                                        callId,
                                        0,
                                        1, 0, matchCall, messageListener);
                            } else {
                                toastTip("对方已经挂断");
                                ChatMsgUtil.sendCustomMessage(callType, 10,
                                        String.valueOf(userProvider.getUserId()),
                                        String.valueOf(callOutUser.getUser_id()),
                                        userProvider.getChannelId(),
                                        callId,
                                        duration,
                                        0, 2, matchCall, messageListener);
                            }
                            notificationSent = true;
                        }
                        leaveCall();
                        finishCallActivity();
                    } else if (statu == 2) {
                        // Status 2 is handled on both sides, but joinNotified limits it to one
                        // run: it reports state 2, starts the call UI, and may send the join
                        // message.
                        AbsNimLog.e("VideoCallActivity lol>>>", "用户进入了" + joinedUserId);
                        if(!joinNotified) {
                            getP().updateCallState(peerId, 2);
                            startCallUi();

                            // When is_call_after_join_room is 1 the callee sends the type-9
                            // message here. onUserJoined returns early in that case, so exactly
                            // one of the two places sends it.
                            if (callDir == 1 && userProvider.getConfigInfo() != null &&
                                    userProvider.getConfigInfo().share_config != null &&
                                    userProvider.getConfigInfo().share_config.is_call_after_join_room == 1) {
                                // the invited side starts billing once it is in the room
                                ChatMsgUtil.sendCustomMessage(callType, 9,
                                        String.valueOf(userProvider.getUserId()),
                                        peerId,
                                        joinedUserId,
                                        callId,
                                        0,
                                        1, 2, matchCall, messageListener);
                            }
                            joinNotified = true;
                        }

                    }else if(statu==4){
                        // Status 4 only records the reason code, so a later end message carries 4;
                        // it does not end the call.
                        hangupReason=4;
                    }


                }

                // Reached for every notification from the peer that did not return early; it
                // parses the same content again, looking for video_style commands.
                try {
                    ChatMsg msg = ChatMsgUtil.parseMessage(customNotification.getContent());
                    if (msg == null) {
                        return;
                    }


                    if (TextUtils.equals(msg.cmd_type, "video_style")) {
                        // A "warm" notice marks the style active, shows the violation text, and
                        // starts a countdown of vs.second seconds whose end calls resetCallState.
                        if (msg.cmd.equals("warm")) {
                            warmStyleActive = Boolean.TRUE;
                            ChatMsg.VideoStyle vs = JsonUtil.parseObject(msg.content, ChatMsg.VideoStyle.class);
                            if (vs != null) {
                                violationText.setVisibility(View.VISIBLE);
                                if (countBackUtils == null) {
                                    countBackUtils = new CountBackUtils();
                                }
                                countBackUtils.countBack(vs.second, new CountBackUtils.Callback() {
                                    @Override
                                    public void countBacking(long ms) {
                                    }

                                    @Override
                                    public void finish() {
                                        resetCallState();
                                    }
                                });
                                // With is_to_black the notice hides the peer: the large container
                                // covers the view when swapped, and otherwise the small container
                                // and tip show. Without it the opposite container is used.
                                if (vs.is_to_black) {
                                    toBlackScreen = Boolean.TRUE;
                                    violationText.setText(vs.msg);
                                    violationTipText.setVisibility(View.VISIBLE);
                                    if (videoSwapped) {
                                        remoteContainer.setVisibility(View.VISIBLE);
                                        violationTipText.setVisibility(View.GONE);
                                    } else {
                                        videoContainerView.setVisibility(View.VISIBLE);
                                        violationTipText.setVisibility(View.VISIBLE);
                                    }


                                } else {


                                    toBlackScreen = Boolean.FALSE;
                                    violationText.setText(vs.msg);
                                    if (videoSwapped) {
                                        videoContainerView.setVisibility(View.VISIBLE);
                                        violationTipText.setVisibility(View.VISIBLE);
                                    } else {
                                        remoteContainer.setVisibility(View.VISIBLE);
                                        violationTipText.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else if (TextUtils.equals("close", msg.cmd)) {
                            // "close" ends any warm notice at once, the same way the countdown end
                            // does.
                            resetCallState();
                        } else if (TextUtils.equals("cost", msg.cmd)) {
                            // "cost" shows the fee line only when both the message and the
                            // highlighted amount are non-empty, because showCostTip looks up the
                            // amount inside the message.
                            ChatMsg.VideoStyle vs = JsonUtil.parseObject(msg.content, ChatMsg.VideoStyle.class);
                            if (vs != null) {
                                if (!TextUtils.isEmpty(vs.msg) && !TextUtils.isEmpty(vs.cost)) {
                                    showCostTip(vs.msg, vs.cost);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }
    };

    /**
     * Value returned by floatBinder.updateCallState. unbindFloatService hands the video views back
     * only when it is 1, and then resets it to 0.
     */
    public int floatBoxState = 0;
    /**
     * Makes the config-driven recharge dialog in showCallStatus appear only on the first
     * qualifying status.
     */
    public boolean firstRechargeCheck = true;
    /**
     * Re-queries the call status; scheduled six seconds ahead by showCallStatus, onCallEnded and
     * dismissCallDialog. release removes it and sets it to null.
     */
    public Runnable pollStatusRunnable = () -> {
        pollImStatus();
    };
    /**
     * Re-checks the call order; scheduled by showCallError and showCallTimeout.
     */
    public Runnable pollCallRunnable = () -> {
        pollSecondaryStatus();
    };

    /**
     * Accept button handler. Fast repeated taps are dropped; otherwise the permission flow runs,
     * and on an incoming call acceptInvite follows once permissions are granted.
     */
    private void onPermissionButtonClick(View view) {
        if(isFastClick())return;
        checkPermissions();
    }

    private void onRejectClick(View view) {
        rejectCall();
    }

    /**
     * Takes the controller singleton, initialises it with mode 1 and a 60000 ms timeout, and swaps
     * in a new callEventListener. The old listener is removed first, so a second init does not
     * register two.
     */
    private void initCallController() {
        if (callController == null) {
            callController = VoiceCallController.getInstance();
        }
        callController.init(1, null);
        callController.setTimeout(60000);

        if (callEventListener != null) {
            callController.removeCallback(callEventListener);
        }
        initCallListener();
        callController.addCallback(callEventListener);
    }

    private void onPermissionDenied() {
        getP().showPermissionDialog(this);
    }

    /**
     * Result of the runtime permission request. When granted, an incoming call is accepted and an
     * outgoing call starts its local preview. When denied, a log is reported and the explanation
     * dialog opens 500 ms later on the UI thread.
     */
    private void onPermissionResult(TipsPopWindow window, Boolean granted) throws Exception {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }

        if (granted) {
            if (callDir == 1) {
                acceptInvite();
            } else {
                setupLocalVideo();
            }
        } else {
            getP().reportLog(
                    "noPermission",
                    "permissionCheck",
                    callId,
                    String.valueOf(userProvider.getUserId())
            );
            Utils.runOnUiThreadDelayed(this::onPermissionDenied, 500L);
        }
    }

    /**
     * A failure of the permission request itself rejects the call.
     */
    private void onPermissionError(Throwable throwable) throws Exception {
        rejectCall();
    }

    /**
     * Reacts to app-wide CommonEvents: 1059 shows a cost line from JSON in event.code, 1095 and
     * 1096 bring this screen back to the front, 1097 ends the call by state, and 1111 ends it only
     * when event.code equals fromId.
     */
    private void onCommonEvent(CommonEvent event) throws Exception {
        switch (event.type) {

            case 1059:
                ChatMsg.VideoStyle videoStyle = JsonUtil.parseObject(event.code, ChatMsg.VideoStyle.class);
                if (videoStyle != null && !TextUtils.isEmpty(videoStyle.msg) && !TextUtils.isEmpty(videoStyle.cost))
                    showCostTip(videoStyle.msg, videoStyle.cost);
                break;

            case 1095:
                // 1095 only acts when overlays cannot be drawn, the screen is paused and still
                // alive, and the engine reports a non-zero call type.
                if (!FloatBoxService.canDrawOverlays(mActivity) &&
                        paused &&
                        !finished &&
                        !destroyed &&
                        CallManager.getInstance().callEngine != null &&
                        CallManager.getInstance().callEngine
                                .getCallType() != 0) {
                    Intent intent = new Intent(mActivity, VideoCallActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    // Reorders the existing task to the front through a PendingIntent;
                    // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
                    PendingIntent pendingIntent = PendingIntent.getActivity(
                            mActivity,
                            0,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                    );

                    try {
                        pendingIntent.send();
                    } catch (Throwable e) {
                        e.printStackTrace();
                        // If sending the PendingIntent throws, the screen is started directly with
                        // the same intent.
                        startActivity(intent);
                    }
                }
                break;

            case 1096:
                // 1096 needs the same live, paused state with a non-zero engine call type, but has
                // no overlay check; the return leaves the whole handler.
                if (!paused || finished || destroyed || CallManager.getInstance().callEngine == null || CallManager.getInstance().callEngine
                                .getCallType() == 0)
                    return;
                // bring the call screen back to the front
                Intent intent = new Intent(mActivity, VideoCallActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                PendingIntent pendingIntent = PendingIntent.getActivity(
                        mActivity,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );

                try {
                    pendingIntent.send();
                } catch (Throwable e) {
                    e.printStackTrace();
                    startActivity(intent);
                }
                break;

            case 1097:
                endCallByState();
                break;
            case 1111:
                // 1111 ends the call only when the event names this call's fromId.
                if (TextUtils.equals(fromId, event.code)) {
                    endCallByState();
                }
                break;
        }
    }

    /**
     * Error handler for the CommonEvent stream; it only logs.
     */
    public static void onCommonEventError(Throwable throwable) throws Exception {
        AbsNimLog.e("VideoCallActivity lol>>>" ,"initBus CommonEvent error: " + throwable);
    }

    /**
     * Reads the real speakerphone state from the engine and refreshes the speaker label. It
     * ignores null events and does nothing while no engine instance exists.
     */
    private void onMediaInfoEvent(MediaInfoEvent event) throws Exception {
        if (event == null || NERtcEx.getInstance() == null) return;
        speakerOn = NERtcEx.getInstance().isSpeakerphoneOn();
        updateSpeakerText(speakerOn);
    }

    public static void onMediaInfoEventError(Throwable throwable) throws Exception {
        AbsNimLog.e("VideoCallActivity lol>>>" , "initBus MediaInfoEvent error: " + throwable);
    }

    /**
     * Wraps the message in a MessageCallEvent on the RxBus; the type argument is not used.
     * Installed as messageListener for every sendCustomMessage call.
     */
    public static void postMessageCallEvent(int type, IMMessage message) {
        RxBus.getInstance().post(
                new MessageCallEvent(
                        message));
    }

    /**
     * Flips the stored speaker state and passes it to the controller when one exists; the label is
     * not changed here.
     */
    private void onSpeakerClick(View view) {
        speakerOn = !speakerOn;

        if (callController != null)
            callController.setSpeakerOn(speakerOn);
    }

    /**
     * Rebuilds the video layout after the local view is tapped: cover views for a closed camera or
     * an active warm notice, then the stream bindings. When swapped, the remote stream goes to
     * localVideoView and the local camera to videoView if it is still visible, otherwise to
     * remoteVideoView.
     */
    private void refreshLayout() {
        if (faceClosed || remoteVideoOff) {
            remoteContainer.setVisibility(View.GONE);
            closeFaceText.setVisibility(View.GONE);
            videoContainerView.setVisibility(View.VISIBLE);
            smallCloseFaceText.setVisibility(View.VISIBLE);
        }
        if (warmStyleActive) {
            if ((toBlackScreen && videoSwapped) || (!toBlackScreen && !videoSwapped)) {
                remoteContainer.setVisibility(View.VISIBLE);
                videoContainerView.setVisibility(View.GONE);
                violationTipText.setVisibility(View.GONE);
            } else {
                videoContainerView.setVisibility(View.VISIBLE);
                remoteContainer.setVisibility(View.GONE);
                violationTipText.setVisibility(View.VISIBLE);
            }
        }

        // Views are still adjusted without a controller, but the streams cannot be rebound, so the
        // method stops here.
        if (callController == null) {
            return;
        }

        if (videoSwapped) {
            if (localVideoView != null)
                callController.setRemoteView(localVideoView, remoteUid);

            NERtc.getInstance().startVideoPreview();
            NERtc.getInstance().enableLocalVideo(true);

            if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
                callController.setLocalView(videoView);
            } else if (remoteVideoView != null) {
                callController.setLocalView(remoteVideoView);
            }
        } else {
            if (localVideoView != null)
                callController.setLocalView(localVideoView);

            if (remoteVideoView != null)
                callController.setRemoteView(remoteVideoView, remoteUid);
        }
    }

    private void onLocalVideoClick(View view) {
        // The swap flag flips first; refreshLayout then reads the new value on the UI thread.
        videoSwapped = !videoSwapped;
        Utils.runOnUiThread(this::refreshLayout);
    }

    /**
     * Caller-side cancel. After the fast-tap guard a confirm popup opens, and confirming runs
     * hangUpAsync, which may send the type-10 message, and then closes the screen.
     */
    private void onOutgoingCancelClick(View view) {
        if(isFastClick())return;

        if(popWindow==null){
            popWindow = new CustomPopWindow(this);
        }

        popWindow.setListener(new CustomPopWindow.ConfirmCallback() {
            @Override
            public void onSure() {
                // hungUp is set before hanging up so call-state messages still in flight are
                // ignored.
                hungUp=true;
                hangUpAsync();
                finishCallActivity();

            }

            @Override
            public void onCancel() {

            }
        });
        popWindow.setContent("确定结束当前会话吗?");
        popWindow.showPopupWindow();
    }

    /**
     * Callee-side cancel; showHangUpConfirm stops the call without sending a call-state message.
     */
    private void onIncomingCancelClick(View view) {
        if(isFastClick())return;
        showHangUpConfirm();
    }

    /**
     * Ends the audio call once the chronometer reaches remainingSeconds - 1. The decrement works
     * on a local copy, so the field is unchanged; with 300 remaining the call ends at second 299,
     * and 0 disables the check.
     */
    private void onAudioTick(Chronometer chronometer) {
        int currentSeconds = TimeUtil.getChronometerSeconds(chronometer);
        int remainingSeconds = this.remainingSeconds;
        if (remainingSeconds != 0 && currentSeconds >= --remainingSeconds) {
            hangupReason = 3;
            onTalkTimeUp();
        }
    }

    /**
     * The video counterpart of onAudioTick, using the same one-second-early cutoff and hangup
     * reason 3.
     */
    private void onVideoTick(Chronometer chronometer) {
        int currentSeconds = TimeUtil.getChronometerSeconds(chronometer);
        int remainingSeconds = this.remainingSeconds;
        if (remainingSeconds != 0 && currentSeconds >= --remainingSeconds) {
            hangupReason = 3;
            onTalkTimeUp();
        }
    }

    /**
     * The sensor manager follows this activity's lifecycle; its accelerometer callback here is
     * empty.
     */
    private void initSensor() {
        new LifeCycleSensorManager(this, getLifecycle()).setOnAccelerometerChangedListener(this);
    }

    /**
     * Only changes that include the peer's account refresh the UI.
     */
    private void onUserInfoChanged(List<String> accounts) {
        if (accounts.contains(peerId)) {
            refreshUserInfo();
        }
    }

    private void pollImStatus() {
        getP().queryCallStatus(callId);
    }

    private void pollSecondaryStatus() {
        getP().checkCallOrder(callId);
    }

    /**
     * Applies a tap on the small container after videoSwapped flips. In both branches the small
     * container and its label hide and the large container shows, with the closed-camera label
     * when either camera is off; only the stream bindings and tip visibility differ by swap state.
     */
    private void onVideoSwap() {
        if (videoSwapped) {
            if (callController != null) {
                if (remoteVideoView != null) {
                    callController.setLocalView(remoteVideoView);
                    if (localVideoView != null) {
                        callController.setRemoteView(localVideoView, remoteUid);
                    }
                }
            }

            videoContainerView.setVisibility(View.GONE);
            smallCloseFaceText.setVisibility(View.GONE);
            remoteContainer.setVisibility(View.VISIBLE);
            if (faceClosed || remoteVideoOff)
                closeFaceText.setVisibility(View.VISIBLE);
            if (toBlackScreen) {
                violationTipText.setVisibility(View.GONE);
            }

        } else {
            // Not swapped: the remote stream goes back to remoteVideoView, then preview restarts
            // and local video is enabled before localVideoView is bound.
            if (callController != null && remoteVideoView != null) {
                callController.setRemoteView(remoteVideoView, remoteUid);

            }
            videoContainerView.setVisibility(View.GONE);
            smallCloseFaceText.setVisibility(View.GONE);
            remoteContainer.setVisibility(View.VISIBLE);
            if (faceClosed || remoteVideoOff)
                closeFaceText.setVisibility(View.VISIBLE);

            NERtc.getInstance().startVideoPreview();
            NERtc.getInstance().enableLocalVideo(true);
            if (callController != null && localVideoView != null) {
                callController.setLocalView(localVideoView);
            }
            if (toBlackScreen) {
                violationTipText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Completion of the hint countdown hides the label it was updating: video when b is true,
     * audio otherwise.
     */
    private void hideHintTime(boolean b) throws Exception {
        if (b) {
            videoHintTime.setVisibility(View.GONE);
        } else {
            audioHintTime.setVisibility(View.GONE);
        }
    }

    /**
     * Frame hook installed by setupVideoFrameCallback. A frame is replaced by the FaceUnity
     * texture only when processing succeeds, the skip counter is used up, and the buffer is
     * width*height*1.5 bytes (460800 for 640x480). Returning false keeps the original frame.
     */
    private boolean onVideoFrame(NERtcVideoFrame neRtcVideoFrame) {
        if (FaceUnityHelper.isReady()) {
            int ret = FaceUnityHelper.processFrame(
                    neRtcVideoFrame.rotation,
                    neRtcVideoFrame.textureId,
                    neRtcVideoFrame.width,
                    neRtcVideoFrame.height);
            if (ret < 0) {

                // -2 restarts the skip count, so after it five more good frames pass through
                // unchanged.
                if (ret == -2) {
                    faceFrameSkip = 5;
                }
                return false;
            } else {
                // The post-decrement runs on every successful frame before the size check. From 5,
                // frames see 5, 4, 3, 2, 1 and fail, the sixth sees 0 and passes, and later frames
                // keep passing because the counter only falls.
                if (faceFrameSkip-- <= 0 && neRtcVideoFrame.data.length == neRtcVideoFrame.width * neRtcVideoFrame.height * 1.5) {
                    neRtcVideoFrame.textureId = ret;
                    neRtcVideoFrame.format = NERtcVideoFrame.Format.TEXTURE_RGB;
                    return true;
                }
            }
        }
        return false;
    }

    private void hideRecharge() throws Exception  {
        rechargeLayout.setVisibility(View.GONE);
    }

    /**
     * CallView cancel: the caller hangs up and the callee rejects.
     */
    @Override
    public void cancel() {
        if (callDir == 0) {
            hangUpAsync();
        } else {
            rejectCall();
        }
    }

    /**
     * super.finish runs first, then releaseCall; the destroyed flag keeps the later onDestroy from
     * releasing a second time.
     */
    @Override
    public void finish() {
        super.finish();
        releaseCall();
    }

    /**
     * finishCallActivity ends through here, so teardown also happens when the task is removed.
     */
    @Override
    public void finishAndRemoveTask() {
        super.finishAndRemoveTask();
        releaseCall();
    }

    /**
     * The no-title feature is requested here because requestWindowFeature must be called before
     * the content view is set.
     */
    @Override
    public int getLayout() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_call;
    }

    /**
     * Builds the call screen from the intent: registers the NIM observers, resolves peerId, sets
     * up the per-type and per-direction layout, loads avatars, rings, and starts dialing or shows
     * the invite. It relies on initView having found every view.
     */
    @Override
    public void initData() {
        // onCreate may already have closed the screen because the intent had no call extras.
        if (finished) {
            return;
        }
        attentionService = ARouter.getInstance().navigation(AttentionService.class);
        readIntent();
        p.initAnimViews(this, svgaImage, animView);
        messages = new ArrayList<>();
        CallMessageAdapter adapter = messageAdapter = new CallMessageAdapter(messages);
        chatRecycler.setAdapter(adapter);
        // The three NIM observers and the user-info observer registered here are removed in
        // release with false.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveMessageObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(messageStatusObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, true);
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, true);
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        partyService = ARouter.getInstance().navigation(PartyService.class);
        // Without a logged-in user the method stops here, before any call setup.
        if (userProvider.getUserInfo() == null) {
            return;
        }
        // Video calls pick controls by getSex(): 1 gets the camera toggles (faceStatusText,
        // faceSwitchText, videoFaceText), and any other value gets the beauty buttons.
        if (callType == 2) {
            faceUnityText.setVisibility(View.VISIBLE);
            topUserInfo.setVisibility(View.GONE);
            if (userProvider.getUserInfo().getSex() == 1) {
                callFaceUnityText.setVisibility(View.GONE);
                faceUnityText.setVisibility(View.GONE);
                videoFaceText.setVisibility(View.VISIBLE);
                faceUnityVideoText.setVisibility(View.GONE);
                faceSwitchText.setVisibility(View.VISIBLE);
                faceStatusText.setVisibility(View.VISIBLE);
            } else {
                callFaceUnityText.setVisibility(View.VISIBLE);
                faceUnityText.setVisibility(View.GONE);
                videoFaceText.setVisibility(View.GONE);
                faceUnityVideoText.setVisibility(View.VISIBLE);
                faceSwitchText.setVisibility(View.GONE);
                faceStatusText.setVisibility(View.GONE);
            }
            if (userProvider.getUserInfo().isBoy()) {
                closeFaceText.setText("\u6211\u7684\u6444\u50cf\u5934\u5df2\u5173\u95ed");
                smallCloseFaceText.setText("\u6211\u7684\u6444\u50cf\u5934\n\u5df2\u5173\u95ed");
            } else {
                closeFaceText.setText("\u5bf9\u65b9\u6444\u50cf\u5934\u5df2\u5173\u95ed");
                smallCloseFaceText.setText("\u5bf9\u65b9\u6444\u50cf\u5934\n\u5df2\u5173\u95ed");
            }
        } else {
            cameraSwitchText.setVisibility(View.GONE);
            cameraSwitchText1.setVisibility(View.GONE);
            faceUnityText.setVisibility(View.GONE);
            videoFaceText.setVisibility(View.GONE);
            faceUnityVideoText.setVisibility(View.GONE);
        }
        speakerText.setOnClickListener(this::onSpeakerClick);
        localVideoView.setOnClickListener(this::onLocalVideoClick);
        // The caller gets a cancel button. An incoming call shows accept and reject, except for
        // "force" matches, where they stay invisible, and its cancel goes through the confirm
        // popup.
        if (callDir == 0 && callOutUser != null) {
            cancelButton.setVisibility(View.VISIBLE);
            invitedOperation.setVisibility(View.INVISIBLE);
            cancelButton.setOnClickListener(this::onOutgoingCancelClick);
        } else if (invitedEvent != null || !TextUtils.isEmpty(fromId)) {
            cancelButton.setVisibility(View.GONE);
            invitedOperation.setVisibility(View.VISIBLE);
            if (TextUtils.equals(matchType, "force")) {
                invitedOperation.setVisibility(View.INVISIBLE);
            }
            cancelButton.setOnClickListener(this::onIncomingCancelClick);
        }
        // peerId comes from the callee on an outgoing call and from the inviter or fromId on an
        // incoming one. The caller also checks whether it is hidden from this peer.
        if (callDir == 0 && callOutUser != null) {
            peerId = String.valueOf(callOutUser.getUser_id());
            checkHideState();
        } else if (callDir == 1) {
            if (invitedEvent != null) {
                peerId = String.valueOf(invitedEvent.getFromAccountId());
            } else {
                peerId = fromId;
            }
        }
        // Age and zodiac come from the cached NIM profile's birthday. requireNonNull throws a
        // NullPointerException if either date helper returns null.
        NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(peerId);
        if (nimUserInfo != null && nimUserInfo.getGenderEnum() != null) {
            String daysOfMonth = TimeUtils.getDaysOfMonth(nimUserInfo.getBirthday());
            Objects.requireNonNull(daysOfMonth);
            int month = Integer.parseInt(daysOfMonth);
            String days = TimeUtils.getDays(nimUserInfo.getBirthday());
            Objects.requireNonNull(days);
            int day = Integer.parseInt(days);
            birthdayText.setText(StringUtil.getAgeFromBirthTime(nimUserInfo.getBirthday()) + "\u5c81\u00b7"
                    + TimeUtils.getAstro(month, day));
            birthdayText2.setText(StringUtil.getAgeFromBirthTime(nimUserInfo.getBirthday()) + "\u5c81\u00b7"
                    + TimeUtils.getAstro(month, day));
        }
        // The avatar URL is cdn_scheme + cdn.user + the profile's avatar path, and stays empty
        // when the profile or any part of the CDN config is missing.
        com.netease.nimlib.sdk.uinfo.model.UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(peerId);
        String avatarUrl;
        if (userInfo != null && userProvider.getConfigInfo() != null && userProvider.getConfigInfo().api != null
                && userProvider.getConfigInfo().api.oss != null && userProvider.getConfigInfo().api.oss.cdn != null) {
            avatarUrl = userProvider.getConfigInfo().api.oss.cdn_scheme + userProvider.getConfigInfo().api.oss.cdn.user + userInfo.getAvatar();
        } else {
            avatarUrl = "";
        }
        if (userProvider.getConfigInfo() != null && userProvider.getConfigInfo().sys != null && userProvider.getConfigInfo().sys.content != null) {
            tipText.setText(userProvider.getConfigInfo().sys.content.audio_warn);
        }
        // The caller dials at once and shows the waiting text. The callee logs the entry and
        // builds the invite view with per-type texts.
        if (callDir == 0) {
            startOutgoingCall();
            if (callType == 2) {
                callVideoLayout.setVisibility(View.VISIBLE);
                callVideoText.setVisibility(View.VISIBLE);
            } else {
                topUserInfo.setVisibility(View.VISIBLE);
            }
            voiceWaitText.setText("\u7b49\u5f85\u5bf9\u65b9\u63a5\u542c...");
        } else {
            // ChatMsg built only as the JSON payload of the enter log, with a _match suffix on cmd
            // for match calls.
            ChatMsg msg = new ChatMsg();
            msg.cmd_type = "call";
            msg.from = peerId;
            msg.to = "" + userProvider.getUserId();
            msg.cmd = callType == 2 ? "video_call" : "voice_call";
            if (matchCall) {
                msg.cmd = callType == 2 ? "video_call_match" : "voice_call_match";
            }
            getP().reportLog("callEnter", "enter", callId, JSON.toJSONString(msg));
            setupInviteView();
            if (callType == 1) {
                voiceWaitText.setText("\u9080\u8bf7\u4f60\u8bed\u97f3\u901a\u8bdd");
            } else {
                voiceWaitText.setText("\u9080\u8bf7\u4f60\u89c6\u9891\u901a\u8bdd");
                topUserInfo.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.GONE);
                // While the invite is showing, the closed-camera label follows the closeFace
                // request.
                if (!closeFace) {
                    closeFaceText.setVisibility(View.GONE);
                } else {
                    closeFaceText.setVisibility(View.VISIBLE);
                }
            }
        }
        // Both call types show the blurred avatar background; video calls also load the small
        // avatar and the peer's note name.
        if (callType == 1) {
            voiceBg.setVisibility(View.VISIBLE);
            GlideUtils.loadImageGaussian1(this, voiceAvatar, avatarUrl);
        } else {
            voiceBg.setVisibility(View.VISIBLE);
            smallAvatar.loadBuddyAvatar(peerId);
            GlideUtils.loadImageGaussian1(this, voiceAvatar, avatarUrl);
            videoName.setText(RealTimeData.getNoteName(peerId, UserInfoHelper.getUserTitleName(peerId, SessionTypeEnum.P2P)));
        }
        GlideUtils.loadImageGaussian1(mActivity, remoteAvatarImage, avatarUrl);
        // "force" matches connect without ringing.
        if (!TextUtils.equals(matchType, "force")) {
            playRingtone();
        }
        // Only the chronometer for this call type gets the talk-time limit check.
        if (callType == 1) {
            audioTimer.setOnChronometerTickListener(this::onAudioTick);
        } else {
            videoTimer.setOnChronometerTickListener(this::onVideoTick);
        }
        // Permissions are requested now for outgoing calls and forced matches; other incoming
        // calls wait until accept is tapped.
        if (callDir == 0 || TextUtils.equals(matchType, "force")) {
            checkPermissions();
        }
        messageListener = (type, message) -> postMessageCallEvent(type, message);
        subscribeEvents();
        initListener();
    }

    /**
     * Routes these views to onClick, which picks the action from the view id.
     */
    public final void initListener() {
        giftButton.setOnClickListener(this);
        cameraSwitchText.setOnClickListener(this);
        cameraSwitchText1.setOnClickListener(this);
        faceUnityVideoText.setOnClickListener(this);
        faceSwitchText.setOnClickListener(this);
        faceStatusText.setOnClickListener(this);
        faceUnityText.setOnClickListener(this);
        remoteVideoView.setOnClickListener(this);
        rechargeButton.setOnClickListener(this);
        callFaceUnityText.setOnClickListener(this);
        videoFaceText.setOnClickListener(this);
        videoContainerView.setOnClickListener(this);
        imgFloat.setOnClickListener(this);
    }

    /**
     * Keeps the screen on and fullscreen, then finds every view used later; initData and the
     * callbacks assume these lookups succeeded.
     */
    @Override
    public void initView(Bundle bundle) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StatusBarUtil.fullScreen(this);
        localVideoView = findViewById(R.id.local_video_view);
        videoContainerView = findViewById(R.id.view_video_view);
        videoView = findViewById(R.id.video_view);
        remoteVideoView = findViewById(R.id.remote_video_view);
        remoteContainer = findViewById(R.id.view_remote);
        remoteAvatarImage = findViewById(R.id.img_view_remote);
        cameraSwitchText = findViewById(R.id.tv_camera_switch);
        cameraSwitchText1 = findViewById(R.id.tv_camera_switch1);
        // setTopDrawable sizes each icon to 60dp before attaching it above the label.
        setTopDrawable(cameraSwitchText, R.mipmap.chat_ic_capture_switch);
        setTopDrawable(cameraSwitchText1, R.mipmap.chat_ic_capture_switch);
        callUserAvatar = findViewById(R.id.iv_call_user);
        callUserName = findViewById(R.id.tv_call_user);
        speakerText = findViewById(R.id.iv_speaker_control);
        setTopDrawable(speakerText, R.mipmap.chat_ic_speaker_off1);
        cancelButton = findViewById(R.id.iv_cancel);
        acceptLayout = findViewById(R.id.tv_accept);
        rejectLayout = findViewById(R.id.tv_reject);
        faceUnityText = findViewById(R.id.tv_face_unity);
        setTopDrawable(faceUnityText, R.mipmap.chat_ic_face_unity);
        invitedOperation = findViewById(R.id.lly_invited_operation);
        dialogOperation = findViewById(R.id.lly_dialog_operation);
        topUserInfo = findViewById(R.id.rly_top_user_info);
        voiceBg = findViewById(R.id.fl_voice_bg);
        voiceAvatar = findViewById(R.id.iv_voice_avatar);
        giftButton = findViewById(R.id.iv_gift);
        svgaImage = findViewById(R.id.svg_image);
        animView = findViewById(R.id.player_view);
        giftRootLayout = findViewById(R.id.gift_root);
        tipText = findViewById(R.id.tv_call_tip2);
        Utils.setTextMarquee(tipText);
        chatRecycler = findViewById(R.id.rv_call_chat);
        birthdayText = findViewById(R.id.tv_birthday);
        birthdayText2 = findViewById(R.id.tv_birthday2);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        chatRecycler.setLayoutManager(manager);
        videoLayout = findViewById(R.id.cl_video);
        smallAvatar = findViewById(R.id.ci_small_avatar);
        videoName = findViewById(R.id.tv_video_name);
        callVideoLayout = findViewById(R.id.ll_call_video);
        callVideoText = findViewById(R.id.ll_call_video_text);
        faceStatusText = findViewById(R.id.iv_face_status);
        setTopDrawable(faceStatusText, R.mipmap.chat_ic_video_face_on1);
        faceUnityVideoText = findViewById(R.id.iv_face_unity);
        setTopDrawable(faceUnityVideoText, R.mipmap.chat_ic_call_face_unity);
        videoTimeLayout = findViewById(R.id.ll_video_time);
        videoTimer = findViewById(R.id.video_time);
        faceSwitchText = findViewById(R.id.tv_face_switch);
        setTopDrawable(faceSwitchText, R.mipmap.chat_ic_video_face_on1);
        videoHintTime = findViewById(R.id.tv_video_hint_time);
        audioHintTime = findViewById(R.id.tv_audio_hint_time);
        closeFaceText = findViewById(R.id.iv_close_face);
        smallCloseFaceText = findViewById(R.id.iv_small_close_face);
        callFaceUnityText = findViewById(R.id.tv_call_face_unity);
        setTopDrawable(callFaceUnityText, R.mipmap.chat_ic_call_face_unity);
        videoFaceText = findViewById(R.id.tv_video_face);
        imgFloat = findViewById(R.id.imgFloat);
        setTopDrawable(videoFaceText, R.mipmap.chat_ic_video_face_off1);
        audioTimeLayout = findViewById(R.id.ll_audio_time);
        audioTimer = findViewById(R.id.audio_time);
        voiceWaitText = findViewById(R.id.tv_voice_wait);
        voiceAcceptText = findViewById(R.id.tv_voice_accept);
        networkText = findViewById(R.id.tv_network);
        rechargeLayout = findViewById(R.id.cl_recharge);
        rechargeContent = findViewById(R.id.tv_content);
        rechargeButton = findViewById(R.id.tv_recharge);
        violationText = findViewById(R.id.tv_violation);
        violationTipText = findViewById(R.id.tv_violation_tip);
        income1Text = findViewById(R.id.tv_income1);
        income2Text = findViewById(R.id.tv_income2);
    }

    @Override
    public ChatGiftPresenter initPresenter() {
        return new ChatGiftPresenter();
    }

    /**
     * True for P2P messages whose sender equals the current user's id; userProvider must already
     * be set.
     */
    public final boolean isP2pFromPeer(IMMessage message) {
        return message.getSessionType() == SessionTypeEnum.P2P && message.getFromAccount() != null && message.getFromAccount().equals("" + userProvider.getUserId());
    }

    /**
     * True through API 31 (S) inclusive; the speaker button is shown only on those versions.
     */
    public final boolean isPreAndroid12() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.S;
    }

    /**
     * Rejects an incoming call: answers an "inquiry" match with no, stops the ring and plays the
     * reject sound, rejects the signalling channel when an invite exists, reports state 1, then
     * stops and closes.
     */
    public final void rejectCall() {
        if (TextUtils.equals(matchType, "inquiry")) {
            String fromId = invitedEvent != null
                    ? invitedEvent.getFromAccountId()
                    : this.fromId;

            if (callType == 1) {
                getP().replyAudioInquiry(fromId, userProvider.getUserId() + "", "no");
            } else {
                getP().replyVideoInquiry(fromId, userProvider.getUserId() + "", "no");

            }
        }
        stopRingtone();
        ChatSoundPlayer.getInstance().play(ChatSoundPlayer.RingerTypeEnum.PEER_REJECT);
        if (invitedEvent != null && callController != null) {
            // Only the channel id of the built parameters is passed to reject.
            InviteParamBuilder paramBuilder = new InviteParamBuilder(invitedEvent.getChannelBaseInfo().getChannelId(), invitedEvent.getFromAccountId(), invitedEvent
                    .getRequestId());
            callController.reject(paramBuilder.getChannelId());
        }

        getP().updateCallState(fromId, 1);
        stopCall();
        finishCallActivity();
    }

    /**
     * Frees call resources: ringtone, countdown, video views, message list, chronometers, gift and
     * animation views, the controller and its listener, engine video state, the engine, handler
     * callbacks, NIM observers, audio mode, the connect timer, and both Rx timers.
     */
    public final void release() {
        stopRingtone();
        if (countBackUtils != null)
            countBackUtils.destroy();
        // Video views exist only for video calls. Each is released and then set to null so later
        // code sees it is gone.
        if (callType == 2) {
            if (remoteVideoView != null) {
                remoteVideoView.release();
                remoteVideoView = null;
            }
            if (localVideoView != null) {
                localVideoView.release();
                localVideoView = null;
            }

            if (videoView != null) {
                videoView.release();
                videoView = null;
            }

        }


        if (messages != null) {
            messages.clear();
            messages = null;
        }
        if (audioTimer != null) {
            audioTimer.stop();
            audioTimer = null;
        }
        if (videoTimer != null) {
            videoTimer.stop();
            videoTimer = null;
        }
        if (giftRootLayout != null) {
            giftRootLayout.setPlayGiftEndListener(null);
            giftRootLayout = null;

        }

        if (animView != null) {

            animView.stopPlay();
        }

        invitedEvent = null;
        SPUtils.remove("invitedEvent");


        // The listener is removed and the controller destroyed only when both exist; both fields
        // are then set to null.
        if (callEventListener != null) {
            if (callController != null) {
                callController.removeCallback(callEventListener);
                callController.destroy();
                callEventListener=null;
                callController=null;
            }
        }


        // Engine video teardown for video calls. Any exception is swallowed, so the engine release
        // below still runs.
        if (callType == 2) {
            try {

                NERtcEx.getInstance().setVideoCallback(null, false);
                releaseFaceUnity();
                NERtc.getInstance().enableLocalVideo(false);
                NERtcEx.getInstance().stopVideoPreview();
            } catch (Exception e) {

            }

        }
        NERtcEx.getInstance().release();
        ChatSoundPlayer.getInstance().stop();
        // Both poll runnables are removed and set to null, then every remaining handler message is
        // dropped and the handler set to null, so nothing scheduled runs after teardown.
        if (handler != null && pollStatusRunnable != null) {
            handler.removeCallbacks(pollStatusRunnable);
            pollStatusRunnable = null;
        }
        if (handler != null && pollCallRunnable != null) {
            handler.removeCallbacks(pollCallRunnable);
            pollCallRunnable = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Unregisters the same observer instances that initData registered.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveMessageObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(messageStatusObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, false);
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false);
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
        if (connectTimer != null) {
            connectTimer.cancel();
            connectTimer = null;
        }
        if (hintTimerDisposable != null) {
            hintTimerDisposable.dispose();
        }
        if (rechargeTimerDisposable != null) {
            rechargeTimerDisposable.dispose();
        }
    }

    /**
     * Runs once. endCallByState goes first while the controller still exists; when
     * finishCallActivity already set finished it does nothing. Then the float service is unbound,
     * resources are released, and a 1100 event is posted.
     */
    public final void releaseCall() {
        if (destroyed)
            return;
        destroyed = true;
        endCallByState();
        unbindFloatService();
        release();
        // tell other screens the call page is gone
        RxBus.getInstance().post(new CommonEvent(1100));
    }

    /**
     * Shows the fee message with the first occurrence of cost in yellow. For msg "cost 10 coins"
     * and cost "10", indexOf gives 5 and the span covers 5 to 7. The video caller uses income1Text
     * and the callee and audio calls use income2Text, though both get the text.
     */
    public final void showCostTip(String msg, String cost) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(msg);
        int u_start = spannableStringBuilder.toString().indexOf(cost);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFEA7B"));
        spannableStringBuilder.setSpan(foregroundColorSpan, u_start, u_start + cost.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        if (callType == 2) {
            if (callDir == 0) {
                income1Text.setVisibility(View.VISIBLE);
            } else {
                income2Text.setVisibility(View.VISIBLE);
            }
        } else {
            income2Text.setVisibility(View.VISIBLE);
            income1Text.setVisibility(View.GONE);
        }
        income1Text.setText(spannableStringBuilder);
        income2Text.setText(spannableStringBuilder);

    }

    /**
     * Shows a countdown before earnings start; users with getSex() 1 skip it. It lasts
     * call_time_limit seconds when configured above 0, else 15.
     */
    public final void showHintTimer(boolean b) {
        if (userProvider.getUserInfo().getSex() == 1) {
            return;
        }
        int duration = 15;
        if (userProvider.getConfigInfo() != null && userProvider.getConfigInfo().sys != null && userProvider.getConfigInfo().sys.call_time_limit > 0) {
            duration = userProvider.getConfigInfo().sys.call_time_limit;
        }

        if (b) {
            videoHintTime.setVisibility(View.VISIBLE);
        } else {
            audioHintTime.setVisibility(View.VISIBLE);
        }
        int finalDuration = duration;

        // intervalRange emits duration + 1 values from 0, so the label counts from 15s down to 0s
        // for the default. Completion then hides the label through hideHintTime.
        hintTimerDisposable =
                Observable.intervalRange(0L, finalDuration + 1, 0L, 1L, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                if (b) {
                                    videoHintTime.setText((finalDuration - aLong) + "s" + "后产生收益");
                                } else {
                                    audioHintTime.setText((finalDuration - aLong) + "s" + "后产生收益");
                                }
                            }
                        }), VideoCallActivity::onHintTimerError, () -> {
                            hideHintTime(b);
                        });

    }

    /**
     * Applies the peer's camera state. A closed peer camera during a call shows a cover for
     * non-boy users only; otherwise the covers hide, preview restarts, and the local stream is
     * rebound. Non-swapped rebinding needs callConnected.
     */
    public final void updateVideoVisibility() {
        if (remoteVideoOff && callConnected) {
            if (!userProvider.isBoy()) {
                if (videoSwapped) {
                    videoContainerView.setVisibility(View.VISIBLE);
                    smallCloseFaceText.setVisibility(View.VISIBLE);
                } else {
                    remoteContainer.setVisibility(View.VISIBLE);
                    closeFaceText.setVisibility(View.VISIBLE);
                }
            }
        } else {
            videoContainerView.setVisibility(View.GONE);
            remoteContainer.setVisibility(View.GONE);
            if (userProvider.isBoy()) {
                closeFaceText.setVisibility(View.GONE);
            } else {
                closeFaceText.setVisibility(remoteVideoOff ? View.VISIBLE : View.GONE);
            }
            smallCloseFaceText.setVisibility(View.GONE);
            NERtc.getInstance().startVideoPreview();
            NERtc.getInstance().enableLocalVideo(true);
            if (videoSwapped) {
                if (remoteVideoView != null) {
                    callController.setLocalView(remoteVideoView);
                }
            } else {
                if (localVideoView != null && callConnected) {
                    callController.setLocalView(localVideoView);
                }
            }
        }
    }

    public final void updateSpeakerText(boolean speakerOn) {
        if (speakerText != null) {
            speakerText.setText(speakerOn ? "扬声器已开" : "扬声器已关");

            int icon = speakerOn ? R.mipmap.chat_ic_speaker_on : R.mipmap.chat_ic_speaker_off1;
            setTopDrawable(speakerText, icon);
        }
    }

    /**
     * Sets a 60dp square drawable above the text. setCompoundDrawables uses the drawable's bounds,
     * so setBounds must come first.
     */
    public final void setTopDrawable(TextView textView, int resId) {
        Drawable drawable = ContextCompat.getDrawable(this, resId);
        int size = getResources().getDimensionPixelSize(R.dimen.dp_60);
        drawable.setBounds(0, 0, size ,size);
        textView.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * FaceUnity is set up before the frame hook, so onVideoFrame can check isReady.
     */
    public final void setupVideoFrameCallback() {
        initFaceUnity();

        NERtcEx.getInstance().setVideoCallback(this::onVideoFrame, false);
    }

    /**
     * Starts media once the call connects: sets callConnected, stops the ringtone, and enables
     * audio. Audio calls disable local video; video calls stop the preview and bind localVideoView
     * (a caller only with the camera on), then place the covers for closed cameras.
     */
    public final void setupLocalMedia() {
        callConnected = true;
        stopRingtone();
        NERtc.getInstance().enableLocalAudio(true);
        if (callType == 1) {
            if (localVideoView != null) {
                localVideoView.setVisibility(View.GONE);
            }
            NERtc.getInstance().enableLocalVideo(false);
        } else {
            NERtcEx.getInstance().stopVideoPreview();
            if (callDir == 0) {
                if (!faceClosed) {
                    if (localVideoView != null && callController != null) {
                        callController.setLocalView(localVideoView);
                    }
                }
            } else {
                if (localVideoView != null && callController != null) {
                    callController.setLocalView(localVideoView);
                }
            }

            if (localVideoView != null) {
                localVideoView.setVisibility(View.VISIBLE);
            }

            if (faceClosed) {
                if (videoSwapped) {
                    videoContainerView.setVisibility(View.VISIBLE);
                } else {
                    remoteContainer.setVisibility(View.VISIBLE);
                }
            }

        }

        // Peer camera off: users with getSex() 2 cover the peer's view, and others cover the
        // opposite container for the same swap state.
        if (remoteVideoOff) {
            if (userProvider.getUserInfo().getSex() == 2) {
                if (videoSwapped) {
                    videoContainerView.setVisibility(View.VISIBLE);
                    smallCloseFaceText.setVisibility(View.VISIBLE);
                } else {
                    remoteContainer.setVisibility(View.VISIBLE);
                    closeFaceText.setVisibility(View.VISIBLE);
                }
                closeFaceText.setVisibility(View.VISIBLE);

            } else {
                if (videoSwapped) {
                    remoteContainer.setVisibility(View.VISIBLE);
                    closeFaceText.setVisibility(View.VISIBLE);
                } else {
                    videoContainerView.setVisibility(View.VISIBLE);
                    smallCloseFaceText.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (videoSwapped) {
                videoContainerView.setVisibility(View.GONE);
            } else {
                remoteContainer.setVisibility(View.GONE);
            }
        }

        // A closed local camera always shows the small cover with its label, whatever the swap
        // state.
        if (faceClosed) {
            videoContainerView.setVisibility(View.VISIBLE);
            smallCloseFaceText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called from onRemoteVideoMuted with mute true. It records the remote uid, adjusts the cover
     * for the peer camera state, and binds the remote stream to whichever view the swap state
     * assigns.
     */
    public final void onRemoteUserJoined(long peerId) {
        remoteUid = peerId;

        if (!remoteVideoOff) {
            if (userProvider.getUserInfo().getSex() == 2) {
                remoteContainer.setVisibility(View.GONE);
            }
        } else {
            videoContainerView.setVisibility(View.VISIBLE);
        }

        if (callController != null) {
            if (videoSwapped) {
                if (localVideoView != null) {
                    callController.setRemoteView(localVideoView, peerId);
                }

            } else {
                if (remoteVideoView != null) {
                    callController.setRemoteView(remoteVideoView, peerId);
                }
            }
        }

        if(faceClosed){

            if (videoView != null) {
                videoView.setVisibility(View.GONE);
            }
        }else {
            // With the camera on, the preview view is hidden two seconds later; with it off, it is
            // hidden at once.
            runOnUiThreadDelayed(2000L, new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    if (videoView != null) {
                        videoView.setVisibility(View.GONE);
                    }
                }
            });

        }
    }

    /**
     * Callee-side confirm. Confirming sets hungUp, stops the call (leaving the channel, no
     * call-state message) and closes the screen.
     */
    public final void showHangUpConfirm() {
        if(popWindow==null){
            popWindow = new CustomPopWindow(this);
        }

        popWindow.setListener(new CustomPopWindow.ConfirmCallback() {
            @Override
            public void onSure() {
                hungUp=true;
                stopCall();
                finishCallActivity();

            }

            @Override
            public void onCancel() {

            }
        });
        popWindow.setContent("确定结束当前会话吗?");
        popWindow.showPopupWindow();


    }

    /**
     * VideoCallPopupListener's confirm: the same hang-up as showHangUpConfirm's.
     */
    public static void handleConfirm(VideoCallActivity activity) {
        activity.hungUp = true;
        activity.stopCall();
        activity.finishCallActivity();
    }

    /**
     * Binds FloatBoxService when leaving the screen, unless there is no controller, the call type
     * is 0, the activity is finishing, or a binding already exists.
     */
    public final void bindFloatService() {
        if (callController == null || callController.getCallType() == 0 || isFinishing() || floatServiceConnection != null)
            return;

        Intent intent = new Intent(this, FloatBoxService.class);
        ServiceConnection connection = createFloatServiceConnection();
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Asks for overlay permission so the call can be minimised. Confirming opens the system
     * settings page for this package with request code 1000, and outside taps do not dismiss the
     * popup.
     */
    public void showOverlayPermissionPopup() {
        if (overlayPopWindow == null) {
            overlayPopWindow = new CustomPopWindow(this)
                    .setTitle("浮窗权限未获取")
                    .setContent("您还没允许浮窗权限，通话最小化不能使用哦~")
                    .setCancelText("取消")
                    .setSureText("去设置");
        }

        overlayPopWindow.setOutSideDismiss(false);
        overlayPopWindow.setListener(new CustomPopWindow.ConfirmCallback() {
            @Override
            public void onSure() {
                // open the system overlay permission page
                Intent intent = new Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName())
                );
                startActivityForResult(intent, 1000);
            }

            @Override
            public void onCancel() {

            }
        });

        if (!overlayPopWindow.isShowing()) {
            overlayPopWindow.showPopupWindow();
        }
    }

    /**
     * Ten-second watchdog with one-second ticks. A tick after the peer's media appears cancels it;
     * otherwise onFinish reports a network error, uploads engine info, sends the type-13 message
     * once for the caller, then leaves and closes.
     */
    public final void startConnectTimer() {
        if (connectTimer != null){
            connectTimer.cancel();
            connectTimer =null;
        }
        connectTimer = new CountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (peerJoined) {
                    if (connectTimer != null) {
                        connectTimer.cancel();
                    }
                }

            }

            @Override
            public void onFinish() {
                Log.e("uiLife", "onFinish: " );
                toastTip("网络异常，请稍后重试");
                NERtcEx.getInstance().uploadSdkInfo();
                if (!notificationSent && callDir == 0) {
                    ChatMsgUtil.sendCustomMessage(callType, 13,
                            String.valueOf(userProvider.getUserId()),
                            peerId,
                            userProvider.getChannelId(),
                            callId,
                            0,
                            0, 2, matchCall, messageListener);
                    notificationSent = true;
                }


                leaveCall();
                finishCallActivity();
            }
        }.start();
    }

    /**
     * Starts the looping ring one second later on the UI thread, unless teardown has begun. The
     * speakerphone is turned on unless a wired or Bluetooth SCO headset is active, and the label
     * is updated to match.
     */
    public final void playRingtone() {
        // The previous player is released first, so repeated calls do not stack players.
        stopRingtone();
        runOnUiThreadDelayed(1000L, new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                if (!destroyed) {
                    audioManager.setMode(AudioManager.MODE_NORMAL);

                    boolean headsetOn = audioManager.isWiredHeadsetOn() || audioManager.isBluetoothScoOn();
                    speakerOn = !headsetOn;
                    updateSpeakerText(speakerOn);
                    audioManager.setSpeakerphoneOn(!headsetOn);

                    ringPlayer = MediaPlayer.create(VideoCallActivity.this, R.raw.avchat_ring);
                    ringPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    ringPlayer.setVolume(1f, 1f);
                    ringPlayer.start();
                    ringPlayer.setLooping(true);
                }
            }
        });
    }

    /**
     * Counts down the remaining paid time on the recharge banner. intervalRange emits interval
     * values from 0, so for 60 the text runs 60 down to 1, and completion hides the banner through
     * hideRecharge.
     */
    public final void startRechargeCountdown(int interval) {
        rechargeTimerDisposable =
                Observable.intervalRange(0L, interval, 0L, 1L, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                if (interval - aLong >= 0) {
                                    rechargeContent.setText("当前通话时长剩余" + (interval - aLong) + "秒");
                                } else {
                                    rechargeLayout.setVisibility(View.GONE);
                                }
                            }
                        }), VideoCallActivity::onRechargeTimerError, () -> {
                            hideRecharge();
                        });
    }

    /**
     * Stops and frees the ring player if one exists, then always returns the audio mode to normal.
     */
    public final void stopRingtone() {
        if (ringPlayer != null) {
            if (ringPlayer.isPlaying()) {
                ringPlayer.stop();
            }
            ringPlayer.reset();
            ringPlayer.release();
            ringPlayer = null;
        }

        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
    }

    /**
     * Switches the screen to the in-call state and starts the chronometers and hint timers. The
     * caller block runs only while callConnected is false, and setupLocalMedia sets it, so that
     * block runs at most once. The callee block has no such guard.
     */
    public final void startCallUi() {
        callController.onCallStart();
        if (callDir == 0 && !callConnected) {
            chatRecycler.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.VISIBLE);

            dialogOperation.setVisibility(View.VISIBLE);

            giftButton.setVisibility(View.VISIBLE);



            if (callType == 2) {
                callVideoText.setVisibility(View.INVISIBLE);
                callVideoLayout.setVisibility(View.INVISIBLE);

                speakerText.setVisibility(isPreAndroid12() ? View.VISIBLE : View.GONE);
                videoTimeLayout.setVisibility(View.VISIBLE);
                videoTimer.setBase(SystemClock.elapsedRealtime());
                videoTimer.start();

                showHintTimer(true);
            } else {
                audioTimeLayout.setVisibility(View.VISIBLE);
                faceStatusText.setVisibility(View.GONE);
                speakerText.setVisibility(isPreAndroid12() ? View.VISIBLE : View.GONE);
                faceUnityVideoText.setVisibility(View.GONE);
                topUserInfo.setVisibility(View.VISIBLE);
                audioTimer.setBase(SystemClock.elapsedRealtime());
                audioTimer.start();
                showHintTimer(false);
            }

            setupLocalMedia();
            // Cancel is disabled for 1.5 s so a tap meant for the ringing screen does not end the
            // call just connected.
            cancelButton.setEnabled(false);

            runOnUiThreadDelayed(1500L, new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    cancelButton.setEnabled(true);
                }
            });


            // The first status query starts the six-second poll cycle kept going by showCallStatus
            // and the error callbacks.
            getP().queryCallStatus(callId);
            if (faceNotifyNeeded && userProvider.isBoy()) {
                getP().sendFaceStatus(peerId, faceClosed);
            }

        }
        if (callDir == 1) {
            setupLocalMedia();

            if (callType == 1) {
                dialogOperation.setVisibility(View.VISIBLE);
                giftButton.setVisibility(View.VISIBLE);
                speakerText.setVisibility(isPreAndroid12() ? View.VISIBLE : View.GONE);
                faceUnityVideoText.setVisibility(View.GONE);

                audioTimeLayout.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                faceStatusText.setVisibility(View.GONE);
                voiceAcceptText.setVisibility(View.GONE);
                audioTimer.setBase(SystemClock.elapsedRealtime());
                audioTimer.start();

                showHintTimer(false);
            } else {
                videoLayout.setVisibility(View.VISIBLE);

                dialogOperation.setVisibility(View.VISIBLE);
                giftButton.setVisibility(View.VISIBLE);
                speakerText.setVisibility(isPreAndroid12() ? View.VISIBLE : View.GONE);
                topUserInfo.setVisibility(View.GONE);
                cancelButton.setVisibility(View.VISIBLE);


                videoTimeLayout.setVisibility(View.VISIBLE);
                videoTimer.setBase(SystemClock.elapsedRealtime());
                videoTimer.start();
                showHintTimer(true);

            }

            if (faceNotifyNeeded&&userProvider.isBoy()) {
                getP().sendFaceStatus(peerId, faceClosed);
            }
        }

        income1Text.setVisibility(View.GONE);
        income2Text.setVisibility(View.GONE);
        voiceWaitText.setVisibility(View.GONE);


        // A bound float window gets the controller, remote uid, type and chronometer base so it
        // can show the same running time.
        if (floatBinder != null) {
            floatBoxState = floatBinder.updateCallState(callController, remoteUid, callType,
                    (callType == 1 ? audioTimer : videoTimer).getBase());
        }
    }

    /**
     * Ends the call when the time limit or server status says so. The duration sent is at least 1
     * second, state 4 is reported, the caller sends type 10 once with hangupReason, and the screen
     * closes.
     */
    public final void onTalkTimeUp() {
        int duration = getCallDuration();

        hungUp=true;
        duration = Math.max(duration, 1);
        getP().updateCallState(peerId, 4);
        if (!notificationSent && callDir == 0) {
            ChatMsgUtil.sendCustomMessage(callType, 10,
                    String.valueOf(userProvider.getUserId()), peerId, userProvider.getChannelId(), callId, duration,
                    0, hangupReason, matchCall, messageListener);
            notificationSent = true;
        }

        leaveCall();
        finishCallActivity();
    }

    /**
     * Stores the connection in floatServiceConnection and returns it. On connect the binder gets a
     * listener that posts 1096, and the timer base is passed only when the controller's call type
     * is 3 (0 otherwise).
     */
    public final ServiceConnection createFloatServiceConnection() {
        return floatServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                if (binder instanceof FloatBoxService.LocalBinder) {
                    floatBinder = (FloatBoxService.LocalBinder) binder;
                    floatBinder.setListener(() -> RxBus.getInstance().post(new CommonEvent(1096)));
                    long base = callController != null && callController.getCallType() == 3
                            ? callType == 1
                            ? audioTimer.getBase()
                            : callType == 2
                            ? videoTimer.getBase() : SystemClock.elapsedRealtime()
                            : 0L;
                    floatBoxState = floatBinder.updateCallState(callController, remoteUid, callType, base);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                KLog.i("uiLife", "FloatBoxService.onServiceDisconnected");
            }
        };
    }

    /**
     * Fills the incoming-call view from the invite or fromId; with neither, the call is left and
     * closed at once. It wires accept and reject and fetches the caller's profile.
     */
    public final void setupInviteView() {
        if (invitedEvent == null && TextUtils.isEmpty(fromId)) {
            leaveCall();
            finishCallActivity();
            return;
        }

        String fromId = invitedEvent != null
                ? invitedEvent.getFromAccountId()
                : this.fromId;

        callUserAvatar.loadBuddyAvatar(fromId);
        callUserName.setText(RealTimeData.getNoteName(String.valueOf(fromId), UserInfoHelper.getUserTitleName(String.valueOf(fromId), SessionTypeEnum.P2P)));

        List<String> ids = new ArrayList<>();
        if (invitedEvent != null) {
            new InviteParamBuilder(invitedEvent.getChannelBaseInfo().getChannelId(), invitedEvent.getFromAccountId(), invitedEvent.getRequestId());

            ids.add(invitedEvent.getFromAccountId());
        } else {
            ids.add(this.fromId);
        }
        if (callType == 2) {
            voiceBg.setVisibility(View.VISIBLE);
        }

        acceptLayout.setOnClickListener(this::onPermissionButtonClick);
        rejectLayout.setOnClickListener(this::onRejectClick);
        NIMClient.getService(UserService.class)
                .fetchUserInfo(ids)
                .setCallback(new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> param) {
                        // The result of hasPermissions is not used here.
                        if (matchCall) {
                            hasPermissions();
                        }
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
    }

    /**
     * Posts controller setup to the UI thread; called from onCreate before super.onCreate.
     */
    public final synchronized void initCallControllerAsync() {
        Utils.runOnUiThread(this::initCallController);
    }

    /**
     * Dials the callee on an audio or video channel by callType, then shows the callee's avatar
     * and note name.
     */
    public final void startOutgoingCall() {
        callController.call(String.valueOf(callOutUser.getUser_id()), callType == 1 ? ChannelType.AUDIO : ChannelType.VIDEO);
        if (callOutUser != null) {
            callUserAvatar.loadBuddyAvatar(String.valueOf(callOutUser.getUser_id()));
            callUserName.setText(RealTimeData.getNoteName(String.valueOf(callOutUser.getUser_id()), UserInfoHelper.getUserTitleName(String.valueOf(callOutUser.getUser_id()), SessionTypeEnum.P2P)));
        }
    }

    public final void hangUpAsync() {
        Utils.runOnUiThread(this::hangUp);
    }

    /**
     * Caller-side hang-up. It sends type 10 with the elapsed seconds to the callee once. It asks
     * the controller to hang up only when the duration is still 0, then stops the call and closes.
     * For a 42-second call only stopCall's channel leave runs.
     */
    public final void hangUp() {
        hungUp=true;
        int duration  = getCallDuration();
        if(!notificationSent && callOutUser !=null){
            ChatMsgUtil.sendCustomMessage(callType, 10,
                    String.valueOf(userProvider.getUserId()), String.valueOf(callOutUser.getUser_id()), userProvider.getChannelId(),  callId,
                    duration,
                    0, 2, matchCall, messageListener);
            notificationSent = true;

        }
        if (duration == 0  && callController != null) {
            callController.hangUp(null);
        }

        stopCall();
        finishCallActivity();
    }

    /**
     * Accepts an incoming call after permissions are granted. An "inquiry" match first sends a yes
     * reply; the invite parameters (null without an invite) and caller id then go to
     * getP().acceptCall.
     */
    public final void acceptInvite() {
        if (invitedEvent != null || !TextUtils.isEmpty(fromId)) {
            String fromId = invitedEvent != null
                    ? invitedEvent.getFromAccountId()
                    : this.fromId;

            InviteParamBuilder paramBuilder = null;
            if (invitedEvent != null) {
                paramBuilder =  new InviteParamBuilder(invitedEvent.getChannelBaseInfo().getChannelId(), invitedEvent.getFromAccountId(), invitedEvent.getRequestId());
            }
            if (TextUtils.equals(matchType, "inquiry")) {
                if (callType == 1) {
                    getP().replyAudioInquiry(fromId, userProvider.getUserId() + "", "yes");
                } else {
                    getP().replyVideoInquiry(fromId, userProvider.getUserId() + "", "yes");
                }
            }
            getP().acceptCall(paramBuilder, fromId);
        }
    }

    /**
     * When this user is hidden from the peer, shows a notice and asks the attention service to
     * hide the user, updating the cached hide state and posting events on success. Returns false
     * then, true otherwise.
     */
    public boolean checkHideState() {
        if (RealTimeData.isHide(peerId)) {
            CustomPopWindow window = new CustomPopWindow(this);
            window.setListener(new CustomPopWindow.ConfirmCallback() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onSure() {
                }
            });
            window.setTitle("\u5df2\u53d6\u6d88\u5728\u7ebf\u5bf9Ta\u9690\u8eab");
            window.setContent("\u5bf9\u8be5\u7528\u6237\u8bbe\u7f6e\u5728\u7ebf\u9690\u8eab\u540e\uff0c\u60a8\u518d\u6b21\u53d1\u9001\u6d88\u606f\u7b49\u4e3b\u52a8\u8054\u7cfb\u5bf9\u65b9\u884c\u4e3a\uff0c\u90fd\u5c06\u53d6\u6d88\u9690\u8eab\u72b6\u6001\uff0c\u5982\u9700\u4fdd\u6301\u9690\u8eab\u72b6\u6001\u8bf7\u91cd\u65b0\u8bbe\u7f6e\u3002");
            window.hideCancelButton();
            window.showPopupWindow();
            attentionService.hideUser(Long.parseLong(peerId), new ResponseObserver<BaseResponse<Boolean>>() {
                @Override
                public void onFail(int code, String message) {
                    super.onFail(code, message);
                }

                @Override
                public void onSuccess(BaseResponse<Boolean> response) {
                    // The event and the local cache both take the Boolean from the response.
                    RxBus.getInstance().post(new AttentionEvent(11030, Long.parseLong(peerId),
                            response.getData().booleanValue()));
                    RealTimeData.refreshIsHide(peerId, response.getData().booleanValue());
                    RxBus.getInstance().post(new ChatMessageEvent(1002));
                }
            });
            return false;
        }
        return true;
    }

    /**
     * Applies a requested camera-off state for boy users on either call side: local video off,
     * camera-off icons and labels, and a cover sized for the connection and swap state.
     * faceNotifyNeeded is set so the state is sent when the call starts.
     */
    public final void updateFaceStatusForBoy() {
        if (closeFace) {
            if (callDir == 0 || callDir == 1) {
                if (userProvider.getUserInfo() != null && userProvider.getUserInfo().isBoy()) {
                    faceNotifyNeeded = true;
                    faceClosed = closeFace;
                    NERtc.getInstance().enableLocalVideo(false);

                    setTopDrawable(faceStatusText, R.mipmap.chat_ic_video_face_off);
                    setTopDrawable(faceSwitchText, R.mipmap.chat_ic_video_face_off);
                    if (!callConnected) {
                        remoteContainer.setVisibility(View.VISIBLE);
                    } else {
                        if (videoSwapped) {
                            remoteContainer.setVisibility(View.VISIBLE);
                            closeFaceText.setVisibility(View.VISIBLE);
                        } else {
                            videoContainerView.setVisibility(View.VISIBLE);
                            smallCloseFaceText.setVisibility(View.VISIBLE);
                        }
                    }
                    faceSwitchText.setText("摄像头已关");
                    faceStatusText.setText("摄像头已关");
                }
            }
        }
    }

    /**
     * Clears the violation warning state and restores the video views.
     */
    public final void resetCallState() {
        // Every cover and notice is hidden first, then only the covers a closed camera still needs
        // are restored.
        violationText.setVisibility(View.GONE);
        violationTipText.setVisibility(View.GONE);
        NERtc.getInstance().startVideoPreview();
        videoContainerView.setVisibility(View.GONE);
        remoteContainer.setVisibility(View.GONE);
        toBlackScreen = warmStyleActive = Boolean.FALSE;


        // A caller with the camera off gets its cover back: the large one before connecting or
        // while swapped, the small one otherwise.
        if (callDir == 0 && faceClosed) {
            ContextCompat.getDrawable(this, R.mipmap.chat_ic_video_face_on1);
            if (!callConnected) {
                remoteContainer.setVisibility(View.VISIBLE);
                closeFaceText.setVisibility(View.VISIBLE);
            } else if (videoSwapped) {
                remoteContainer.setVisibility(View.VISIBLE);
                closeFaceText.setVisibility(View.VISIBLE);
            } else {
                videoContainerView.setVisibility(View.VISIBLE);
                smallCloseFaceText.setVisibility(View.VISIBLE);
            }
        }


        // On a connected incoming call with the peer camera off, users with getSex() 2 get the
        // peer cover; the closed-camera label is shown in every case.
        if (callDir == 1 && callConnected && remoteVideoOff) {
            if (userProvider.getUserInfo().getSex() == 2) {

                if (videoSwapped) {
                    videoContainerView.setVisibility(View.VISIBLE);
                    smallCloseFaceText.setVisibility(View.VISIBLE);
                } else {
                    remoteContainer.setVisibility(View.VISIBLE);
                    closeFaceText.setVisibility(View.VISIBLE);
                }


            }
            closeFaceText.setVisibility(View.VISIBLE);
        }


        AbsNimLog.e("=================", "+" + videoSwapped + faceClosed + callConnected + remoteVideoOff);


    }

    public final void releaseFaceUnity() {
        FaceUnityHelper.release();
    }

    /**
     * Closes the screen once: later calls return while finishing or after finished is set.
     * finishAndRemoveTask goes through releaseCall; the CommonUtil flag and refresh follow.
     */
    public final void finishCallActivity() {
        paused = false;
        if (isFinishing() || finished) {
            return;
        }
        finished = true;
        finishAndRemoveTask();
        CommonUtil.callActNoDestroy=true;
        CommonUtil.refreshCallOperate1();
    }

    /**
     * Acts on a sent message's callback extension: a failed "alert" marks the message failed,
     * deletes it and posts a MessageCallEvent; "gift_play" plays the gift for msg.to;
     * "intimacy_red_heart" plays a nested gift_play child.
     */
    public final void handleCustomMessage(IMMessage message, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        try {
            ChatMsg msg = ChatMsgUtil.parseMessage(content);
            if (msg == null) {
                return;
            }
            if (TextUtils.equals(msg.cmd_type, "alert")) {
                ChatMsg.Alert a = JsonUtil.parseObject(msg.content, ChatMsg.Alert.class);
                // An empty or malformed content returns before any later handling.
                if (a == null) {
                    return;
                }
                if (message != null && a.is_fail) {
                    message.setStatus(MsgStatusEnum.fail);
                    NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
                    NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                    RxBus.getInstance().post(new MessageCallEvent
                            (message, 1));

                }
            }
            AbsNimLog.e("===============", msg.cmd_type + "======================");
            if (TextUtils.equals("gift_play", msg.cmd_type)) {
                GiftDto giftDto = JsonUtil.parseObject(msg.content, GiftDto.class);
                java.util.List<String> list = new java.util.ArrayList<String>();
                list.add(msg.to);
                if (giftDto != null) {
                    getP().playGift(giftDto, message, list);
                }
            }

            if (TextUtils.equals("intimacy_red_heart", msg.cmd_type)) {
                // intimacy messages may carry a nested message
                ChatMsg.Intimacy intimacy = JsonUtil.parseObject(msg.content, ChatMsg.Intimacy.class);
                if (!TextUtils.isEmpty(msg.child)) {
                    ChatMsg msgChild = JsonUtil.parseObject(msg.child, ChatMsg.class);
                    if (msgChild != null) {
                        if (TextUtils.equals("gift_play", msgChild.cmd_type)) {
                            GiftDto giftDto = JsonUtil.parseObject(msgChild.content, GiftDto.class);
                            java.util.List<String> list = new java.util.ArrayList<String>();
                            list.add(msgChild.to);
                            if (giftDto != null) {
                                getP().playGift(giftDto, message, list);
                            }
                        }

                    }
                }


            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Seconds elapsed by the active chronometer, replaced by the float binder's count while bound.
     * It is 0 when the timer never started.
     */
    public final int getCallDuration() {
        int duration = TimeUtil.getChronometerSeconds(callType==1?audioTimer:videoTimer);
        if (floatBinder != null) {
            duration = floatBinder.getElapsedSeconds();
        }
        return duration;
    }

    /**
     * Shows an explanation popup when any of storage, camera or microphone is missing, then
     * requests all four; the result goes to onPermissionResult. The returned value says only
     * whether all were already granted.
     */
    public final boolean checkPermissions() {
        TipsPopWindow window = new TipsPopWindow(mContext, "权限获取", "我们需要获取您的摄像头权限和存储权限以及麦克风权限，用于您使用的音视频功能，以便让您获得更好的体验交友体验");
        boolean all = true;
        RxPermissions rxPermissions = new RxPermissions(((FragmentActivity) mContext));
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) || !rxPermissions.isGranted(Manifest.permission.CAMERA) || !rxPermissions.isGranted(
                Manifest.permission.RECORD_AUDIO) || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            all = false;
            window.showPopupWindow();
        }

        // The subscription is added to mCompositeDisposable.
        mCompositeDisposable.add(new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission
                .WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(granted -> {
            onPermissionResult(window, granted);
        }, this::onPermissionError));
        return all;
    }

    /**
     * Refreshes avatars and names after a profile change. The blurred backgrounds use the CDN
     * avatar URL, or an empty one when the profile or config is missing.
     */
    public final void refreshUserInfo() {
        com.netease.nimlib.sdk.uinfo.model.UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(peerId);

        String avatarUrl = "";
        if (userInfo != null) {
            if (userProvider.getConfigInfo() != null && userProvider.getConfigInfo().api != null && userProvider.getConfigInfo().api.oss != null &&
                    userProvider.getConfigInfo().api.oss.cdn != null)
                avatarUrl = userProvider.getConfigInfo().api.oss.cdn_scheme+ userProvider.getConfigInfo().api.oss.cdn.user + userInfo.getAvatar();
        }

        if (callDir == 0) {
            if (callOutUser != null) {
                callUserAvatar.loadBuddyAvatar(String.valueOf(callOutUser.getUser_id()));
                callUserName.setText(RealTimeData.getNoteName(String.valueOf(callOutUser.getUser_id()), UserInfoHelper.getUserTitleName(String.valueOf(callOutUser.getUser_id()), SessionTypeEnum.P2P)));
            }
        }

        if (callDir == 1) {
            if (invitedEvent != null) {
                callUserAvatar.loadBuddyAvatar(String.valueOf(invitedEvent.getFromAccountId()));
                callUserName.setText(RealTimeData.getNoteName(String.valueOf(invitedEvent.getFromAccountId()), UserInfoHelper.getUserTitleName(String.valueOf(invitedEvent.getFromAccountId()), SessionTypeEnum.P2P)));
            }
        }

        GlideUtils.loadImageGaussian1(mActivity, remoteAvatarImage, avatarUrl);

        if (callType == 1) {
            GlideUtils.loadImageGaussian1(mActivity, voiceAvatar, avatarUrl);
        } else {
            smallAvatar.loadBuddyAvatar(peerId);
            GlideUtils.loadImageGaussian1(mActivity, voiceAvatar, avatarUrl);

            videoName.setText(RealTimeData.getNoteName(peerId, UserInfoHelper.getUserTitleName(peerId, SessionTypeEnum.P2P)));
        }
    }

    /**
     * Ends the call by the controller's call type: 1 rejects, 2 hangs up, 3 stops and closes, and
     * anything else only closes. No controller, or any exception, also closes. Does nothing once
     * finished.
     */
    public final void endCallByState() {
        if (finished) {
            return;
        }
        try {
            if (callController != null) {
                switch (callController.getCallType()) {
                    case 1:
                        rejectCall();
                        break;
                    case 2:
                        hangUp();
                        break;
                    case 3:
                        stopCall();
                        finishCallActivity();
                        break;
                    default:
                        finishCallActivity();
                }
            } else {
                finishCallActivity();
            }
        } catch (Exception e) {
            finishCallActivity();
        }
    }

    /**
     * True only when all four permissions are already granted; nothing is requested.
     */
    public final boolean hasPermissions() {
        RxPermissions rxPermissions = new RxPermissions(((FragmentActivity) mContext));
        return rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.CAMERA) && rxPermissions.isGranted(
                Manifest.permission.RECORD_AUDIO) && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Unbinds the float service. When floatBoxState is 1 and the screen stays open with a known
     * remote uid, the streams are first bound back to the views for the current swap state. The
     * connection and binder are then cleared.
     */
    public final void unbindFloatService() {
        if (floatServiceConnection != null) {
            unbindService(floatServiceConnection);
            if (floatBoxState == 1) {
                // the float window had taken over the views, hand them back
                if (!isFinishing() && callController != null && remoteUid > 0) {
                    if (videoSwapped) {
                        if (localVideoView != null)
                            callController.setRemoteView(localVideoView, remoteUid);
                        if (remoteVideoView != null)
                            callController.setLocalView(remoteVideoView);
                    } else {
                        if (remoteVideoView != null)
                            callController.setRemoteView(remoteVideoView, remoteUid);
                        if (localVideoView != null)
                            callController.setLocalView(localVideoView);
                    }
                }
                floatBoxState = 0;
            }
        }
        floatServiceConnection = null;
        floatBinder = null;
    }

    public final void leaveCall() {
        stopCall();
    }

    /**
     * Stops ringing, leaves the channel, and removes the listener. A match call with a positive
     * duration also posts 1102 with the seconds talked.
     */
    public final void stopCall() {
        stopRingtone();
        if (callController != null) {
            callController.leaveChannel();
            callController.removeCallback(callEventListener);
        }

        if (matchCall) {
            int duration = getCallDuration();
            if (duration > 0) {
                RxBus.getInstance().post(new CommonEvent(1102, duration));
            }
        }
    }

    /**
     * Posts 100008, then subscribes to CommonEvent and MediaInfoEvent with subscriptions that end
     * with the activity lifecycle.
     */
    public final void subscribeEvents() {
        RxBus.getInstance().post(new CommonEvent(100008));
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::onCommonEvent, VideoCallActivity::onCommonEventError));
        mCompositeDisposable.add(RxBus.getInstance().toObservable(MediaInfoEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::onMediaInfoEvent, VideoCallActivity::onMediaInfoEventError));
    }

    /**
     * Creates the controller listener. Most callbacks that end the call may send one guarded
     * call-state message and then run leaveCall and finishCallActivity.
     */
    public final void initCallListener() {
        callEventListener = new CallEventListener() {
            private void finishCall() {
                leaveCall();
                finishCallActivity();
            }

            @Override
            public void onChannelCreated(String channelId) {
                // Only a channel id equal to fromId is handled. On the callee side it means cancel
                // and close; on the caller side it sends type 10 unless the reason is 1.
                if (!TextUtils.equals(fromId, channelId)) return;
                if (!isDestroyed() && callDir == 1) {
                    toastTip("对方已取消");
                    leaveCall();
                    finishCallActivity();
                    callReady = false;
                    return;
                }
                if (callDir == 0 && hangupReason != 1 && !notificationSent) {
                    ChatMsgUtil.sendCustomMessage(callType, 10,
                            String.valueOf(userProvider.getUserId()),
                            channelId,
                            userProvider.getChannelId(),
                            callId,
                            getCallDuration(),
                            1, 2, matchCall, messageListener);
                    notificationSent = true;
                }

            }

            @Override
            public void onUserLeft(long accound) {
                // A leave report for this user's own id is ignored.
                if (isDestroyed()) return;
                if (userProvider.getUserId() == accound) return;

                // A peer leaving ends the call; the toast shows only when the call had time on the
                // clock and was not hung up locally.
                int duration = getCallDuration();
                if (!hungUp && duration != 0)
                    toastTip("对方已经挂断");
                leaveCall();
                callReady = false;

                if (callDir == 0 && !notificationSent) {
                    ChatMsgUtil.sendCustomMessage(callType, 10,
                            String.valueOf(userProvider.getUserId()),
                            String.valueOf(accound),
                            userProvider.getChannelId(),
                            callId,
                            duration,
                            1, hangupReason, matchCall, messageListener);
                    notificationSent = true;
                }

                finishCallActivity();
            }

            @Override
            public void onUserJoined(long userId) {
                joinedUserId = userId;
                // On the first join of an incoming call, the join is logged and the type-9 message
                // sent, unless the config has it sent after the room-join notification instead.
                if (callDir == 1 && !joinedChannel) {
                    joinedChannel = true;
                    getP().reportLog(userId + "", "joinChannel", callId, "");
                    if (userProvider.getConfigInfo() != null &&
                            userProvider.getConfigInfo().share_config != null &&
                            userProvider.getConfigInfo().share_config.is_call_after_join_room == 1)
                        return;
                    ChatMsgUtil.sendCustomMessage(callType, 9,
                            String.valueOf(userProvider.getUserId()),
                            peerId,
                            joinedUserId,
                            callId,
                            0,
                            1, 2, matchCall, messageListener);
                }
            }

            @Override
            public void onInviteCancelled(String peer) {
                if (isDestroyed()) return;
                if (callDir == 0) {

                    toastTip("对方忙碌中");
                    if (!notificationSent) {
                        int duration = getCallDuration();
                        ChatMsgUtil.sendCustomMessage(callType, 5,
                                String.valueOf(userProvider.getUserId()),
                                peer,
                                userProvider.getChannelId(),
                                callId, duration,
                                1, 0, matchCall, messageListener);
                        notificationSent = true;
                    }
                    handler.postDelayed(this::finishCall, 1000);
                }
            }

            @Override
            public void onCallAccepted(String channelId, String peer) {
                AbsNimLog.e("VideoCallActivity lol>>>", "用户接收了" + peer);
                voiceWaitText.setText("连接中...");
                startConnectTimer();
            }

            @Override
            public void onConnectionStateChanged(int connectionState) {
                hangupReason = 1;
                KLog.d("timeOut :" + connectionState);
                toastTip(callDir == 0 ? "对方手机可能不在线，建议稍后再次尝试" : "对方已取消");
                int duration = getCallDuration();
                if (callDir == 0 && !notificationSent) {


                    ChatMsgUtil.sendCustomMessage(callType, 11,
                            String.valueOf(userProvider.getUserId()),
                            String.valueOf(callOutUser.getUser_id()),
                            userProvider.getChannelId(),
                            callId,
                            duration,
                            1, 1, matchCall, messageListener);
                    notificationSent = true;
                }

                leaveCall();
                finishCallActivity();
            }

            @Override
            public void onCallRejected(String peer) {
                if (isDestroyed()) return;
                if (callDir == 0) {
                    toastTip("对方已经拒绝");
                    callReady = false;
                    leaveCall();
                    int duration = getCallDuration();
                    if (!notificationSent) {
                        if (duration == 0) {
                            toastTip("对方已经拒绝");
                            ChatMsgUtil.sendCustomMessage(callType, 6,
                                    String.valueOf(userProvider.getUserId()), peerId,
                                    userProvider.getChannelId(),
                                    callId,
                                    0,
                                    1, 0, matchCall, messageListener);
                        } else {
                            toastTip("对方已经挂断");
                            ChatMsgUtil.sendCustomMessage(callType, 10,
                                    String.valueOf(userProvider.getUserId()),
                                    String.valueOf(callOutUser.getUser_id()),
                                    userProvider.getChannelId(),
                                    callId,
                                    duration,
                                    0, 2, matchCall, messageListener);
                        }
                        notificationSent = true;
                    }
                    finishCallActivity();
                }
            }

            @Override
            public void onRemoteAudioMuted(long peerId) {
                AbsNimLog.e("VideoCallActivity lol>>>" , peerId + "用户进入了");
                remoteNetUserId=peerId;
                peerJoined = true;
                getP().updateCallState(String.valueOf(peerId), 2);
                if (userProvider.getConfigInfo() != null &&
                        userProvider.getConfigInfo().share_config != null &&
                        userProvider.getConfigInfo().share_config.is_call_after_join_room == 1) {
                    return;
                }
                startCallUi();
            }

            @Override
            public void onInvited(InvitedEvent Event, String callbackExtension) {

            }

            @Override
            public void onCallEnded(String channelId) {

            }

            @Override
            public void onNetworkQuality(NERtcNetworkQualityInfo[] neRtcNetworkQualityInfos) {


                if (neRtcNetworkQualityInfos == null || neRtcNetworkQualityInfos.length == 0) {

                    networkText.setVisibility(View.GONE);

                } else {
                    if (netCheckCount <= 1) {
                        netCheckCount++;
                        return;
                    }
                    localNetBad = false;
                    remoteNetBad = false;
                    networkText.setVisibility(View.GONE);
                    for (NERtcNetworkQualityInfo neRtcNetworkQualityInfo : neRtcNetworkQualityInfos) {
                        if (neRtcNetworkQualityInfo.upStatus >= 4 || neRtcNetworkQualityInfo.upStatus == 0) {
                            if (userProvider.getUserId() == neRtcNetworkQualityInfo.userId) {
                                localNetBad = true;
                            } else if(neRtcNetworkQualityInfo.userId==remoteNetUserId){
                                remoteNetBad = true;
                            }

                        }
                    }
                    // Warnings show only when is_show_net_not_ok is 1; if both sides are bad, the
                    // remote message is set last and stays.
                    if (userProvider.getConfigInfo() != null &&
                            userProvider.getConfigInfo().share_config != null &&
                            userProvider.getConfigInfo().share_config.is_show_net_not_ok == 1) {
                        if (localNetBad) {
                            networkText.setText("您当前网络质量较差，通话卡顿");
                            networkText.setVisibility(View.VISIBLE);
                        }
                        if (remoteNetBad) {
                            networkText.setText("对方网络质量较差，通话卡顿");
                            networkText.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }


            @Override
            public void onRemoteVideoMuted(long peerId, boolean mute) {
                AbsNimLog.e("VideoCallActivity lol>>>" , "执行打开视频");
                // ignore callbacks about our own stream
                if (userProvider.getUserId() == peerId)
                    return;

                // Only video calls react. mute true is treated as the peer's video arriving: the
                // top info hides and onRemoteUserJoined binds the stream.
                if (callType == 2) {
                    if (mute) {
                        topUserInfo.setVisibility(View.GONE);
                        if (remoteVideoView != null)
                            remoteVideoView.setBackgroundColor(ContextCompat.getColor(VideoCallActivity.this, R.color.transparent));

                        closeFaceText.setVisibility(View.GONE);
                        onRemoteUserJoined(peerId);
                    } else {
                        AbsNimLog.e("VideoCallActivity lol>>>" , callReady + "");
                    }
                }
            }

            @Override
            public void onJoinResult(int result) {

                toastTip("对方已取消");
                if (!notificationSent && callDir == 0) {
                    int duration = getCallDuration();

                    ChatMsgUtil.sendCustomMessage(callType, 10,
                            String.valueOf(userProvider.getUserId()),
                            peerId, userProvider.getChannelId(), callId,
                            duration,
                            1, 2, matchCall, messageListener);
                    notificationSent = true;
                }
                leaveCall();
                finishCallActivity();
            }

            @Override
            public void onError(int type, String detail, String extra) {
                int duration = getCallDuration();
                if (!notificationSent) {
                    ChatMsgUtil.sendCustomMessage(callType, 11,
                            String.valueOf(userProvider.getUserId()),
                            peerId,
                            userProvider.getChannelId(),
                            callId,
                            duration,
                            1, 2, matchCall, messageListener);
                    notificationSent = true;
                }
                callReady = false;

                toastTip(extra);
                leaveCall();
                finishCallActivity();
                KLog.d("NERTCCallingDelegate");
            }

            @Override
            public void onError(int type) {
                int duration = getCallDuration();

                if (!hungUp && duration != 0) {
                    toastTip("对方已经挂断");
                }
                if (!notificationSent && callDir == 0) {
                    ChatMsgUtil.sendCustomMessage(callType, 10,
                            String.valueOf(userProvider.getUserId()),
                            peerId,
                            userProvider.getChannelId(),
                            callId,
                            duration,
                            1, 2, matchCall, messageListener);
                    notificationSent = true;
                }
                leaveCall();
                finishCallActivity();
            }
        };
    }

    /**
     * Binds the FaceUnity panel to the helper's renderer and starts the sensor manager on the UI
     * thread.
     */
    public final void initFaceUnity() {
        faceUnityView = findViewById(R.id.fu_view);

        faceUnityView.bindDataFactory(FaceUnityHelper.getRenderer());
        Utils.runOnUiThread(this::initSensor);
    }

    /**
     * Reads every call extra; defaults are outgoing (0), audio (1), camera on, and not a match.
     * The stored invite copy is removed after reading.
     */
    public final void readIntent() {
        invitedEvent = (InvitedEvent) getIntent().getSerializableExtra("call_in_event");
        fromId = getIntent().getStringExtra("from_id");
        callId = getIntent().getStringExtra("call_id");
        callOutUser = (UserInfo) getIntent().getParcelableExtra("call_out_user");
        callDir = getIntent().getIntExtra("call_dir", 0);
        callType = getIntent().getIntExtra("call_type", 1);
        closeFace = getIntent().getBooleanExtra("close_face", false);
        matchCall = getIntent().getBooleanExtra("call_is_match", false);
        matchType = getIntent().getStringExtra("call_match_type");
        userOnlineStatus = getIntent().getIntExtra("call_user_is_on_line", 1);
        SPUtils.remove("invitedEvent");
    }

    @Override
    public void dismissCallDialog() {
        timeoutCount = timeoutCount + 1;
        if (handler != null)
            handler.postDelayed(pollStatusRunnable, 6 * 1000);
        if (timeoutCount >= 2) {
            if (matchCall) {
                RxBus.getInstance().post(new CommonEvent(1007));
            }
            leaveCall();
            finishCallActivity();
        }
    }

    @Override
    public void showGiftResult(GiftDto giftDto) {

        giftRootLayout.setVisibility(View.VISIBLE);

        if (giftEndListener == null) {
            giftEndListener = new GiftRootLayout.PlayGiftEndListener() {
                @Override
                public void onGiftShow(GiftDto gift, int count) {

                }

                @Override
                public void onGiftEnd(int index, int uid) {

                }

                @Override
                public void onGiftStart(GiftDto gift) {

                }
            };
        }


        giftRootLayout.setPlayGiftEndListener(giftEndListener);
        giftRootLayout.addGift(giftDto);
    }

    @Override
    public void showCallTimeout() {
        timeoutCount = timeoutCount + 1;

        if (handler != null) {
            handler.postDelayed(pollCallRunnable, 6 * 1000);

            if (timeoutCount >= 5) {
                if (matchCall) {
                    RxBus.getInstance().post(new CommonEvent(1007));
                }

                leaveCall();
                finishCallActivity();
            }
        }
    }

    @Override
    public void sendInviteMessage(InviteParamBuilder paramBuilder, String content, ChatMsg msg) {
        // the server asks for a recharge before the call can be accepted
        if (msg != null && TextUtils.equals("accept_and_recharge", msg.cmd_type)) {
            getP().showRecharge(VideoCallActivity.this, 3, 1, content);
            return;
        }
        acceptCall(paramBuilder, content);
    }

    /**
     * Starts local video, stops sound effects, and accepts through the controller: with invite
     * parameters via acceptInvite, otherwise via acceptCall with the content. It then shows the
     * call controls after 1.5 s, starts the watchdog, reports state 0, and queries status.
     */
    public final void acceptCall(InviteParamBuilder paramBuilder, String content) {
        setupLocalVideo();
        ChatSoundPlayer.getInstance().stop();
        new StringBuilder().append("accept: ").append(content);
        if (paramBuilder != null) {
            callController.acceptInvite(paramBuilder, "" + userProvider.getUserId(), new ChannelListener() {
                @Override
                public void onChannelJoined(String s, int i) {
                    new StringBuilder().append("onJoinFail: ").append(s).append(",").append(i);
                }

                @Override
                public void onChannelInfo(ChannelFullInfo channelFullInfo) {
                    new StringBuilder().append("onJoinFail: ").append(channelFullInfo.getChannelId());
                }
            });
        } else {
            callController.acceptCall(content);
        }

        tipText.setVisibility(View.VISIBLE);
        chatRecycler.setVisibility(View.VISIBLE);
        invitedOperation.setVisibility(View.INVISIBLE);



        if (callType == 1) {
            voiceAcceptText.setVisibility(View.VISIBLE);
            runOnUiThreadDelayed(1500L, new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    dialogOperation.setVisibility(View.VISIBLE);
                    giftButton.setVisibility(View.VISIBLE);
                    speakerText.setVisibility(isPreAndroid12() ? View.VISIBLE : View.GONE);
                    faceUnityVideoText.setVisibility(View.GONE);
                    cancelButton.setVisibility(View.VISIBLE);
                    faceStatusText.setVisibility(View.GONE);
                }
            });
        } else {

            voiceWaitText.setText("连接中...");

            runOnUiThreadDelayed(1500L, new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    dialogOperation.setVisibility(View.VISIBLE);
                    giftButton.setVisibility(View.VISIBLE);
                    speakerText.setVisibility(isPreAndroid12() ? View.VISIBLE : View.GONE);
                    topUserInfo.setVisibility(View.GONE);
                    cancelButton.setVisibility(View.VISIBLE);
                }
            });

        }

        startConnectTimer();
        getP().updateCallState(peerId, 0);
        getP().queryCallStatus(callId);
    }

    /**
     * Video calls get a 640x480, 15 fps portrait stream without dual streams. Preview is started
     * unless the camera is off, retrying once on a non-zero result, and the frame hook is
     * installed. Both call types set recording and playback volumes to 100.
     */
    public final void setupLocalVideo() {
        if (callType == 2) {
            NERtcVideoConfig config = new NERtcVideoConfig();
            config.frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_15;
            config.width = 640;
            config.height = 480;
            config.orientationMode = NERtcVideoConfig.NERtcVideoOutputOrientationMode.VIDEO_OUTPUT_ORIENTATION_MODE_FIXED_PORTRAIT;
            NERtcEx.getInstance().setLocalVideoConfig(config);
            NERtcEx.getInstance().enableDualStreamMode(false);
            if (closeFace) {
                updateFaceStatusForBoy();
            }
            if (!faceClosed) {
                // retry once if the camera could not be opened
                int result = NERtcEx.getInstance().startVideoPreview();
                NERtc.getInstance().enableLocalVideo(true);
                if (result != 0) {
                    NERtcEx.getInstance().stopVideoPreview();
                    result = NERtcEx.getInstance().startVideoPreview();
                }
                if (result != 0) toastTip("相机被其它应用占用,请退出应用进入系统相机重启尝试");
                Log.e("----neRtcVideoFrame-00-","" + result);
            }
            if (callController != null && videoView != null) {
                callController.setLocalView(videoView);
            }
            setupVideoFrameCallback();
            voiceBg.setVisibility(View.GONE);
        }
        NERtcEx.getInstance().adjustRecordingSignalVolume(100);
        NERtcEx.getInstance().adjustPlaybackSignalVolume(100);
    }

    @Override
    public void showCallStatus(CallStatusInfo info) {
        timeoutCount =0;
        remainingSeconds = info.total_second;
        if (info.talk_status == 2 && info.is_pop_recharge) {
            // The countdown starts only when the banner is hidden. For total_second 600 and a
            // chronometer at 120, it counts down from 600 - 120 - 1 = 479.
            if(rechargeLayout.getVisibility()==View.GONE){
                if(rechargeTimerDisposable!=null){
                    rechargeTimerDisposable.dispose();
                }
                rechargeLayout.setVisibility(View.VISIBLE);
                 if (callType == 1) {
                     int duration = TimeUtil.getChronometerSeconds(audioTimer);
                     startRechargeCountdown(remainingSeconds-duration-1);
                 } else {
                     int duration = TimeUtil.getChronometerSeconds(videoTimer);
                     startRechargeCountdown(remainingSeconds-duration-1);
                 }
            }


            if (userProvider.getConfigInfo() != null && userProvider.getConfigInfo().sys != null && firstRechargeCheck && userProvider.getConfigInfo().sys.check_order_is_show_recharge
                    == 1) {
                getP().showRecharge(this, 3, 1, peerId);
                firstRechargeCheck = false;
            }

        } else if (info.talk_status == 3) {
            // the server ended the call
            if (matchCall)
                RxBus.getInstance().post(new CommonEvent(1007));

            hangupReason=4;
            onTalkTimeUp();

        } else if (info.talk_status == 4) {
            rechargeLayout.setVisibility(View.GONE);
        }
        if (handler != null)
            handler.postDelayed(pollStatusRunnable, 6 * 1000);
    }

    @Override
    public void onCallEnded() {
        if (handler != null)
            handler.postDelayed(pollStatusRunnable, 6 * 1000);
    }

    @Override
    public void showCallError() {
        if (handler != null)
            handler.postDelayed(pollCallRunnable, 6 * 1000);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    if (matchCall) {
                        RxBus.getInstance().post(new CommonEvent(1007));
                    }
                }
            }
        } else if (requestCode == 1000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Settings.canDrawOverlays(this);
            }

        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if(!ClickUtil.canOperate(500))return;
        if (i == R.id.iv_gift) {
            getP().showGiftPanel(this, peerId, 1);

        } else if (i == R.id.tv_camera_switch || i == R.id.tv_camera_switch1) {
            // 切换摄像头
            if (callController != null) callController.switchCamera();

        } else if (i == R.id.iv_face_unity) {
            faceUnityView.setVisibility(View.VISIBLE);

        } else if (i == R.id.tv_face_unity || i == R.id.tv_call_face_unity) {
            faceUnityView.setVisibility(View.VISIBLE);

        } else if (i == R.id.tv_video_face) {
            closeFace = true;
            // Camera-off accept: closeFace is set, and then the accept button's handler runs the
            // normal permission and accept flow, which applies the closed camera in
            // setupLocalVideo.
            acceptLayout.performClick();

        } else if (i == R.id.tv_face_switch || i == R.id.iv_face_status) {
            // 改变摄像头状态
            faceClosed = !faceClosed;

            // Turning the camera off disables local video and covers it: the large cover before
            // connecting, otherwise the cover the swap state needs.
            if (faceClosed) {
                NERtc.getInstance().enableLocalVideo(false);
                setTopDrawable(faceStatusText,  R.mipmap.chat_ic_video_face_off);

                setTopDrawable(faceSwitchText, R.mipmap.chat_ic_video_face_off);
                if (!callConnected) {
                    remoteContainer.setVisibility(View.VISIBLE);

                } else {
                    if (videoSwapped) {
                        remoteContainer.setVisibility(View.VISIBLE);
                        closeFaceText.setVisibility(View.VISIBLE);
                    } else {
                        videoContainerView.setVisibility(View.VISIBLE);
                        smallCloseFaceText.setVisibility(View.VISIBLE);
                    }
                }
                faceSwitchText.setText("摄像头已关");

                faceStatusText.setText("摄像头已关");
            } else {

                faceSwitchText.setText("摄像头已开");
                faceStatusText.setText("摄像头已开");

                // Turning it back on restarts preview and binds the local stream to videoView. The
                // iv_face_status button also rebinds both streams for the current swap state.
                NERtc.getInstance().startVideoPreview();
                NERtc.getInstance().enableLocalVideo(true);
                if (callController != null) {
                    if (videoView != null)
                        callController.setLocalView(videoView);

                    if ((i == R.id.iv_face_status)) {
                        if (videoSwapped) {
                            if (remoteVideoView != null) {
                                callController.setLocalView(remoteVideoView);
                            }
                            if (localVideoView != null) {
                                callController.setRemoteView(localVideoView, remoteUid);
                            }

                        } else {

                            if (localVideoView != null) {
                                callController.setLocalView(localVideoView);
                            }
                            if (remoteVideoView != null) {
                                callController.setRemoteView(remoteVideoView, remoteUid);
                            }
                        }
                    }
                }

                videoContainerView.setVisibility(View.GONE);
                remoteContainer.setVisibility(View.GONE);

                setTopDrawable(faceStatusText,  R.mipmap.chat_ic_video_face_on1);

                setTopDrawable(faceSwitchText, R.mipmap.chat_ic_video_face_on1);
                smallCloseFaceText.setVisibility(View.GONE);
                closeFaceText.setVisibility(View.GONE);


                // An active warm notice overrides the cleared covers, the same way as in
                // refreshLayout.
                if (warmStyleActive) {
                    if ((toBlackScreen && videoSwapped) || (!toBlackScreen && !videoSwapped)) {
                        remoteContainer.setVisibility(View.VISIBLE);
                        videoContainerView.setVisibility(View.GONE);
                        violationTipText.setVisibility(View.GONE);
                    } else {
                        videoContainerView.setVisibility(View.VISIBLE);
                        remoteContainer.setVisibility(View.GONE);
                        violationTipText.setVisibility(View.VISIBLE);
                    }
                }




            }
            AbsNimLog.e("=================", "+" + videoSwapped + faceClosed + callConnected);
            // The peer is told the new camera state after every toggle.
            getP().sendFaceStatus(peerId, faceClosed);
        } else if (i == R.id.remote_video_view || i == R.id.video_view) {
            if (faceUnityView != null && faceUnityView.getVisibility() == View.VISIBLE)
                faceUnityView.setVisibility(View.GONE);

        } else if (i == R.id.tv_recharge) {
            getP().showRecharge(VideoCallActivity.this, 3, 2, peerId);

        }
        else if (i == R.id.view_video_view) {
            videoSwapped = !videoSwapped;
            Utils.runOnUiThread(this::onVideoSwap);
        }else if (i == R.id.imgFloat) {
            // Minimising moves the task back only when overlay permission is present.
            if (FloatBoxService.checkOverlayPermission(mActivity)) {
                moveTaskToBack(true);

            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // block screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        initCallControllerAsync();

        if (getIntent() != null && (getIntent().hasExtra("call_dir") || getIntent().hasExtra("call_type"))) {
            super.onCreate(savedInstanceState);
            return;
        }
        finishCallActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseCall();
        CommonUtil.callActNoDestroy=false;
        CommonUtil.clearCallOperate1();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (FloatBoxService.checkOverlayPermission(mActivity)) {
                moveTaskToBack(true);

            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        KLog.i("uiLife", "onPause");
        super.onPause();
        paused = true;
        NIMClient.getService(MsgService.class).setChattingAccount(
                MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                showOverlayPermissionPopup();
            } else {
                bindFloatService();
            }
        } else {
            bindFloatService();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        KLog.i("uiLife", "onResume");
        paused = false;

        NIMClient.getService(MsgService.class).setChattingAccount(
                "all", SessionTypeEnum.None);
        unbindFloatService();
    }

    @Override
    public void onStop() {
        super.onStop();
        SPUtils.remove("invitedEvent");
    }

    /**
     * Error handlers for the two Rx countdowns; errors are ignored.
     */
    public static void onHintTimerError(Throwable throwable) throws Exception {

    }

    public static void onRechargeTimerError(Throwable throwable) throws Exception {
    }

    @Override
    public void onAccelerometerChanged(float accelerationX, float accelerationY, float accelerationZ) {


    }
}
