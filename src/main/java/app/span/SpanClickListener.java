/*
 * Single shared listener for chat-message spans. A clicked link is forwarded to
 * HomeMessageAdapter.onMessageSpanClick, and span loading explicitly keeps the interface's default
 * behaviour.
 */
package app.span;

import android.text.SpannableStringBuilder;

import com.melverix.home.adapter.HomeMessageAdapter;
import com.netease.nim.uikit.common.ChatMsgUtil;

public final class SpanClickListener implements ChatMsgUtil.OnSelectListener {
    public static final SpanClickListener instance = new SpanClickListener();

    @Override
    public final void onClick(String link) {
        HomeMessageAdapter.onMessageSpanClick(link);
    }

    @Override
    public void onLoadSpan(SpannableStringBuilder builder, String text) {
        ChatMsgUtil.OnSelectListener.super.onLoadSpan(builder, text);
    }
}
