package com.melverix.chat.widget.pop;

import android.view.View;

import com.melverix.chat.R;
import com.melverix.common.widget.pop.BaseCenterPop;

public class OpenRainRedPackagePopWindow extends BaseCenterPop implements View.OnClickListener {

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_open_rain_red_package);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the iv_get click is handled; it calls dismiss.
        if (id == R.id.iv_get) {
            dismiss();
        }
    }

    /**
     * Protected, with a null context passed to BaseCenterPop.
     */
    protected OpenRainRedPackagePopWindow() {
        super(null);
    }
}
