/*
 * Data holder for one payment option in the startup config, mapped from the json keys of the same
 * names.
 */
package com.netease.nim.uikit.common;

import java.io.Serializable;

/**
 * 支付方式
 */
public class PaymentTypeDto implements Serializable {
    public String type;//alipay, wechat, shouxinyi-alipay, shouxinyi-wechat
    public String title;
    public String image;
    public String image_white;
    public int is_active;
}
