/*
 * Forwards a link click from chat message text to IntegralGroupAdapter.dispatchTipLink, together
 * with the adapter supplied at construction.
 */
package integral.listener;

import com.melverix.mine.adapter.IntegralGroupAdapter;
import com.netease.nim.uikit.common.ChatMsgUtil;

public final class IntegralSpanListener implements ChatMsgUtil.OnSelectListener {

    public final IntegralGroupAdapter adapter;

    public IntegralSpanListener(IntegralGroupAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(String url) {
        IntegralGroupAdapter.dispatchTipLink(this.adapter, url);
    }
}
