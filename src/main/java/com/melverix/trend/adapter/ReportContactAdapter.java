/*
 * Lists feedback contact entries, each with an icon, a message and a copy button. The copy button
 * appears only when the entry has non-empty msg_copy text. Tapping it puts that text on the system
 * clipboard as plain text and shows a success toast.
 */
package com.melverix.trend.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.Utils;
import com.melverix.trend.R;
import com.netease.nim.uikit.common.ConfigInfo;

public class ReportContactAdapter extends BaseQuickAdapter<ConfigInfo.FeedbackContactNew, BaseViewHolder> {

    public ReportContactAdapter() {
        super(R.layout.item_report_contact);
    }

    @Override
    public void convert(BaseViewHolder helper, ConfigInfo.FeedbackContactNew item) {
        ImageView iconView = helper.getView(R.id.icon);
        TextView msgView = helper.getView(R.id.tv_msg);
        TextView copyView = helper.getView(R.id.tv_copy);
        GlideUtils.loadImage(getContext(), iconView, item.icon);
        msgView.setText(item.msg);

        copyView.setOnClickListener(v -> copyContact(item, v));
        // Visibility is set on every bind, because a recycled row may come from an entry with or
        // without copy text.
        copyView.setVisibility(TextUtils.isEmpty(item.msg_copy) ? View.GONE : View.VISIBLE);
    }

    private void copyContact(ConfigInfo.FeedbackContactNew item, View v) {
        ClipboardManager clipboard =
                (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // "Label" is only the clip's description. The text copied is msg_copy, not the displayed
        // msg.
        ClipData clipData = ClipData.newPlainText("Label", item.msg_copy);
        clipboard.setPrimaryClip(clipData);
        Utils.toast("复制成功");
    }
}
