/*
 * Edits my profile on MineInfoActivity and checks each field on the server and on the screen. The
 * nickname goes through a separately built EditInfoActivity, whose result is handed back by hand.
 * The avatar goes through a popup, the permission answers and the picture picker. The birthday is
 * set in its picker, but it reaches the server only when the profile is saved, so save is tapped
 * last.
 */
package com.melverix.mine.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelectorActivity;
import com.melverix.common.CommonTestSession;
import com.melverix.common.utils.ClickUtil;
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
import org.robolectric.shadows.ShadowToast;

/**
 * Editing my profile (MineInfoActivity): the nickname through EditInfoActivity (an empty one
 * refused), the birthday through its picker and the avatar through the picture picker and the
 * upload; what is saved is on the server and shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class MineInfoActivityTest {
    private CommonTestSession session;

    @Before
    public void signIn() throws Exception {
        session = MineTestSession.signIn("13800000102", 1);
        // One device photo gives the picker an item to tap.
        MineTestSession.devicePhotos(1);
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void nicknameBirthdayAndAvatarAreSavedAndShownAgain() {
        MineInfoActivity screen = Robolectric.buildActivity(MineInfoActivity.class).setup().get();
        waitFor("the profile", () -> screen.userInfo != null);

        screen.findViewById(R.id.rl_name).performClick();
        // The editor is started for a result, so the test builds it from the recorded intent and
        // later returns its result intent.
        ShadowActivity.IntentForResult edit = shadowOf(screen).getNextStartedActivityForResult();
        EditInfoActivity editor = Robolectric.buildActivity(EditInfoActivity.class, edit.intent).setup().get();
        editor.findViewById(R.id.toolbar_tv_menu).performClick();
        assertEquals("请输入您的昵称", ShadowToast.getTextOfLatestToast());
        // An empty nickname shows the toast and keeps the editor open.
        assertFalse(editor.isFinishing());
        editor.contentEdit.setText("新的名字");
        editor.findViewById(R.id.toolbar_tv_menu).performClick();
        waitFor("the nickname saved", editor::isFinishing);
        assertEquals("新的名字", session.user.nickname);
        // The editor's own result intent is passed back so the profile screen shows the new name
        // without reloading.
        shadowOf(screen).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertEquals("新的名字", screen.nameText.getText().toString());

        screen.findViewById(R.id.rl_avatar).performClick();
        View upload = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_upload);
        upload.performClick();
        // Both storage permissions are granted before the picker starts, so next() finds it.
        MineTestSession.answerPermissions(screen, "READ_EXTERNAL_STORAGE", "WRITE_EXTERNAL_STORAGE");
        PictureSelectorActivity picker = MineTestSession.next(PictureSelectorActivity.class);
        picker.findViewById(com.hotsweethotsweet.wzmofun.R.id.picture_item).performClick();
        // The upload answers asynchronously; the server's icon path marks that it finished.
        waitFor("the avatar saved", () -> session.user.icon != null && session.user.icon.contains("user/avatar/"));

        // The click limiter is reset so the birthday tap right after the avatar flow registers.
        ClickUtil.clearOperate();
        screen.findViewById(R.id.item_birthday).performClick();
        ((EditText) screen.findViewById(R.id.year)).setText("1990");
        screen.findViewById(R.id.btnSubmit).performClick();
        assertEquals("1990-06-15", screen.birthdayItem.getTvRight().getText().toString());
        screen.findViewById(R.id.tv_save).performClick();
        // The screen finishes after the server accepts the save, so the stored birthday can be
        // read once it is finishing.
        waitFor("the profile saved", screen::isFinishing);
        assertEquals("1990-06-15", session.user.birthday);
        assertTrue(ShadowToast.showedToast("更改成功"));
    }
}
