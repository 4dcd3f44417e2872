/*
 * Centered retention popup like the no-message variant, except that choosing look also opens a
 * one-to-one chat with the contact of the message field when one is set. Choosing leave closes the
 * popup and calls AppManager's finishAllActivity.
 */
package com.melverix.main.widget;

import android.content.Context;
import android.view.View;

import com.melverix.common.base.AppManager;
import com.melverix.common.entity.MessageInfo;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.widget.pop.BaseCenterPop;
import com.melverix.main.R;
import com.netease.nim.uikit.api.NimUIKit;

/**
 * 挽留弹窗
 */
public class RetainPopWindow extends BaseCenterPop implements View.OnClickListener {
    /**
     * Set by the caller before the popup is used; if it is null, look only dismisses.
     */
    public MessageInfo message;
    @Override
    public View buildContentView() {
        View contentView = createPopupById(R.layout.pop_retain);
        contentView.findViewById(R.id.tv_leave).setOnClickListener(this);
        contentView.findViewById(R.id.tv_look).setOnClickListener(this);
        return contentView;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (R.id.tv_leave == viewId) {
            dismiss();
            AppManager.getAppManager().finishAllActivity();
        } else if (R.id.tv_look == viewId) {
            dismiss();
            if (message != null){
                // Opens the P2P chat for the message's contact id with the shared NimUIKit P2P
                // session customization; the last argument is null.
                ARouterUtils.toChatP2PActivity(message.getContactId(), NimUIKit.getCommonP2PSessionCustomization(), null);
            }
        }
    }

    /**
     * Protected, so instances come from subclasses or this package.
     */
    protected RetainPopWindow(Context context) {
        super(context);
    }
}
