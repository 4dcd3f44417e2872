/*
 * search starts a fresh session, opens SearchActivity, types the keywords and taps the toolbar
 * menu to submit. Every test calls it first, so session is set before stopServer runs. One test
 * finds a seeded user by exact nickname and accosts from the result row, checking both the
 * server's record and the event posted on RxBus. The other submits an empty query and expects the
 * empty text with no rows.
 */
package com.melverix.home.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.melverix.common.CommonTestSession;
import com.melverix.common.event.CommonEvent;
import com.melverix.home.HomeTestSession;
import com.melverix.home.R;
import com.netease.nim.uikit.common.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.common.rxbus.RxBus;

/** Searching users by nickname, accosting from a row, and a search with no keywords. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private CommonTestSession session;
    private SearchActivity search;

    @After
    public void stopServer() {
        session.stop();
    }

    private void search(String keywords) throws Exception {
        session = HomeTestSession.start("13800000301", 1, null);
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText(keywords);
        search.findViewById(R.id.toolbar_tv_menu).performClick();
    }

    @Test
    public void aNicknameFindsTheUserWhoIsAccostedFromTheRow() throws Exception {
        search("晚风的樱桃");
        // Waits for both the adapter data and the laid-out row, because the row's view is clicked
        // next.
        waitFor("the result", () -> search.adapter.getData().size() == 1 && search.recyclerView.getChildCount() == 1);
        UserInfo cherry = search.adapter.getItem(0);
        assertEquals("晚风的樱桃", cherry.getNickname());
        List<CommonEvent> events = new ArrayList<>();
        // The subscription is made before the tap so the event the accost posts lands in events.
        RxBus.getInstance().toObservable(CommonEvent.class).subscribe(events::add);
        search.recyclerView.getChildAt(0).findViewById(R.id.ll_like).performClick();
        waitFor("the accost", () -> search.adapter.getItem(0).isAccost());
        // The accost reached the stub server, not only the row's state.
        assertTrue(session.server.home.accosted(session.user.user_id, cherry.getUser_id()));
        // the accost gift plays on the page
        assertEquals(1003, events.get(0).type);
    }

    @Test
    public void noKeywordsFindNoOne() throws Exception {
        search("");
        waitFor("the empty result", () -> "用户不存在".contentEquals(search.emptyText.getText()));
        // An empty query leaves the adapter with no rows.
        assertEquals(0, search.adapter.getData().size());
    }
}
