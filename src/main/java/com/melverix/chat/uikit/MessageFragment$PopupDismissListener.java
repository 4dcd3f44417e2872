/*
 * Dismiss listener that shows the fragment's head image when the popup closes, then hides it again
 * after a 6000 ms delay.
 */
package com.melverix.chat.uikit;

import android.view.View;

import com.melverix.common.utils.Utils;

import razerdp.basepopup.BasePopupWindow;

public class MessageFragment$PopupDismissListener extends BasePopupWindow.OnDismissListener {
    public final MessageFragment fragment;

    public MessageFragment$PopupDismissListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    private void hideTipBar() {
        MessageFragment.getHeadImage(fragment).setVisibility(View.GONE);
    }

    @Override
    public void onDismiss() {
        MessageFragment.getHeadImage(fragment).setVisibility(View.VISIBLE);
        // Each dismissal schedules its own hide. With dismissals at 0 s and 4 s, the first hide
        // fires at 6 s and leaves the image up only 2 s after the second dismissal.
        Utils.runOnUiThreadDelayed(() -> hideTipBar(), 6000L);
    }
}
