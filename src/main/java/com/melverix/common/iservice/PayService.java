/*
 * Provider contract for placing orders by item id; each method starts one request and reports
 * through its observer. The alipay and SXYalipay calls return a string, while the WeChat variants
 * return pay info beans. pointPay takes no fromType.
 */
package com.melverix.common.iservice;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.melverix.common.entity.SXYWxPayResultInfo;
import com.melverix.common.entity.WxPayResultInfo;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;

/**
 * 下单：支付宝、微信、首信易，积分兑换
 */
public interface PayService extends IProvider {

    void alipay(int id, String fromType, ResponseObserver<BaseResponse<String>> observer);

    void wechatPay(int id, String fromType, ResponseObserver<BaseResponse<WxPayResultInfo>> observer);

    void SXYalipay(int id, String fromType, ResponseObserver<BaseResponse<String>> observer);

    void SXYWeChatPay(int id, String fromType, ResponseObserver<BaseResponse<SXYWxPayResultInfo>> observer);

    void pointPay(int id, ResponseObserver<BaseResponse<Boolean>> observer);
}
