/*
 * Bottom popup for the welcome-to-family layout that outside taps cannot close. Its welcome button
 * calls WelcomeListener.onConfirm, gated by ClickUtil.canOperate(), and its del button only
 * dismisses.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.View;

import com.melverix.common.R;
import com.melverix.common.utils.ClickUtil;

public class WelcomeToFamilyPopWindow extends BaseBottomPop {

    public interface WelcomeListener {
        void onConfirm();
    }

    public WelcomeListener listener;

    public WelcomeToFamilyPopWindow(Context context, WelcomeListener listener) {
        super(context);
        this.listener = listener;
        // With outside dismissal off, the popup closes through the del button or through code
        // holding a reference to it.
        setOutSideDismiss(false);
        bindClickListeners();
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_welcome_to_family);
    }

    public final void bindClickListeners() {
        findViewById(R.id.welcome_btn).setOnClickListener(this::onWelcomeButtonClick);
        findViewById(R.id.del).setOnClickListener(this::onCloseClick);
    }

    private void onWelcomeButtonClick(View view) {
        if (!ClickUtil.canOperate()) return;
        // Confirming does not dismiss the popup; the listener must do that if needed.
        listener.onConfirm();
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
