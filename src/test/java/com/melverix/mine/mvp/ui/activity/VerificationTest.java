/*
 * Checks the verification flow across its screens, building each next activity from the intent the
 * previous one started and handing camera results back by hand. The server-side user fields
 * is_real and is_self record real-person and real-name verification, and the tests read them
 * directly. The third test sets is_real first to reach the ID-number checks. nextStarted() gives
 * the class name of the next started activity, or null when none was started.
 */
package com.melverix.mine.mvp.ui.activity;

import static com.melverix.common.CommonTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.melverix.common.CommonTestSession;
import com.melverix.common.utils.ClickUtil;
import com.melverix.mine.R;
import com.melverix.mine.SettingsTestSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

/**
 * Verification (jobs 78-80): the centre's statuses and its links; real-name verification stopped before the
 * real-person one; the guide, the camera and the face check making the user real-person verified; the ID
 * number checked by its form, then the real-name verification done.
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {
    private CommonTestSession session;

    @After
    public void stopServer() {
        session.stop();
    }

    private static String nextStarted() {
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void realNameVerificationWaitsForTheRealPersonOne() throws Exception {
        session = SettingsTestSession.start("13800000204", 2, false);
        MineAuthenticationActivity centre = Robolectric.buildActivity(MineAuthenticationActivity.class).setup().get();
        // The centre's statuses are shown only after authInfo has been fetched.
        waitFor("the statuses", () -> centre.authInfo != null);
        assertEquals("去认证", centre.binding.selfStatusView.getText().toString());
        centre.binding.selfStatusView.performClick();
        assertEquals("请先完成真人认证", ShadowToast.getTextOfLatestToast());
        // The click starts nothing, so the toast alone answers it.
        assertNull(nextStarted());

        SelfCheckActivity self = Robolectric.buildActivity(SelfCheckActivity.class).setup().get();
        self.binding.edtName.setText("张三");
        self.binding.edtCard.setText("110101199003071233");
        self.binding.btn.performClick();
        // A filled name and number are still refused after submitting because this user is not yet
        // real-person verified, and is_self stays 0.
        waitFor("the refusal", () -> "请先完成真人认证".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, session.user.is_self);

        centre.binding.realStatusView.performClick();
        waitFor("the real-person guide", () -> RealAuthenticationActivity.class.getName().equals(nextStarted()));
    }

    @Test
    public void theGuideTheCameraAndTheFaceCheckVerifyARealPerson() throws Exception {
        session = SettingsTestSession.start("13800000205", 2, false);
        // Camera and storage are granted up front, so the guide's tap goes straight to starting
        // the camera.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RealAuthenticationActivity guide = Robolectric.buildActivity(RealAuthenticationActivity.class).setup().get();
        guide.findViewById(R.id.tv_authentication).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(guide).getNextStartedActivityForResult();
        assertEquals(RealCameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        RealCameraActivity shot = Robolectric.buildActivity(RealCameraActivity.class, camera.intent).setup().get();
        shot.findViewById(R.id.iv_take).performClick();
        // Taking the picture finishes the camera screen with a result intent, which is handed back
        // to the guide as if the camera had returned.
        assertTrue(shot.isFinishing());
        shadowOf(guide).receiveResult(camera.intent, Activity.RESULT_OK, shadowOf(shot).getResultIntent());
        waitFor("the avatar check", () -> RealAuthenticationActivityNew.class.getName().equals(nextStarted()));
        // Once the result is handled, the guide finishes and starts the avatar check.
        assertTrue(guide.isFinishing());

        // the face is compared with the avatar: without one the check cannot start
        RealAuthenticationActivityNew check = Robolectric.buildActivity(RealAuthenticationActivityNew.class).setup().get();
        // Without an avatar the check screen fills msg and keeps its button disabled.
        waitFor("the avatar refused", () -> check.binding.msg.getText().length() > 0);
        assertFalse(check.binding.btn.isEnabled());
        // A file is stored on the test server and set as the avatar, and a new screen is built to
        // run the avatar check again.
        session.user.icon = session.server.files.putFile(Paths.get("stubs/server/seed/u1_1.png"));
        RealAuthenticationActivityNew again = Robolectric.buildActivity(RealAuthenticationActivityNew.class).setup().get();
        waitFor("the avatar passed", () -> again.binding.btn.isEnabled());
        ClickUtil.clearOperate();
        again.binding.btn.performClick();
        // The button starts the face check, which is built on its own next.
        assertEquals(FaceCheckActivity.class.getName(), nextStarted());
        FaceCheckActivity face = Robolectric.buildActivity(FaceCheckActivity.class).setup().get();
        // The step views hold the numbered face-check steps; index 1 is the second step.
        assertEquals("2.请眨眨眼", face.stepViews[1].getText().toString());
        // Advances the main looper by five seconds, so the face check's timed steps run without
        // real waiting.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        waitFor("the face check", () -> face.isFinishing());
        // The finished face check marks the user real-person verified on the server.
        assertEquals(1, session.user.is_real);
        assertTrue("the real-person screen closes with it", again.isFinishing());
    }

    @Test
    public void theIdNumberIsCheckedThenTheRealNameIsVerified() throws Exception {
        session = SettingsTestSession.start("13800000206", 1, false);
        session.user.is_real = 1;
        SelfCheckActivity self = Robolectric.buildActivity(SelfCheckActivity.class).setup().get();
        self.binding.btn.performClick();
        // Submitting with both fields empty is stopped on the name first, with the hint shown on
        // the screen.
        assertEquals("请输入真实姓名", self.binding.errorHint.getText().toString());
        self.binding.edtName.setText("张三");
        // This differs from the accepted number only in its last character, the check digit of an
        // 18-character ID number, so the form check rejects it.
        self.binding.edtCard.setText("110101199003071234");
        self.binding.btn.performClick();
        waitFor("the wrong number refused", () -> "身份证号码校验失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, session.user.is_self);
        self.binding.edtCard.setText("110101199003071233");
        self.binding.btn.performClick();
        waitFor("the verification", () -> self.isFinishing());
        // With is_real set up front, the well-formed number completes real-name verification and
        // sets is_self to 1.
        assertEquals(1, session.user.is_self);
    }
}
