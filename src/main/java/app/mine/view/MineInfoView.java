/*
 * A single callback that hands the nested ConfigInfo.MineInfo type to the implementing view.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.netease.nim.uikit.common.ConfigInfo;

public interface MineInfoView extends MvpView {
    void showMineInfo(ConfigInfo.MineInfo mineInfo);
}
