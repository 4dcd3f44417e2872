/*
 * Static helpers over one private SharedPreferences file: a plain boolean for notifications, and a
 * JSON-encoded StatusBarNotificationConfig holding seven of its fields. setStatusBarConfig writes
 * the JSON, getStatusBarConfig rebuilds a fresh config from it, and isEnabled reads its ring flag.
 * Every call needs UikitHolder to supply the app context.
 */
package app.uikit;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息提醒开关：whether new-message notifications are on, whether the app's tones play (the
 * saved notification config's ring), and the saved status-bar notification config (the user's
 * settings only: ring, vibrate, badge, LED, no-disturb; appearance comes from the defaults).
 */
public class FeatureSwitch {
    public static final String PREFS = "feature_switch";
    public static final String KEY_NOTIFICATION = "notification_toggle";
    public static final String KEY_STATUS_BAR_CONFIG = "status_bar_config";

    /**
     * Fetched anew on each call; Android keeps one instance per file name, so repeated calls see
     * the same data.
     */
    public static SharedPreferences prefs() {
        return UikitHolder.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * 提示音开关：on unless the saved config turned ringing off.
     */
    public static boolean isEnabled() {
        // A missing config, or one that failed to parse, counts as ringing on.
        StatusBarNotificationConfig config = getStatusBarConfig();
        return config == null || config.ring;
    }

    public static boolean isNotificationEnabled() {
        // Defaults to on until something stores false under KEY_NOTIFICATION.
        return prefs().getBoolean(KEY_NOTIFICATION, true);
    }

    public static StatusBarNotificationConfig getStatusBarConfig() {
        String json = prefs().getString(KEY_STATUS_BAR_CONFIG, null);
        if (json == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            StatusBarNotificationConfig config = new StatusBarNotificationConfig();
            // Each optBoolean and optInt falls back to the value a new config already has, so a
            // key missing from the stored JSON keeps the SDK default.
            config.ring = o.optBoolean("ring", config.ring);
            config.vibrate = o.optBoolean("vibrate", config.vibrate);
            config.showBadge = o.optBoolean("showBadge", config.showBadge);
            config.downTimeEnableNotification = o.optBoolean("downTimeEnableNotification", config.downTimeEnableNotification);
            config.ledARGB = o.optInt("ledARGB", config.ledARGB);
            config.ledOnMs = o.optInt("ledOnMs", config.ledOnMs);
            config.ledOffMs = o.optInt("ledOffMs", config.ledOffMs);
            return config;
        } catch (JSONException e) {
            return null;
        }
    }

    public static void setStatusBarConfig(StatusBarNotificationConfig config) {
        if (config == null) {
            // Passing null erases the stored config, so later reads return null and tones count as
            // on.
            prefs().edit().remove(KEY_STATUS_BAR_CONFIG).apply();
            return;
        }
        try {
            JSONObject o = new JSONObject();
            o.put("ring", config.ring);
            o.put("vibrate", config.vibrate);
            o.put("showBadge", config.showBadge);
            o.put("downTimeEnableNotification", config.downTimeEnableNotification);
            o.put("ledARGB", config.ledARGB);
            o.put("ledOnMs", config.ledOnMs);
            o.put("ledOffMs", config.ledOffMs);
            // apply() writes to disk in the background, but the in-memory value is visible to the
            // next prefs() read at once.
            prefs().edit().putString(KEY_STATUS_BAR_CONFIG, o.toString()).apply();
        } catch (JSONException ignore) {
            // the values are plain booleans and ints
        }
    }
}
