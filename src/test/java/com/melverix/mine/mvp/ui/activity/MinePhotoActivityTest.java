/*
 * Drives the album screen end to end under Robolectric. A user is signed in with two photos on the
 * device, and the upload button's permission request is answered. The picker activity that was
 * started for a result is then built from that same intent, so its picks can be fed back to the
 * album screen. Uploads are checked on the server-side user's picture list, and the delete goes
 * through the popup window that a grid cell opens.
 */
package com.melverix.mine.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.luck.picture.lib.PictureSelectorActivity;
import com.melverix.common.CommonTestSession;
import com.melverix.mine.MineTestSession;
import com.melverix.mine.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * My album (MinePhotoActivity): two pictures picked with the picture picker are uploaded and
 * become the album on the server; deleting one (DelPicPopWindow) leaves the other.
 */
@RunWith(RobolectricTestRunner.class)
public class MinePhotoActivityTest {
    private CommonTestSession session;

    @Before
    public void signIn() throws Exception {
        session = MineTestSession.signIn("13800000104", 2);
        // Puts two photos on the device, so the picker's grid below is expected to show exactly
        // two cells.
        MineTestSession.devicePhotos(2);
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void twoPicturesUploadedAndOneDeleted() {
        MinePhotoActivity screen = Robolectric.buildActivity(MinePhotoActivity.class).setup().get();
        // The adapter holds one more cell than there are pictures: 1 before any upload, 3 with two
        // pictures.
        waitFor("the album", () -> screen.adapter.getData().size() == 1);
        screen.findViewById(R.id.tv_upload).performClick();
        MineTestSession.answerPermissions(screen, "READ_EXTERNAL_STORAGE", "WRITE_EXTERNAL_STORAGE");
        // Captures the started-for-result request so that its intent can both build the picker and
        // be matched when the result is delivered.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        ViewGroup grid = picker.findViewById(com.hotsweethotsweet.wzmofun.R.id.picture_recycler);
        waitFor("the device's photos", () -> grid.getChildCount() == 2);
        grid.getChildAt(0).findViewById(com.hotsweethotsweet.wzmofun.R.id.picture_item).performClick();
        grid.getChildAt(1).findViewById(com.hotsweethotsweet.wzmofun.R.id.picture_item).performClick();
        picker.findViewById(com.hotsweethotsweet.wzmofun.R.id.picture_tv_ok).performClick();
        // Hands the picker's result intent back to the album screen as if the picker had returned
        // with RESULT_OK.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitFor("two pictures in the album", () -> session.user.pictures.size() == 2);
        // Read before deleting: tapping the cell at adapter position 1 must leave this second
        // server picture, as the last assertion checks.
        String kept = session.user.pictures.get(1);
        waitFor("the grid", () -> screen.adapter.getData().size() == 3);

        screen.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The delete button is in the latest popup window shown app-wide, so it is found through
        // the application shadow and not the activity's views.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_delete).performClick();
        waitFor("one picture left", () -> session.user.pictures.size() == 1);
        assertEquals(kept, session.user.pictures.get(0));
    }
}
