/*
 * Reports go to the server through ReportActivity, and each test step checks the server's last
 * stored report. The first report opens ReportActivity from the detail menu, so it carries the
 * blog. The next two are opened directly by the report helper with a type and an id. Submissions
 * finish the screen on success, so submit waits for that finish before reading the reports.
 */
package com.melverix.trend.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.waitFor;
import static com.melverix.trend.TrendTests.latestPopup;
import static com.melverix.trend.TrendTests.newestOf;
import static com.melverix.trend.TrendTests.trend;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.melverix.common.CommonTestSession;
import com.melverix.common.utils.ClickUtil;
import com.melverix.trend.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.BlogRoutes;

/**
 * The report screen: a trend reported from its detail's "more" (reason from the picker, its index
 * the type), a user reported, and feedback sent; the server keeps each.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    private CommonTestSession session;

    @Before
    public void signIn() throws Exception {
        session = CommonTestSession.start("13800001008", 1);
    }

    @After
    public void stopServer() {
        session.stop();
    }

    private Map<String, String> lastReport() {
        // The newest report is the last in the server's list, so this must only be called after a
        // submission.
        return session.server.common.reports.get(session.server.common.reports.size() - 1);
    }

    private ReportActivity report(int type, long id) {
        // The blog id is -1 because these screens report a user or send feedback, not a trend.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("blog_id", -1).putExtra("report_id", id).putExtra("report_type", type);
        return Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
    }

    private void submit(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_report)).setText(text);
        screen.findViewById(R.id.tv_submit).performClick();
        // The screen finishes only after the server accepts the report, so reading lastReport
        // afterwards is ordered.
        waitFor("the report sent", screen::isFinishing);
    }

    @Test
    public void aTrendAUserAndFeedbackAreReported() {
        BlogRoutes.Blog blog = newestOf(session, "13900000004");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TrendDetailActivity.class).putExtra("trend_data", trend(blog.id));
        TrendDetailActivity detail = Robolectric.buildActivity(TrendDetailActivity.class, open).setup().get();
        // Clears the click throttle so the menu tap is not dropped right after the screen opens.
        ClickUtil.clearOperate();
        detail.findViewById(R.id.toolbar_iv_menu).performClick();
        latestPopup().findViewById(com.melverix.common.R.id.lly_report).performClick();
        ReportActivity screen = Robolectric.buildActivity(ReportActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // Submitting with no reason chosen shows the prompt toast and sends nothing, so the count
        // at the end stays three.
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.ll_reason).performClick();
        // One step down moves the wheel from index 0 to index 1. That gives type_id "1", and the
        // message becomes the reason, a colon and the typed text.
        screen.findViewById(com.hotsweethotsweet.wzmofun.R.id.wheel_down).performClick();
        screen.findViewById(com.hotsweethotsweet.wzmofun.R.id.btnSubmit).performClick();
        submit(screen, "一直发广告");
        assertEquals(String.valueOf(blog.id), lastReport().get("blog_id"));
        assertEquals("1", lastReport().get("type_id"));
        assertEquals("恶意骚扰：一直发广告", lastReport().get("message"));
        assertEquals("举报提交成功！", ShadowToast.getTextOfLatestToast());

        // Report type 1 carries the user's id as report_id, and it arrives as user_id.
        ReportActivity user = report(1, blog.userId);
        user.findViewById(R.id.ll_reason).performClick();
        // The default reason is accepted without moving the wheel. With empty text the message is
        // the reason alone, with no colon.
        user.findViewById(com.hotsweethotsweet.wzmofun.R.id.btnSubmit).performClick();
        submit(user, "");
        assertEquals(String.valueOf(blog.userId), lastReport().get("user_id"));
        assertEquals("诈骗欺诈", lastReport().get("message"));

        // Type 3 with id 0 is feedback, stored with system "1".
        submit(report(3, 0), "希望增加夜间模式");
        assertEquals("1", lastReport().get("system"));
        assertEquals("希望增加夜间模式", lastReport().get("message"));
        // Three submissions, three reports; the refused first tap left none.
        assertEquals(3, session.server.common.reports.size());
    }
}
