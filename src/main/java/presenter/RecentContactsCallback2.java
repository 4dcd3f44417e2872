package presenter;

import com.melverix.chat.model.ContactInfo;
import com.melverix.common.utils.TimeUtils;
import com.melverix.common.utils.log.KLog;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the full recent-contact query. It splits contacts into shown, hidden-but-recent and
 * removal lists and reports unread counts to the view.
 */
public class RecentContactsCallback2 extends RequestCallbackWrapper<List<RecentContact>> {
    private final ChatListPresenter presenter;
    List ids;
    public RecentContactsCallback2(ChatListPresenter presenter, List ids) {
        this.presenter = presenter;
        this.ids = ids;
    }


    @Override
    public void onResult(int code, List<RecentContact> result, Throwable exception) {
        if (presenter.getView() == null) return;
        // 展示的会话列表与待移除的会话列表
        List<ContactInfo> recentContacts = new ArrayList<>();
        List<ContactInfo> blackList = new ArrayList<>();

        // 统计未读与未读会话id
        int matchUnreadCount = 0;
        int noMatchUnreadCount = 0;
        // The caller's list is emptied and refilled with hidden contacts active within the time
        // window. Its size is reported to the view.
        ids.clear();
        KLog.d("getNoChatUserInfo：" + result.size());
        ContactInfo firstUnreadContact = null;
        if (!result.isEmpty()) {
            final long now = System.currentTimeMillis();
            // The window is timeWindowMs, so only hidden contacts active after now minus
            // 21,600,000 ms are counted.
            final long startTime = now - presenter.timeWindowMs;//只统计时间窗口内的未读
            for (RecentContact rc : result) {
                if (rc == null) continue;
                final ContactInfo c = presenter.toContactInfo(rc);
                // Contact "2" always goes to the removal list.
                if ("2".equals(rc.getContactId())) {
                    blackList.add(c);
                    continue;
                }

                if (!presenter.isVisible(rc)) {
                    // 不展示的会话：黑名单中的放入待移除列表
                    if (UserInfoHelper.isInBlackList(c.contactId)) {
                        blackList.add(c);
                        KLog.d("isInBlackList" + " contactId:" + c.contactId);
                    }

                    if (!"1".equals(rc.getContactId())) {
                        final long last = c.getTime();
                        if (last > startTime) {
                            noMatchUnreadCount += c.unreadCount;
                            ids.add(c.getContactId());
                            if (firstUnreadContact == null) {
                                //记录时间窗口内的首个会话
                                firstUnreadContact = c;
                            }
                            continue;
                        }
                        // 只在类型 0 时收集
                        if (presenter.type == 0) {
                            // Hidden contacts older than the window are queued for removal only on
                            // type 0.
                            KLog.d("clean" + " contactId:" + c.contactId);
                            blackList.add(c);
                        }
                    }
                    continue;
                }
                // Only the first visible contact with unread messages is recorded, and later
                // results do not replace it.
                if (presenter.firstUnreadContactId == null && c.unreadCount > 0 && !"1".equals(rc.getContactId())) {
                    //记录首个有未读的展示会话
                    presenter.firstUnreadContactId = c.getContactId();
                }
                matchUnreadCount += c.unreadCount;
                recentContacts.add(c);
            }
        }


        if (presenter.getView() == null) return;
        if (!presenter.dateChecked && presenter.type == 0) {
            //主动去掉过期的消息
            presenter.dateChecked = true;
            final String date = TimeUtils.getTimeYMD(System.currentTimeMillis());
            KLog.d("check date:" + date);
            // This is the same once-per-presenter daily cleanup as in loadLocalRecent, applied to
            // the visible contacts.
            if (!date.equals(MMKVUtils.getInstance().decodeString("clear_msg_date", date))) {
                MMKVUtils.getInstance().encode("clear_msg_date", date);
                List<ContactInfo> clearList = new ArrayList<>();
                final ConfigInfo info = presenter.userService.getConfigInfo();
                if (info != null) {
                    final long now = System.currentTimeMillis();
                    for (ContactInfo c : recentContacts) {
                        //当前双方亲密度低于N,且客户端接口调用时间是大于某一天，则清理
                        if (c.intimacy_real < info.sys.clear_msg_intimacy && c.time + info.sys.clear_msg_time * 1000L < now) {
                            clearList.add(c);
                        }
                    }
                    KLog.d("clearList:" + clearList.size());
                    if (clearList.size() > 0) {
                        recentContacts.removeAll(clearList);
                        presenter.getView().showMoreContacts(clearList);
                    }
                }
            }
        }
        if (blackList.size() > 0) {
            presenter.getView().showMoreContacts(blackList);
        }
        presenter.getView().showContactList(true, false, recentContacts);
        presenter.getView().updateContact(matchUnreadCount, noMatchUnreadCount, ids.size(), firstUnreadContact);
        presenter.getView().showContactError(presenter.firstUnreadContactId);
    }
}
