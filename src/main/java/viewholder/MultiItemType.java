/*
 * Base for one row type of the fate message list: a RecyclerViewHolder bound to FateInfo data,
 * created with the adapter and passing it to its parent.
 */
package viewholder;

import com.melverix.chat.model.FateInfo;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

/**
 * 缘分消息列表（FateAdapter）一种行的绑定：由适配器按 (adapter) 创建。
 */
public abstract class MultiItemType extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, FateInfo> {
    public MultiItemType(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }
}
