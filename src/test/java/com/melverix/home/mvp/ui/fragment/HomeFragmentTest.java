/*
 * Exercises HomeFragment against a stub server that HomeTestSession starts for each test and whose
 * activity hosts the fragment. Each test signs in with its own account and sex, and may first
 * store local settings or make earlier accosts. It then clicks views directly and polls with
 * waitFor until the asynchronous loads, animations or server replies appear. The feed helper is
 * the shared way to reach the first page's RecommendUserFragment once its six cards are bound, and
 * card reads one bound card's view.
 */
package com.melverix.home.mvp.ui.fragment;

import static com.melverix.common.CommonTestSession.findText;
import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.CommonTestSession;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.iservice.AccostService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ClickUtil;
import com.melverix.home.HomeTestSession;
import com.melverix.home.R;
import com.melverix.home.mvp.ui.activity.RadarActivity;
import com.melverix.home.mvp.ui.activity.SearchActivity;
import com.melverix.home.mvp.ui.activity.UserPicBrowserActivity;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.tbruyelle.rxpermissions2.RxPermissionsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.User;

/** The home tab hosted as MainActivity hosts it: tabs, the feed, the shortcuts, accost from a card. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Each test assigns this as its first step; the After hook stops this session, so it has to be
     * set before anything in a test can fail.
     */
    private CommonTestSession session;

    /**
     * Runs after every test, passing or failing, so one test's stub server does not carry over
     * into the next.
     */
    @After
    public void stopServer() {
        session.stop();
    }

    /**
     * Scans all seeded server users in order and returns the first whose nickname matches; a name
     * that was never seeded fails the test, with the name as the message, instead of returning
     * null.
     */
    private User seed(String nickname) {
        for (User u : session.server.users.all()) {
            if (nickname.equals(u.nickname)) return u;
        }
        throw new AssertionError(nickname);
    }

    /** Accosts a user through the accost service as the signed-in user; the server's code and message come back. */
    public static Object[] accost(long userId) {
        // A one-slot array lets the anonymous observer hand its outcome back, because it can only
        // capture effectively final locals; the slot stays null until either callback runs, which
        // is what the wait below polls.
        Object[] result = new Object[1];
        ARouter.getInstance().navigation(AccostService.class).accostUser(userId, 1, 2, new ResponseObserver<BaseResponse<AccostDto>>() {
            @Override
            public void onSuccess(BaseResponse<AccostDto> response) {
                // Success is packed as code 0 plus the response data, so callers read element 0
                // the same way for both outcomes: a first accost yields {0, data}, a repeated one
                // {-1, the server's message}.
                result[0] = new Object[]{0, response.getData()};
            }

            @Override
            public void onFail(int code, String msg) {
                result[0] = new Object[]{code, msg};
            }
        });
        // The callbacks can arrive after accostUser returns, so the result is read only after this
        // wait sees the slot filled.
        waitFor("the accost", () -> result[0] != null);
        return (Object[]) result[0];
    }

    /**
     * Takes the first fragment of the pager as the feed. The wait needs the adapter to exist,
     * exactly six users loaded and card 0 bound to a view holder, so card(feed, 0) has a view to
     * return afterwards.
     */
    private RecommendUserFragment feed(HomeFragment home) {
        RecommendUserFragment feed = (RecommendUserFragment) home.fragments.get(0);
        waitFor("the cards", () -> feed.adapter != null && feed.adapter.getData().size() == 6
                && feed.recyclerView.findViewHolderForAdapterPosition(0) != null);
        return feed;
    }

    private static View card(RecommendUserFragment feed, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so the
        // next line throws for an unbound card; callers only pass positions already on screen.
        RecyclerView.ViewHolder holder = feed.recyclerView.findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }

    @Test
    public void theTabsComeFromTheConfigAndTheFeedShowsTheUsers() throws Exception {
        session = HomeTestSession.start("13800000101", 1, null);
        // Accosting this user before the fragment loads makes the feed's first page arrive with
        // that user already marked as accosted.
        accost(seed("星河的白鹿").user_id);
        HomeFragment home = HomeTestSession.hostHomeFragment(session.activity);
        // The titles come from the tab list in the launch config the session serves, because no
        // per-user tab list is stored here.
        assertEquals("推荐", home.pagerAdapter.getPageTitle(0));
        assertEquals("壕友", home.pagerAdapter.getPageTitle(1));
        assertEquals(View.VISIBLE, home.homeTopItemLayout.getVisibility());
        RecommendUserFragment feed = feed(home);
        // A user signed in with sex 1 must see sex 2 on each of the first four cards.
        for (int i = 0; i < 4; i++) assertEquals("the other sex first", 2, feed.adapter.getItem(i).getSex());
        UserInfo deer = feed.adapter.getItem(1);
        assertEquals("星河的白鹿", deer.getNickname());
        assertTrue(deer.isAccost());
        assertEquals(View.VISIBLE, card(feed, 1).findViewById(R.id.iv_accost1).getVisibility());
        // pulled down, the page reloads what the server holds now
        accost(feed.adapter.getItem(0).getUser_id());
        // The auto refresh reloads page one, so item 0 reads as accosted only after fresh data has
        // replaced the list loaded before the second accost.
        feed.mSmartRefreshLayout.autoRefresh();
        waitFor("the refreshed cards", () -> feed.adapter.getItem(0).isAccost());
        // the gift marquee tells of the accost's gift; the task icon floats while today's task is open
        waitFor("the gift marquee", () -> home.giftTvView.adapter.getData().size() == 1);
        // The one marquee entry has to name the user accosted at the start of the test.
        assertTrue(home.giftTvView.adapter.getItem(0).msg.contains("星河的白鹿"));
        waitFor("the task icon", () -> home.taskSvgImage.getVisibility() == View.VISIBLE);

        // The application's shadow queues every activity started from the home views; each
        // getNextStartedActivity call takes the oldest one off the queue.
        Application app = RuntimeEnvironment.getApplication();
        home.searchIcon.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The first card's album must bind two pictures; clicking the second one opens the browser
        // for that card's user at index 1.
        RecyclerView pictures = card(feed, 0).findViewById(R.id.image_recycler_view);
        waitFor("the album", () -> pictures.getChildCount() == 2);
        pictures.getChildAt(1).performClick();
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(UserPicBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(feed.adapter.getItem(0).getUser_id(), browser.getLongExtra("extra_uid", 0));
        // The defaults 0 and -1 make a missing extra fail the assertions instead of passing by
        // chance.
        assertEquals(1, browser.getIntExtra("extra_index", -1));
    }

    @Test
    public void aNearbyTabListsTheUsersNearestFirst() throws Exception {
        session = HomeTestSession.start("13800000106", 1, null);
        // The local keys below are prefixed with this user's id, so the tab list and location
        // apply only to this account.
        long me = session.user.user_id;
        // the user's own tab list overrides the config's; the location is where the device was (Shenzhen)
        MMKVUtils.getInstance().encode(me + "HOME_TAB_CONFIG", "[{\"type\":\"near\",\"title\":\"附近\"}]");
        MMKVUtils.getInstance().encode(me + "location_lat", "22.55");
        MMKVUtils.getInstance().encode(me + "location_lon", "114.05");
        HomeFragment home = HomeTestSession.hostHomeFragment(session.activity);
        assertEquals("附近", home.pagerAdapter.getPageTitle(0));
        RecommendUserFragment feed = feed(home);
        // The nearest user comes first and its tags end with its distance; the next card is from
        // another city, farther away.
        assertEquals("阳光的少年", feed.adapter.getItem(0).getNickname());
        // The tag string doubles as the failure message, so a failed run shows what distance the
        // card actually read.
        assertTrue(feed.adapter.getItem(0).tags, feed.adapter.getItem(0).tags.endsWith("1.5km"));
        assertEquals("广州", feed.adapter.getItem(1).city);
    }

    @Test
    public void aCardsAccostShowsTheTipThatOpensTheChat() throws Exception {
        // a frame every 16 ms of the clock, as on a device: the card's accost animation does not run the tip's 3 s out at once
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        session = HomeTestSession.start("13800000102", 1, null);
        HomeFragment home = HomeTestSession.hostHomeFragment(session.activity);
        RecommendUserFragment feed = feed(home);
        UserInfo first = feed.adapter.getItem(0);
        // Clicking the card's like area accosts its user; the tip popup appearing is the sign that
        // the server's reply has been handled.
        card(feed, 0).findViewById(R.id.ll_like).performClick();
        waitFor("the accost tip", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // Both sides are checked: the server records the accost, and the card's own user object is
        // flagged.
        assertTrue(session.server.home.accosted(session.user.user_id, first.getUser_id()));
        assertTrue(feed.adapter.getItem(0).isAccost());
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tip.isShowing());
        ClickUtil.clearOperate();
        // Clicking the tip's layoutGround view must dismiss the popup.
        tip.getContentView().findViewById(com.melverix.common.R.id.layoutGround).performClick();
        assertFalse(tip.isShowing());
    }

    @Test
    public void anAccostTheServerRefusesLeavesTheCardAccosted() throws Exception {
        session = HomeTestSession.start("13800000103", 1, null);
        HomeFragment home = HomeTestSession.hostHomeFragment(session.activity);
        RecommendUserFragment feed = feed(home);
        long cherry = feed.adapter.getItem(0).getUser_id();
        // Accosting through the service first turns the later card click into a repeat: the first
        // call returns 0, the second returns -1 with the refusal text.
        assertEquals(0, accost(cherry)[0]);
        Object[] again = accost(cherry);
        assertEquals(-1, again[0]);
        assertEquals("你已经和TA打过招呼了", again[1]);

        // the card was loaded before: its accost is refused, and it shows as accosted without a toast
        ShadowToast.reset();
        // Toasts are reset just before the click, so the null check below sees only what this
        // click produced.
        card(feed, 0).findViewById(R.id.ll_like).performClick();
        // Even a refused accost sets the card's flag, so waiting on isAccost shows that the
        // refusal was handled.
        waitFor("the refusal", () -> feed.adapter.getItem(0).isAccost());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aWomansQuickAccostGreetsTheUsersItLists() throws Exception {
        session = HomeTestSession.start("13800000104", 2, "http://config.stub.test/invite");
        // with verification on, a woman greets once real-person verified
        UserProviderService provider = ARouter.getInstance().navigation(UserProviderService.class);
        // The provider's stored user is changed and written back before the fragment is built, so
        // the fragment reads is_real as 1.
        UserInfo me = provider.getUserInfo();
        me.is_real = 1;
        provider.setUserInfo(me);
        HomeFragment home = HomeTestSession.hostHomeFragment(session.activity);
        // For this signed-in woman the quick-accost icon shows in the recharge icon's place.
        assertEquals(View.VISIBLE, home.topTabQuickAccostIcon.getVisibility());
        assertEquals(View.GONE, home.topTabRechargeIcon.getVisibility());
        home.topTabQuickAccostIcon.performClick();
        // The wait needs the popup's list to be bound, which one seeded nickname proves, before
        // the greet button is pressed.
        waitFor("the quick accost popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && findText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "阳光的少年") != null);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ClickUtil.clearOperate();
        pop.findViewById(com.melverix.common.R.id.accost_btn).performClick();
        waitFor("the greeting", () -> "一键打招呼成功".equals(ShadowToast.getTextOfLatestToast()));
        // Every seeded user other than the signed-in one must now be accosted on the server, so
        // the popup listed and greeted all of them; each nickname serves as its failure message.
        for (User u : session.server.users.all()) {
            if (u.user_id != session.user.user_id) assertTrue(u.nickname, session.server.home.accosted(session.user.user_id, u.user_id));
        }
    }

    @Test
    public void theVideoShortcutAsksForPermissionsThenOpensTheRadar() throws Exception {
        session = HomeTestSession.start("13800000105", 1, null);
        HomeFragment home = HomeTestSession.hostHomeFragment(session.activity);
        // The shortcut first shows a tips popup that names the permissions it is about to ask for.
        home.homeTopTabView.performClick();
        PopupWindow tips = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(findText(tips.getContentView(), "音视频及存储权限获取") != null);

        String[] asked = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_NETWORK_STATE};
        // The permissions are granted in the shadow, and the result is then handed straight to the
        // fragment RxPermissions adds under its tag, so no system dialog is involved.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        RxPermissionsFragment permissions = (RxPermissionsFragment) home.getChildFragmentManager().findFragmentByTag("RxPermissions");
        int[] granted = new int[asked.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        permissions.onRequestPermissionsResult(42, asked, granted);
        Intent[] radar = new Intent[1];
        // The lambda stores each intent it takes, so the asserts below read the radar's intent;
        // any other started activity is taken off the queue and skipped by the poll.
        waitFor("the radar", () -> (radar[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && radar[0].getComponent() != null && radar[0].getComponent().getClassName().equals(RadarActivity.class.getName()));
        // This shortcut opens the radar with type 2, where the match tab's voice button passes 1,
        // and the tips popup has closed by then.
        assertEquals(2, radar[0].getIntExtra("type", 0));
        assertFalse(tips.isShowing());
    }

    @Test
    public void theMatchTabsVoiceButtonOpensTheVoiceRadar() throws Exception {
        session = HomeTestSession.start("13800000107", 1, null);
        // The permissions are granted before the fragment is hosted, so the voice button needs no
        // request flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_NETWORK_STATE);
        HomeFragment home = HomeTestSession.hostHomeFragment(session.activity);
        // The fourth tab, index 3, holds the MatchFragment.
        assertEquals("速配", home.pagerAdapter.getPageTitle(3));
        home.viewPager.setCurrentItem(3);
        MatchFragment match = (MatchFragment) home.fragments.get(3);
        // The match page binds its button only after it becomes current, so the wait checks for
        // both the view and its click listener.
        waitFor("the match page", () -> match.audioMatchButton != null && match.audioMatchButton.hasOnClickListeners());
        match.audioMatchButton.performClick();
        Intent[] radar = new Intent[1];
        waitFor("the radar", () -> (radar[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && radar[0].getComponent().getClassName().equals(RadarActivity.class.getName()));
        assertEquals(1, radar[0].getIntExtra("type", 0));
    }
}
