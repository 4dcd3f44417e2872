/*
 * Each order method builds one request on a MagicApi and subscribes the caller's observer to it
 * through BasePresenter's schedulers, so the observer receives the server's BaseResponse. init
 * must run before any order method, because it creates both API objects; until then the fields are
 * null and every call throws a NullPointerException.
 */
package com.melverix.common.iservice.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.SXYWxPayResultInfo;
import com.melverix.common.entity.WxPayResultInfo;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.PayService;

import api.MagicApi;

/**
 * 下单：请求发到支付域名，积分兑换发到兑换域名。返回的订单交给支付 SDK。
 */
@Route(path = "/common/payService", name = "支付服务")
public class PayServiceImpl implements PayService {

    /**
     * Built by init from RetrofitManager's payment factory; all four cash order methods go through
     * it.
     */
    public MagicApi paymentApi;
    public MagicApi exchApi;

    @Override
    public void init(Context context) {
        paymentApi = RetrofitManager.getInstance().createPaymentApi(MagicApi.class);
        // Point exchange uses a separate factory, so only pointPay reaches this API.
        exchApi = RetrofitManager.getInstance().createExchApi(MagicApi.class);
    }

    @Override
    public void alipay(int id, String fromType, ResponseObserver<BaseResponse<String>> observer) {
        paymentApi.createAlipayOrder(id, fromType).compose(BasePresenter.applySchedulers()).subscribe(observer);
    }

    @Override
    public void wechatPay(int id, String fromType, ResponseObserver<BaseResponse<WxPayResultInfo>> observer) {
        paymentApi.createWechatOrder(id, fromType).compose(BasePresenter.applySchedulers()).subscribe(observer);
    }

    @Override
    public void SXYalipay(int id, String fromType, ResponseObserver<BaseResponse<String>> observer) {
        paymentApi.createShouxinyiAlipayOrder(id, fromType).compose(BasePresenter.applySchedulers()).subscribe(observer);
    }

    @Override
    public void SXYWeChatPay(int id, String fromType, ResponseObserver<BaseResponse<SXYWxPayResultInfo>> observer) {
        paymentApi.createShouxinyiWechatOrder(id, fromType).compose(BasePresenter.applySchedulers()).subscribe(observer);
    }

    @Override
    public void pointPay(int id, ResponseObserver<BaseResponse<Boolean>> observer) {
        // Unlike the other calls it takes no fromType, and the response carries only a Boolean.
        exchApi.convertVip(id).compose(BasePresenter.applySchedulers()).subscribe(observer);
    }
}
