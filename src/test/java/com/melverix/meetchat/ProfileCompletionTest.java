/*
 * Drives the profile-completion screen end to end against the stub server. A signed-up user whose
 * profile is not complete gets a session, and the screen opens with type 0. The test waits for the
 * birthday the server fills in, taps the random-name control and submits. It then checks both the
 * stub server's user record and the session's cached UserInfo against what the screen showed,
 * covering the submitted values and the reload after submit.
 */
package com.melverix.meetchat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.hotsweethotsweet.wzmofun.StubBackend;
import com.melverix.mine.mvp.ui.activity.ImproveInfoActivity;
import com.netease.nim.uikit.common.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.login.UserSession;
import server.User;

/**
 * Profile completion after sign-up: the form starts from the server's defaults, takes a random
 * nickname, and the submitted profile is stored; the screen then loads the user and routes on.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileCompletionTest {

    @Test
    public void aRandomNicknameIsSubmittedAndTheScreenRoutesOn() {
        // findOrCreate with a new number yields a user that is not yet complete. Its token and id
        // go into UserSession before the activity is built, so the screen's requests run as this
        // user.
        User user = StubBackend.server.users.findOrCreate("13900139000");   // signed up, not complete
        UserSession.getInstance().setToken(StubBackend.server.users.newSession(user));
        UserSession.getInstance().setUserId(user.user_id);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImproveInfoActivity.class).putExtra("type", 0);
        ImproveInfoActivity screen = Robolectric.buildActivity(ImproveInfoActivity.class, intent).setup().get();
        // The default birthday loads asynchronously. Submitting must wait for it, because the
        // stored birthday is later asserted to equal this field's text.
        StubBackend.await("the default birthday", () -> screen.birthdayText.getText().length() > 0);
        screen.randomLayout.performClick();
        StubBackend.await("a random nickname", () -> screen.nameEdit.getText().length() > 0);
        String nickname = screen.nameEdit.getText().toString();

        screen.findViewById(com.melverix.mine.R.id.tv_complete).performClick();
        StubBackend.await("the screen to route on", screen::isFinishing);

        // sex is asserted as 1 although the test never sets it, so the value comes from the form's
        // own default.
        assertEquals(1, user.is_complete);
        assertEquals(nickname, user.nickname);
        assertEquals(1, user.sex);
        assertEquals(screen.birthdayText.getText().toString(), user.birthday);
        UserInfo me = UserSession.getInstance().getUserInfo();
        assertEquals(nickname, me.nickname);
    }
}
