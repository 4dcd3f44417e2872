package com.melverix.common.base;

import android.app.Application;

/**
 * 应用基类：getInstance() 在 onCreate 之后可用。
 */
public abstract class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

}
