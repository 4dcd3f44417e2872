/*
 * Checks whether callUid may call toUid, with both ids as strings, and reports a CallCheckDto
 * through the observer.
 */
package com.melverix.common.iservice;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.melverix.common.entity.CallCheckDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;

/**
 * 拨打前的权限检查
 */
public interface CallService extends IProvider {

    void callCheck(String callUid, String toUid, ResponseObserver<BaseResponse<CallCheckDto>> observer);
}
