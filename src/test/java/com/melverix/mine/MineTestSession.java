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
 * (CommonTestSession), and following the app to the next screen it starts.
 */
public final class MineTestSession {
    private MineTestSession() {
    }

    public static CommonTestSession signIn(String phone, int sex) throws Exception {
        CommonTestSession session = CommonTestSession.start(phone, sex);
        User u = session.user;
        u.birthday = "1995-06-15";
        u.city = "杭州";
        u.is_complete = 1;
        ClickUtil.clearOperate();
        return session;
    }

    /** A seed user of the server (stubs/server/seed.json), by its position there. */
    public static User seedUser(CommonTestSession session, int index) {
        return session.server.users.all().get(index);
    }

    /** Builds the activity the app started last (by ARouter or startActivity) and checks its class. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ClickUtil.clearOperate();
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
