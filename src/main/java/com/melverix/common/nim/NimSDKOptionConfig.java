/*
 * Assembles the options object used to start the instant-messaging SDK: buildSdkOptions sets
 * storage, attachment, read-receipt, push and notification settings, delegating to the helpers
 * below. applyStatusBarConfig calls createDefaultStatusBarConfig, copies its appearance fields
 * onto any status-bar config FeatureSwitch already holds, and writes the chosen config back to
 * FeatureSwitch. createDefaultStatusBarConfig also registers each config it builds with
 * UikitHolder. The storage root comes from getCacheDirPath, and notification text comes from the
 * shared static notifierCustomization.
 */
package com.melverix.common.nim;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;

import com.melverix.common.R;
import com.melverix.common.utils.AppUtils;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.Utils;
import com.netease.nim.uikit.api.wrapper.MessageRevokeTip;
import com.netease.nim.uikit.api.wrapper.NimUserInfoProvider;
import com.netease.nimlib.sdk.NotificationFoldStyle;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.IOException;

import app.uikit.FeatureSwitch;
import app.uikit.UikitHolder;

/**
 * 网易云信SDK配置类
 */
public class NimSDKOptionConfig {

    /**
     * Builds a new options object on every call. notifierCustomization is declared further down,
     * but static initialization completes before this static method can be invoked, so the
     * assignment below never reads null.
     */
    public static SDKOptions buildSdkOptions(Context context) {
        SDKOptions options = new SDKOptions();

        options.enableTeamMsgAck = true;
        // 如果将新消息通知提醒托管给 SDK 完成，需要添加以下配置。
        applyStatusBarConfig(options);

        // For example, an external cache at /x/cache gives an SDK root of /x/cache/nim.
        options.sdkStorageRootPath = getCacheDirPath(context) + "/nim";

        //是否需要预下载附件
        options.preloadAttach = true;
        //附件缩略图的尺寸大小，表示应用可接受的缩略图大小的上限
        options.thumbnailSize = 240;

        //联系人自定义头像
        options.userInfoProvider = new NimUserInfoProvider(UikitHolder.getAppContext(), Utils.getChannel(), R.drawable.ic_launcher_ht);
        options.messageNotifierCustomization = notifierCustomization;
        //是否已读回执
        options.sessionReadAck = true;
        //动图参数
        options.animatedImageThumbnailEnabled = true;
        //是否异步初始化云信SDK
        options.asyncInitSDK = true;
        options.disableAwake = true;
        //是否开启轻量级模式
        options.reducedIM = false;

        // 检测 Manifest 配置
        options.checkManifestConfig = true;

        // 未读消息计数是否包含已撤回的消息
        options.shouldConsiderRevokedMessageUnreadCount = true;

        //推送配置选项
        options.mixPushConfig = getMixPushConfig();

        options.loginCustomTag = "登录自定义字段";

        options.useXLog = false;

        options.appKey = AppUtils.getYXAppId();

        // 置顶会话是否提醒
        options.notifyStickTopSession = true;

        return options;
    }

