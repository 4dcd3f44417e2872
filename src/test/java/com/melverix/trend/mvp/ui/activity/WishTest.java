/*
 * Exercises the wish screens against the per-test server. It covers the wall opened through its
 * ARouter route, praising and deleting there, a refresh that fails once and then succeeds, sending
 * a wish, a wish's detail with its comment box, and the wish notice list. Seeded wishes are found
 * by their exact content through wish(). A test makes a wish the signed-in user's by setting its
 * userId before a screen opens, because the lists are filled from the server. The checks wait on
 * server state or on text found in the views, since every screen loads asynchronously.
 */
package com.melverix.trend.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.findText;
import static com.melverix.common.CommonTestSession.waitFor;
import static com.melverix.trend.TrendTests.as;
import static com.melverix.trend.TrendTests.blogApi;
import static com.melverix.trend.TrendTests.latestPopup;
import static com.melverix.trend.TrendTests.seedUser;
import static com.melverix.trend.TrendTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.CommonTestSession;
import com.melverix.common.utils.ClickUtil;
import com.melverix.trend.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.login.UserSession;
import server.BlogRoutes;
import server.User;

/** The wishes: the wall and my wishes (praise, delete), sending a wish, a wish's detail, wish notices. */
@RunWith(RobolectricTestRunner.class)
public class WishTest {
    private CommonTestSession session;

    @Before
    public void signIn() throws Exception {
        session = CommonTestSession.start("13800001007", 1);
    }

    @After
    public void stopServer() {
        session.stop();
    }

    private BlogRoutes.Blog wish(String content) {
        // Scans every server blog and returns the first whose content equals the text exactly. No
        // match fails the test with an AssertionError instead of returning null, so a wrong seed
        // text shows up at once.
        for (BlogRoutes.Blog b : session.server.blog.blogs) if (content.equals(b.content)) return b;
        throw new AssertionError("no wish " + content);
    }

    /** The wall as the Home shortcut opens it (the route /trend/WishActivity). */
    private WishActivity openWall() {
        // Navigation from the session's activity only records the started Intent in Robolectric,
        // so the wall is built from that Intent and receives what the route puts in it.
        ARouter.getInstance().build("/trend/WishActivity").navigation(session.activity);
        Intent intent = shadowOf(session.activity).getNextStartedActivity();
        return Robolectric.buildActivity(WishActivity.class, intent).setup().get();
    }

    @Test
    public void theWallsWishIsPraisedAndMyOwnDeleted() {
        BlogRoutes.Blog others = wish("希望周末能有人陪我看一场电影");
        BlogRoutes.Blog mine = wish("想找个饭搭子一起探店");
        mine.userId = session.user.user_id;
        WishActivity wall = openWall();
        View pages = wall.findViewById(R.id.vp);
        waitFor("the wishes", () -> findText(pages, others.content) != null);
        // The like button has to be the one in this wish's row, so the search starts from the
        // wish's text view.
        View row = findText(pages, others.content);
        while (row.getParent() != null && ((View) row.getParent()).getId() != R.id.recyclerView) row = (View) row.getParent();
        ClickUtil.clearOperate();
        row.findViewById(R.id.btn_like).performClick();
        waitFor("the praise", () -> others.praisedBy.contains(session.user.user_id));

        tap(wall.findViewById(R.id.tabLayout), "我的心愿");
        waitFor("my wish", () -> findText(pages, mine.content) != null);
        View mineRow = findText(pages, mine.content);
        while (((View) mineRow.getParent()).getId() != R.id.recyclerView) mineRow = (View) mineRow.getParent();
        mineRow.findViewById(R.id.tv_del).performClick();
        // Deleting first asks in a popup, and the server flags the wish deleted only after the
        // matching button in that popup is tapped.
        waitFor("the question", () -> findText(latestPopup(), "删除") != null);
        tap(latestPopup(), "删除");
        waitFor("the wish deleted", () -> mine.deleted);
    }

