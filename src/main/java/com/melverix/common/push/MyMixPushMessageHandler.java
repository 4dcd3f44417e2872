package com.melverix.common.push;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

/**
 * 第三方推送通知的点击：opens the app (its launcher activity, or the running task) with the push
 * payload as string extras, so the app can go to the session the push was about.
 */
public class MyMixPushMessageHandler {
    public static final String EXTRA_MIX_PUSH = "extra_mix_push";

    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.putExtra(EXTRA_MIX_PUSH, true);
        if (payload != null) {
            for (Map.Entry<String, String> entry : payload.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        context.startActivity(intent);
        return true;
    }
}
