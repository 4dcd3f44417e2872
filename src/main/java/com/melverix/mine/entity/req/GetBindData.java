package com.melverix.mine.entity.req;

/**
 * 账号的绑定信息（MagicApi.getBindInfo）
 */
public class GetBindData {
    /** 绑定的手机号（已打码），未绑定为空 */
    public String phone;
    /** 绑定的微信昵称，未绑定为空 */
    public String wechat;
}
