/*
 * Walks AboutUsActivity as a signed-in non-VIP user. It covers the rows built from the config, the
 * update check, two navigation rows and logging out. The test builds its own CommonTestSession,
 * which the @After method stops, so the next test gets a fresh server. The rows come from the
 * launch config, so the test waits for them instead of reading them right after setup.
 */
package com.melverix.mine.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melverix.common.CommonTestSession;
import com.melverix.mine.R;
import com.melverix.mine.SettingsTestSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * About us (job 83) and logging out from it (job 60): the about rows and bottom links from the launch
 * config, the update row's check showing the server's newer release, the charge settings and black list
 * rows, and tv_exit's confirmed log-out ending the session and opening the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    private CommonTestSession session;

    @After
    public void stopServer() {
        session.stop();
    }

    @Test
    public void theAboutRowsCheckForUpdatesAndTheExitLogsOut() throws Exception {
        session = SettingsTestSession.start("13800000201", 1, false);
        Application app = RuntimeEnvironment.getApplication();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The three rows are the launch config's about entries; the third one runs the update
        // check.
        waitFor("the about rows", () -> about.aboutList.getChildCount() == 3);
        assertEquals("用户协议", ((TextView) about.aboutList.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("隐私政策", ((TextView) about.botLinkContainer.getChildAt(1)).getText().toString());

        about.aboutList.getChildAt(2).performClick();
        waitFor("the update dialog", () -> about.updateDialog != null && about.updateDialog.isShowing());
        // Strips a V or v so that the assertion holds whichever case the dialog prints before the
        // version number.
        assertEquals("1.1.0", about.updateDialog.versionText.getText().toString().replace("V", "").replace("v", ""));
        about.updateDialog.dismiss();

        about.findViewById(R.id.item_charge_setting).performClick();
        // These rows start their screens without waiting on the server, so the started intent is
        // read right away.
        assertEquals(ChargeSettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        about.findViewById(R.id.item_black_list).performClick();
        assertEquals(BlackListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The token is captured before logging out. byToken returning null for it afterwards shows
        // that the server ended that session.
        String token = session.user.token;
        about.findViewById(R.id.tv_exit).performClick();
        PopupWindow confirm = SettingsTestSession.latestPopup();
        assertEquals("确定退出登录?", ((TextView) confirm.getContentView().findViewById(com.melverix.common.R.id.tv_content)).getText().toString());
        // tv_sure1 is the confirm button of the common dialog layout, and the log-out happens only
        // after it is tapped.
        confirm.getContentView().findViewById(com.melverix.common.R.id.tv_sure1).performClick();
        waitFor("the login screen", () -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(LoginActivity.class.getName());
        });
        assertNull("the old session ends", session.server.users.byToken(token));
        assertTrue(about.isFinishing());
    }
}
