/*
 * Callbacks for weekly sign-in: week info, a success bean, and separate retry and empty signals
 * with no payload.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.common.entity.SignInWeekSuccessBean;
import com.melverix.common.entity.SignWeekBean;

public interface SignWeekView extends MvpView {
    void showSignWeekInfo(SignWeekBean bean);

    void showSignWeekSuccess(SignInWeekSuccessBean bean);

    void showSignWeekRetry();

    void showSignWeekEmpty();
}
