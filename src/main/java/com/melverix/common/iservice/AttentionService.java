/*
 * Provider contract for follow, hide and blacklist actions on one user id. Each method starts the
 * request itself and delivers the result only through the given ResponseObserver, so callers hand
 * over their handling instead of subscribing.
 */
package com.melverix.common.iservice;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.melverix.common.entity.HidenBean;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;

/**
 * 关注、隐身、拉黑
 */
public interface AttentionService extends IProvider {

    void attentionUser(long userId, ResponseObserver<BaseResponse<Boolean>> observer);

    void hideUser(long userId, ResponseObserver<BaseResponse<Boolean>> observer);

    void getUserHidenBean(long userId, ResponseObserver<BaseResponse<HidenBean>> observer);

    void blackUser(long userId, ResponseObserver<BaseResponse<Boolean>> observer);

    void cancelBlack(long userId, ResponseObserver<BaseResponse<Boolean>> observer);
}
