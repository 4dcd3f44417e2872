/*
 * Request body for account binding, wrapping the login request's data object.
 */
package com.melverix.mine.entity.req;

import com.melverix.common.entity.LoginReq;

/**
 * 绑定账号（MagicApi.bindInfo）：data.code 为微信授权码
 */
public class BindData {
    public LoginReq.LoginData data;
}
