/*
 * Builds a popup whose content view is inflated from the pop_rain_red_package layout, with no
 * behavior added beyond BasePopupWindow.
 */
package com.melverix.chat.widget.pop;

import android.content.Context;
import android.view.View;

import com.melverix.chat.R;

import razerdp.basepopup.BasePopupWindow;

public class RainRedPackagePopWindow extends BasePopupWindow {

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_rain_red_package);
    }

    protected RainRedPackagePopWindow(Context context) {
        // The context and zero arguments go straight to BasePopupWindow.
        super(context, 0, 0, 0);
    }

}
