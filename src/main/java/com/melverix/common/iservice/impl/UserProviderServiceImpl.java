/*
 * Thin ARouter provider that forwards every getter and setter to UserSession, plus one network
 * call. init must run first: it initialises UserSession with the context and caches the instance
 * in session, and every method except getFiled reads through that field. The service keeps no
 * state of its own, so a value read here is whatever UserSession holds at the moment of the call.
 */
package com.melverix.common.iservice.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.IntegralDto;
import com.melverix.common.entity.SignNumBean;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.UserProviderService;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.UserInfo;

import api.MagicApi;
import app.login.UserSession;

/**
 * 当前用户的会话，数据存放在 UserSession
 */
@Route(path = "/common/userProviderService", name = "用户信息服务")
public class UserProviderServiceImpl implements UserProviderService {

    /**
     * Null until init runs; every delegate below reads through it.
     */
    public UserSession session;

    @Override
    public void init(Context context) {
        // Order matters: UserSession.init is called before its instance is fetched and cached.
        UserSession.init(context);
        session = UserSession.getInstance();
    }

    @Override
    public ConfigInfo getConfigInfo() {
        return session.getConfigInfo();
    }

    @Override
    public void setConfigInfo(String configInfo) {
        session.setConfigInfo(configInfo);
    }

    @Override
    public UserInfo getUserInfo() {
        return session.getUserInfo();
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        session.setUserInfo(userInfo);
    }

    @Override
    public long getUserId() {
        return session.getUserId();
    }

    @Override
    public int getSex() {
        // Reads the session's getUserSex; isBoy asks the session's isMale separately instead of
        // deriving its answer from this value.
        return session.getUserSex();
    }

    @Override
    public boolean isBoy() {
        return session.isMale();
    }

    @Override
    public boolean isVip() {
        return session.isVip();
    }

    @Override
    public SignNumBean getSignNumBean() {
        return session.getSignNum();
    }

    @Override
    public void setSignNumBean(String signNum) {
        // The setter takes a string while getSignNumBean returns a SignNumBean, so the conversion
        // happens inside UserSession, not here.
        session.setSignNum(signNum);
    }

    @Override
    public void getFiled(String type, String fields, ResponseObserver<BaseResponse<IntegralDto>> observer) {
        // Builds a user-domain MagicApi on every call instead of caching one, and never touches
        // session; the observer receives the IntegralDto for the requested type and fields on the
        // schedulers BasePresenter applies.
        RetrofitManager.getInstance().createUserApi(MagicApi.class).getInfoFields(type, fields)
                .compose(BasePresenter.applySchedulers())
                .subscribe(observer);
    }

    @Override
    public long getChannelId() {
        return session.getChannelId();
    }

    @Override
    public void setChannelName(String channelName) {
        session.setChannelName(channelName);
    }

    @Override
    public void setRoomToken(String roomToken) {
        session.setRoomToken(roomToken);
    }

    @Override
    public String getCallId() {
        return session.getCallId();
    }

    @Override
    public void setCallId(String callId) {
        session.setCallId(callId);
    }

    @Override
    public int getCallType() {
        return session.getCallType();
    }

    @Override
    public String getMatchType() {
        return session.getMatchType();
    }

    @Override
    public void setMatchType(String matchType) {
        session.setMatchType(matchType);
    }

    @Override
    public boolean getCallIsMatch() {
        return session.isCallMatch();
    }

    @Override
    public boolean isCloseFace() {
        return session.getCloseFace();
    }

    @Override
    public void setCloseFace(boolean closeFace) {
        session.setCloseFace(closeFace);
    }
}
