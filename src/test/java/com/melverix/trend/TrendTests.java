/*
 * Static helpers shared by the trend tests. Some reach the server's state directly: seed users,
 * the newest blog of a user, and the token to switch users. Others go through the app's own
 * BlogApi, so a test sees data in the same shape as the screens do. The remaining helpers search
 * the view tree for text and tap it the way a user would. All of them assume a CommonTestSession
 * has already started.
 */
package com.melverix.trend;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melverix.common.CommonTestSession;
import com.melverix.common.entity.CircleBean;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.ClickUtil;

import org.robolectric.RuntimeEnvironment;

import app.login.UserSession;
import blog.api.BlogApi;
import server.BlogRoutes;
import server.User;

/** What the trend tests share: a trend as the app receives it, the latest popup, a tap on a text. */
public final class TrendTests {
    private TrendTests() {
    }

    /** The trend as the signed-in user gets it from the server (get_info). */
    public static CircleBean trend(int blogId) {
        // blockingFirst waits for the first answer; getData unwraps the trend from the response.
        return RetrofitManager.getInstance().createBlogApi(BlogApi.class).getBlogInfo(blogId).blockingFirst().getData();
    }

    /** The newest trend of a seed user (by phone). */
    public static BlogRoutes.Blog newestOf(CommonTestSession session, String phone) {
        // Keeps the last match, not the first, so with blogs stored in posting order it returns
        // the newest non-wish blog; it returns null if the user has none.
        BlogRoutes.Blog found = null;
        for (BlogRoutes.Blog b : session.server.blog.blogs) {
            User u = session.server.users.byId(b.userId);
            if (u.phone.equals(phone) && b.type != BlogRoutes.TYPE_WISH) found = b;
        }
        return found;
    }

    /** Runs the calls as another user (the app's session token switched to theirs and back). */
    public static void as(User other, CommonTestSession session, Runnable calls) {
        // The finally block restores the session user's token even if the calls throw, so later
        // calls are not made as the other user.
        UserSession.getInstance().setToken(other.token);
        try {
            calls.run();
        } finally {
            UserSession.getInstance().setToken(session.user.token);
        }
    }

    /** A seed user (stubs/server/seed.json) by phone. */
    public static User seedUser(CommonTestSession session, String phone) {
        // Fails the test outright instead of returning null when no seed user has that phone.
        for (User u : session.server.users.all()) if (u.phone.equals(phone)) return u;
        throw new AssertionError("no seed user " + phone);
    }

    public static BlogApi blogApi() {
        return RetrofitManager.getInstance().createBlogApi(BlogApi.class);
    }

    public static View latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the (first) view showing the text, as a user would, past the click throttle. */
    public static void tap(View root, String text) {
        View v = CommonTestSession.findText(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on screen");
        // Clears the click throttle, so two taps in quick succession are not dropped as a double
        // click.
        ClickUtil.clearOperate();
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** The first visible TextView under root whose text contains the part, or null. */
    public static TextView findPart(View root, String part) {
        // Depth-first and pre-order: the node is checked before its children, so an outer match
        // wins. Views that are not shown are skipped, and the match is on part of the text, not
        // all of it.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(part)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = findPart(((ViewGroup) root).getChildAt(i), part);
                if (t != null) return t;
            }
        }
        return null;
    }
}
