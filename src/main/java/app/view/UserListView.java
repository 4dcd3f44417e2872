/*
 * Callbacks for a user list screen: a page of users, accost results per row position,
 * message-check results keyed by user id, and tips.
 */
package app.view;

import com.melverix.common.base.MvpView;
import com.melverix.common.entity.MsgCheckDto;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.UserInfo;

import java.util.List;

public interface UserListView extends MvpView {
    void showAccost(int position, AccostDto accost);

    void showMsgCheck(String userId, MsgCheckDto msgCheckDto);

    void showTip(String text);

    void showUsers(List<UserInfo> users);
}
