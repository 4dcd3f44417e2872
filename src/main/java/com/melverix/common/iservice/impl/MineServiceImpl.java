/*
 * Implements MineService on a MagicApi proxy created for the user host in init. Every method maps
 * to one MagicApi call and passes it through the private subscribe helper. That helper applies the
 * shared schedulers and subscribes either the caller's observer or, when none is given, a silent
 * subscriber.
 */
package com.melverix.common.iservice.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.CallCheckDto;
import com.melverix.common.entity.ChatTipWordBean;
import com.melverix.common.entity.MsgCheckDto;
import com.melverix.common.entity.RealStatusInfoDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.MineService;
import com.netease.nim.uikit.common.UserInfo;

import java.util.ArrayList;

import api.MagicApi;
import io.reactivex.Observable;

/**
 * MineService 的接口实现：请求发到用户域名
 */
@Route(path = "/common/mineService", name = "我的服务")
public class MineServiceImpl implements MineService {

    /**
     * 话术列表：rank 0 为聊天提示，rank 1 为话题库
     */
    public static final int RANK_TIP_WORD = 0;
    /**
     * Passed as rank to getVerbalTricks; the two list methods differ only in this value.
     */
    public static final int RANK_TOPIC_LIB = 1;
    /**
     * 发消息检查的消息类型：文本
     */
    public static final int MSG_TYPE_TEXT = 1;

    /**
     * Null until init runs, and every method depends on it.
     */
    public MagicApi api;

    @Override
    public void init(Context context) {
        api = RetrofitManager.getInstance().createUserApi(MagicApi.class);
    }

    @Override
    public void getUserInfo(ResponseObserver<BaseResponse<UserInfo>> observer) {
        subscribe(api.getUserInfo(""), observer);
    }

    @Override
    public void getRealInfo(ResponseObserver<BaseResponse<RealStatusInfoDto>> observer) {
        subscribe(api.getRealInfo(), observer);
    }

    @Override
    public void getSelfInfo(ResponseObserver<BaseResponse<RealStatusInfoDto>> observer) {
        subscribe(api.getSelfInfo(), observer);
    }

    @Override
    public void getMsgCheck(long userId, ResponseObserver<BaseResponse<MsgCheckDto>> observer) {
        // The message type is fixed at MSG_TYPE_TEXT, so other kinds cannot be checked through
        // this method.
        subscribe(api.checkBeforeSendMsg(userId, MSG_TYPE_TEXT), observer);
    }

    @Override
    public void getCallCheck(long userId, int from, ResponseObserver<BaseResponse<CallCheckDto>> observer) {
        subscribe(api.checkBeforeCall(userId, from), observer);
    }

    @Override
    public void buriedPoint(String scene, String event, String index, String extend, ResponseObserver<BaseResponse<Boolean>> observer) {
        subscribe(api.logAliyunEventSimple(scene, event, index, extend), observer);
    }

    @Override
    public void buriedPoint(String scene, String event, String index, int intIndex, String extend, ResponseObserver<BaseResponse<Boolean>> observer) {
        subscribe(api.logAliyunEvent(scene, event, index, intIndex, extend), observer);
    }

    @Override
    public void sendTipWord(int id, String toUserId, ResponseObserver<BaseResponse<String>> observer) {
        subscribe(api.useVerbalTrick(id, toUserId), observer);
    }

    @Override
    public void getTipWordList(String toUserId, ResponseObserver<BaseResponse<ArrayList<ChatTipWordBean>>> observer) {
        // Both list methods call getVerbalTricks with the same fixed first two arguments, 1 and
        // 20; only rank and the target user change.
        subscribe(api.getVerbalTricks(1, 20, RANK_TIP_WORD, toUserId), observer);
    }

    @Override
    public void getTopicLibList(String toUserId, ResponseObserver<BaseResponse<ArrayList<ChatTipWordBean>>> observer) {
        subscribe(api.getVerbalTricks(1, 20, RANK_TOPIC_LIB, toUserId), observer);
    }

    /**
     * observer 为 null 时结果不回调（埋点）
     */
    private <T> void subscribe(Observable<BaseResponse<T>> call, ResponseObserver<BaseResponse<T>> observer) {
        // Schedulers are applied before the observer is chosen, so both branches run the request
        // the same way.
        Observable<BaseResponse<T>> scheduled = call.compose(BasePresenter.applySchedulers());
        if (observer != null) {
            // The observer's onStart runs here and shows its loading dialog if it holds a view.
            scheduled.subscribe(observer);
        } else {
            // With no observer there is no loading dialog, no onFail toast and no alert pop;
            // results are dropped and errors are only printed.
            scheduled.subscribe(response -> {
            }, Throwable::printStackTrace);
        }
    }
}
