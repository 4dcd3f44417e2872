/*
 * Checks that the common widgets can be built through the constructor each caller uses: reflection
 * for the (Context, AttributeSet) ones and lambdas for the context-only ones. Each one, placed in
 * a FrameLayout measured at exactly 720 by 1280, must come out 720 pixels wide. layOut removes
 * each widget after checking it, so every widget is measured alone in the same root. A second case
 * fills the home badge's message list with three rows, scrolls it by a row and a quarter, and
 * checks that the bottom child still reaches the list's bottom edge.
 */
package com.melverix.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melverix.common.entity.MessageInfo;
import com.melverix.common.player.controller.MyVideoController;
import com.melverix.common.player.view.MyErrorView;
import com.melverix.common.player.view.PrepareView;
import com.melverix.common.player.view.VideoView;
import com.melverix.common.widget.chat.NoScrollViewPager;
import com.melverix.common.widget.gift.GiftItemLayout;
import com.melverix.common.widget.gift.GiftRootLayout;
import com.melverix.home.widget.ScrollerForbidView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Function;

/**
 * Common's widgets build the way their layouts (context and XML attributes) and callers (context
 * only) build them, and measure and lay out in an activity.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonWidgetsTest {

    @Test
    public void everyWidgetBuildsAndLaysOut() throws Exception {
        // setup() takes the activity through create, start and resume, so views are added to a
        // window that is showing.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        // as a layout gives them: the size attributes (the tab layouts read layout_height) and a text
        AttributeSet text = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "match_parent")
                .addAttribute(android.R.attr.layout_height, "40dp")
                .addAttribute(android.R.attr.text, "我的钱包").build();

        Class<?>[] fromXml = {AutoFitTextView.class, CircleImageView.class, CommonItemView.class,
                CountDownCircleView.class, CountDownView.class, CustomMarqueeTextView.class,
                EditTextClipboard.class, GifTextView.class, GradientTextView.class, MarqueeTextView.class,
                MySegmentTabLayout.class, MySlidingScaleTabLayout.class, OrangeStrokeTextView.class,
                RCFrameLayout.class, RoundImageView.class, ShowAllTextView.class, SpreadView.class,
                NoScrollViewPager.class, GiftItemLayout.class, GiftRootLayout.class,
                PrepareView.class, VideoView.class};
        for (Class<?> c : fromXml) {
            // A class without a (Context, AttributeSet) constructor throws NoSuchMethodException
            // and fails the test. Exceptions thrown inside the constructor arrive wrapped in
            // InvocationTargetException.
            View v = (View) c.getConstructor(Context.class, AttributeSet.class).newInstance(activity, text);
            layOut(root, v);
        }
        // An array of a generic type cannot be created directly, so a raw Function array is used
        // and filled unchecked.
        Function<Context, View>[] fromCode = new Function[]{
                c -> new MyImageView((Context) c), c -> new MyErrorView((Context) c),
                c -> new MyVideoController((Context) c)};
        for (Function<Context, View> f : fromCode) {
            layOut(root, f.apply(activity));
        }
        // Robolectric's WebView lays out without a size: built only
        new X5WebView(activity, text);

        // the settings row shows its title from android:text
        CommonItemView item = new CommonItemView(activity, text);
        // The row is laid out first, so its children exist and are measured before the title is
        // searched for.
        layOut(root, item);
        assertTrue(hasText(item, "我的钱包"));
    }

    @Test
    public void theLoopingListLeavesNoGapAtTheBottomWhileItScrolls() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        // the home badge's message list: one 44dp row shows, the next one below it
        ScrollerForbidView badge = new ScrollerForbidView(activity);
        for (String id : new String[]{"u1", "u2", "u3"}) {
            MessageInfo info = new MessageInfo();
            info.contactId = id;
            badge.adapter.addData(info);
        }
        root.addView(badge, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        RecyclerView list = badge.recyclerView;
        // The list shows one row, so its height serves as the row height.
        int row = list.getHeight();

        // the last row then reaches a quarter of a row below the list, and the next step is half a row
        list.scrollBy(0, row * 3 / 4);
        list.scrollBy(0, row / 2);
        View last = list.getChildAt(list.getChildCount() - 1);
        assertTrue("the last row ends at " + last.getBottom() + " in a list " + row + " high",
                last.getBottom() >= row);
    }

    private static void layOut(FrameLayout root, View v) {
        v.setVisibility(View.VISIBLE); // the player's overlays start hidden
        // The MATCH_PARENT width is what the assertion checks; WRAP_CONTENT leaves each widget
        // free to pick its own height.
        root.addView(v, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        // The class name is the message, so a failure names the widget that did not fill the
        // width.
        assertEquals(v.getClass().getSimpleName(), 720, v.getWidth());
        root.removeView(v);
    }

    private static boolean hasText(View v, String text) {
        // contentEquals compares characters only, so styled text with spans still matches a plain
        // String.
        if (v instanceof TextView) return text.contentEquals(((TextView) v).getText());
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            // The search is depth-first, and the first match anywhere in the tree ends it.
            for (int i = 0; i < g.getChildCount(); i++) if (hasText(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
