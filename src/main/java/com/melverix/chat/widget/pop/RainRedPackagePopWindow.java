package com.melverix.chat.widget.pop;

import android.view.View;

import com.melverix.chat.R;

import razerdp.basepopup.BasePopupWindow;

public class RainRedPackagePopWindow extends BasePopupWindow {

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_rain_red_package);
    }

    protected RainRedPackagePopWindow() {
        // Null context and zero arguments go straight to BasePopupWindow.
        super(null, 0, 0, 0);
    }

}
