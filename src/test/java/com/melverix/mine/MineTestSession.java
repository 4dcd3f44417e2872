/*
 * Static helpers for the mine module's Robolectric tests. signIn builds on CommonTestSession, then
 * edits the server-side user record directly and stores a launch config in UserProviderService.
 * The other helpers act for the device and the user: they copy seed images into DCIM, answer the
 * last permission prompt, and build whatever activity the app started last. signIn and next reset
 * ClickUtil's throttle so that the next tap in a test is not dropped as a repeat.
 */
package com.melverix.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melverix.common.CommonTestSession;
import com.melverix.common.utils.ClickUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.User;

/**
 * What the mine tests share: a signed-in user with a completed profile on a fresh stub server
 * (CommonTestSession) and the launch config, the device's photos, answering a permission request,
 * and following the app to the next screen it starts.
 */
public final class MineTestSession {
    private MineTestSession() {
    }

    public static CommonTestSession signIn(String phone, int sex) throws Exception {
        CommonTestSession session = CommonTestSession.start(phone, sex);
        User u = session.user;
        // These writes go straight to the stub server's user record, so later replies for this
        // user carry a birthday, a city and a completed profile.
        u.birthday = "1995-06-15";
        u.city = "杭州";
        u.is_complete = 1;
        // the launch config as the splash leaves it (menu rows, verification on)
        com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(com.melverix.common.iservice.UserProviderService.class)
                .setConfigInfo(server.LaunchConfig.build(session.server.domain()).toString());
        // Clears the throttle so that the test's first tap is not treated as a repeat of a click
        // made during sign-in.
        ClickUtil.clearOperate();
        return session;
    }

    /** A seed user of the server (stubs/server/seed.json), by its position there. */
    public static User seedUser(CommonTestSession session, int index) {
        // index is zero-based into users.all(); an index past the end throws.
        return session.server.users.all().get(index);
    }

    /** Photos on the device (DCIM) for the picture picker to offer: copies of the seed pictures. */
    public static void devicePhotos(int count) throws java.io.IOException {
        java.io.File dcim = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        for (int i = 0; i < count; i++) {
            // The sources are u1_1.png, u2_1.png and so on, so count must not exceed the number of
            // such seed images, or Files.copy throws. REPLACE_EXISTING lets the helper run again
            // over earlier copies.
            java.nio.file.Files.copy(java.nio.file.Paths.get("stubs/server/seed/u" + (i + 1) + "_1.png"),
                    new java.io.File(dcim, "photo_" + i + ".png").toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Answers the activity's last permission request as the user would: allows the ones named (e.g. CAMERA), denies the rest. */
    public static void answerPermissions(Activity activity, String... allowed) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest r = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("no permission request", r);
        java.util.List<String> yes = java.util.Arrays.asList(allowed);
        int[] results = new int[r.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            String p = r.requestedPermissions[i];
            // Matches on the short name after the last dot, so the caller passes CAMERA for
            // android.permission.CAMERA. Each granted permission is also granted on the
            // application shadow, so later permission checks agree with the result delivered.
            boolean granted = yes.contains(p.substring(p.lastIndexOf('.') + 1));
            if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(p);
            results[i] = granted ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED;
        }
        // The results go straight to the activity's callback, as the system would deliver them
        // once the user answers the dialog.
        activity.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
    }

    /** Builds the activity the app started last (by ARouter or startActivity) and checks its class. */
    public static <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity consumes the intent it returns, so two calls in a row look at two
        // different starts.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ClickUtil.clearOperate();
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
