// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): binds one message row: the row's own content layout (getContentResId) is put into the row once, then
// inflateContentView finds its views (on each bind) and bindContentView fills them; the row lies left for received and right for
// sent messages (middle items span the row).
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class MsgViewHolderBase extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {
    protected Context context;
    protected View view;
    protected IMMessage message;
    protected int layoutPosition;
    protected BaseViewHolder holder;
    private View contentView;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /** The row's content layout; 0 when the holder builds its views in code. */
    public abstract int getContentResId();

    public abstract void inflateContentView();

    public abstract void bindContentView();

    public boolean isShowHeadImage() {
        return true;
    }

    public boolean isMiddleItem() {
        return false;
    }

    /**
     * Returning 0 leaves received rows with no bubble in this stub, unlike the kit, whose default
     * gives its left bubble drawable (rightBackground likewise).
     */
    public int leftBackground() {
        return 0;
    }

    public int rightBackground() {
        return 0;
    }

    /**
     * Only the content is placed, sided and given a background here, unlike the kit's row, which
     * also shows the avatar, name, time, send status and read receipt and sets click and
     * long-click handlers.
     */
    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        view = holder.getConvertView();
        context = holder.getContext();
        message = data;
        layoutPosition = position;
        // a row view serves one row kind: its content goes in the first time the view is used, and the
        // views are looked up again on every bind (recycled rows carry another message's binding)
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 0 && getContentResId() != 0) {
            ((ViewGroup) view).addView(LayoutInflater.from(context).inflate(getContentResId(), (ViewGroup) view, false));
        }
        contentView = view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0 ? ((ViewGroup) view).getChildAt(0) : null;
        inflateContentView();
        bindHolder(holder);
        bindContentView();
    }

    /** Lays the row out for this message: side and bubble background. */
    protected void bindHolder(BaseViewHolder holder) {
        this.holder = holder;
        View content = contentView != null ? contentView : view;
        boolean received = isReceivedMessage();
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        int gravity = isMiddleItem() ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END;
        if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = gravity;
        } else if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = gravity;
        }
        int background = isMiddleItem() ? 0 : received ? leftBackground() : rightBackground();
        if (background != 0) {
            content.setBackgroundResource(background);
        }
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }
}
