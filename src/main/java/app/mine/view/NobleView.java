/*
 * A single callback that delivers a NobleBean to the implementing view.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.mine.entity.NobleBean;

public interface NobleView extends MvpView {
    void showNobleInfo(NobleBean bean);
}
