/*
 * Handles a tap on a third-party push notification by building the app's launcher intent, copying
 * the push payload onto it, and starting it. When the payload names a session, it also attaches an
 * empty IM message for that session. The returned boolean tells the caller whether an activity was
 * started.
 */
package com.melverix.common.push;

import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;

/**
 * 第三方推送通知的点击：opens the app (its launcher activity, or the running task) with the push
 * payload as string extras, and the session it names (sessionID, sessionType) as the IM's notification
 * content, so the app can go to the session the push was about.
 */
public class MyMixPushMessageHandler {
    public static final String EXTRA_MIX_PUSH = "extra_mix_push";
    public static final String EXTRA_NOTIFY_CONTENT = "com.netease.nim.EXTRA.NOTIFY_CONTENT";

    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
        // getLaunchIntentForPackage returns null when the package has no launcher activity, so the
        // method returns false and starts nothing.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return false;
        }
        // NEW_TASK is required because the context may not be an Activity. RESET_TASK_IF_NEEDED
        // brings an existing task to the front instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // Lets the launched activity tell a push-click launch from a normal launch, regardless of
        // what the payload holds.
        intent.putExtra(EXTRA_MIX_PUSH, true);
        if (payload != null) {
            for (Map.Entry<String, String> entry : payload.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
            // the session the push is about, as a notification of the IM hands it on (MainActivity.parseIntent)
            String sessionId = payload.get("sessionID");
            String sessionType = payload.get("sessionType");
            if (sessionId != null && sessionType != null) {
                try {
                    // sessionType must be a decimal integer string; for example "0" is parsed and
                    // passed to typeOfValue. A non-numeric value throws NumberFormatException,
                    // which is caught below, and the intent then carries no session.
                    SessionTypeEnum type = SessionTypeEnum.typeOfValue(Integer.parseInt(sessionType));
                    intent.putExtra(EXTRA_NOTIFY_CONTENT, MessageBuilder.createEmptyMessage(sessionId, type, 0));
                } catch (NumberFormatException e) {
                    // no session: the app just opens
                }
            }
        }
        // The payload extras are all set before the activity starts, so the target reads them in
        // its first intent.
        context.startActivity(intent);
        return true;
    }
}
