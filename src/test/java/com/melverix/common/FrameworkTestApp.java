package com.melverix.common;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hotsweethotsweet.wzmofun.ARouterOnJvm;
import com.melverix.common.base.BaseApplication;
import com.tencent.mmkv.MMKV;

/**
 * The framework tests' Application: a BaseApplication with MMKV and ARouter started the way the app
 * starts them (ARouter's route table seeded first, as the JVM has no dex files to scan).
 */
public class FrameworkTestApp extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        ARouterOnJvm.reset();
        ARouterOnJvm.seedRouteCache(this);
        ARouter.init(this);
    }
}
