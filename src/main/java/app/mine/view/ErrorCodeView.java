/*
 * A single callback that passes a numeric error code together with its message.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;

public interface ErrorCodeView extends MvpView {
    void showErrorMessage(int errcode, String message);
}
