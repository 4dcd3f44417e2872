/*
 * ARouter provider for the party service; init is empty, so looking it up through the router
 * starts nothing.
 */
package com.melverix.common.iservice.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.iservice.PartyService;

/**
 * 派对服务
 */
@Route(path = "/common/partyService", name = "派对服务")
public class PartyServiceImpl implements PartyService {

    @Override
    public void init(Context context) {
    }
}
