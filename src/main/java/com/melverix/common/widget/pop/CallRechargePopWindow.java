/*
 * A centre popup whose content is the call recharge layout; the protected constructor limits
 * creation to this package and subclasses.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.View;

import com.melverix.common.R;

/**
 * desc   : 余额不足弹框
 */
public class CallRechargePopWindow extends BaseCenterPop implements View.OnClickListener {

    protected CallRechargePopWindow(Context context) {
        super(context);
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_call_recharge);
    }

    @Override
    public void onClick(View v) {

        v.getId();
    }
}
