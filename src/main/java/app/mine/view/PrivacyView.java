/*
 * Callbacks for privacy settings: the full PrivacyDto, a single toggle as int field and value with
 * a boxed Boolean outcome, charge info, and a charge result.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.mine.entity.dto.ChargeInfoDto;
import com.melverix.mine.entity.dto.PrivacyDto;

public interface PrivacyView extends MvpView {
    void showPrivacySettings(PrivacyDto dto);

    void showPrivacyToggle(int field, int value, Boolean enabled);

    void showPrivacyCharge(ChargeInfoDto dto);

    /**
     * Mirrors ChargeView.showChargeResult in shape; success is boxed and may be null.
     */
    void showPrivacyChargeResult(String payUri, int refreshType, Boolean success, String msg);
}
