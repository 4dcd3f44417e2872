/*
 * Robolectric test that starts a signed-in test session and seeds a second user. It gets the
 * my-trends fragment through ARouter for that user's id, attaches it, and checks that one trend
 * text appears and another does not. Each test gets a fresh session in the @Before step, which is
 * stopped in @After.
 */
package app.trend.provider;

import static com.melverix.common.CommonTestSession.findText;
import static com.melverix.common.CommonTestSession.waitFor;
import static com.melverix.trend.TrendTests.seedUser;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.CommonTestSession;
import com.melverix.common.iservice.MineTrendProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.User;

/** The "my trends" provider (/trend/mintTrendFragment): the fragment it gives shows that user's trends only. */
@RunWith(RobolectricTestRunner.class)
public class MineTrendProviderTest {
    private CommonTestSession session;

    @Before
    public void signIn() throws Exception {
        // Starts the session, signed in as the given account, before every test.
        session = CommonTestSession.start("13800001009", 1);
    }

    @After
    public void stopServer() {
        // The session is stopped after every test so the next test starts from a fresh one.
        session.stop();
    }

    @Test
    public void theProvidersFragmentShowsTheUsersTrends() {
        User u3 = seedUser(session, "13900000003");
        // The route path is spelled exactly as it is registered, because a different spelling
        // finds no provider.
        MineTrendProvider provider = (MineTrendProvider) ARouter.getInstance().build("/trend/mintTrendFragment").navigation();
        Fragment fragment = provider.getMineTrendFragment(String.valueOf(u3.user_id));
        AppCompatActivity host = (AppCompatActivity) session.activity;
        // commitNow attaches the fragment at once, so requireView has a view on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.requireView();
        // Polls until the text appears, because the trends do not load synchronously.
        waitFor("the user's trend", () -> findText(root, "成都的火锅永远吃不腻") != null);
        // This text must not show, which proves the list is limited to the given user.
        assertNull(findText(root, "西湖边走了一下午，风很舒服"));
    }
}
