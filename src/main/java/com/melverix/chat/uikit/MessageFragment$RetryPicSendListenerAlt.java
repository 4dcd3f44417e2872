/*
 * Confirm callback for a picture tip pop-up, matching the other retry listener. Confirming opens
 * the gift popup for the session account, and cancelling dismisses the stored pop-up.
 */
package com.melverix.chat.uikit;

import com.melverix.common.widget.pop.CustomPicPopWindow;

public class MessageFragment$RetryPicSendListenerAlt implements CustomPicPopWindow.ConfirmCallback {
    public final MessageFragment fragment;
    public final CustomPicPopWindow customTipPopWindow;

    public MessageFragment$RetryPicSendListenerAlt(MessageFragment fragment, CustomPicPopWindow customTipPopWindow) {
        this.fragment = fragment;
        this.customTipPopWindow = customTipPopWindow;
    }

    @Override
    public void onSure() {
        // Passes 5 as the second argument when chatType is 1, and 2 otherwise; for example,
        // chatType 0 gives 2.
        fragment.showGiftPopup(fragment.sessionAccount, fragment.chatType == 1 ? 5 : 2);
    }

    @Override
    public void onCancel() {
        customTipPopWindow.dismiss();
    }
}
