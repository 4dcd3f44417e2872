/*
 * Builds every activity the app declares under com.prirara.chat.ui., reading their names from the
 * installed package info rather than from a fixed list. Each must put exactly one root view into
 * its content frame, and there must be 14 of them. It then calls ClockSampleActivity's two
 * helpers: one returns the current date and the other throws a wrapped failure.
 */
package com.hotsweethotsweet.wzmofun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import com.prirara.chat.ui.samples3.ClockSampleActivity;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The filler job: each of its activities is declared and opens with its layout; its helpers return values. */
@RunWith(RobolectricTestRunner.class)
public class FillerActivityTest {

    @Test
    public void fillerActivitiesOpenAndHelpersAnswer() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // GET_ACTIVITIES fills the activities array from the manifest; a declared name with no
        // class behind it makes Class.forName throw and fails the test.
        ActivityInfo[] declared = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_ACTIVITIES).activities;
        int filler = 0;
        for (ActivityInfo ai : declared) {
            if (!ai.name.startsWith("com.prirara.chat.ui.")) continue;
            // setup drives create, start and resume, so the layout is inflated before the content
            // frame is read.
            Activity a = Robolectric.buildActivity(Class.forName(ai.name).asSubclass(Activity.class)).setup().get();
            ViewGroup content = a.findViewById(android.R.id.content);
            // The activity name is the assertion message, so a failure names the screen; zero
            // children means nothing was set as the content view.
            assertEquals(ai.name, 1, content.getChildCount());
            filler++;
        }
        // Pins the count: declaring or removing one of these activities means changing 14.
        assertEquals(14, filler);

        ClockSampleActivity clock = Robolectric.buildActivity(ClockSampleActivity.class).setup().get();
        // The time is read before and after the call, so the returned date must fall inside that
        // window.
        long before = System.currentTimeMillis();
        Date d = clock.currentDate1();
        assertNotNull(d);
        assertTrue(d.getTime() >= before && d.getTime() <= System.currentTimeMillis());
        try {
            clock.throwFailure1();
            // fail throws an AssertionError, which is not a RuntimeException, so a helper that
            // returns normally escapes the catch and fails the test.
            fail();
        } catch (RuntimeException e) {
            // The thrown exception must carry a cause whose message is "Failed"; only the cause is
            // checked, not the outer message.
            assertEquals("Failed", e.getCause().getMessage());
        }
    }
}
