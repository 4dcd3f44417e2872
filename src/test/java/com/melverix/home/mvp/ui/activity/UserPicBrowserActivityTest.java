/*
 * Opens UserPicBrowserActivity for the first seeded user at picture index 1, as a card's album tap
 * does, and waits for pictureInfo from the stub server. It checks the counter and name, then
 * praises twice and expects the second praise to be refused with a toast. It then accosts: the
 * accost label switches, and both the server and pictureInfo record the accost.
 */
package com.melverix.home.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melverix.common.CommonTestSession;
import com.melverix.home.HomeTestSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.User;

/** A user's album as the card opens it: the pictures, praising them once, accosting and then the chat. */
@RunWith(RobolectricTestRunner.class)
public class UserPicBrowserActivityTest {
    private CommonTestSession session;

    @After
    public void stopServer() {
        session.stop();
    }

    @Test
    public void theAlbumIsPraisedOnceAndItsOwnerAccosted() throws Exception {
        session = HomeTestSession.start("13800000401", 1, null);
        User cherry = session.server.users.all().get(0);
        // extra_index 1 is the second picture, which the counter shows as "2/2" for a two-picture
        // album.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPicBrowserActivity.class)
                .putExtra("extra_uid", cherry.user_id).putExtra("extra_index", 1);
        UserPicBrowserActivity browser = Robolectric.buildActivity(UserPicBrowserActivity.class, intent).setup().get();
        waitFor("the pictures", () -> browser.pictureInfo != null);
        assertEquals("2/2", browser.numText.getText().toString());
        assertEquals(cherry.nickname, browser.nameText.getText().toString());
        assertEquals("喜欢", browser.accostText.getText().toString());

        browser.likeLayout.performClick();
        // The like count becomes "1" only after the server confirms the praise.
        waitFor("the praise", () -> "1".contentEquals(browser.likeCountView.getText()));
        browser.likeLayout.performClick();
        // The second praise is refused with a toast.
        assertEquals("您已点过赞啦", ShadowToast.getTextOfLatestToast());

        browser.accostLayout.performClick();
        // The label switching to the chat wording marks a finished accost, which the server and
        // pictureInfo then confirm.
        waitFor("the accost", () -> "私信".contentEquals(browser.accostText.getText()));
        assertTrue(session.server.home.accosted(session.user.user_id, cherry.user_id));
        assertTrue(browser.pictureInfo.isAccost());
    }
}
