/*
 * Builds the pop_second_share layout as a BaseCenterPop popup. The close icon is the only view
 * with a click handler, and tapping it dismisses the popup; the protected constructor limits
 * creation to this package or subclasses.
 */
package com.melverix.trend.widget;

import android.content.Context;
import android.view.View;

import com.melverix.common.widget.pop.BaseCenterPop;
import com.melverix.trend.R;

public class ShareSecondPopWindow extends BaseCenterPop implements View.OnClickListener {

    protected ShareSecondPopWindow(Context context) {
        super(context);
    }

    @Override
    public View buildContentView() {
        View contentView = createPopupById(R.layout.pop_second_share);
        contentView.findViewById(R.id.iv_close).setOnClickListener(this);
        return contentView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }
}
