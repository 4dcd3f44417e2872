/*
 * Reports an updated password with its message, and whether a real check is needed, as a boxed
 * Boolean.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;

public interface PasswordView extends MvpView {
    void showPasswordUpdated(String newPassword, String message);

    void showPasswordCheck(Boolean needRealCheck);
}
