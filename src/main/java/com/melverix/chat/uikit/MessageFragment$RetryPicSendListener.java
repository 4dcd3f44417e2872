/*
 * Confirm callback for a picture tip pop-up. Confirming opens the gift popup for the session
 * account, and cancelling dismisses that pop-up.
 */
package com.melverix.chat.uikit;

import com.melverix.common.widget.pop.CustomPicPopWindow;

public class MessageFragment$RetryPicSendListener implements CustomPicPopWindow.ConfirmCallback {
    public final MessageFragment fragment;
    public final CustomPicPopWindow picSendTip;

    public MessageFragment$RetryPicSendListener(MessageFragment fragment, CustomPicPopWindow picSendTip) {
        this.fragment = fragment;
        this.picSendTip = picSendTip;
    }

    @Override
    public void onSure() {
        // The second argument is 5 when chatType is 1, and 2 for any other value.
        fragment.showGiftPopup(fragment.sessionAccount, fragment.chatType == 1 ? 5 : 2);
    }

    @Override
    public void onCancel() {
        // Only the cancel path dismisses the stored pop-up in this class.
        picSendTip.dismiss();
    }
}
