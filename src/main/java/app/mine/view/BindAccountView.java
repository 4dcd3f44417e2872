/*
 * Delivers bound-account data, or an error message string, to the implementing view.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.mine.entity.req.GetBindData;

public interface BindAccountView extends MvpView {
    void showBindData(GetBindData data);

    void showBindError(String message);
}
