package com.melverix.common.widget.pop;

import android.view.View;

import com.melverix.common.R;

/**
 * 防诈骗提示弹窗
 */
public class FraudTipsPop extends BaseCenterPop {
    /**
     * Only subclasses or same-package code can create it, with a null context.
     */
    protected FraudTipsPop() {
        super(null);
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_fraud_tips);
    }

}
