/*
 * Delivers integral data as IntegralDto and shop display data as ShopShowDto, each through its own
 * callback.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.common.entity.IntegralDto;
import com.melverix.mine.entity.dto.ShopShowDto;

public interface IntegralView extends MvpView {
    void showIntegral(IntegralDto dto);

    void showShopShow(ShopShowDto dto);
}
