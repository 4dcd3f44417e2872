/*
 * Callbacks through which a sign-in screen receives user info, sign-in data, the success result
 * and a completion signal.
 */
package sign.view;

import com.melverix.common.base.MvpView;
import com.melverix.common.entity.SignInBean;
import com.melverix.common.entity.SignInSuccessBean;
import com.netease.nim.uikit.common.UserInfo;

public interface SignInView extends MvpView {
    void showUserInfo(UserInfo info);

    void showSignInBean(SignInBean bean);

    void showSignInSuccess(SignInSuccessBean signInSuccessBean);

    void onSignInComplete();
}
