/*
 * Carries out the choice made in a message-operation popup for one contact: action 0 locks the
 * list and refreshes it, action 1 removes that contact and refreshes.
 */
package com.melverix.chat.mvp.ui.fragment;

import com.melverix.chat.model.ContactInfo;
import com.melverix.chat.widget.pop.MessageOperationPopWindow;
import com.melverix.common.utils.Utils;

public class ChatFragment$MessageOperationListener implements MessageOperationPopWindow.OperationListener{
    public final ContactInfo contactInfo;
    public final ChatFragment fragment;
    public ChatFragment$MessageOperationListener(ChatFragment fragment, ContactInfo contactInfo) {
        this.fragment = fragment;
        this.contactInfo = contactInfo;
    }

    @Override
    public void onOperation(int action) {
        // Any action other than 0 or 1 does nothing.
        if (action == 0) {
            Utils.runOnUiThread(()->onDismissAction());
        } else if (action == 1) { // 删除
            // The contact is removed on the calling thread right away; only the refresh is posted
            // to the UI thread.
            fragment.contactList.remove(contactInfo);
            Utils.runOnUiThread(() -> refreshAfterRemove());
        }
    }
    /**
     * Sets the fragment's lock flag before the refresh, so the refresh runs with the list locked.
     */
    private void onDismissAction(){
        ChatFragment.setLocked(fragment, true);
        ChatFragment.refreshList(fragment, false, false);
    }
    private void refreshAfterRemove(){
        ChatFragment.refreshList(fragment, true, true);
    }
}
