/*
 * Callbacks for a charge screen: overall charge info, the item list with a chosen item and its
 * position, the selected item, and a charge outcome.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.mine.entity.dto.ChargeInfoDto;
import com.melverix.mine.entity.dto.ChargeItemDto;

import java.util.List;

public interface ChargeView extends MvpView {
    void showChargeInfo(ChargeInfoDto info);

    void showChargeItems(List<String> showList, ChargeItemDto item, int currentIndex, int totalCount);

    void showSelectedChargeItem(ChargeItemDto item);

    /**
     * success is a boxed Boolean, so implementations may receive null as well as true or false.
     */
    void showChargeResult(String payUri, int refreshType, Boolean success, String msg);
}
