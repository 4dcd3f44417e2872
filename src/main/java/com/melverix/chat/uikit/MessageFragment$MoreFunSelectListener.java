/*
 * Confirm callback that, on confirm, passes the chosen item and its index to the fragment's static
 * showMoreFunDialog; cancelling does nothing.
 */
package com.melverix.chat.uikit;

import com.melverix.chat.model.dto.MoreFunDto;
import com.melverix.common.widget.pop.CustomPopWindow;

public class MessageFragment$MoreFunSelectListener implements CustomPopWindow.ConfirmCallback {
    public final MessageFragment fragment;
    public final MoreFunDto item;
    public final int index;

    public MessageFragment$MoreFunSelectListener(MessageFragment fragment, MoreFunDto item, int index) {
        this.fragment = fragment;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onSure() {
        // item and index are fixed at construction, so the dialog always gets the selection
        // captured when this listener was built.
        MessageFragment.showMoreFunDialog(fragment, item, index);
    }

    @Override
    public void onCancel() {
    }
}
