/*
 * Application base that sets up the process-wide SDKs once, in onCreate. It also exposes a static
 * handle to itself and a lazily created video cache proxy. The order in initStartUp matters,
 * because later steps rely on earlier ones, such as the routing and key-value storage being ready.
 * Keys for the third-party SDKs are read from manifest meta-data.
 */
package com.melverix.common.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.danikula.videocache.HttpProxyCacheServer;
import com.melverix.common.nim.CallManager;
import com.melverix.common.nim.NimSDKOptionConfig;
import com.melverix.common.utils.AppUtils;
import com.melverix.common.utils.MyLifeHelper;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.OperationUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.extension.CustomAttachParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

import app.uikit.UikitHolder;

/**
 * 应用基类：getInstance() 在 onCreate 之后可用。onCreate 里做启动时的初始化（initStartUp）。
 */
public abstract class BaseApplication extends Application {

    /**
     * Set in onCreate, so getInstance() returns null for any code that runs earlier.
     */
    private static BaseApplication instance;
    private HttpProxyCacheServer proxy;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // instance is assigned first, so initialization code that calls getInstance() already gets
        // this application.
        initStartUp();
    }

    /**
     * 启动时的初始化，按依赖先后：路由（各服务由它取得）、键值存储、云信（UI 组件的上下文、SDK 配置、UI 组件、
     * 自定义消息的解析）、通话监听、页面生命周期、运营统计，以及友盟、七鱼的预初始化（key 取 AndroidManifest 的 meta-data）
     */
    private void initStartUp() {
        ARouter.init(this);
        MMKV.initialize(this);
        UikitHolder.init(this);
        NIMClient.init(this, null, NimSDKOptionConfig.buildSdkOptions(this));
        NimUIKit.init(this);
        // The parser is registered after both NIM inits, because the message service is taken from
        // the initialized client.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        CallManager.getInstance().init();
        MyLifeHelper.getInstance().register(this);
        OperationUtil.initOperation(this, AppUtils.isAppDebug());
        UMConfigure.preInit(this, metaData("UMENG_APPKEY"), Utils.getChannel());
        Unicorn.init(this, metaData("QIYU_APP_KEY"));
    }

    /**
     * Returns "" when the package info, its meta-data bundle or the key is missing, so the SDK
     * inits always receive a non-null string.
     */
    private String metaData(String key) {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(key);
            // Meta-data values are not always Strings, so String.valueOf converts whatever object
            // is stored instead of casting it.
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 视频边下边播的本地代理，每个应用一个
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        // The cast requires the manifest application to extend BaseApplication. Otherwise it
        // throws ClassCastException.
        BaseApplication app = (BaseApplication) context.getApplicationContext();
        // Created on first use and reused afterwards, so every caller shares one cache server.
        return app.proxy == null ? (app.proxy = new HttpProxyCacheServer(app)) : app.proxy;
    }
}
