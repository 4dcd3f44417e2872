package app.chat.pop;

import android.text.SpannableStringBuilder;

import com.melverix.chat.widget.pop.CustomPopExitWindow;
import com.netease.nim.uikit.common.ChatMsgUtil;

/**
 * Passes the selected content on to the pop window.
 */
public final class ChatSelectListener implements ChatMsgUtil.OnSelectListener {

    /**
     * Set once at construction; every click is routed to this window.
     */
    public final CustomPopExitWindow popWindow;

    public ChatSelectListener(CustomPopExitWindow customPopWindow) {
        this.popWindow = customPopWindow;
    }

    @Override
    public final void onClick(String content) {
        // Hands the clicked text and this window to the static handler, so link handling stays in
        // CustomPopExitWindow.
        CustomPopExitWindow.handleLink(popWindow, content);
    }

    @Override
    public void onLoadSpan(final SpannableStringBuilder sb, final String regex) {
        // falls back to the interface's default span loading
        ChatMsgUtil.OnSelectListener.super.onLoadSpan(sb, regex);
    }
}
