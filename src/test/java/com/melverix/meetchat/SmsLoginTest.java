/*
 * Exercises phone login on LoginByPhoneActivity in three steps: requesting a code, typing a wrong
 * four-digit code, then typing the right one. The stub server holds the pending code, and the test
 * reads it back through pendingCode instead of guessing it. The wrong code is chosen so that it
 * can never equal the real one. Toasts are the only signal of the server's answers, so each step
 * waits on the latest toast text.
 */
package com.melverix.meetchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.hotsweethotsweet.wzmofun.StubBackend;
import com.melverix.common.utils.ClickUtil;
import com.melverix.mine.mvp.ui.activity.ImproveInfoActivity;
import com.melverix.mine.mvp.ui.activity.LoginByPhoneActivity;
import com.netease.nimlib.sdk.server.NimServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.login.UserSession;
import server.User;

/**
 * SMS login against the stub server: the code is sent, a wrong code is refused with the server's
 * message, the right one logs in (session and IM account) and, for a new account, opens profile
 * completion.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {

    @Test
    public void wrongCodeIsRefusedAndTheRightCodeLogsInToProfileCompletion() throws InterruptedException {
        String phone = "13800138000";
        LoginByPhoneActivity screen = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        screen.phoneEdit.setText(phone);
        screen.getCodeButton.performClick();
        // The awaited toast is the app's success message. Waiting on it ensures the server has
        // created a pending code before pendingCode reads it.
        StubBackend.await("the SMS code", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));   // the app has the answer
        String code = StubBackend.server.users.pendingCode(phone);

        // Picks a wrong code that can never match: 1111 when the server's code is 0000, otherwise
        // 0000. No submit click follows, because entering the fourth digit submits.
        screen.codeEdit.setText(code.equals("0000") ? "1111" : "0000");   // 4 digits submit by themselves
        StubBackend.await("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the field empty and no IM account signed in.
        assertEquals("", screen.codeEdit.getText().toString());
        assertNull(NimServer.get().account());

        // Without this pause, ClickUtil's throttle would drop a second submission made within its
        // interval of the first.
        Thread.sleep(ClickUtil.DEFAULT_INTERVAL);   // the user types again a moment later (a login is refused within 1 s of the last)
        screen.codeEdit.setText(code);
        StubBackend.await("profile completion", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(ImproveInfoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // findOrCreate returns the existing record here, so its token and id are the ones the
        // login issued.
        User user = StubBackend.server.users.findOrCreate(phone);
        assertEquals(user.token, UserSession.getInstance().getToken());
        assertEquals(user.user_id, UserSession.getInstance().getUserId());
        assertEquals(String.valueOf(user.user_id), NimServer.get().account());
    }
}
