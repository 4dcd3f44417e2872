// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): a text message row: one TextView (the kit's nim_message_item_text_body) showing getDisplayText(); a family link in it (laiyu://family...) goes to the session listener when tapped.
package com.netease.nim.uikit.business.session.viewholder;

import android.text.Html;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MsgViewHolderText extends MsgViewHolderBase {
    private static final Pattern FAMILY_LINK = Pattern.compile("href=\"(laiyu://family\\w*)\"");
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

    /**
     * A text with a link of the app's family (laiyu://familyHome, familyShare, familyDownload, ...) shows it as a link,
     * and a tap hands it to the session listener (onCreateFamilyEvent).
     */
    @Override
    public void bindContentView() {
        String text = getDisplayText();
        Matcher link = FAMILY_LINK.matcher(text == null ? "" : text);
        if (!link.find()) {
            // Plain text is shown as is in this stub, unlike the kit's text row, which turns emoji
            // codes into images and makes links clickable.
            bodyTextView.setText(text);
            return;
        }
        String href = link.group(1);
        bodyTextView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        bodyTextView.setOnClickListener(v -> {
            SessionEventListener listener = NimUIKit.getSessionListener();
            if (listener != null) {
                listener.onCreateFamilyEvent(href);
            }
        });
    }

    protected String getDisplayText() {
        return message.getContent();
    }
}
