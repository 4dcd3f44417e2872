package app.gift.callback;

import com.melverix.common.entity.GiftDto;

/**
 * 项目名称：app.gift.callback
 * 类描述：礼物选择监听器
 */
public interface GiftSelectListener {
    /**
     * 项目名称：app.gift.callback
     * 实现功能：礼物选中回调
     */
    void onGiftSelected(GiftDto gift);

    /**
     * 项目名称：app.gift.callback
     * 实现功能：数量选中回调
     */
    void onCountSelected(int count);
}
