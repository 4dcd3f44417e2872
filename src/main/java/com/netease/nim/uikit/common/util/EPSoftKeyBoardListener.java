/*
 * Detects the soft keyboard from changes in the visible height of the activity's window, seen
 * through a global layout listener on the decor view. The first layout only records the height as
 * a baseline. Later layouts compare against that baseline and call keyBoardShow or keyBoardHide
 * with the size of the change.
 */
package com.netease.nim.uikit.common.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 软键盘弹出、收起的监听（根布局可见高度的变化）
 */
public class EPSoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    /**
     * This is the baseline visible height, and 0 means it has not been measured yet. It moves only
     * when a show or a hide is reported.
     */
    private int rootViewVisibleHeight;

    private EPSoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            if (rootViewVisibleHeight == visibleHeight) {
                return;
            }
            // 可见高度变小超过 200 像素为键盘弹出，变大超过 200 像素为收起
            if (rootViewVisibleHeight - visibleHeight > 200) {
                // For example, a baseline of 1920 and a height now of 1100 gives
                // keyBoardShow(820), and the baseline becomes 1100. A shift of 200 px or less is
                // ignored and leaves the baseline as it was.
                listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - rootViewVisibleHeight > 200) {
                listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    /**
     * The new instance is not returned. The layout listener captures it through the field it
     * reads, so it stays alive as long as that listener does.
     */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new EPSoftKeyBoardListener(activity, listener);
    }
}
