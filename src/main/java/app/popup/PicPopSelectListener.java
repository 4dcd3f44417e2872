/*
 * Adapts a CustomPicPopWindow to ChatMsgUtil's selection callback. A clicked link goes, with the
 * window that was stored, to that window type's static handleLink. Span loading keeps the
 * interface's default behavior unchanged.
 */
package app.popup;

import android.text.SpannableStringBuilder;

import com.melverix.common.widget.pop.CustomPicPopWindow;
import com.netease.nim.uikit.common.ChatMsgUtil;

public final class PicPopSelectListener implements ChatMsgUtil.OnSelectListener {
    public final CustomPicPopWindow popWindow;

    public PicPopSelectListener(CustomPicPopWindow pop) {popWindow = pop;}

    @Override
    public final void onClick(String uri) { CustomPicPopWindow.handleLink(popWindow, uri);}

    @Override
    public void onLoadSpan(SpannableStringBuilder builder, String text) {
        ChatMsgUtil.OnSelectListener.super.onLoadSpan(builder, text);
    }
}
