/*
 * Shows the message of an intimacy gift in a centred popup that closes from its confirm button.
 * buildContentView stores the text view in contentView and setData writes into it, so setData
 * needs the content view to be built first; before that, contentView is still null.
 */
package com.melverix.chat.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melverix.chat.R;
import com.melverix.common.widget.pop.BaseCenterPop;
import com.netease.nim.uikit.common.ChatMsg;

/**
 * 亲密度红包：亲密度到了一档，对方送来的红包的说明，点“知道了”关闭。
 */
public class IntimacyGiftPop extends BaseCenterPop {
    public TextView contentView;

    public IntimacyGiftPop(Context context) {
        super(context);
    }

    @Override
    public View buildContentView() {
        View view = createPopupById(R.layout.pop_intimacy_gift);
        contentView = view.findViewById(R.id.tv_content);
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> dismiss());
        return view;
    }

    public void setData(ChatMsg.IntimacyGift intimacyGift) {
        contentView.setText(intimacyGift.msg);
    }
}
