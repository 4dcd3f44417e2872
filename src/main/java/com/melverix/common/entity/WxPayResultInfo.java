/*
 * Parameters returned by the WeChat Pay order call, used to start payment.
 */
package com.melverix.common.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付下单结果，即调起微信支付需要的参数。
 */
public class WxPayResultInfo {
    public String appid;
    public String partnerid;
    public String prepayid;
    /**
     * "package" is a Java keyword, so Gson maps the JSON key "package" to this field.
     */
    @SerializedName("package")
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;
}
