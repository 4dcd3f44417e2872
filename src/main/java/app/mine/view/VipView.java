/*
 * Callbacks for a VIP screen: config and later config updates, dress-up items, an empty signal,
 * privileges and prices.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.mine.entity.DressUpBean;
import com.melverix.mine.entity.VipPriceBean;
import com.melverix.mine.entity.VipPrivilegeBean;
import com.melverix.mine.entity.dto.VipConfigBean;

import java.util.List;

public interface VipView extends MvpView {
    void showVipConfig(VipConfigBean config);

    void showVipDressUp(List<DressUpBean> list);

    void showVipEmpty();

    /**
     * Takes the same VipConfigBean type as showVipConfig; the implementation tells the two apart
     * only by which callback is invoked.
     */
    void showVipConfigUpdate(VipConfigBean config);

    void showVipPrivileges(List<VipPrivilegeBean> list);
    void showVipPrices(List<VipPriceBean> list);
}
