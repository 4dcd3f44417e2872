/*
 * Keeps process-wide static state for the UI kit: a status bar notification config, the current
 * account and the application context. All three are public fields, so direct writes bypass the
 * setters, and appContext stays null until init or such a write sets it.
 */
package app.uikit;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

public class UikitHolder {

    public static StatusBarNotificationConfig notificationConfig;

    public static StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public static void setNotificationConfig(StatusBarNotificationConfig config) {
        UikitHolder.notificationConfig = config;
    }

    public static String account;

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        UikitHolder.account = account;
        // The account is also forwarded to NimUIKit here, which a direct write to the field would
        // skip.
        NimUIKit.setAccount(account);
    }

    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static void init(Context context) {
        // Stores the application context rather than the given one, so an Activity passed in is
        // not held by this static field.
        appContext = context.getApplicationContext();
    }
}
