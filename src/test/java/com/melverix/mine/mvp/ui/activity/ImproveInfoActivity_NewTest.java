/*
 * Signs in a user and blanks the sex, nickname, birthday and completion flag, so the two-step
 * screen starts from an incomplete profile. Step one is answered with a tap and a move to the
 * second page. Step two fills the nickname, birthday and avatar, and the next button becomes
 * enabled only after the upload. The final tap must store all of it on the server, and the test
 * compares the stored values with what the screen shows.
 */
package com.melverix.mine.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.luck.picture.lib.PictureSelectorActivity;
import com.melverix.common.CommonTestSession;
import com.melverix.mine.MineTestSession;
import com.melverix.mine.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.User;

/**
 * The other profile-completion screen (ImproveInfoActivity_New): step 1 picks the sex, step 2 the
 * avatar (picker and upload), a random nickname and the birthday; the profile is submitted as
 * ImproveInfoActivity submits it (info/complete) and the app goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class ImproveInfoActivity_NewTest {
    private CommonTestSession session;

    @Before
    public void signIn() throws Exception {
        session = MineTestSession.signIn("13800000108", 0);
        User u = session.user;
        u.sex = 0;
        u.nickname = null;
        u.birthday = null;
        u.is_complete = 0;
        // Puts one photo on the device so the picture picker has an item to tap.
        MineTestSession.devicePhotos(1);
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void bothStepsSubmitTheProfile() {
        ImproveInfoActivity_New screen = Robolectric.buildActivity(ImproveInfoActivity_New.class).setup().get();
        // The girl choice is later stored on the server as sex 2.
        screen.firstFragment.girlView.performClick();
        screen.nextButton.performClick();
        assertEquals(1, screen.viewPager.getCurrentItem());
        // On the second page, next stays disabled until the avatar has been uploaded.
        assertFalse(screen.nextButton.isEnabled());

        screen.findViewById(R.id.ll_random).performClick();
        waitFor("a random nickname", () -> screen.secondFragment.nameEdit.length() > 0);
        screen.secondFragment.birthdayText.performClick();
        // btnSubmit confirms the birthday picker with its preset date; the stored birthday is
        // compared with the text this leaves shown.
        screen.findViewById(R.id.btnSubmit).performClick();
        screen.secondFragment.avatarImage.performClick();
        // The storage permission is answered before the picker starts; without it the picker
        // activity would not be there for next().
        MineTestSession.answerPermissions(screen, "READ_EXTERNAL_STORAGE");
        MineTestSession.next(PictureSelectorActivity.class).findViewById(com.hotsweethotsweet.wzmofun.R.id.picture_item).performClick();
        // Only the upload's answer enables next, so this wait also orders the upload before the
        // final submit.
        waitFor("the avatar uploaded", () -> screen.nextButton.isEnabled());

        screen.nextButton.performClick();
        waitFor("on to the main screen", screen::isFinishing);
        User u = session.user;
        assertEquals(1, u.is_complete);
        assertEquals(2, u.sex);
        assertEquals(screen.secondFragment.nameEdit.getText().toString(), u.nickname);
        assertEquals(screen.secondFragment.birthdayText.getText().toString(), u.birthday);
        // The uploaded avatar's path must lie under user/avatar/, which shows the icon came from
        // the upload and not the blanked profile.
        assertTrue(u.icon.contains("user/avatar/"));
    }
}
