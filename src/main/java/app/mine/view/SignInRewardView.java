/*
 * Callbacks for sign-in rewards: a SignInBean with a message, task data, payload-free retry and
 * done signals, the user's info, and a success bean.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.common.entity.SignInBean;
import com.melverix.common.entity.SignInSuccessBean;
import com.melverix.common.entity.TaskBean;
import com.netease.nim.uikit.common.UserInfo;

public interface SignInRewardView extends MvpView {
    void showSignInWithMessage(SignInBean bean, String message);

    void showSignInTask(TaskBean bean);

    void showSignInRetry();

    void showSignInDone();

    void showSignInUser(UserInfo userInfo);
    void showSignInSuccess(SignInSuccessBean bean);
}
