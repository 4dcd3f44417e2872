/*
 * Tests the three accost template screens against the stub server that SettingsTestSession starts:
 * text templates through the edit popup, a picture through the picker, and voice recordings. Each
 * test builds its activity, clicks views, waits with waitFor for the adapter or row count to
 * change, and then checks the user's approved templates on the server. enterInPop always works on
 * the popup opened last, so it must directly follow the click that opens it.
 */
package com.melverix.mine.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.melverix.common.CommonTestSession;
import com.melverix.common.widget.pop.CustomEditPopWindow;
import com.melverix.mine.MineTestSession;
import com.melverix.mine.R;
import com.melverix.mine.SettingsTestSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Accost templates (job 88): text templates added (one carrying a contact stays under review), edited and
 * deleted; a picture template uploaded from the picker and deleted; a voice template recorded and uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class AccostTemplatesTest {
    /**
     * Assigned at the start of each test; stopServer stops it afterwards.
     */
    private CommonTestSession session;

    @After
    public void stopServer() {
        session.stop();
    }

    /**
     * Fills the latest popup's et_content field and presses tv_sure1; adding and editing a text
     * template both go through this same path.
     */
    private static void enterInPop(String text) {
        PopupWindow pop = SettingsTestSession.latestPopup();
        ((android.widget.EditText) pop.getContentView().findViewById(com.melverix.common.R.id.et_content)).setText(text);
        pop.getContentView().findViewById(com.melverix.common.R.id.tv_sure1).performClick();
    }

    @Test
    public void textTemplatesAreAddedEditedAndDeleted() throws Exception {
        session = SettingsTestSession.start("13800000214", 2, false);
        AccostCustomizeActivity texts = Robolectric.buildActivity(AccostCustomizeActivity.class).setup().get();
        RecyclerView list = texts.findViewById(R.id.recyclerView);
        texts.findViewById(R.id.tv_add).performClick();
        enterInPop("你好，很高兴认识你");
        waitFor("the template", () -> texts.adapter.getData().size() == 1);
        texts.findViewById(R.id.tv_add).performClick();
        enterInPop("加我微信123456");
        waitFor("the second template", () -> texts.adapter.getData().size() == 2);
        // The plain greeting shows at once (is_show 1), while the one carrying a number is held
        // back (is_show 0) and its row shows tv_under_review.
        assertEquals(1, texts.adapter.getItem(0).is_show);
        assertEquals("a contact is held for review", 0, texts.adapter.getItem(1).is_show);
        waitFor("the rows", () -> list.getChildCount() == 2);
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.tv_under_review).getVisibility());

        // The toolbar menu switches the rows to edit mode, which shows each row's editor and
        // checkbox.
        texts.findViewById(R.id.toolbar_tv_menu).performClick();
        waitFor("edit mode", () -> list.getChildAt(0).findViewById(R.id.editor).isShown());
        list.getChildAt(0).findViewById(R.id.editor).performClick();
        enterInPop("晚上好呀");
        waitFor("the edited template", () -> "晚上好呀".equals(texts.adapter.getItem(0).text));
        // The rows rebind after the edit, so the wait checks that the checkbox is shown again
        // before ticking it.
        waitFor("the rows again", () -> list.getChildCount() == 2 && list.getChildAt(0).findViewById(R.id.checkbox).isShown());
        ((CheckBox) list.getChildAt(0).findViewById(R.id.checkbox)).setChecked(true);
        texts.findViewById(R.id.tv_delete).performClick();
        // Deleting the ticked first row leaves only the held-back template, so none of this user's
        // text templates is approved on the server.
        waitFor("the deletion", () -> texts.adapter.getData().size() == 1);
        assertEquals("加我微信123456", texts.adapter.getItem(0).text);
        assertTrue(session.server.settings.approvedTemplates(session.user.user_id, "text").isEmpty());
    }

    @Test
    public void aPictureTemplateIsUploadedAndDeleted() throws Exception {
        session = SettingsTestSession.start("13800000215", 2, false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // One photo is put on the device, so the picker's first item is that photo.
        MineTestSession.devicePhotos(1);
        AccostPicActivity pictures = Robolectric.buildActivity(AccostPicActivity.class).setup().get();
        pictures.findViewById(R.id.tv_add).performClick();
        PictureSelectorActivity picker = MineTestSession.next(PictureSelectorActivity.class);
        picker.findViewById(com.hotsweethotsweet.wzmofun.R.id.picture_item).performClick();
        waitFor("the picture template", () -> pictures.adapter.getData().size() == 1);
        assertEquals(1, pictures.adapter.getItem(0).is_show);
        // The uploaded picture shows at once and is the user's one approved picture template.
        assertEquals(1, session.server.settings.approvedTemplates(session.user.user_id, "picture").size());
        RecyclerView list = pictures.findViewById(R.id.recyclerView);
        waitFor("the row", () -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.del).performClick();
        waitFor("the deletion", () -> pictures.adapter.getData().isEmpty());
    }

    @Test
    public void aVoiceTemplateIsRecordedAndUploaded() throws Exception {
        session = SettingsTestSession.start("13800000217", 2, false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AccostRecordToMyActivity voices = Robolectric.buildActivity(AccostRecordToMyActivity.class).setup().get();
        // The first click starts recording and changes the label; the second click, 3 s later on
        // the main looper's clock, stops it.
        voices.recordView.performClick();
        assertEquals("录音中，点击结束", voices.recordView.getText().toString());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        voices.recordView.performClick();
        waitFor("the voice template", () -> voices.adapter.getData().size() == 1);
        // The template's length is the 3 s idled on the main looper between the two clicks.
        assertEquals(3, voices.adapter.getItem(0).time);
        assertEquals(1, session.server.settings.approvedTemplates(session.user.user_id, "voice").size());
    }

    @Test
    public void aVoiceRecordingLeftWithTheScreenIsDropped() throws Exception {
        session = SettingsTestSession.start("13800000218", 2, false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<AccostRecordToMyActivity> screen = Robolectric.buildActivity(AccostRecordToMyActivity.class).setup();
        AccostRecordToMyActivity voices = screen.get();
        voices.recordView.performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The recording thread is kept before destruction so the test can join it; join waits at
        // most 10 s and does not fail the test if that runs out.
        Thread recording = voices.recording;
        screen.pause().stop().destroy();
        recording.join(10_000);
        // For 3 s of wall time the main looper is stepped in 16 ms slices with 20 ms sleeps
        // between them, at most about 150 rounds. This lets any work the background thread posts
        // back reach the server before the check.
        long end = System.currentTimeMillis() + 3_000;   // time for an upload and the template it would add
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue("nothing uploaded", session.server.settings.approvedTemplates(session.user.user_id, "voice").isEmpty());
    }
}
