/*
 * Delivers logout status and the result of a logout request, both as LogoutStatusDto, or an error
 * message.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.mine.entity.dto.LogoutStatusDto;

public interface LogoutView extends MvpView {
    void showLogoutStatus(LogoutStatusDto dto);

    void showLogoutResult(LogoutStatusDto dto);

    void showLogoutError(String errorMsg);
}
