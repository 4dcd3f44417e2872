/*
 * Drives the trend notice screen against the test server that CommonTestSession starts, with a
 * fresh signed-in session before each test and a stop after it. The test gives a seeded blog to
 * the signed-in user and has two seeded users act on it through the blog API. It then opens
 * TrendNoticeActivity, checks which rows its list shows, and sends an inline reply. Comments and
 * notices are read straight from session.server.blog, so the assertions see exactly what the app
 * sent.
 */
package com.melverix.trend.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.findText;
import static com.melverix.common.CommonTestSession.waitFor;
import static com.melverix.trend.TrendTests.as;
import static com.melverix.trend.TrendTests.blogApi;
import static com.melverix.trend.TrendTests.seedUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.melverix.common.CommonTestSession;
import com.melverix.trend.R;
import com.melverix.trend.TrendTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BlogRoutes;
import server.User;

/**
 * Trend notices: another user's like and comment on my trend reach me (and a like taken back leaves
 * no notice and no like), I reply inline and the reply reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class TrendNoticeTest {
    private CommonTestSession session;

    @Before
    public void signIn() throws Exception {
        session = CommonTestSession.start("13800001005", 1);
    }

    @After
    public void stopServer() {
        session.stop();
    }

    @Test
    public void anotherUsersLikeAndCommentReachTheOwnerWhoRepliesInline() {
        BlogRoutes.Blog mine = session.server.blog.blogs.get(0);
        // Giving the first seeded blog to the signed-in user is what turns the other users' likes
        // and comments into notices for this user.
        mine.userId = session.user.user_id;
        User other = seedUser(session, "13900000002");
        User third = seedUser(session, "13900000003");
        as(third, session, () -> {
            // The third user likes twice: the second call returns false and the praise count drops
            // back to zero, so the like was taken back and nothing from this user may appear in
            // the list.
            assertTrue(blogApi().praiseBlog(mine.id).blockingFirst().getData());
            assertFalse(blogApi().praiseBlog(mine.id).blockingFirst().getData());
        });
        assertEquals(0, mine.praisedBy.size());
        as(other, session, () -> {
            // The second user's like and comment are the only actions left standing, so the list
            // must show one like row and one comment row, both from them.
            blogApi().praiseBlog(mine.id).blockingFirst();
            blogApi().addComment(mine.id, "拍得真好").blockingFirst();
        });

        TrendNoticeActivity notices = Robolectric.buildActivity(TrendNoticeActivity.class).setup().get();
        View list = notices.findViewById(R.id.notice_recycleview);
        // The list loads asynchronously, so the test waits for the comment text before it checks
        // the other rows.
        waitFor("the notices", () -> findText(list, "拍得真好") != null);
        assertNotNull(findText(list, "赞了你的动态"));
        assertNotNull(findText(list, "评论了你"));
        assertEquals(null, findText(list, third.nickname));

        TrendTests.tap(list, "回复");
        ((EditText) notices.findViewById(R.id.et_comment)).setText("谢谢夸奖");
        notices.findViewById(R.id.tv_send).performClick();
        // The reply is the second comment on the server, and its replyTo must point at the first
        // one. The newest notice must go to the commenter and be typed as a reply to a comment.
        waitFor("the reply", () -> session.server.blog.comments.size() == 2);
        assertEquals(session.server.blog.comments.get(0).id, session.server.blog.comments.get(1).replyTo);
        BlogRoutes.Notice toOther = session.server.blog.notices.get(session.server.blog.notices.size() - 1);
        assertEquals(other.user_id, toOther.to);
        assertEquals("reply-comment", toOther.fromType);
    }
}
