/*
 * Center popup built from pop_sale_rule with outside dismissal turned off; its click handler
 * dismisses it when the clicked view's id is tv_agree.
 */
package com.melverix.video;

import android.content.Context;
import android.view.View;

import com.melverix.common.widget.pop.BaseCenterPop;

public class SalePopWindow extends BaseCenterPop implements View.OnClickListener {

    public SalePopWindow(Context context) {
        super(context);
        setOutSideDismiss(false);
        findViewById(com.melverix.common.R.id.tv_agree).setOnClickListener(this);
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_sale_rule);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_agree) {
            dismiss();
        }
    }
}
