/*
 * Two checks share one signed-in session. First, EditLabelHobbyActivity is built with type
 * "label", two labels are tapped by their text and saved, and the server's label_list must hold
 * them as a JSON array in tap order. Second, a seeded user is given a hobby list and their profile
 * is opened by id. The labels row then starts UserLabelActivity, whose list must show that hobby.
 */
package com.melverix.mine.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.findText;
import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.melverix.common.CommonTestSession;
import com.melverix.mine.MineTestSession;
import com.melverix.mine.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.User;

/**
 * Labels: choosing two of the server's labels and saving them stores them as my label_list;
 * another user's labels and hobbies show on UserLabelActivity, opened from their profile.
 */
@RunWith(RobolectricTestRunner.class)
public class EditLabelHobbyActivityTest {
    private CommonTestSession session;

    @Before
    public void signIn() throws Exception {
        session = MineTestSession.signIn("13800000103", 1);
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void chosenLabelsAreSavedAndAnotherUsersAreShown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditLabelHobbyActivity.class).putExtra("type", "label");
        EditLabelHobbyActivity screen = Robolectric.buildActivity(EditLabelHobbyActivity.class, intent).setup().get();
        View root = screen.findViewById(R.id.vp);
        // Labels load asynchronously into the pager; the taps below go to each text's parent, the
        // item view, rather than the text itself.
        waitFor("the labels", () -> findText(root, "温柔") != null);
        ((View) findText(root, "温柔").getParent()).performClick();
        ((View) findText(root, "幽默").getParent()).performClick();
        // Saving finishes the screen only after the server answered, so isFinishing marks the
        // stored list.
        screen.findViewById(R.id.tvSave).performClick();
        waitFor("the labels saved", screen::isFinishing);
        // The array order follows the tap order above: the first label tapped is first.
        assertEquals("[\"温柔\",\"幽默\"]", session.user.label_list);

        User other = MineTestSession.seedUser(session, 1);
        // Set before the profile opens, so the server's answer for this user already carries the
        // hobby.
        other.hobby_list = "[\"摄影\"]";
        MineDetailActivity profile = Robolectric.buildActivity(MineDetailActivity.class,
                new Intent().putExtra("userId", String.valueOf(other.user_id))).setup().get();
        waitFor("their profile", () -> profile.userInfo != null);
        profile.findViewById(R.id.tv_labels).performClick();
        // MineTestSession.next returns the activity the profile page just started.
        UserLabelActivity labels = MineTestSession.next(UserLabelActivity.class);
        assertNotNull(findText(labels.recyclerView, "摄影"));
    }
}
