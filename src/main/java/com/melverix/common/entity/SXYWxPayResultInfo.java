package com.melverix.common.entity;

/**
 * 三信云反馈的微信支付信息
 */
public class SXYWxPayResultInfo {


    /**
     * mini_program_original_id : YOUR_MINI_PROGRAM_ORIGINAL_ID
     * app_id : YOUR_WECHAT_APP_ID
     * url : /pages/mine/main?biz_order=YOUR_BIZ_ORDER
     */

    public String mini_program_original_id;
    public String app_id;
    /**
     * In the sample, url is a mini program page path with the order passed as a query parameter.
     */
    public String url;
}
