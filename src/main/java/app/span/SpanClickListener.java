package app.span;

import android.text.SpannableStringBuilder;

import com.melverix.home.adapter.HomeMessageAdapter;
import com.netease.nim.uikit.common.ChatMsgUtil;

public final class SpanClickListener implements ChatMsgUtil.OnSelectListener {
    public static final SpanClickListener instance = new SpanClickListener();

    @Override
    public final void onClick(String str) {
        HomeMessageAdapter.onMessageSpanClick(str);
    }

    @Override
    public void onLoadSpan(SpannableStringBuilder spannableStringBuilder, String str) {
        ChatMsgUtil.OnSelectListener.super.onLoadSpan(spannableStringBuilder, str);
    }
}
