/*
 * Receives the gift bag detail, the AirdropDetailDto that ChatApi.receiveGiftBag returns.
 */
package chat.view;

import com.melverix.chat.model.dto.AirdropDetailDto;
import com.melverix.common.base.MvpView;

public interface AirdropDetailView extends MvpView {
    void showAirdropDetail(AirdropDetailDto data);
}
