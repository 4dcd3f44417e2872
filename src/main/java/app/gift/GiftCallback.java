/*
 * Callback interface that receives a GiftDto together with an int view id.
 */
package app.gift;

import com.melverix.common.entity.GiftDto;

public interface GiftCallback {
    void onGift(int viewId, GiftDto gift);
}
