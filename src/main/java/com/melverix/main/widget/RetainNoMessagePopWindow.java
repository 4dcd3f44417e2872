/*
 * Centered retention popup with two choices: leave, which closes the popup and calls AppManager's
 * finishAllActivity, or look, which only closes the popup.
 */
package com.melverix.main.widget;

import android.content.Context;
import android.view.View;

import com.melverix.common.base.AppManager;
import com.melverix.common.widget.pop.BaseCenterPop;
import com.melverix.main.R;

/**
 * 挽留弹窗，没有消息时弹出。
 */
public class RetainNoMessagePopWindow extends BaseCenterPop implements View.OnClickListener {

    @Override
    public View buildContentView() {
        // Both buttons share this popup's onClick, which tells them apart by view id.
        View contentView = createPopupById(R.layout.pop_retain_no_message);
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
        }
    }

    /**
     * Protected, so instances come from subclasses or this package.
     */
    protected RetainNoMessagePopWindow(Context context) {
        super(context);
    }
}
