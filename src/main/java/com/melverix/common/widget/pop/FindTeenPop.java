/*
 * Centered prompt built on the application context, so it needs no caller context. Confirm opens
 * the find-teen screen through ARouterUtils without closing the prompt, the close button dismisses
 * it, and outside taps are ignored.
 */
package com.melverix.common.widget.pop;

import android.view.View;

import com.melverix.common.R;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.utils.ARouterUtils;

public class FindTeenPop extends BaseCenterPop {

    public FindTeenPop() {
        super(BaseApplication.getInstance());
        findViewById(R.id.tv_confirm).setOnClickListener(FindTeenPop::onConfirmClick);
        findViewById(R.id.del).setOnClickListener(this::onCloseClick);
        setOutSideDismiss(false);
    }

    public static void onConfirmClick(View view) {
        ARouterUtils.toFindTeenActivity();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_find_teen);
    }
}
