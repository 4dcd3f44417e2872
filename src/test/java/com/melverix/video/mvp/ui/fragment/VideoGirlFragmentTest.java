/*
 * Hosts VideoGirlFragment in the session's activity, posts the page-selection event, and checks
 * the own-video status against what the server returns. Videos are then added through the API
 * rather than the UI, and another RxBus event makes the fragment load again. After that, the
 * status text and the editor Intent must reflect both added videos. The session is started inside
 * the test, so stopServer depends on the test getting that far.
 */
package com.melverix.video.mvp.ui.fragment;

import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melverix.common.CommonTestSession;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.ClickUtil;
import com.melverix.video.entity.MyVideoBean;
import com.melverix.video.mvp.ui.activity.VideoEditActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import api.UserApi;
import app.common.rxbus.RxBus;

/**
 * The own-video status above the grid: empty with a publish button, then the review state of the
 * user's videos and the editor opened with them.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoGirlFragmentTest {
    private CommonTestSession session;

    @After
    public void stopServer() {
        session.stop();
    }

    @Test
    public void showsTheReviewStateOfMyVideos() throws Exception {
        session = CommonTestSession.start("13800000043", 2);
        FragmentActivity activity = (FragmentActivity) session.activity;
        VideoGirlFragment fragment = new VideoGirlFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RxBus.getInstance().post(new CommonEvent(1104, 2));
        // A non-null myVideoBean means the first load has answered. With no videos yet, the empty
        // button shows and the status line stays hidden.
        waitFor("the empty state", () -> fragment.myVideoBean != null);
        assertEquals(View.VISIBLE, fragment.binding.emptyButton.getVisibility());
        assertEquals(View.GONE, fragment.binding.statusView.getVisibility());

        UserApi api = RetrofitManager.getInstance().createUserApi(UserApi.class);
        // One video points at a file stored on the test server and the other at an outside URL.
        // The expected status text counts only one of the two.
        String uploaded = session.server.files.put("user/video/mine.mp4", new byte[]{0, 0, 0, 8});
        api.addVideo(Collections.singletonMap("path", uploaded)).blockingFirst();
        api.addVideo(Collections.singletonMap("path", "http://elsewhere.test/a.mp4")).blockingFirst();
        // Posting this event is what makes the fragment fetch the user's videos again, so the new
        // state is awaited rather than asserted at once.
        RxBus.getInstance().post(new CommonEvent(1103));
        waitFor("my videos", () -> fragment.binding.statusView.getVisibility() == View.VISIBLE);
        assertEquals("1个视频未通过审核，删除后可重新上传", fragment.binding.statusView.getText().toString());
        assertEquals(View.GONE, fragment.binding.emptyView.getVisibility());

        ClickUtil.clearOperate();
        fragment.binding.editButton.performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoEditActivity.class.getName(), editor.getComponent().getClassName());
        // The editor receives the whole MyVideoBean as a serializable extra, and its list must
        // hold both added videos.
        assertEquals(2, ((MyVideoBean) editor.getSerializableExtra("bean")).list.size());
    }
}
