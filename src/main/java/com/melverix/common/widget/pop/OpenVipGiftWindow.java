/*
 * A centred popup with open and close controls: open calls sureListener if one is set and then
 * dismisses, while close only dismisses.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.View;

import com.melverix.common.R;

public class OpenVipGiftWindow extends BaseCenterPop implements View.OnClickListener {
    /**
     * Set by the caller; when it is null, the open button simply closes the popup.
     */
    public OnSureListener sureListener;

    public OpenVipGiftWindow(Context context) {
        super(context);
        this.context = context;
        bindListeners();
        setBackPressEnable(false);
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_vip_privacy1);
    }

    public final void bindListeners() {
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_open).setOnClickListener(this);
    }


    /**
     * Called from the open click, before the popup dismisses.
     */
    public interface OnSureListener {
        void onSure();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_open) {
            if (sureListener != null) {
                sureListener.onSure();
            }
            dismiss();
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }
}
