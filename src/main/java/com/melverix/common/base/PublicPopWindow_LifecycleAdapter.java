/*
 * Forwards lifecycle events to a PublicPopWindow: ON_DESTROY calls destroy, and every other event
 * and each ON_ANY pass is ignored.
 */
package com.melverix.common.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PublicPopWindow_LifecycleAdapter implements GeneratedAdapter {

    public final PublicPopWindow mReceiver;

    public PublicPopWindow_LifecycleAdapter(PublicPopWindow receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a logger present, destroy runs only if the logger approves this method name and
            // call type, which stops a second call within the same dispatch.
            if (!hasLogger || logger.approveCall("destroy", 1)) {
                mReceiver.destroy();
            }
        }
    }
}
