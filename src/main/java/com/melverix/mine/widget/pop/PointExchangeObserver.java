/*
 * Handles the server reply to a points exchange: on success it shows a toast and posts CommonEvent
 * code 1004 on RxBus, the same code VipPayPopWindow posts after a successful Alipay payment.
 */
package com.melverix.mine.widget.pop;

import com.melverix.common.event.CommonEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.utils.ToastUtil;

import app.common.rxbus.RxBus;

public class PointExchangeObserver extends ResponseObserver<BaseResponse<Boolean>> {

    private final VipPayPopWindow popWindow;

    public PointExchangeObserver(VipPayPopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public void onSuccess(BaseResponse<Boolean> result) {
        ToastUtil.showToast("积分兑换成功！");
        RxBus.getInstance().post(new CommonEvent(1004));
    }
}
