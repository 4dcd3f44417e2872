/*
 * Callback contract, extending MvpView, for a screen that lists accost settings, shows their state
 * and level, and reports whether a save succeeded or failed.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.mine.entity.AccostSettingListBean;

import java.util.List;

public interface AccostSettingView extends MvpView {
    void showAccostSettings(List<AccostSettingListBean> items);
    void updateAccostState(int adsInterval);
    void showSaveSuccess();
    void showSaveFailure();
    void showAccostLevel(int level);
}
