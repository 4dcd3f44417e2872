package com.melverix.common.iservice;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 派对服务
 */
public interface PartyService extends IProvider {
}
