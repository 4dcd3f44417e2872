/*
 * Exercises several popup classes on a plain ClockSampleActivity, with no stub server. Each test
 * shows a popup, then runs the main looper through settle so show and dismiss steps complete. It
 * then inspects the topmost window through topWindow. topWindow reads the attached root views from
 * WindowManagerGlobal by reflection, so a shown popup appears as a window above the activity's
 * decor view and a dismissed one drops away. The checks cover bottom placement and item picks,
 * back-key handling that differs between popups, and an SVGA animation that must finish exactly
 * once.
 */
package com.melverix.common.widget.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melverix.common.R;
import com.melverix.common.entity.FamilyInactiveDto;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.prirara.chat.ui.samples3.ClockSampleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The app's popups (BaseBottomPop/BaseCenterPop/BaseTopPop over BasePopup) on an activity's window. */
@RunWith(RobolectricTestRunner.class)
public class PopupsTest {
    private Activity activity;

    @Before
    public void openScreen() {
        activity = Robolectric.buildActivity(ClockSampleActivity.class).setup().get();
    }

    @Test
    public void familyMuteOptionsShowAtTheBottomAndAPickTellsItsTypeAndCloses() {
        FamilyMutePopWindow pop = new FamilyMutePopWindow(activity);
        // A one-element array lets the lambda write the picked type; -1 means nothing was picked.
        int[] picked = {-1};
        pop.setOnInactiveSelectListener(type -> picked[0] = type);
        pop.setInactiveList(Arrays.asList(option(1, "1小时"), option(24, "1天")));
        pop.showPopupWindow();
        // settle(0) runs the pending main-thread work without moving the clock, which is enough
        // for the window to attach and lay out.
        settle(0);

        View window = topWindow();
        // The popup is a separate window, not a view added inside the activity's decor.
        assertTrue(window != activity.getWindow().getDecorView());
        RecyclerView list = window.findViewById(R.id.rv_inactive);
        assertEquals(2, list.getChildCount());
        View dayOption = list.getChildAt(1);
        assertEquals("1天", ((TextView) dayOption.findViewById(R.id.tv_content)).getText().toString());
        int[] at = new int[2];
        list.getLocationOnScreen(at);
        // A list top past half the window height means the sheet is in the lower half. For
        // example, y 1500 in a 2000-high window passes.
        assertTrue("the sheet sits at the bottom", at[1] > window.getHeight() / 2);

        dayOption.performClick();
        assertEquals(24, picked[0]);
        // isShowing is already false right after the click. The 500 ms settle lets the dismissal
        // finish before the window list is checked again.
        assertFalse(pop.isShowing());
        settle(500);
        assertEquals(activity.getWindow().getDecorView(), topWindow());
    }

    @Test
    public void backClosesAPermissionTipButNotTheVipGiftOffer() {
        TipsPopWindow tip = new TipsPopWindow(activity, "存储权限", "用于选择图片");
        tip.showPopupWindow();
        settle(0);
        assertEquals("存储权限", ((TextView) topWindow().findViewById(R.id.tv_title)).getText().toString());
        // Back on the permission tip dismisses it once the looper has run.
        pressBack();
        settle(500);
        assertFalse(tip.isShowing());

        OpenVipGiftWindow offer = new OpenVipGiftWindow(activity);
        offer.showPopupWindow();
        settle(0);
        pressBack();
        settle(500);
        // Back leaves the VIP offer up; its close button is what dismisses it.
        assertTrue(offer.isShowing());
        topWindow().findViewById(R.id.iv_close).performClick();
        settle(500);
        assertFalse(offer.isShowing());
    }

    @Test
    public void theNotificationPromptPlaysItsAnimationOnceWhenShown() throws Exception {
        MessageNotificationPopWindow prompt = new MessageNotificationPopWindow(activity);
        // Counts onFinished calls, which lets the test tell one playback from a repeat.
        int[] finished = {0};
        prompt.animView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                finished[0]++;
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
        prompt.showPopupWindow();
        // the asset decodes on a background thread
        for (int i = 0; i < 100 && finished[0] == 0; i++) {
            Thread.sleep(20);
            settle(20);
        }
        assertTrue(prompt.animView.getDrawable() instanceof SVGADrawable);
        assertEquals(1, finished[0]);
        // Three more seconds of looper time show the animation does not loop: the count stays at 1
        // and playback has stopped.
        settle(3000);
        assertEquals(1, finished[0]);
        assertFalse(prompt.animView.isAnimating());
    }

    private static FamilyInactiveDto option(int type, String desc) {
        FamilyInactiveDto d = new FamilyInactiveDto();
        d.type = type;
        d.desc = desc;
        return d;
    }

    private void pressBack() {
        View top = topWindow();
        // Sends a down/up pair to the top window's root, as a hardware back press delivers it.
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Runs the main looper, with the clock moved on by the given time (for the animations). */
    private static void settle(long millis) {
        // idleFor advances the looper's clock by the given time and runs everything due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The topmost window's root view. */
    @SuppressWarnings("unchecked")
    private static View topWindow() {
        try {
            // WindowManagerGlobal keeps the attached root views in its mViews list, and the last
            // entry is the window attached most recently. Any reflection failure becomes an
            // IllegalStateException, so the test fails instead of reading a wrong window.
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            Object global = g.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = g.getDeclaredField("mViews");
            f.setAccessible(true);
            List<View> views = (List<View>) f.get(global);
            return views.get(views.size() - 1);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
