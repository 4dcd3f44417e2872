/*
 * Confirm callback that sends the user to the permission settings through PermissionUtil on
 * confirm, and does nothing on cancel.
 */
package com.melverix.chat.uikit;

import com.melverix.common.base.BaseApplication;
import com.melverix.common.utils.PermissionUtil;
import com.melverix.common.widget.pop.CustomPopWindow;

public class MessageFragment$PermissionSettingsListener implements CustomPopWindow.ConfirmCallback {
    public final MessageFragment fragment;

    public MessageFragment$PermissionSettingsListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSure() {
        // Uses the application instance rather than the fragment's context, so this step does not
        // depend on the fragment still being attached.
        PermissionUtil.gotoPermission(BaseApplication.getInstance());
    }

    @Override
    public void onCancel() {
    }
}
