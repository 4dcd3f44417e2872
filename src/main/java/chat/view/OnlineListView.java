/*
 * Callbacks for the online user screen: the OnLineListBean page from ChatApi.getUserList and an
 * empty state. It also covers a message check per user id, an accost result, user info,
 * recommended and new contact lists, and a request to redraw the whole list.
 */
package chat.view;

import com.melverix.chat.model.ContactInfo;
import com.melverix.common.base.MvpView;
import com.melverix.common.entity.MsgCheckDto;
import com.netease.nim.uikit.OnLineListBean;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.UserInfo;

import java.util.List;

public interface OnlineListView extends MvpView {
    void showOnlineList(OnLineListBean data);

    void showEmptyState();

    void showMsgCheck(String userId, MsgCheckDto data);

    void showAccostResult(int userId, AccostDto data);

    void showUserInfo(UserInfo userInfo);

    void showRecommendList(List<ContactInfo> data);

    void showNewContacts(List<ContactInfo> data);

    void notifyDataSetChanged();
}
