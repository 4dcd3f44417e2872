package com.melverix.common.widget.pop;

import android.view.View;

import com.melverix.common.R;

/**
 * 【点亮】礼物弹窗
 */
@Deprecated
public class LightenGiftPop extends BaseCenterPop {

    /**
     * Only subclasses or same-package code can create it, with a null context.
     */
    protected LightenGiftPop() {
        super(null);
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_lighten_gift);
    }
}
