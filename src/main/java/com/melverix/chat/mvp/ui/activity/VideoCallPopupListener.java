/*
 * Adapts a confirm popup to a VideoCallActivity: confirming passes the held activity to
 * VideoCallActivity.handleConfirm, and cancelling does nothing.
 */
package com.melverix.chat.mvp.ui.activity;

import com.melverix.common.widget.pop.CustomPopWindow;

public class VideoCallPopupListener implements CustomPopWindow.ConfirmCallback {
    private final VideoCallActivity activity;
    public VideoCallPopupListener(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure() {
        VideoCallActivity.handleConfirm(activity);
    }

    @Override
    public void onCancel() {
        // ignore
    }
}
