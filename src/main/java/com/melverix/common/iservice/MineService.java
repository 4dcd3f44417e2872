/*
 * Provider contract for current-user requests, reached through ARouter so other modules need no
 * direct dependency on the implementation. Each method issues one request and hands the
 * BaseResponse to the given ResponseObserver.
 */
package com.melverix.common.iservice;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.melverix.common.entity.CallCheckDto;
import com.melverix.common.entity.ChatTipWordBean;
import com.melverix.common.entity.MsgCheckDto;
import com.melverix.common.entity.RealStatusInfoDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.netease.nim.uikit.common.UserInfo;

import java.util.ArrayList;

/**
 * 我的相关的接口：资料、认证状态，发消息、拨打前的检查，埋点，聊天话术
 */
public interface MineService extends IProvider {

    /**
     * 当前用户的资料
     */
    void getUserInfo(ResponseObserver<BaseResponse<UserInfo>> observer);

    /**
     * 真人认证状态
     */
    void getRealInfo(ResponseObserver<BaseResponse<RealStatusInfoDto>> observer);

    /**
     * 实名认证状态
     */
    void getSelfInfo(ResponseObserver<BaseResponse<RealStatusInfoDto>> observer);

    /**
     * Checks before a message is sent to userId; the implementation fixes the message type to
     * text.
     */
    void getMsgCheck(long userId, ResponseObserver<BaseResponse<MsgCheckDto>> observer);

    void getCallCheck(long userId, int from, ResponseObserver<BaseResponse<CallCheckDto>> observer);

    /**
     * 埋点，observer 可以为 null
     */
    void buriedPoint(String scene, String event, String index, String extend, ResponseObserver<BaseResponse<Boolean>> observer);

    /**
     * Same as the other buriedPoint, with an extra int index sent alongside the string one.
     */
    void buriedPoint(String scene, String event, String index, int intIndex, String extend, ResponseObserver<BaseResponse<Boolean>> observer);

    void sendTipWord(int id, String toUserId, ResponseObserver<BaseResponse<String>> observer);

    /**
     * getTipWordList and getTopicLibList both return ChatTipWordBean items for a target user and
     * differ only in which list the server returns.
     */
    void getTipWordList(String toUserId, ResponseObserver<BaseResponse<ArrayList<ChatTipWordBean>>> observer);

    void getTopicLibList(String toUserId, ResponseObserver<BaseResponse<ArrayList<ChatTipWordBean>>> observer);
}
