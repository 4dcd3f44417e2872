package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.View;

import com.melverix.common.R;

/**
 * 防诈骗提示弹窗
 */
public class FraudTipsPop extends BaseCenterPop {
    /**
     * Only subclasses or same-package code can create it.
     */
    protected FraudTipsPop(Context context) {
        super(context);
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_fraud_tips);
    }

}
