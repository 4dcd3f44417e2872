/*
 * Sends accost requests to the user API for callers of AccostService, with an optional blog id.
 * init must run before either accostUser overload, because it creates the Retrofit service both
 * use. Each overload first waits for CommonUtil.getToken to run its callback, then posts the
 * request on RxUtil's schedulers and hands the result to the caller's observer.
 */
package com.melverix.home.serviceimpl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.AccostService;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.RxUtil;
import com.netease.nim.uikit.bean.AccostDto;

import app.network.AppApi;

@Route(path = "/home/accostService", name = "搭讪服务")
public class AccostServiceImpl implements AccostService {


    /**
     * Stays null until init runs; both accostUser overloads use it inside the token callback.
     */
    public AppApi service;
    @Override
    public void accostUser(long user, int card_data, int free_call, ResponseObserver<BaseResponse<AccostDto>> responseResponseObserver) {
        CommonUtil.getToken(() -> {
            service.postAccost(user, card_data, free_call)
                    .compose(RxUtil.applySchedulers())
                    .subscribe(responseResponseObserver);
        });
    }

    @Override
    public void init(Context context) {
        service = new RetrofitManager().createUserApi(AppApi.class);
    }

    @Override
    public void accostUser(long user, int card_data, int free_call, int blog_id, ResponseObserver<BaseResponse<AccostDto>> responseResponseObserver) {
        CommonUtil.getToken(() -> {
            service.postAccostWithBlog(user, card_data, free_call, blog_id)
                    .compose(RxUtil.applySchedulers())
                    .subscribe(responseResponseObserver);
        });
    }
}
