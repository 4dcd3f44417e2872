/*
 * Places a video call from a plain activity through CallHelper.callVideo, once with no coins and
 * once with exactly a video call's price. After each attempt it checks the stub server and the
 * started screens. CallsTestSession provides the users, signs in the caller and records started
 * activities.
 */
package com.melverix.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import com.hotsweethotsweet.wzmofun.StubBackend;
import com.melverix.chat.CallsTestSession;
import com.melverix.chat.mvp.ui.activity.VideoCallActivity;
import com.melverix.common.CommonTestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.disposables.CompositeDisposable;
import server.CallRoutes;
import server.User;

/**
 * Starting a call from a screen (CallHelper.callVideo): the server's call check decides; a man short of a minute's
 * coins gets the recharge popup and no call, with the coins his call screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CallHelperTest {

    @Test
    public void tooFewCoinsOpenTheRechargeInsteadOfTheCall() {
        CallsTestSession s = new CallsTestSession();
        User a = s.user("13822220001", 1);
        User b = s.user("13822220002", 2);
        // a becomes the signed-in caller; b is the callee, whose id is passed as a string.
        s.become(a);
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CallHelper.callVideo(screen, new CompositeDisposable(), 2, String.valueOf(b.user_id), false);
        // The popup follows the server's call check, so it is awaited rather than read at once.
        StubBackend.await("the recharge popup", () -> shadowOf(s.app).getLatestPopupWindow() != null);
        PopupWindow recharge = shadowOf(s.app).getLatestPopupWindow();
        StubBackend.await("the recharge options", () -> CommonTestSession.findText(recharge.getContentView(), "60金币") != null);
        assertTrue(recharge.isShowing());
        // No call reached the server and no call screen started: the popup took the call's place.
        assertTrue(s.server.call.calls.isEmpty());
        assertNull(s.started(VideoCallActivity.class));

        // Setting a's coins to exactly PRICE_VIDEO is enough for the check to pass.
        s.server.common.coins.put(a.user_id, CallRoutes.PRICE_VIDEO);
        CallHelper.callVideo(screen, new CompositeDisposable(), 2, String.valueOf(b.user_id), false);
        StubBackend.await("the call placed", () -> !s.server.call.calls.isEmpty());
        VideoCallActivity call = s.started(VideoCallActivity.class).get();
        assertEquals(2, call.callType);
        // The call screen opens with the type passed in, 2, and direction 0 on the calling side.
        assertEquals(0, call.callDir);
    }
}
