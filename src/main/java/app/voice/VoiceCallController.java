/*
 * Abstract facade for voice and video calls and voice rooms: signalling invites, RTC channel join
 * and leave, audio, video and seat controls, tokens and listener registration. The static
 * accessors hand out and reset the NERTCVideoCallImpl shared instance, so callers all work through
 * whatever object that class provides. Only showIncomingCall has a body here; it builds a UserInfo
 * from the sender id and routes to the call screen as the callee.
 */
package app.voice;

import com.melverix.common.nertcvoiceroom.model.VoiceRoomInfo;
import com.melverix.common.nertcvoiceroom.model.VoiceRoomSeat;
import com.melverix.common.nertcvoiceroom.model.VoiceRoomUser;
import com.melverix.common.nim.model.impl.NERTCVideoCallImpl;
import com.melverix.common.utils.ARouterUtils;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

import java.util.ArrayList;
import java.util.List;

import com.melverix.common.entity.LiveTokenDto;

public abstract class VoiceCallController {
    public static VoiceCallController getInstance() {
        // NERTCVideoCallImpl must be a subclass for this return to compile; which object comes
        // back, and whether it is the same one each time, is up to its sharedInstance.
        return NERTCVideoCallImpl.sharedInstance();
    }

    public static void reset() {
        // Delegates to NERTCVideoCallImpl.resetInstance; references obtained from getInstance
        // before this call are not changed by it.
        NERTCVideoCallImpl.resetInstance();
    }

    /**
     * 设置回调
     */
    public abstract void setCallback(CallEventListener callback);

    /**
     * Starts a call to the given user ids in a named room of the given channel type, handing
     * channelListener the ChannelListener callbacks for this call.
     */
    public abstract void startCall(ArrayList<String> uids,
                                   String roomName,
                                   String roomId,
                                   ChannelType type,
                                   String extsta,
                                   ChannelListener channelListener);
    /**
     * 发起呼叫
     *
     * @param t      邀请参数
     */
    public abstract void invite(InviteParamBuilder t, String tag,ChannelListener listener);
    /**
     * 拒绝呼叫
     */
    public abstract void reject(String channelId);

    /**
     * 加入通道
     */
    public abstract void joinChannel(String r, ChannelType type);

    /**
     * 结束呼叫或者主动挂断
     * @param callback
     */
    public abstract void hangUp(RequestCallback<Void> callback);

    /**
     * 设置静音开关
     * @param mute
     */
    public abstract void setMute(boolean mute);

    /**
     * 设置麦,但是切换内部麦克风使用
     * @param close
     * @param info
     */
    public abstract void updateSeatMute(boolean close, VoiceRoomSeat info);

    /**
     * 获取呼叫状态
     */
    public abstract int getCallState();

    /**
     * 获取呼叫类型
     */
    public abstract int getCallType();

    /**
     * Unlike hangUp, this takes no callback, so callers get no completion signal from it.
     */
    public abstract void leaveChannel();

    /**
     * 直播请求token
     */
    public abstract void requestToken(int index,RequestCallback<LiveTokenDto> callback);
    /**
     * 加入直播房间
     */
    public abstract void joinRoom(VoiceRoomInfo roomInfo, VoiceRoomSeat seatInfo, VoiceRoomUser user, int state);

    /**
     * Takes the same ChatMsg.CallMsg type that showIncomingCall reads, together with a uuid and an
     * int connect value.
     */
    public abstract void sendCallMessage(ChatMsg.CallMsg msg, String uuid, int connect);

    /**
     * Reports status as a boolean, alongside the int codes from getCallState and getCallType.
     */
    public abstract boolean isInCall();

    public abstract boolean isConnected();

    /**
     * 接受邀请
     *
     * @param callback
     */
    public abstract void acceptInvite(RequestCallback<Void> callback);

    /**
     * 扬声器
     * @param opened
     */
    public abstract void setSpeakerOn(boolean opened);

