/*
 * Runs the account-cancellation flow against the server started by SettingsTestSession and
 * compares each screen with what the server stored. The test builds CancellationFeedActivity
 * itself from the intent CancellationActivity recorded. It then hands the result back with
 * receiveResult, so the first screen reloads its status. The server's cancelDaysLeft is read after
 * the application and after the rollback, so the UI state and the server state are checked
 * together.
 */
package com.melverix.mine.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.melverix.common.CommonTestSession;
import com.melverix.mine.R;
import com.melverix.mine.SettingsTestSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Cancelling the account (job 82): the notes and status, the feedback screen's reason (the last one needs a
 * text), the pending application and its count-down, and rolling it back, which leaves the account as before.
 */
@RunWith(RobolectricTestRunner.class)
public class CancellationTest {
    /**
     * Assigned inside the test by SettingsTestSession.start, so stopServer stops the server this
     * test started.
     */
    private CommonTestSession session;

    @After
    public void stopServer() {
        session.stop();
    }

    @Test
    public void anApplicationRolledBackRestoresTheAccount() throws Exception {
        session = SettingsTestSession.start("13800000209", 1, false);
        CancellationActivity cancel = Robolectric.buildActivity(CancellationActivity.class).setup().get();
        // The status arrives asynchronously; the adapter size and the apply button's visibility
        // below are only set once it has been answered.
        waitFor("the status", () -> cancel.status != null);
        assertEquals(3, cancel.adapter.getData().size());
        assertEquals(View.VISIBLE, cancel.applyView.getVisibility());

        cancel.applyView.performClick();
        ShadowActivity.IntentForResult feed = shadowOf(cancel).getNextStartedActivityForResult();
        CancellationFeedActivity reasons = Robolectric.buildActivity(CancellationFeedActivity.class, feed.intent).setup().get();
        // Five reasons must be laid out before tapping by child index; the fifth, index 4, is the
        // one that needs a typed reason.
        waitFor("the reasons", () -> reasons.adapter.getRecyclerView().getChildCount() == 5);
        // Committing with no reason chosen must be refused with a toast and no request; choosing
        // index 4 without text is refused with the second toast.
        reasons.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择注销原因", ShadowToast.getTextOfLatestToast());
        reasons.adapter.getRecyclerView().getChildAt(4).performClick();
        reasons.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入具体原因", ShadowToast.getTextOfLatestToast());
        reasons.contentEdit.setText("不需要了");
        reasons.findViewById(R.id.tv_commit).performClick();
        // The feed screen finishes only after the server accepted the application, after which the
        // server counts 7 days left.
        waitFor("the application", () -> reasons.isFinishing());
        assertEquals(7, session.server.settings.cancelDaysLeft(session.user.user_id));
        // The separately built activities are not linked, so RESULT_OK is delivered by hand to
        // make the first screen reload; the test passes no data.
        shadowOf(cancel).receiveResult(feed.intent, Activity.RESULT_OK, null);
        waitFor("the pending status", () -> cancel.rollbackView.getVisibility() == View.VISIBLE);
        assertTrue(cancel.statusText.getText().toString().contains("7天后注销"));

        // Rolling back must bring the days left back to 0, show the apply button again and hide
        // the rollback one.
        cancel.rollbackView.performClick();
        waitFor("the rollback", () -> cancel.applyView.getVisibility() == View.VISIBLE);
        assertEquals("已撤销注销申请，账号恢复正常", ShadowToast.getTextOfLatestToast());
        assertEquals(0, session.server.settings.cancelDaysLeft(session.user.user_id));
        assertEquals(View.GONE, cancel.rollbackView.getVisibility());
    }
}
