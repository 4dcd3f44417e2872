package app.voice;

import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;

/**
 * Events delivered to listeners given to setCallback or addCallback. Users are identified by long
 * ids here, but by a String account in onCallAccepted.
 */
public interface CallEventListener {

    /**
     * 频道创建回调
     *
     * @param roomname
     */
    void onChannelCreated(String roomname);

    /***
     * 有人退出
     * @param accId
     */
    void onUserLeft(long accId);

    /***
     * 有人进入房间。
     * @param accId
     */
    void onUserJoined(long accId);

    /**
     * 取消邀请
     * @param callID
     */
    void onInviteCancelled(String callID);

    /**
     * 云信邀请回调
     *
     * @param event
     * @param callID
     */
    void onInvited(InvitedEvent event, String callID);

    /**
     * 接受邀请
     *
     * @param callID
     * @param account
     */
    void onCallAccepted(String callID, String account);

    /**
     * 拒接邀请
     * @param callID
     */
    void onCallRejected(String callID);

    /**
     * 结束状态
     * @param callID
     */
    void onCallEnded(String callID);


    /**
     * 关闭和打开麦克风
     *
     * @param uid
     */
    void onRemoteAudioMuted(long uid);


    /**
     * 状态改变
     * @param state
     */
    void onConnectionStateChanged(int state);

    /**
     * 网络质量
     * @param stats
     */
    void onNetworkQuality(NERtcNetworkQualityInfo stats[]);

    /**
     * 视频状态
     * @param uid
     * @param mute
     */
    void onRemoteVideoMuted(long uid, boolean mute);

    /**
     * 是否加入的频道
     * @param res
     */
    void onJoinResult(int res);

    /**
     * Code only; the overload below also carries a url and data.
     */
    void onError(int error);

    /**
     *
     * @param error 错误码
     * @param url
     * @param data
     */
    void onError(int error, String url, String data);
}
