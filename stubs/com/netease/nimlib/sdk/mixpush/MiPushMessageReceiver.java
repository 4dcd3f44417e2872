// Stand-in for the NetEase NIM IM SDK (cloud service, not on Maven Central): receiver of Xiaomi push broadcasts.
// Plain stand-in: no Xiaomi push service runs here, so no broadcast carries a push.
package com.netease.nimlib.sdk.mixpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MiPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
