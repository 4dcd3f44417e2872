/*
 * Reads app and device information through the application instance from BaseApplication. SDK app
 * ids come from AndroidManifest meta-data via meta(). Methods that need no Context return an empty
 * string when the application is not yet available. Lookups that can fail, such as missing
 * meta-data, absent permissions or unknown packages, also yield empty strings or false instead of
 * throwing.
 */
package com.melverix.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.melverix.common.base.BaseApplication;

/**
 * 应用与设备信息。第三方 SDK 的 app id 取 AndroidManifest 的 meta-data。
 */
public class AppUtils {

    public static final String META_WX_APP_ID = "WX_APP_ID";
    public static final String META_YX_APP_KEY = "com.netease.nim.appKey";
    public static final String META_SY_APP_ID = "SY_APP_ID";

    private static Context app() {
        return BaseApplication.getInstance();
    }

    /**
     * Returns "" when there is no application, no meta-data bundle, no such key, or any lookup
     * exception. String.valueOf is used because Android stores numeric-looking meta-data values as
     * numbers, not strings.
     */
    private static String meta(String key) {
        Context context = app();
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getWXAppId() {
        return meta(META_WX_APP_ID);
    }

    /**
     * 云信 app key
     */
    public static String getYXAppId() {
        return meta(META_YX_APP_KEY);
    }

    /**
     * 闪验 app id
     */
    public static String getSYAppId() {
        return meta(META_SY_APP_ID);
    }

    /**
     * 应用名
     */
    public static String getAPPName() {
        Context context = app();
        if (context == null) {
            return "";
        }
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * 应用标识：包名的最后一段，例 com.hotsweethotsweet.wzmofun 为 wzmofun；应用未创建时为空
     */
    public static String getAPPLabel() {
        Context context = app();
        if (context == null) {
            return "";
        }
        String pkg = context.getPackageName();
        // A package name without a dot gives lastIndexOf -1, so substring(0) returns the whole
        // name.
        return pkg.substring(pkg.lastIndexOf('.') + 1);
    }

    /**
     * 版权所有者
     */
    public static String getBanquan() {
        // Currently the same value as getAPPName.
        return getAPPName();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isAppDebug() {
        Context context = app();
        // Tests the debuggable bit of the installed application's flags, and is false when no
        // application exists yet.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 简短的 UA，例 Android/14/Pixel 7
     */
    public static String getSortUa() {
        // Built only from Build fields, so it needs no Context and never returns null.
        return "Android/" + Build.VERSION.RELEASE + "/" + Build.MODEL;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId needs phone-state permission and throws SecurityException on newer
            // Android for ordinary apps; the catch turns that into "".
            String imei = manager == null ? null : manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            // 没有权限或系统不再提供
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getOrigAndroidID(Context context) {
        // Settings.Secure may return null, which is mapped to "" so callers can concatenate
        // safely.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getOrigMacAddr(Context context) {
        try {
            // The application context is used to get WifiManager so the service is not tied to an
            // Activity's lifetime.
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            String mac = wifi == null || wifi.getConnectionInfo() == null ? null : wifi.getConnectionInfo().getMacAddress();
            return mac == null ? "" : mac;
        } catch (Exception e) {
            return "";
        }
    }

    private static boolean isInstalled(Context context, String pkg) {
        try {
            // An unknown package throws NameNotFoundException, which becomes false. On Android 11
            // and later, the result also depends on the package being visible to this app.
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWeChatAppInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isAliPayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    /**
     * 打开应用市场的详情页；marketPkg 为空时由系统选择市场
     */
    public static void toMarket(Activity activity, String appPkg, String marketPkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
        if (!TextUtils.isEmpty(marketPkg)) {
            // setPackage limits the intent to that one store, so the call fails if it is not
            // installed.
            intent.setPackage(marketPkg);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToast(activity, "未找到应用市场");
        }
    }
}
