/*
 * Asks the API created by createIMApi whether one user may call another and passes the result to
 * the caller's observer on RxUtil's schedulers. init must run before callCheck, which sends the
 * request at once without waiting for a token.
 */
package com.melverix.home.serviceimpl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.entity.CallCheckDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.CallService;
import com.melverix.common.utils.RxUtil;

import app.network.AppApi;

@Route(path = "/home/callService", name = "语音拨打权限")
public class CallServiceImpl implements CallService {
    public AppApi service;
    @Override
    public void callCheck(String callUid, String toUid, ResponseObserver<BaseResponse<CallCheckDto>> responseResponseObserver) {
        service.checkCall(callUid, toUid)
                .compose(RxUtil.applySchedulers())
                .subscribe(responseResponseObserver);
    }

    @Override
    public void init(Context context) {
        service = new RetrofitManager().createIMApi(AppApi.class);
    }
}
