/*
 * Tests VideoEditActivity against the test server. Setup grants the storage permissions and copies
 * a seeded MP4 into the public Movies folder, so the picture picker has exactly one video to list.
 * The first test walks through add, pick, upload, show and delete. The second calls deleteVideo on
 * an example that belongs to someone else and checks both the refusal and that the example
 * survives on the server. Both tests begin by waiting for the three server examples, which marks
 * the first load as finished.
 */
package com.melverix.video.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.luck.picture.lib.PictureSelectorActivity;
import com.melverix.common.CommonTestSession;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.ClickUtil;
import com.melverix.video.R;
import com.melverix.video.entity.MyVideoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import api.UserApi;
import dialog.LoadingDialog;

/**
 * My videos: a video picked in the picker is uploaded, added and shown with its review state, and
 * deleted from the list again; the server's examples show beside them; another user's video cannot
 * be deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoEditActivityTest {
    private CommonTestSession session;

    @Before
    public void signIn() throws Exception {
        session = CommonTestSession.start("13800000031", 2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        movies.mkdirs();
        // The copy is named show.mp4 under Movies so the picker finds it as a video, and it is the
        // only file it lists.
        Files.copy(Paths.get("stubs/server/seed/video.mp4"), new File(movies, "show.mp4").toPath());
    }

    @After
    public void stopServer() {
        session.stop();
    }

    @Test
    public void aPickedVideoIsUploadedShownAndDeleted() {
        VideoEditActivity activity = Robolectric.buildActivity(VideoEditActivity.class).setup().get();
        waitFor("the examples", () -> activity.exampleAdapter.getData().size() == 3);
        // The user has no videos yet, so their list starts hidden.
        assertEquals(View.GONE, activity.myVideoRecycler.getVisibility());

        activity.findViewById(R.id.tvAdd).performClick();
        // The add button starts the picker for a result, and the same request Intent is then
        // replayed into a real PictureSelectorActivity.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(188, pick.requestCode);
        ActivityController<PictureSelectorActivity> picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup();
        picker.get().findViewById(R.id.picture_item).performClick();
        // Choosing the only item and confirming makes the picker set its result Intent. That
        // Intent is handed back to the editor with RESULT_OK, as the system would do.
        picker.get().findViewById(R.id.picture_tv_ok).performClick();
        Intent result = shadowOf(picker.get()).getResultIntent();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, result);

        // One item in the adapter marks the whole chain as done: upload, add, then reload. Its
        // status and its URL under the server's user video files come from the server's answer.
        waitFor("my video", () -> activity.myVideoAdapter.getData().size() == 1);
        MyVideoBean.Dto mine = activity.myVideoAdapter.getData().get(0);
        assertEquals(2, mine.status);
        assertTrue(mine.videoUrl, mine.videoUrl.contains("/files/user/video/"));
        assertEquals(View.VISIBLE, activity.myVideoRecycler.getVisibility());

        View item = activity.myVideoRecycler.getLayoutManager().findViewByPosition(0);
        assertEquals(View.VISIBLE, item.findViewById(R.id.imgDel).getVisibility());
        ClickUtil.clearOperate();
        item.findViewById(R.id.imgDel).performClick();
        // Deleting the only video hides the list again, and no loading dialog may be left showing.
        waitFor("the deletion", () -> activity.myVideoRecycler.getVisibility() == View.GONE);
        assertTrue(activity.myVideoAdapter.getData().isEmpty());
        assertFalse(LoadingDialog.getInstance().isShowing());
    }

    @Test
    public void deletingAnotherUsersVideoIsRefused() {
        VideoEditActivity activity = Robolectric.buildActivity(VideoEditActivity.class).setup().get();
        waitFor("the examples", () -> activity.exampleAdapter.getData().size() == 3);
        MyVideoBean.Dto theirs = activity.exampleAdapter.getData().get(0);
        // deleteVideo is called directly with the example's id, and the server must refuse it with
        // the toast.
        activity.deleteVideo(theirs.id);
        waitFor("the refusal", () -> "只能删除自己的视频".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LoadingDialog.getInstance().isShowing());
        // A fresh getMyVideos call confirms that the server still lists the example after the
        // refusal.
        assertTrue(RetrofitManager.getInstance().createUserApi(UserApi.class).getMyVideos().blockingFirst()
                .getData().example.stream().anyMatch(v -> v.id == theirs.id));
    }
}
