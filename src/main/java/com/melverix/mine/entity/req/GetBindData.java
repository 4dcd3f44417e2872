package com.melverix.mine.entity.req;

/**
 * 账号的绑定信息（MagicApi.getBindInfo）
 */
public class GetBindData {
}
