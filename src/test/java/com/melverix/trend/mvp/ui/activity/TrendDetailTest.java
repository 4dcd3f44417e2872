/*
 * Exercises the trend detail screen against the server's live Blog and Comment objects, whose
 * fields change as the app calls the server, so waits can watch them directly. open fetches the
 * trend through the app's API so the screen gets the same data it would in the app. send types a
 * comment and taps send past the click throttle. The last part calls deleteBlog directly to check
 * that the server refuses someone else's trend.
 */
package com.melverix.trend.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.findText;
import static com.melverix.common.CommonTestSession.waitFor;
import static com.melverix.trend.TrendTests.latestPopup;
import static com.melverix.trend.TrendTests.newestOf;
import static com.melverix.trend.TrendTests.tap;
import static com.melverix.trend.TrendTests.trend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.melverix.common.CommonTestSession;
import com.melverix.common.http.RetrofitManager;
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

import blog.api.BlogApi;
import server.BlogRoutes;

/**
 * The trend detail screen: another user's trend is viewed (counted), liked, commented, a comment
 * replied to and one's own comment deleted, its author followed from "more"; one's own trend is
 * deleted; an empty comment is not sent and someone else's trend cannot be deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class TrendDetailTest {
    private CommonTestSession session;

    @Before
    public void signIn() throws Exception {
        session = CommonTestSession.start("13800001003", 1);
    }

    @After
    public void stopServer() {
        session.stop();
    }

    private TrendDetailActivity open(int blogId) {
        // The trend is fetched through BlogApi as the signed-in user, so the extra matches what
        // the app would pass.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrendDetailActivity.class).putExtra("trend_data", trend(blogId));
        return Robolectric.buildActivity(TrendDetailActivity.class, intent).setup().get();
    }

    private void send(TrendDetailActivity detail, String text) {
        ((EditText) detail.findViewById(R.id.et_comment)).setText(text);
        // Clears the throttle so consecutive sends are not dropped.
        ClickUtil.clearOperate();
        detail.findViewById(R.id.tv_send).performClick();
    }

    @Test
    public void anotherUsersTrendIsLikedCommentedRepliedToAndItsAuthorFollowed() {
        BlogRoutes.Blog blog = newestOf(session, "13900000001");
        TrendDetailActivity detail = open(blog.id);
        View comments = detail.findViewById(R.id.vp);
        // blog is the server's own object, so opening the screen raises its views to 1 in place.
        waitFor("the view counted", () -> blog.views == 1);

        ClickUtil.clearOperate();
        detail.findViewById(R.id.btn_like).performClick();
        waitFor("the like", () -> blog.praisedBy.contains(session.user.user_id));

        send(detail, "风景真好");
        waitFor("the comment in the list", () -> findText(comments, "风景真好") != null);
        // The server had no comments before, so index 0 is this one.
        BlogRoutes.Comment mine = session.server.blog.comments.get(0);
        assertEquals(blog.id, mine.blogId);

        // Tapping a comment makes it the reply target for the next send.
        tap(comments, "风景真好");
        assertEquals(mine.id, detail.replyCommentId);
        send(detail, "下次一起去");
        waitFor("the reply", () -> session.server.blog.comments.size() == 2);
        assertEquals(mine.id, session.server.blog.comments.get(1).replyTo);
        // A reply is listed with the replied user's nickname as prefix.
        waitFor("the reply in the list", () -> findText(comments, "回复@" + session.user.nickname + "：下次一起去") != null);

        View row = findText(comments, "风景真好");
        while (row.getId() != R.id.item_trend_comment_root) row = (View) row.getParent();
        row.performLongClick();
        waitFor("the comment's menu", () -> findText(latestPopup(), "删除") != null);
        tap(latestPopup(), "删除");
        // The comment stays in the server's list and is only flagged deleted.
        waitFor("the comment deleted", () -> mine.deleted);

        ClickUtil.clearOperate();
        detail.findViewById(R.id.toolbar_iv_menu).performClick();
        latestPopup().findViewById(com.melverix.common.R.id.lly_attention).performClick();
        waitFor("the follow", () -> "已关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // follows is keyed by follower, so the signed-in user's set must contain the author.
        assertTrue(session.server.mine.follows.get(session.user.user_id).contains(blog.userId));
    }

    @Test
    public void ownTrendIsDeletedButAnEmptyCommentAndSomeoneElsesTrendAreNot() {
        session.user.is_complete = 1;
        // The first server blog is made the user's own by rewriting its userId, so the delete
        // button applies to it.
        BlogRoutes.Blog own = session.server.blog.blogs.get(0);
        own.userId = session.user.user_id;
        TrendDetailActivity detail = open(own.id);
        // A comment of only spaces is not sent, which the empty comments list below confirms.
        send(detail, "   ");
        ClickUtil.clearOperate();
        detail.findViewById(R.id.tv_del).performClick();
        waitFor("the question", () -> findText(latestPopup(), "删除") != null);
        tap(latestPopup(), "删除");
        waitFor("the trend deleted", detail::isFinishing);
        assertTrue(own.deleted);
        assertTrue(session.server.blog.comments.isEmpty());

        BlogRoutes.Blog others = newestOf(session, "13900000002");
        // The refusal comes back as a normal answer, not an error. map turns that answer into an
        // AssertionError carrying its code, message and data, and the check below reads code 1 and
        // the refusal message from it.
        Throwable refused = RetrofitManager.getInstance().createBlogApi(BlogApi.class).deleteBlog(others.id)
                .map(r -> (Throwable) new AssertionError("answered " + r.getCode() + " " + r.getMessage() + " " + r.getData()))
                .blockingFirst();
        assertFalse(others.deleted);
        assertTrue(refused.getMessage(), refused.getMessage().startsWith("answered 1 只能删除自己发布的内容"));
    }
}
