/*
 * Bottom popup with cancel and delete buttons: cancel closes it, while delete calls the registered
 * OnDelPicListener's onConfirm and then closes it.
 */
package com.melverix.mine.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melverix.common.widget.pop.BaseBottomPop;
import com.melverix.mine.R;

public class DelPicPopWindow extends BaseBottomPop implements View.OnClickListener {
    public OnDelPicListener listener;
    public DelPicPopWindow(Context context) {
        super(context);
        TextView tv_cancel=(TextView) findViewById(R.id.tv_cancel);
        TextView tv_delete=(TextView) findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.popwindow_del_pic);
    }

    public void setOnDeleteListener(OnDelPicListener listener)
    {
        this.listener=listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        }
        else if (id == R.id.tv_delete) {
            // With no listener set, tapping delete neither confirms nor closes, so the popup stays
            // open until cancel or another dismissal.
            if(listener!=null) {
                listener.onConfirm();
                dismiss();
            }
        }
    }

    /**
     * Callback for the delete button; it is fired before the popup is dismissed.
     */
    public interface OnDelPicListener{
        void onConfirm();
    }
}