    @Test
    public void afterARefusedRefreshMyWishesRefreshAgain() {
        BlogRoutes.Blog mine = wish("想找个饭搭子一起探店");
        BlogRoutes.Blog next = wish("希望周末能有人陪我看一场电影");
        mine.userId = session.user.user_id;
        WishActivity wall = openWall();
        // wishFragment is the my-wishes page, and its list and refresh layout are used directly
        // because the pull is triggered in code.
        View myList = wall.wishFragment.recyclerView;
        tap(wall.findViewById(R.id.tabLayout), "我的心愿");
        waitFor("my wish", () -> findText(myList, mine.content) != null);
        // one pull to refresh the server refuses: the token it is sent with is unknown to it
        UserSession.getInstance().setToken("expired");
        wall.wishFragment.refreshLayout.autoRefresh();
        // Waiting for the refusal toast shows the refused request has returned before the real
        // token is restored.
        waitFor("the refusal", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        UserSession.getInstance().setToken(session.user.token);
        // The second wish is given to the user only now, so it can show up only through a refresh
        // made after the refusal.
        next.userId = session.user.user_id;
        // The condition is autoRefresh itself, so waitFor keeps calling it until it reports that a
        // refresh started. A layout still stuck from the refused pull would time out here.
        waitFor("a second pull", wall.wishFragment.refreshLayout::autoRefresh);
        waitFor("my other wish", () -> findText(myList, next.content) != null);
    }

    @Test
    public void aWishIsSent() {
        SendWishActivity send = Robolectric.buildActivity(SendWishActivity.class).setup().get();
        // An empty submit is refused at once with a toast, which is why this check does not wait.
        send.findViewById(R.id.submit).performClick();
        assertEquals("请输入心愿内容后再发布", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.publishContent)).setText("想学会做蛋糕");
        send.findViewById(R.id.submit).performClick();
        // The activity finishes once the wish is accepted, and only then is the new blog looked up
        // by its content and its owner and type checked.
        waitFor("the wish", send::isFinishing);
        BlogRoutes.Blog sent = wish("想学会做蛋糕");
        assertEquals(session.user.user_id, sent.userId);
        assertEquals(BlogRoutes.TYPE_WISH, sent.type);
    }

    @Test
    public void aWishOpensItsDetailWhereItIsCommented() {
        BlogRoutes.Blog others = wish("希望周末能有人陪我看一场电影");
        WishActivity wall = openWall();
        View pages = wall.findViewById(R.id.vp);
        waitFor("the wishes", () -> findText(pages, others.content) != null);
        tap(pages, others.content);
        // Tapping the wish starts WishDetailActivity, and the detail is built from the captured
        // Intent so it opens on that wish.
        Intent open = shadowOf(wall).getNextStartedActivity();
        WishDetailActivity detail = Robolectric.buildActivity(WishDetailActivity.class, open).setup().get();
        assertNotNull(findText(detail.findViewById(android.R.id.content), others.content));
        ((EditText) detail.findViewById(R.id.et_comment)).setText("我陪你");
        ClickUtil.clearOperate();
        detail.findViewById(R.id.tv_send).performClick();
        // A single comment across the server shows the send ran once, and its blogId ties it to
        // the tapped wish.
        waitFor("the comment", () -> session.server.blog.comments.size() == 1);
        assertEquals(others.id, session.server.blog.comments.get(0).blogId);
    }

    @Test
    public void aCommentOnMyWishIsANoticeIAnswer() {
        BlogRoutes.Blog mine = wish("想找个饭搭子一起探店");
        mine.userId = session.user.user_id;
        User other = seedUser(session, "13900000005");
        // as runs the call as the other user, so the comment is theirs and the notice goes to the
        // wish's owner, the signed-in user.
        as(other, session, () -> blogApi().addComment(mine.id, "我知道一家好店").blockingFirst());
        WishNoticeActivity notices = Robolectric.buildActivity(WishNoticeActivity.class).setup().get();
        View list = notices.findViewById(R.id.notice_recycleview);
        waitFor("the notice", () -> findText(list, "我知道一家好店") != null);
        assertNotNull(findText(list, "评论了你"));
        tap(list, "回复");
        ((EditText) notices.findViewById(R.id.et_comment)).setText("改天一起去");
        notices.findViewById(R.id.tv_send).performClick();
        waitFor("the reply", () -> session.server.blog.comments.size() == 2);
        // The reply is the second comment on the server and must point back at the other user's
        // comment.
        assertTrue(session.server.blog.comments.get(1).replyTo == session.server.blog.comments.get(0).id);
    }
}
