/*
 * Follows a video call from start through minimising and back, using CallsTestSession to create
 * users, sign in and capture the started call activity. The test creates FloatBoxService itself
 * and registers its binder, so the activity's bind on pause connects to that instance. The test
 * then reads the floating window the service built. The order matters: the call message must be
 * processed first, overlays must be allowed and the binder registered before pause, and resume
 * must follow the tap.
 */
package com.melverix.chat.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.Chronometer;

import com.melverix.chat.CallsTestSession;
import com.melverix.chat.R;
import com.melverix.chat.mvp.ui.activity.VideoCallActivity;
import com.melverix.common.utils.ClickUtil;
import com.netease.nim.uikit.common.ChatMsgUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import server.User;

/**
 * A call screen minimised: with the overlay allowed, pausing it binds FloatBoxService, whose window shows the call
 * waiting; tapping the window brings the call screen back, and coming back lets the window go.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatBoxServiceTest {

    @Test
    public void theMinimisedCallShowsInTheWindowAndATapBringsItBack() {
        CallsTestSession s = new CallsTestSession();
        User a = s.user("13866660001", 2);
        User b = s.user("13866660002", 1);
        s.become(a);
        // a's call message to b, processed once the looper idles, starts VideoCallActivity, which
        // s.started then picks up.
        ChatMsgUtil.callMessage(1, String.valueOf(a.user_id), String.valueOf(b.user_id), "", false, false);
        ShadowLooper.idleMainLooper();
        ActivityController<VideoCallActivity> call = s.started(VideoCallActivity.class);
        // the system binds the service for the screen
        ShadowSettings.setCanDrawOverlays(true);
        FloatBoxService service = Robolectric.buildService(FloatBoxService.class).create().get();
        shadowOf(s.app).setComponentNameAndServiceForBindService(new ComponentName(s.app, FloatBoxService.class),
                service.onBind(new Intent(s.app, FloatBoxService.class)));

        call.pause();
        ShadowLooper.idleMainLooper();
        // A non-null floatBinder shows the bind connected. The small face view's parent is the
        // floating window's root.
        assertNotNull(call.get().floatBinder);
        View window = (View) service.smallFaceView.getParent();
        // Before the peer answers, the window's Chronometer shows the waiting text rather than a
        // running time.
        assertEquals("等待接听", ((Chronometer) window.findViewById(R.id.tvTime)).getText().toString());
        assertEquals(View.VISIBLE, service.smallFaceView.getVisibility());

        ClickUtil.clearOperate();
        window.performClick();
        ShadowLooper.idleMainLooper();
        Intent back = shadowOf(s.app).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), back.getComponent().getClassName());
        // The tap brings the existing call screen to the front instead of creating a new one.
        // Masking the flags checks that this one flag is set, whatever other flags are present.
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, back.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Coming back to the call screen releases the binding, leaving floatBinder null.
        call.resume();
        assertNull(call.get().floatBinder);
    }
}
