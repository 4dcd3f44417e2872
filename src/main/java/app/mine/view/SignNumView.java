/*
 * A single callback that delivers a SignNumBean to the implementing view.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.common.entity.SignNumBean;

public interface SignNumView extends MvpView {
    void showSignNum(SignNumBean bean);
}
