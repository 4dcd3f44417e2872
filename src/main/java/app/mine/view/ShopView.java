/*
 * Callbacks for a shop screen: the item list, an exchange check with its int currency type,
 * real-name status and detail, and a result.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.common.entity.RealStatusInfoDto;
import com.melverix.mine.entity.dto.CheckExchangeDto;
import com.melverix.mine.entity.dto.ShopInfoDto;

import java.util.List;

public interface ShopView extends MvpView {
    void showShopItems(List<ShopInfoDto> list);

    void showExchangeCheck(CheckExchangeDto dto, int currencyType);

    void showShopRealStatus(RealStatusInfoDto info);

    void showShopRealDetail(RealStatusInfoDto info);

    /**
     * success is a boxed Boolean, so implementations may receive null as well as true or false.
     */
    void showShopResult(Boolean success);
}
