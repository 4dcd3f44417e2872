/*
 * Callbacks for phone verification: code sent, phone bound, or a verification error message.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;

public interface PhoneVerifyView extends MvpView {
    void showCodeSent(String message);

    void showPhoneBound(String phone);

    void showVerifyError(String message);
}
