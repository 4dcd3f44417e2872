/*
 * Callbacks for a matching screen: loading state, plain or status-coded messages, and warnings
 * that carry an error code.
 */
package app.view;

import com.melverix.common.base.MvpView;

public interface MatchView extends MvpView {
    void hideLoading();

    void setLoading(boolean status);

    void showMessage(String hint);

    void showMessageWithCode(String hint, int status);

    void showWarning(String errorCode);
}
