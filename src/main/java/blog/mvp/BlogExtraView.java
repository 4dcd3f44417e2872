/*
 * Callback contract for a view receiving a typed text result or a string.
 */
package blog.mvp;

import com.melverix.common.base.MvpView;

public interface BlogExtraView extends MvpView {

    void onExtraLoaded(String text, int type);
    void onStringResult(String zones);
}
