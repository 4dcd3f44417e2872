/*
 * Registers the row types of the fate message list. There is only FateText, so getTypes lists it
 * alone and resolveType returns it for any message. FateText builds its row in code on the first
 * bind, as a TextView inside the holder's row view. On each bind it fills that TextView with the
 * time and the text and aligns it by who sent the message.
 */
package viewholder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melverix.chat.model.FateInfo;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.Collections;
import java.util.List;

/**
 * 缘分消息的行类型：每条是一句话，对方的靠左、自己的靠右，上方带时间。
 */
public final class ItemTypeRegistry {
    private ItemTypeRegistry() {
    }

    public static List<Class<? extends MultiItemType>> getTypes() {
        return Collections.singletonList(FateText.class);
    }

    public static Class<? extends MultiItemType> resolveType(FateInfo info) {
        return FateText.class;
    }

    /** One fate message: its text, on the side of whoever said it. */
    public static class FateText extends MultiItemType {
        public FateText(BaseMultiItemFetchLoadAdapter adapter) {
            super(adapter);
        }

        @Override
        public void convert(BaseViewHolder holder, FateInfo data, int position, boolean isScrolling) {
            ViewGroup row = (ViewGroup) holder.getConvertView();
            // A recycled row already has its TextView, so the TextView is added only once and
            // child 0 is reused after that.
            if (row.getChildCount() == 0) {
                row.addView(new TextView(holder.getContext()));
            }
            TextView text = (TextView) row.getChildAt(0);
            boolean mine = data.is_mine == 1;
            // The created_at value is multiplied by 1000 before formatting, and a line break
            // separates the time from the text. Empty content gives just the time.
            text.setText(TimeUtil.getTimeShowString(data.getCreated_at() * 1000, false) + "\n"
                    + (TextUtils.isEmpty(data.content) ? "" : data.content));
            // The cast needs the row to be a FrameLayout, so that its addView gave the TextView
            // FrameLayout params.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) text.getLayoutParams();
            // is_mine == 1 puts the text on the end side, and any other value puts it on the start
            // side.
            lp.gravity = mine ? Gravity.END : Gravity.START;
            text.setLayoutParams(lp);
        }
    }
}
