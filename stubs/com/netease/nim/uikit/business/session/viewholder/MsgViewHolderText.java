// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): a text message row: one TextView (the kit's nim_message_item_text_body) showing getDisplayText().
package com.netease.nim.uikit.business.session.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderText extends MsgViewHolderBase {
    protected TextView bodyTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return 0;
    }

    @Override
    public void inflateContentView() {
        ViewGroup row = (ViewGroup) view;
        if (row.getChildCount() == 0) {
            TextView body = new TextView(context);
            body.setId(R.id.nim_message_item_text_body);
            row.addView(body);
        }
        bodyTextView = (TextView) row.getChildAt(0);
    }

    @Override
    public void bindContentView() {
        bodyTextView.setText(getDisplayText());
    }

    protected String getDisplayText() {
        return message.getContent();
    }
}
