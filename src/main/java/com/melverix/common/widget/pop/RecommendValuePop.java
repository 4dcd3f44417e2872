/*
 * Shows a centered popup built from a ChatMsg.RecommendValue, with its title, a vertical list of
 * its content rows and two buttons. The reset button opens the web link carried in the value's
 * button event, if there is one, and then dismisses the popup. The close icon only dismisses it.
 * Each list row is drawn by RecommendContentAdapter: an icon, a run of text whose segments each
 * get their own color, and a divider line that is hidden on the last row.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.common.R;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BaseWebViewActivity;
import com.melverix.common.utils.GlideUtils;
import com.netease.nim.uikit.common.ChatMsg;

import java.util.List;

public class RecommendValuePop extends BaseCenterPop {

    /**
     * Read again on each reset click, so it must stay the same object the list and title were
     * filled from.
     */
    public final ChatMsg.RecommendValue recommendValue;

    public RecommendValuePop(Context context, ChatMsg.RecommendValue recommendValue) {
        super(context);
        this.recommendValue = recommendValue;

        TextView tvTitle = findViewById(R.id.tv_title);

        RecyclerView recyclerView = findViewById(R.id.rv_recommend);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        RecommendContentAdapter mRecommendContentAdapter = new RecommendContentAdapter();
        recyclerView.setAdapter(mRecommendContentAdapter);
        // The rows are set once, here, from the content list; later changes to recommendValue are
        // not shown.
        mRecommendContentAdapter.setList(recommendValue.content);

        tvTitle.setText(recommendValue.title);

        findViewById(R.id.tv_reset).setOnClickListener(this::onResetClick);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
    }

    /**
     * Handles the reset button: opens the web page named by the button event when there is one,
     * then always dismisses.
     */
    private void onResetClick(View view) {
        ChatMsg.AlertEvent alertEvent = recommendValue.button;
        if (alertEvent != null) {
            // The event must not be null when a button is set, because contains is called on it
            // directly.
            String content = alertEvent.event;
            //需要将WebView的链接拼把前面的webview://去掉
            if (content.contains("webview://")) {
                content = content.substring(("webview://").length());
                BaseWebViewActivity.start(BaseApplication.getInstance(), "", content, 0, 0);
            }
        }
        // This runs on every path, including when the value has no button or the event has no
        // link.
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_recommend_value);
    }

    public static class RecommendContentAdapter extends BaseQuickAdapter<ChatMsg.RecommendContent, BaseViewHolder> {

        public RecommendContentAdapter() {
            super(R.layout.item_recommend_value);
        }

        @Override
        public void convert(BaseViewHolder holder, ChatMsg.RecommendContent recommendContent) {
            TextView tvContent = holder.getView(R.id.tv_content);
            // The icon is loaded for every row, even when the row has no text.
            GlideUtils.loadImage(getContext(), holder.getView(R.id.iv_icon), recommendContent.icon);
            List<ChatMsg.RecommendContentText> text = recommendContent.text;
            // A null or empty segment list leaves the row's text view as the layout set it.
            if (text != null && text.size() > 0) {
                SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                for (ChatMsg.RecommendContentText recommendContentText : recommendContent.text) {
                    int start = spanBuilder.length();
                    spanBuilder.append(recommendContentText.desc);
                    // Each span covers only the segment just appended: segments "ab" then "cde"
                    // get colors on [0,2) and [2,5). Color.parseColor throws on a color string it
                    // cannot parse, and desc must be non-null.
                    spanBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(recommendContentText.color)), start,
                            start+recommendContentText.desc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tvContent.setText(spanBuilder);
                // Lets taps reach any clickable spans in the built text.
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            }
            View viewLine = holder.getView(R.id.view);
            // Only the row at position size minus one hides its divider; with 3 items, that is
            // position 2.
            if (holder.getLayoutPosition() == getData().size() - 1) {
                viewLine.setVisibility(View.GONE);
            }
        }
    }
}
