/*
 * Centered popup with agree and cancel handling: agree calls the OnAgreeListener's onConfirm when
 * one is set and closes the popup either way, while cancel only closes it.
 */
package com.melverix.mine.widget.pop;

import android.content.Context;
import android.view.View;

import com.melverix.common.widget.pop.BaseCenterPop;
import com.melverix.mine.R;

public class GuardPopWindow extends BaseCenterPop implements View.OnClickListener {
    public OnAgreeListener listener;

    public GuardPopWindow(Context context) {
        super(context);
        this.context = context;
        initView();
    }


    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_guard);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_agree) {
            if (listener != null) {
                listener.onConfirm();
            }
            // Closing happens even when no listener is set, unlike the delete popup's confirm
            // path.
            dismiss();
        } else if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    public final void initView() {
    }

    public interface OnAgreeListener {
        void onConfirm();
    }
}
