/*
 * Wraps a TextView in a StatefulFrameLayout through LoadService.register and walks it through
 * loading, error, an offline retry and content. It reads the layout's loadingView and errorView
 * directly to check which one is visible.
 */
package com.melverix.common.pagestate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melverix.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import loadstate.LoadService;
import loadstate.RetryListener;

/**
 * The page state as VipActivity and the trend lists use it: LoadService.register wraps a view in a
 * StatefulFrameLayout that shows loading, then the error view whose retry calls back (only when the
 * network is up), then the content again.
 */
@RunWith(RobolectricTestRunner.class)
public class StatefulFrameLayoutTest {

    @Test
    public void showsLoadingThenErrorWithRetryThenContent() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        TextView list = new TextView(activity);
        root.addView(list);
        // The list has a parent before register, which puts the wrapper in the list's place as
        // root's first child, the position the cast below reads.
        activity.setContentView(root);
        List<View> retries = new ArrayList<>();
        LoadService service = LoadService.register(list, new RetryListener() {
            @Override
            public void onRetry(View v) {
                retries.add(v);
            }
        });
        StatefulFrameLayout layout = (StatefulFrameLayout) root.getChildAt(0);
        assertSame(layout, list.getParent());

        service.showLoading();
        assertEquals(View.VISIBLE, layout.loadingView.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // Showing the error hides the loading view; null is accepted as the argument and the error
        // view is still shown.
        service.showError(null);
        assertEquals(View.VISIBLE, layout.errorView.getVisibility());
        assertEquals(View.GONE, layout.loadingView.getVisibility());
        View retry = layout.errorView.findViewById(R.id.error_btn_retry);
        // Robolectric starts with an active network, so this click reaches onRetry and records one
        // entry.
        retry.performClick();
        assertEquals(1, retries.size());

        // offline, the retry only tells so
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the same click must not call onRetry, and a toast with some text
        // is shown instead.
        shadowOf(cm).setActiveNetworkInfo(null);
        retry.performClick();
        assertEquals(1, retries.size());
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);

        // Content turns visible again and the error view is gone, so only one state view shows at
        // a time.
        service.showContent();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, layout.errorView.getVisibility());
    }
}
