/*
 * Opens TrendPageDetailActivity the way the notices do, by calling its static start with a
 * one-trend list and replaying the Intent that Robolectric captured from the session's activity.
 * One test then acts on the shown page in a fixed order: like, open the comment sheet and send a
 * comment, then open the gift panel. Each step is confirmed against server state or the popup on
 * screen. The order matters because the comment sheet stays the latest popup until the gift panel
 * replaces it, and ClickUtil.clearOperate is called before every click.
 */
package com.melverix.trend.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.findText;
import static com.melverix.common.CommonTestSession.waitFor;
import static com.melverix.trend.TrendTests.latestPopup;
import static com.melverix.trend.TrendTests.newestOf;
import static com.melverix.trend.TrendTests.trend;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.melverix.common.CommonTestSession;
import com.melverix.common.entity.CircleBean;
import com.melverix.common.utils.ClickUtil;
import com.melverix.trend.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import server.BlogRoutes;

/**
 * The swipe viewer as the notices open it (TrendPageDetailActivity.start with one trend): the page
 * shows the trend, a like counts, the comment sheet lists and sends comments, the gift panel opens.
 */
@RunWith(RobolectricTestRunner.class)
public class TrendPageDetailTest {
    private CommonTestSession session;

    @Before
    public void signIn() throws Exception {
        session = CommonTestSession.start("13800001004", 1);
    }

    @After
    public void stopServer() {
        session.stop();
    }

    @Test
    public void aPageIsLikedCommentedAndOpensTheGiftPanel() {
        // newestOf picks a blog of the seeded user with that phone, and trend wraps its id as the
        // CircleBean the viewer takes.
        BlogRoutes.Blog blog = newestOf(session, "13900000003");
        ArrayList<CircleBean> list = new ArrayList<>();
        list.add(trend(blog.id));
        // start only launches an Intent, so the activity is then built from that captured Intent
        // and gets the same extras the app passes.
        TrendPageDetailActivity.start(session.activity, list, 1, 0);
        Intent intent = shadowOf(session.activity).getNextStartedActivity();
        TrendPageDetailActivity viewer = Robolectric.buildActivity(TrendPageDetailActivity.class, intent).setup().get();
        View pager = viewer.findViewById(R.id.viewPager);
        waitFor("the page", () -> findText(pager, blog.content) != null);

        ClickUtil.clearOperate();
        pager.findViewById(R.id.btn_like).performClick();
        // The like is checked on the server's blog rather than in the UI: its praisedBy must come
        // to contain the signed-in user.
        waitFor("the like", () -> blog.praisedBy.contains(session.user.user_id));

        ClickUtil.clearOperate();
        pager.findViewById(R.id.iv_comment).performClick();
        // The sheet is kept so the gift check later can tell a new popup apart from it.
        View sheet = latestPopup();
        SmartRefreshLayout comments = sheet.findViewById(R.id.refreshLayout);
        // The sheet counts as loaded when its refresh layout is idle again and its empty
        // placeholder exists, because the blog has no comments yet.
        waitFor("the comments loaded", () -> comments.getState() == RefreshState.None && sheet.findViewById(R.id.tv_empty) != null);
        ((EditText) sheet.findViewById(R.id.et_comment)).setText("好想吃");
        ClickUtil.clearOperate();
        sheet.findViewById(R.id.tv_send).performClick();
        // A comment count of one across the whole server shows the send went through exactly once,
        // and its blogId ties it to the viewed trend.
        waitFor("the comment", () -> session.server.blog.comments.size() == 1);
        assertEquals(blog.id, session.server.blog.comments.get(0).blogId);
        waitFor("the comment in the sheet", () -> findText(sheet.findViewById(R.id.recyclerView), "好想吃") != null);

        ClickUtil.clearOperate();
        pager.findViewById(R.id.iv_gift).performClick();
        // The gift panel counts as open only when the latest popup is no longer the comment sheet
        // and the application's latest PopupWindow is showing.
        waitFor("the gift panel", () -> latestPopup() != sheet && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }
}
