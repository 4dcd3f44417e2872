/*
 * Callbacks for a real check: info and detail share RealCheckDto, plus a boxed Boolean result and
 * an error message.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.common.entity.RealCheckDto;

public interface RealCheckView extends MvpView {
    void showRealCheckInfo(RealCheckDto dto);

    void showRealCheckDetail(RealCheckDto dto);

    void showRealCheckResult(Boolean success);

    void showRealCheckError(String errorMsg);
}
