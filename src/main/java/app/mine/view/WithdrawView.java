/*
 * Reports a withdrawal result as the nested WithdrawReq.Withdraw type, or an error message.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.common.entity.WithdrawReq;

public interface WithdrawView extends MvpView {
    void showWithdrawResult(WithdrawReq.Withdraw withdraw);

    void showWithdrawError(String errorMsg);
}