    /**
     * Returns a boolean, unlike setVideoEnabled, which returns nothing.
     */
    public abstract boolean enableVideo(boolean deaf);

    public abstract boolean setLocalVideo(boolean openCamera);

    /**
     * 释放资源
     */
    public abstract void release();

    /**
     * 发送邀请
     * @param param
     * @param callback
     */
    public abstract void sendInvite(InviteParamBuilder param, RequestCallback<Void> callback);

    /**
     * 取消邀请
     */
    public abstract void cancelInvite();



    /**
     * Pairs with removeCallback; setCallback is a separate entry point that also takes a
     * CallEventListener.
     */
    public abstract void addCallback(CallEventListener callback);

    /**
     * Takes the remote user as a long accId, the same id type that CallEventListener uses for
     * joins and leaves.
     */
    public abstract void setRemoteMute(boolean audio, long accId);

    /**
     * 设置麦位状态
     * @param identity
     */
    public abstract void setSeatStatus(int identity);
    /**
     * 音频开关
     */
    public abstract void setAudioEnabled(boolean open);
    /**
     * 直播获取token
     */
    public abstract void fetchToken(int seat,RequestCallback<LiveTokenDto> callback);
    /**
     * Takes the full seat list at once, whereas updateSeatMute and closeSeat each act on a single
     * seat.
     */
    public abstract void updateSeats(List<VoiceRoomSeat> seats);


    public abstract void setVideoEnabled(boolean enable);

    /**
     * 直播间,离开房间
     */
    public abstract void leaveRoom();

    /**
     * 关闭麦位
     * @param myCid
     */
    public abstract void closeSeat(int myCid);



    /**
     * Registers the hook that is given a uid and a RequestCallback to deliver a LiveTokenDto.
     */
    public abstract void setTokenCallback(TokenCallback callback);

    public abstract void setLocalView(NERtcVideoView view);

    /**
     * Remote views are keyed by accId, so each remote user takes its own call; setLocalView needs
     * no id.
     */
    public abstract void setRemoteView(NERtcVideoView view, long accId);

    /**
     * Declared separately from release, so the two can do different amounts of cleanup.
     */
    public abstract void destroy();

    /**
     * 通话页打开时：准备引擎（destroy 之后再用），mode 为 call 的通话类型（1：取 token、进 RTC、再邀请）
     */
    public abstract void init(int mode, RequestCallback<Void> callback);

    /**
     * 邀请多久没有回应算超时（毫秒），超时时取消邀请并回调 onConnectionStateChanged
     */
    public abstract void setTimeout(int timeout);

    public abstract void removeCallback(CallEventListener callback);

    /**
     * 一对一呼叫 account
     */
    public abstract void call(String account, ChannelType type);

    /**
     * 接受 param 的邀请，selfUid 为本人；进频道的结果交给 listener
     */
    public abstract void acceptInvite(InviteParamBuilder param, String selfUid, ChannelListener listener);

    /**
     * 对方 account 已接通（没有邀请事件时）：进当前通话的频道
     */
    public abstract void acceptCall(String account);

    /**
     * 双方已接通，通话开始
     */
    public abstract void onCallStart();

    public abstract void switchCamera();

    /**
     * A call invitation that reached the chat list as a message (from the caller, chat message
     * type): opens the call screen for it as the callee.
     */
    public void showIncomingCall(ChatMsg.CallMsg callMsg, String from, int type) {
        // Only the user id is set on the new UserInfo; its other fields keep their defaults when
        // the call screen reads them.
        UserInfo userInfo = new UserInfo();
        // Long.parseLong throws NumberFormatException for non-numeric text, so from must be a
        // decimal user id or this method fails before any navigation.
        userInfo.setUser_id(Long.parseLong(from));
        // Passes the caller's type and callMsg.type as separate arguments, along with the call id,
        // online flag and closeFace from the message; the last argument is always false on this
        // path.
        ARouterUtils.toCallActivity(userInfo, type, callMsg.type, callMsg.call_id, callMsg.to_user_is_online, false, callMsg.closeFace);
    }
}
