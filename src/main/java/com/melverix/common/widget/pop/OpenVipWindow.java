/*
 * Shows a centered VIP prompt from the pop_vip_privacy layout; the open button calls the optional
 * sureListener before dismissing, while the close icon only dismisses.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.View;

import com.melverix.common.R;

/**
 * 开通VIP弹窗
 */
public class OpenVipWindow extends BaseCenterPop implements View.OnClickListener {

    @Override
    public View buildContentView() {
        View contentView = createPopupById(R.layout.pop_vip_privacy);
        contentView.findViewById(R.id.tv_open).setOnClickListener(this);
        contentView.findViewById(R.id.iv_close).setOnClickListener(this);
        return contentView;
    }


    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_open) {
            // sureListener is a public field set by the caller; when it is null the open button
            // just dismisses without any callback.
            if (sureListener != null){
                sureListener.onSure();
            }
            dismiss();
        } else if (viewId == R.id.iv_close) {
            dismiss();
        }
    }

    protected OpenVipWindow(Context context) {
        super(context);

    }

    public SureListener sureListener;

    public interface SureListener {
        void onSure();
    }
}
