/*
 * Callbacks for a profile screen: gifts or a gift error, hidden status, user info, photo URLs,
 * follow and online flags, trends and accost info.
 */
package app.mine.view;

import com.melverix.common.base.MvpView;
import com.melverix.common.entity.CallCheckDto;
import com.melverix.common.entity.HidenBean;
import com.melverix.common.entity.MsgCheckDto;
import com.melverix.mine.entity.dto.GiftDto;
import com.melverix.mine.entity.dto.TrendDto;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.UserInfo;

import java.util.List;

public interface MineProfileView extends MvpView {
    void showGifts(List<GiftDto> gifts);
    void showGiftError(String message);
    void showHiddenStatus(HidenBean hiden);

    /**
     * Call and message checks each carry the userId they concern alongside their result DTO,
     * unlike the other callbacks here.
     */
    void showCallCheck(String userId, CallCheckDto dto);

    void showMsgCheck(String userId, MsgCheckDto dto);
    void showUserInfo(UserInfo userInfo);
    void showPhotoUrls(List<String> urls);
    void showFollowState(boolean followed);
    void showTrends(List<TrendDto> trends);
    void showAccostInfo(AccostDto accostDto);
    void showOnlineState(boolean online);
}
