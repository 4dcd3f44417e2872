/*
 * Delivers sign-in info and a sign-in result, both carried as SignInBean.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.common.entity.SignInBean;

public interface SignInView extends MvpView {
    void showSignInInfo(SignInBean bean);

    void showSignInResult(SignInBean bean);
}
