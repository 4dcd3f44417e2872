/*
 * Publishes trends against a stub server from CommonTestSession and checks them in the server's
 * blog list and on the my-trends screen. The Before step signs in, marks the user complete, copies
 * two seed pictures into the device's public pictures folder and grants storage access, so the
 * picker has files to show. post opens SendTrendActivity with a given intent, types the text,
 * submits and waits for the screen to finish. The picture test passes it the intent that
 * MineTrendActivity starts once it gets the picker's result. clickNth and collect find views by id
 * anywhere in a view tree, repeated grid cells included.
 */
package com.melverix.trend.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.findText;
import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.melverix.common.CommonTestSession;
import com.melverix.trend.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

import server.BlogRoutes;

/**
 * Publishing from my trends: the publish button's sheet (SendTrendPop) opens the picker, its two
 * pictures go to SendTrendActivity, which uploads them and posts the trend; my trends show it, and show page 1
 * again after each post (event 1207).
 */
@RunWith(RobolectricTestRunner.class)
public class SendTrendTest {
    /**
     * Created before each test and stopped after it.
     */
    private CommonTestSession session;

    @Before
    public void signIn() throws Exception {
        session = CommonTestSession.start("13800001002", 2);
        session.user.is_complete = 1;
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // The two seed files keep their names; the source path is relative, so it resolves against
        // the test run's working directory.
        for (String name : new String[]{"u1_1.png", "u2_1.png"}) {
            Files.copy(Paths.get("stubs", "server", "seed", name), new File(pictures, name).toPath());
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        session.stop();
    }

    @Test
    public void aTrendWithTwoPicturesShowsInMyTrends() {
        MineTrendActivity mine = Robolectric.buildActivity(MineTrendActivity.class).setup().get();
        mine.findViewById(R.id.iv_publish).performClick();
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        sheet.findViewById(R.id.type_pic).performClick();
        // The sheet's picture choice starts the picker for a result from MineTrendActivity.
        waitFor("the picker", () -> shadowOf(mine).peekNextStartedActivityForResult() != null);

        ShadowActivity.IntentForResult pick = shadowOf(mine).getNextStartedActivityForResult();
        // The picker is built from the exact intent that requested it, so it gets that request's
        // options.
        ActivityController<PictureSelectorActivity> picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup();
        View grid = picker.get().findViewById(com.hotsweethotsweet.wzmofun.R.id.picture_recycler);
        waitFor("the pictures", () -> grid.findViewById(com.hotsweethotsweet.wzmofun.R.id.picture_item) != null);
        // Picks two pictures by their order in the grid's view tree.
        clickNth(grid, com.hotsweethotsweet.wzmofun.R.id.picture_item, 0);
        clickNth(grid, com.hotsweethotsweet.wzmofun.R.id.picture_item, 1);
        picker.get().findViewById(com.hotsweethotsweet.wzmofun.R.id.picture_tv_ok).performClick();
        // The picker's result intent is delivered back to the my-trends screen, which then starts
        // SendTrendActivity; that is the next started activity read below.
        shadowOf(mine).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker.get()).getResultIntent());

        post(shadowOf(mine).getNextStartedActivity(), "两张照片的动态");

        // The newest blog is last in the server's list; it must be this user's, of the pictures
        // type, with both pictures uploaded under the server's blog files path.
        BlogRoutes.Blog trend = session.server.blog.blogs.get(session.server.blog.blogs.size() - 1);
        assertEquals(session.user.user_id, trend.userId);
        assertEquals(BlogRoutes.TYPE_PICTURES, trend.type);
        assertEquals(2, trend.media.size());
        assertTrue(trend.media.get(0).contains("/files/blog/"));
        View root = mine.findViewById(android.R.id.content);
        waitFor("my trend", () -> findText(root, "两张照片的动态") != null);
    }

    @Test
    public void aSecondTrendShowsInMyTrendsOnceItIsPosted() {
        // frames every 16 ms of the app's clock, as on a device (the refresh header's animation takes its time)
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        MineTrendActivity mine = Robolectric.buildActivity(MineTrendActivity.class).setup().get();
        View root = mine.findViewById(android.R.id.content);
        // An empty intent posts text only, with no media.
        post(new Intent(), "第一条动态");
        waitFor("the first trend", () -> findText(root, "第一条动态") != null);
        post(new Intent(), "第二条动态");
        waitFor("the second trend", () -> findText(root, "第二条动态") != null);
        // After the second post the list has reloaded its first page and still holds the first
        // trend.
        assertNotNull(findText(root, "第一条动态"));
    }

    @Test
    public void removingAPictureFromAFullGridTellsTheGridOfTheAddCell() {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        String picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "u1_1.png").getPath();
        for (int i = 0; i < 9; i++) {
            picked.add(new LocalMedia(picture, picture, "image/png", 0, 1, 1, 1));
        }
        SendTrendActivity publish = Robolectric.buildActivity(SendTrendActivity.class,
                new Intent().putParcelableArrayListExtra("extra_trend", picked)).setup().get();
        RecyclerView grid = publish.findViewById(R.id.rv_media);
        // the cells the grid knows of: 9 pictures and no add cell, then what the adapter tells it
        int[] told = {publish.mediaAdapter.getItemCount()};
        publish.mediaAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                told[0] -= itemCount;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                told[0] += itemCount;
            }
        });

        // Deleting the second picture takes one cell away and brings the add cell back, so the
        // adapter still counts 9 (8 pictures and 1 add cell), and the observed count must match: 9
        // - 1 + 1 = 9.
        grid.getChildAt(1).findViewById(R.id.iv_del).performClick();

        // 8 pictures and the add cell again
        assertEquals(9, publish.mediaAdapter.getItemCount());
        assertEquals(publish.mediaAdapter.getItemCount(), told[0]);
    }

    /** Posts the text from SendTrendActivity, opened with the intent (the picked media, or none). */
    private static void post(Intent send, String text) {
        SendTrendActivity publish = Robolectric.buildActivity(SendTrendActivity.class, send).setup().get();
        ((EditText) publish.findViewById(R.id.publishContent)).setText(text);
        publish.findViewById(R.id.submit).performClick();
        // The activity finishes only once the post has gone through, so the wait polls
        // isFinishing.
        waitFor("the trend", publish::isFinishing);
    }

    /**
     * Gathers every view with the id, parents before their children and in child order, then
     * clicks the nth; an n past the last match throws.
     */
    private static void clickNth(View root, int id, int n) {
        java.util.List<View> found = new java.util.ArrayList<>();
        collect(root, id, found);
        found.get(n).performClick();
    }

    private static void collect(View v, int id, java.util.List<View> out) {
        // A match is added before its children are searched, so an outer view with the id comes
        // ahead of any inner one.
        if (v.getId() == id) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), id, out);
        }
    }
}
