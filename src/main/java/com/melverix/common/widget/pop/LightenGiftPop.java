package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.View;

import com.melverix.common.R;

/**
 * 【点亮】礼物弹窗
 */
@Deprecated
public class LightenGiftPop extends BaseCenterPop {

    /**
     * Only subclasses or same-package code can create it.
     */
    protected LightenGiftPop(Context context) {
        super(context);
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_lighten_gift);
    }
}
