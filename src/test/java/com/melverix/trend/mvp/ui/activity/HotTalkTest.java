/*
 * Checks the three ways a topic opens. The hot-topic header is tapped and the intents it starts
 * are read from the activity's shadow. A topic page is launched by id and its header and trends
 * are read. The publish screen takes its topic from the popup picker. Each step builds the next
 * activity from the intent the previous one started, since Robolectric does not start activities
 * by itself.
 */
package com.melverix.trend.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.findText;
import static com.melverix.common.CommonTestSession.waitFor;
import static com.melverix.trend.TrendTests.latestPopup;
import static com.melverix.trend.TrendTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melverix.common.CommonTestSession;
import com.melverix.common.entity.HotBean;
import com.melverix.trend.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.trend.hot.HotTalkView;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Topics: the hot-topic header opens a topic by its bean and 更多 the topics' page; a topic's page
 * (by id) shows its header and its trends; the publish screen's topic comes from HotTalkPop.
 */
@RunWith(RobolectricTestRunner.class)
public class HotTalkTest {
    private CommonTestSession session;

    @Before
    public void signIn() throws Exception {
        session = CommonTestSession.start("13800001006", 1);
    }

    @After
    public void stopServer() {
        session.stop();
    }

    @Test
    public void topicsOpenFromTheHeaderByIdAndInThePublishScreen() {
        // The header view is built by hand and added to the session activity's content, so its
        // views are attached and shown, which findText needs.
        HotTalkView header = new HotTalkView(session.activity, new CompositeDisposable());
        ((android.view.ViewGroup) session.activity.findViewById(android.R.id.content)).addView(header.getRootView());
        waitFor("the hot topics", () -> findText(header.getRootView(), "#今日穿搭") != null);
        tap(header.getRootView(), "#今日穿搭");
        // getNextStartedActivity consumes the intent, so each tap's intent must be read before the
        // next tap.
        Intent byBean = shadowOf(session.activity).getNextStartedActivity();
        // The bean carries the title without the leading # that the header displays.
        assertEquals("今日穿搭", ((HotBean) byBean.getSerializableExtra("hotBean")).title);
        tap(header.getRootView(), "更多");
        Intent more = shadowOf(session.activity).getNextStartedActivity();
        // The more page is built from the intent the header started, so it gets the same extras.
        HotTalkMoreActivity topics = Robolectric.buildActivity(HotTalkMoreActivity.class, more).setup().get();
        waitFor("each topic's first trend", () -> findText(topics.findViewById(R.id.fragment_container), "# 周末去哪儿") != null);

        HotTalkActivity.launchWithTopicId(session.activity, 3);
        HotTalkActivity topic = Robolectric.buildActivity(HotTalkActivity.class, shadowOf(session.activity).getNextStartedActivity()).setup().get();
        View page = topic.findViewById(android.R.id.content);
        waitFor("the topic", () -> findText(page, "# 美食日记") != null);
        // Topic 3 has one trend and one view, the view being this opening.
        assertEquals("1条动态｜1次浏览量", ((TextView) topic.findViewById(R.id.tv_look_times)).getText().toString());
        waitFor("its trend", () -> findText(topic.findViewById(R.id.vp), "成都的火锅永远吃不腻") != null);

        // An empty extra_trend list opens the publish screen without media.
        Intent send = new Intent(session.activity, SendTrendActivity.class).putParcelableArrayListExtra("extra_trend", new ArrayList<>());
        SendTrendActivity publish = Robolectric.buildActivity(SendTrendActivity.class, send).setup().get();
        publish.findViewById(R.id.tv_topic).performClick();
        waitFor("the topics to choose", () -> findText(latestPopup(), "#晚安故事") != null);
        // The topic is chosen from the latest popup, so it must be read again after the wait.
        tap(latestPopup(), "#晚安故事");
        assertNotNull(findText(publish.findViewById(android.R.id.content), "# 晚安故事"));
        // Picking the fourth topic sets hotBean with id 4.
        assertEquals(4, publish.hotBean.id);
    }
}