    /**
     * Prefers the canonical path of the app's external cache directory and falls back to a
     * package-named folder under the shared external storage root.
     */
    public static String getCacheDirPath(Context context) {
        String cacheDirPath = null;

        try {
            if (context.getExternalCacheDir() != null) {
                cacheDirPath = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            // The exception is only printed, which leaves cacheDirPath null so the fallback below
            // is used.
            e.printStackTrace();
        }

        // isEmpty covers both a missing external cache and a failed canonicalization. For package
        // a.b the fallback is the external storage root followed by /a.b.
        if (TextUtils.isEmpty(cacheDirPath)) {
            cacheDirPath = Environment.getExternalStorageDirectory() + "/" + UikitHolder.getAppContext().getPackageName();
        }

        return cacheDirPath;
    }

    // 已保存的配置为 null 时，使用默认配置；否则在已保存的配置上沿用默认的通知外观参数。
    public static void applyStatusBarConfig(SDKOptions options) {
        // The default is built even when a saved config exists, because its appearance fields
        // overwrite the saved ones. Saved fields not copied here, such as LED timing or badge,
        // keep their saved values.
        StatusBarNotificationConfig config = createDefaultStatusBarConfig();
        StatusBarNotificationConfig featureConfig = FeatureSwitch.getStatusBarConfig();
        if (featureConfig != null) {
            featureConfig.notificationEntrance = config.notificationEntrance;
            featureConfig.notificationFolded = config.notificationFolded;
            featureConfig.notificationFoldStyle = config.notificationFoldStyle;
            featureConfig.notificationColor = config.notificationColor;
            featureConfig.notificationExtraType = config.notificationExtraType;
            featureConfig.notificationSmallIconId = config.notificationSmallIconId;
            featureConfig.notificationSound = config.notificationSound;
            // The saved object itself is mutated and reused, so the options receive the same
            // instance FeatureSwitch returned.
            config = featureConfig;
        }
        // Stores whichever config was chosen, default or merged.
        FeatureSwitch.setStatusBarConfig(config);
        options.statusBarNotificationConfig = config;
    }

    /**
     * Each call creates a new config and registers it with UikitHolder before returning, so
     * applyStatusBarConfig replaces UikitHolder's config even when it takes the merge branch.
     */
    public static StatusBarNotificationConfig createDefaultStatusBarConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        //使用启动图标。
        config.notificationSmallIconId = CommonUtil.getLauncher();
        config.notificationColor = UikitHolder.getAppContext().getResources().getColor(R.color.green);
        config.notificationSound = "android.resource://com.mf.meetchat/raw/msg";
        config.notificationFolded = true;
        config.notificationFoldStyle = NotificationFoldStyle.ALL;
        config.downTimeEnableNotification = true;
        config.notificationExtraType = NotificationExtraTypeEnum.MESSAGE;
        config.ledARGB = Color.GREEN;
        config.ledOnMs = 1000;
        // The LED blinks 1000 ms on and 1500 ms off, a 2.5 s cycle.
        config.ledOffMs = 1500;
        config.showBadge = true;

        //保存配置
        UikitHolder.setNotificationConfig(config);
        return config;
    }

    /**
     * Returns a new push config on every call. The vivo and honor entries set only certificate
     * names.
     */
    public static MixPushConfig getMixPushConfig() {
        MixPushConfig config = new MixPushConfig();

        // 小米推送
        config.xmAppId = "YOUR_XIAOMI_APP_ID";
        config.xmAppKey = "YOUR_XIAOMI_APP_KEY";
        config.xmCertificateName = "xiaomi_push";
        // 华为推送
        config.hwAppId = "YOUR_HUAWEI_APP_ID";
        config.hwCertificateName = "huawei_push";
        // vivo推送
        config.vivoCertificateName = "vivo_push";
        // oppo推送
        config.oppoAppId = "YOUR_OPPO_APP_ID";
        config.oppoAppKey = "YOUR_OPPO_APP_KEY";
        config.oppoAppSercet = "YOUR_OPPO_APP_SECRET";
        config.oppoCertificateName = "oppo_push";
        // 荣耀推送
        config.honorCertificateName = "honor_push";
        return config;
    }

    /**
     * One stateless instance is shared by every options object buildSdkOptions creates. The nick
     * argument is ignored by each method that receives it.
     */
    public static final MessageNotifierCustomization notifierCustomization = new MessageNotifierCustomization() {
        @Override
        public String makeNotifyContent(String nick, IMMessage message) {
            // The notification body is derived from the message alone by CommonUtil.getMessage.
            return CommonUtil.getMessage(message);
        }

        @Override
        public String makeTicker(String nick, IMMessage message) {
            // Returning null supplies no custom ticker text.
            return null;
        }

        @Override
        public String makeRevokeMsgTip(String revokeAccount, IMMessage item) {
            // The tip text depends on both the revoked item and the account that revoked it.
            return MessageRevokeTip.getRevokeTipContent(item, revokeAccount);
        }

        @Override
        public String makeCategory(IMMessage message) {
            // Every message gets the same fixed category string, whatever its content.
            return "好甜";
        }
    };


}
