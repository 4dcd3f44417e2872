/*
 * Top-anchored popup for permission hints, built from the pop_permission_tips layout, whose title
 * and body text are fixed at construction; no click handlers are set here.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melverix.common.R;

/**
 * 权限提示框
 */
public class TipsPopWindow extends BaseTopPop {
    public TipsPopWindow(Context context, String title, String content) {
        super(context);
        //加载文本数据
        TextView titleText = findViewById(R.id.tv_title);
        TextView contentText = findViewById(R.id.tv_content);
        titleText.setText(title);
        contentText.setText(content);
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_permission_tips);
    }

}
