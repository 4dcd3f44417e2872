/*
 * Walks teen mode through its screens, building each next activity from the intent the previous
 * one started. Digits are typed as key events, so the password view receives them as it would from
 * a keyboard. The MMKV flag app_is_find_teen and the server's teen-mode setting are checked
 * together on the way in and the way out. The second test signs a user in by hand with the flag
 * already set and lets the splash screen choose where to go.
 */
package com.melverix.mine.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import com.hotsweethotsweet.wzmofun.StubBackend;
import com.melverix.common.CommonTestSession;
import com.melverix.common.utils.SPUtils;
import com.melverix.meetchat.SplashActivity;
import com.melverix.mine.R;
import com.melverix.mine.SettingsTestSession;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.server.NimServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.login.UserSession;
import server.User;

/**
 * Teen mode (job 81): a 4-digit password set and confirmed turns it on and opens the confirm screen; a wrong
 * password does not close it, the right one does; while it is on, a start that logs in opens the confirm screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TeenModeTest {
    private CommonTestSession session;

    @After
    public void stopServer() {
        // The second test never creates a session, so the null check keeps teardown from failing
        // there.
        if (session != null) session.stop();
    }

    private static Intent nextStarted() {
        // Pops the next started intent from the application shadow, so every call consumes one
        // start; it is null when none is left.
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void enter(View pwd, String digits) {
        // The virtual keyboard map turns each digit into its key-down and key-up events, and each
        // event is dispatched to the view in turn.
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(digits.toCharArray())) {
            pwd.dispatchKeyEvent(key);
        }
    }

    @Test
    public void aPasswordTurnsTeenModeOnAndOnlyItTurnsItOff() throws Exception {
        session = SettingsTestSession.start("13800000207", 1, false);
        FindTeenActivity intro = Robolectric.buildActivity(FindTeenActivity.class).setup().get();
        intro.findViewById(R.id.tv_confirm).performClick();
        // The intro's confirm only starts the password screen without running it, so that screen
        // is built here from the captured intent.
        Intent first = nextStarted();
        assertEquals(FindTeenPwdActivity.class.getName(), first.getComponent().getClassName());

        FindTeenPwdActivity set = Robolectric.buildActivity(FindTeenPwdActivity.class, first).setup().get();
        enter(set.pwdInput, "1234");
        set.confirmView.performClick();
        Intent second = nextStarted();
        // The first entry travels to the repeat step as the pwd extra, and the screen built from
        // this intent receives it.
        assertEquals("1234", second.getStringExtra("pwd"));
        FindTeenPwdActivity again = Robolectric.buildActivity(FindTeenPwdActivity.class, second).setup().get();
        // The repeat step is the same activity, told apart by its title.
        assertEquals("确认密码", again.titleView.getText().toString());
        enter(again.pwdInput, "1234");
        again.confirmView.performClick();
        // Teen mode is on at the server only after the repeated entry matches.
        waitFor("teen mode on", () -> session.server.settings.inTeenMode(session.user.user_id));
        waitFor("the confirm screen", () -> again.isFinishing());
        // The local flag is set along with the server setting, and it is what the splash start in
        // the second test reads.
        assertTrue(MMKVUtils.getInstance().decodeBoolean("app_is_find_teen"));
        assertEquals(FindTeenPwdConfirmActivity.class.getName(), nextStarted().getComponent().getClassName());

        FindTeenPwdConfirmActivity close = Robolectric.buildActivity(FindTeenPwdConfirmActivity.class).setup().get();
        enter(close.pwdInput, "4321");
        // A wrong password must show the error toast, keep the screen open and leave the server
        // setting on.
        close.confirmView.performClick();
        waitFor("the refusal", () -> "密码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(close.isFinishing());
        assertTrue(session.server.settings.inTeenMode(session.user.user_id));
        // The right password is entered on a new confirm screen, so it does not depend on the
        // state the wrong attempt left.
        FindTeenPwdConfirmActivity retry = Robolectric.buildActivity(FindTeenPwdConfirmActivity.class).setup().get();
        enter(retry.pwdInput, "1234");
        retry.confirmView.performClick();
        waitFor("teen mode off", () -> retry.isFinishing());
        assertFalse(session.server.settings.inTeenMode(session.user.user_id));
        // Closing clears both the server setting and the local flag.
        assertFalse(MMKVUtils.getInstance().decodeBoolean("app_is_find_teen"));
    }

    @Test
    public void whileTeenModeIsOnTheStartOpensTheConfirmScreen() {
        // Signs the user in by hand. The user gets a backend session token and an IM account
        // registered with it, and the local session, the completed-profile preference and the teen
        // flag are set before the splash starts.
        User user = StubBackend.server.users.findOrCreate("13800000208");
        user.is_complete = 1;
        String token = StubBackend.server.users.newSession(user);
        NimServer.get().registerAccount(String.valueOf(user.user_id), token);
        UserSession.getInstance().setToken(token);
        UserSession.getInstance().setUserId(user.user_id);
        SPUtils.put("is_complete_info", 1);
        MMKVUtils.getInstance().encode("app_is_find_teen", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Each poll consumes one started intent, so earlier starts are passed over until the
        // confirm screen appears.
        StubBackend.await("the confirm screen", () -> {
            Intent next = nextStarted();
            return next != null && next.getComponent().getClassName().equals(FindTeenPwdConfirmActivity.class.getName());
        });
    }
}
