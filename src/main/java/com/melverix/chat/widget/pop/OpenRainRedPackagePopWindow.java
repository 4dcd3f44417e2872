package com.melverix.chat.widget.pop;

import android.content.Context;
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
     * Protected; the context goes to BaseCenterPop.
     */
    protected OpenRainRedPackagePopWindow(Context context) {
        super(context);
    }
}
