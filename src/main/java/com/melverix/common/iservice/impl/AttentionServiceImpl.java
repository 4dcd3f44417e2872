/*
 * ARouter-created implementation of AttentionService. init builds one PublicService on the user
 * host. Each method then sends the matching request through BasePresenter.applySchedulers() and
 * subscribes the caller's observer, so that observer's onStart, loading dialog and toast handling
 * apply.
 */
package com.melverix.common.iservice.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.HidenBean;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.AttentionService;

import com.melverix.common.http.PublicService;
import api.MagicApi;

/**
 * 关注、隐身、拉黑：请求发到用户域名
 */
@Route(path = "/common/attentionService", name = "关注服务")
public class AttentionServiceImpl implements AttentionService {

    /**
     * Null until ARouter calls init, so calling a method before then throws a
     * NullPointerException.
     */
    public PublicService api;

    @Override
    public void init(Context context) {
        api = RetrofitManager.getInstance().createUserApi(PublicService.class);
    }

    @Override
    public void attentionUser(long userId, ResponseObserver<BaseResponse<Boolean>> observer) {
        api.followUser(userId).compose(BasePresenter.applySchedulers()).subscribe(observer);
    }

    @Override
    public void hideUser(long userId, ResponseObserver<BaseResponse<Boolean>> observer) {
        api.hideUser(userId).compose(BasePresenter.applySchedulers()).subscribe(observer);
    }

    @Override
    public void getUserHidenBean(long userId, ResponseObserver<BaseResponse<HidenBean>> observer) {
        api.getFollowHideBlackState(userId).compose(BasePresenter.applySchedulers()).subscribe(observer);
    }

    @Override
    public void blackUser(long userId, ResponseObserver<BaseResponse<Boolean>> observer) {
        // Uses the one-argument blackUser, which is the behavior/black endpoint, not the family
        // one.
        api.blackUser(userId).compose(BasePresenter.applySchedulers()).subscribe(observer);
    }

    @Override
    public void cancelBlack(long userId, ResponseObserver<BaseResponse<Boolean>> observer) {
        // cancelBlack lives on MagicApi rather than PublicService, so each call creates a new
        // MagicApi proxy; the Retrofit behind it is reused from RetrofitManager's cache.
        RetrofitManager.getInstance().createUserApi(MagicApi.class).cancelBlack(userId).compose(BasePresenter.applySchedulers()).subscribe(observer);
    }
}
