/*
 * Callbacks that hand real-name status and detail, both typed as RealStatusInfoDto, and an AuthDto
 * to the implementing view.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.common.entity.RealStatusInfoDto;
import com.melverix.mine.entity.dto.AuthDto;

public interface AuthView extends MvpView {
    void showAuthRealStatus(RealStatusInfoDto info);

    void showAuthRealDetail(RealStatusInfoDto info);

    void showAuthInfo(AuthDto dto);
}
