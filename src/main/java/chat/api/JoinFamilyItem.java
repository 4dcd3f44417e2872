/*
 * Wraps a join-family chat message so it can sit in a multi-type list and a banner; the adapter
 * reads the public itemType field through getItemType, so it must be set before display, and
 * getBanner yields null.
 */
package chat.api;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.netease.nim.uikit.common.ChatMsg;

import banner.BannerItem;

public class JoinFamilyItem implements MultiItemEntity, BannerItem {

    public int itemType;

    public ChatMsg.JoinFamily joinFamily;

    @Override
    public int getItemType() {
        return itemType;
    }

    public ChatMsg.JoinFamily getJoinFamily() {
        return joinFamily;
    }

    /**
     * A join-family banner links nowhere.
     */
    @Override
    public Banner getBanner() {
        return null;
    }
}
