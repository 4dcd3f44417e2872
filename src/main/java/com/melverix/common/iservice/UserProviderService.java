/*
 * Holds the logged-in user's state and the startup config and exposes them to other modules.
 * RetrofitManager.hostUrl reads getConfigInfo to build API hosts and handles both a missing
 * provider and a null result.
 */
package com.melverix.common.iservice;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.melverix.common.entity.IntegralDto;
import com.melverix.common.entity.SignNumBean;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.UserInfo;

/**
 * 当前登录用户：用户信息、启动配置、通话状态
 */
public interface UserProviderService extends IProvider {

    ConfigInfo getConfigInfo();

    /**
     * 启动配置的 json
     */
    void setConfigInfo(String configInfo);

    UserInfo getUserInfo();

    void setUserInfo(UserInfo userInfo);

    long getUserId();

    int getSex();

    boolean isBoy();

    boolean isVip();

    SignNumBean getSignNumBean();

    /**
     * Takes raw text, while getSignNumBean returns a bean.
     */
    void setSignNumBean(String signNum);

    /**
     * 查询用户的字段，如 ("property", "coin")
     */
    void getFiled(String type, String fields, ResponseObserver<BaseResponse<IntegralDto>> observer);

    long getChannelId();

    /**
     * Channel name and room token have setters but no matching getters here; getChannelId returns
     * a long instead.
     */
    void setChannelName(String channelName);

    void setRoomToken(String roomToken);

    String getCallId();

    void setCallId(String callId);

    int getCallType();

    String getMatchType();

    void setMatchType(String matchType);

    boolean getCallIsMatch();

    boolean isCloseFace();

    void setCloseFace(boolean closeFace);
}
