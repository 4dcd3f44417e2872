/*
 * Subclasses the NIM SDK's Mi push receiver without adding or overriding anything.
 */
package com.melverix.common.push;

import com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver;

public class MyMiPushMessageReceiver extends MiPushMessageReceiver {
}
