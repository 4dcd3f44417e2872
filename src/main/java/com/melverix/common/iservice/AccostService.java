/*
 * Provider contract, looked up through ARouter, for accosting a user. The second overload adds a
 * blog_id, and both report an AccostDto through a ResponseObserver.
 */
package com.melverix.common.iservice;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.netease.nim.uikit.bean.AccostDto;

/**
 * 搭讪服务
 */
public interface AccostService extends IProvider {

    void accostUser(long user, int card_data, int free_call, ResponseObserver<BaseResponse<AccostDto>> observer);

    void accostUser(long user, int card_data, int free_call, int blog_id, ResponseObserver<BaseResponse<AccostDto>> observer);
}
