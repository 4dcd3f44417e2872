/*
 * Checks RtcShareService's foreground lifecycle by calling onBind and onUnbind directly on a
 * Robolectric-created service, without binding through a context. After onBind, the last
 * foreground notification must have id 1, with its content title and channel id both equal to
 * RtcShareService. After onUnbind, the service must have left the foreground.
 */
package com.melverix.chat.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/**
 * The screen-share service: bound, it runs in the foreground with its notification on its channel; unbound, it
 * leaves the foreground and the notification goes.
 */
@RunWith(RobolectricTestRunner.class)
public class RtcShareServiceTest {

    @Test
    public void boundItShowsItsNotificationAndUnboundItLetsItGo() {
        ServiceController<RtcShareService> controller = Robolectric.buildService(RtcShareService.class).create();
        RtcShareService service = controller.get();
        Intent intent = new Intent();
        service.onBind(intent);
        // Only create() and onBind have run at this point, so the notification read here was
        // posted by one of them.
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("RtcShareService", shadowOf(notification).getContentTitle());
        assertEquals("RtcShareService", notification.getChannelId());
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());

        // isForegroundStopped is read right after onUnbind with no destroy step, so leaving the
        // foreground has to happen during unbind.
        service.onUnbind(intent);
        assertTrue(shadowOf(service).isForegroundStopped());
    }
}
