/*
 * Popup with two actions: marking every conversation read through the NIM message service, and
 * passing a delete request to an optional listener. Click listeners are attached when the content
 * view is inflated, and both actions dismiss the popup afterwards. Show and dismiss use the same
 * top scale animation with only the last flag flipped.
 */
package com.melverix.chat.widget.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.melverix.chat.R;
import com.melverix.common.utils.Utils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import razerdp.basepopup.BasePopupWindow;

public class ChatMorePopWindow extends BasePopupWindow implements View.OnClickListener {
    @Override
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pop_chat_more);
        contentView.findViewById(R.id.tv_all_read).setOnClickListener(this);
        contentView.findViewById(R.id.tv_del).setOnClickListener(this);
        return contentView;
    }

    @Override
    public Animation onCreateShowAnimation() {
        return Utils.getTopScaleAnimation(0.9f, 0, false);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return Utils.getTopScaleAnimation(0.9f, 0, true);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_all_read) {
            NIMClient.getService(MsgService.class).clearAllUnreadCount();
            dismiss();
        } else if (id == R.id.tv_del) {
            // Without a listener, the delete tap only closes the popup.
            if (deleteListener != null) deleteListener.onDeleteClick();
            dismiss();
        }
    }

    protected ChatMorePopWindow(Context context) {
        super(context, 0, 0, 0);
    }

    public OnDeleteListener deleteListener;
    public interface OnDeleteListener{
        void onDeleteClick();
    }
}
