/*
 * Adapts a CustomPopWindow to ChatMsgUtil's selection callback. A clicked link goes, with the
 * window that was stored, to that window type's static handleLink. Span loading keeps the
 * interface's default behavior unchanged.
 */
package app.popup;

import android.text.SpannableStringBuilder;

import com.melverix.common.widget.pop.CustomPopWindow;
import com.netease.nim.uikit.common.ChatMsgUtil;

public final class PopSelectListener implements ChatMsgUtil.OnSelectListener {
    public final CustomPopWindow popWindow;

    public PopSelectListener(CustomPopWindow pop) {popWindow = pop;}

    @Override
    public final void onClick(String uri) { CustomPopWindow.handleLink(popWindow, uri);}

    @Override
    public void onLoadSpan(SpannableStringBuilder builder, String text) {
        ChatMsgUtil.OnSelectListener.super.onLoadSpan(builder, text);
    }
}
