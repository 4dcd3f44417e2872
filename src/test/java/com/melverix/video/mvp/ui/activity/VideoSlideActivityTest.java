/*
 * Opens VideoSlideActivity with the first page of the recommend list, fetched straight from the
 * server, and a start position of 4, passed in the Intent extras as a grid would. The test checks,
 * in order, four things. The player appends the next page because the position is near the end. It
 * plays the proxied URL of the shown video. A further page adds nothing and leaves the page number
 * alone. Praising updates the item, the page text and the server.
 */
package com.melverix.video.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.findText;
import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.melverix.common.CommonTestSession;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.ClickUtil;
import com.melverix.video.R;
import com.melverix.video.entity.VideoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import api.UserApi;

/**
 * The swipe player opened on a grid's list: it starts at the given position, plays through the
 * cache proxy, loads the next page near the end and stops at the last one, and praises a video.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoSlideActivityTest {
    private CommonTestSession session;

    @Before
    public void signIn() throws Exception {
        session = CommonTestSession.start("13800000032", 1);
    }

    @After
    public void stopServer() {
        session.stop();
    }

    @Test
    public void pagesThroughTheGivenListLoadsMoreAndPraises() {
        ArrayList<VideoBean.Dto> firstPage = new ArrayList<>(RetrofitManager.getInstance().createUserApi(UserApi.class)
                .getVideoList(1, 6, "recommend").blockingFirst().getData().data);
        assertEquals(6, firstPage.size());
        // Copying into an ArrayList gives putExtra a Serializable list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoSlideActivity.class)
                .putExtra("list", firstPage).putExtra("page", 1).putExtra("curPosition", 4).putExtra("sale", 0);
        VideoSlideActivity activity = Robolectric.buildActivity(VideoSlideActivity.class, intent).setup().get();
        assertEquals(4, activity.viewPager.getCurrentItem());

        // within three of the end: the second (last) page is appended
        waitFor("the next page", () -> activity.adapter.getData().size() == 7);
        VideoBean.Dto shown = activity.adapter.getItem(4);
        // The expected URL swaps http for https and passes the result through the cache proxy, and
        // the video view must hold exactly that.
        String played = BaseApplication.getProxy(activity).getProxyUrl(shown.video_url.replace("http://", "https://"));
        assertEquals(played, activity.videoView.url);

        // past the last page nothing more comes and the page number stays
        activity.viewPager.setCurrentItem(6, false);
        // Moving to the last item asks for page three, which is empty. The page number stays 2 and
        // the layout stops loading, and the count stays 7.
        waitFor("the empty page", () -> activity.page == 2 && !activity.refreshLayout.isLoading());
        assertEquals(7, activity.adapter.getData().size());

        activity.viewPager.setCurrentItem(4, false);
        // Pages are tagged "plc" plus their position. The test waits until page 4's view exists
        // again after the jumps and takes its parent as the page.
        waitFor("the page laid out", () -> activity.viewPager.findViewWithTag("plc4") != null);
        View page = (View) activity.viewPager.findViewWithTag("plc4").getParent();
        ClickUtil.clearOperate();
        page.findViewById(R.id.btn_praise).performClick();
        waitFor("the praise", () -> shown.is_praise);
        assertTrue(findText(page, "1") != null);
        // Fetching page one again confirms that the server's listing now shows one praise.
        assertEquals(1, RetrofitManager.getInstance().createUserApi(UserApi.class)
                .getVideoList(1, 6, "recommend").blockingFirst().getData().data.get(0).praises);
    }
}
