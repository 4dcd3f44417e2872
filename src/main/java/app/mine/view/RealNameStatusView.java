/*
 * Delivers real-name status and detail, both RealStatusInfoDto, and a boxed Boolean result that
 * may be null.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.common.entity.RealStatusInfoDto;

public interface RealNameStatusView extends MvpView {
    void showRealNameStatus(RealStatusInfoDto info);

    void showRealNameDetail(RealStatusInfoDto info);

    void showRealNameResult(Boolean success);
}
