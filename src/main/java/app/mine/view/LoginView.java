/*
 * Callbacks for a login flow: start, done, cancel and retry signals, success with a LoginDto,
 * plain error text, and error text paired with a code.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.mine.entity.dto.LoginDto;

public interface LoginView extends MvpView {
    void onFail(int type);

    void showLoginError(String errorMsg);

    void showLoginSuccess(LoginDto info);

    void showLoginStart();

    void showLoginDone();

    void showLoginCancel();

    void showLoginRetry();

    void showLoginCodeError(String errorMsg, int errorCode);
}
