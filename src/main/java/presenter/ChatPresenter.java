/*
 * Presenter for the recent conversation list that reports to an OnlineListView. It turns IM recent
 * contacts into ContactInfo rows through a ChatListPresenter that it owns. The batch loaders share
 * an AtomicInteger with their caller, so the view is told only once the conversations of every
 * batch have been counted. updateIntimacy sends the one-to-one ids to the server, then writes each
 * returned intimacy into the row and into the conversation's extension, which it saves through the
 * SDK's MsgService. The remaining methods react to selection, spare screen space and black-list
 * changes.
 */
package presenter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.melverix.chat.adapter.MessageAdapter;
import com.melverix.chat.model.ContactInfo;
import com.melverix.chat.model.dto.MessageIntimacyDto;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import chat.api.ChatApi;
import chat.view.OnlineListView;

/**
 * 最近会话列表（ChatFragment、ChatAboutFragment）：把 IM 的最近会话转成列表行（转换同 ChatListPresenter），
 * 亲密度从服务端（intimacy/list）更新到会话的扩展字段。
 */
public class ChatPresenter extends BasePresenter<OnlineListView> {

    /**
     * This object owns the row conversion and the extension helpers, and detachView detaches it
     * together with this presenter.
     */
    public final ChatListPresenter contacts = new ChatListPresenter();
    public final ChatApi userApi = RetrofitManager.getInstance().createUserApi(ChatApi.class);

    @Override
    public void detachView() {
        super.detachView();
        contacts.detachView();
    }

    /**
     * Delegates to contacts.toContactInfo, passing only the recent contact.
     */
    public ContactInfo toContactInfo(RecentContact rc, boolean withContent) {
        return contacts.toContactInfo(rc);
    }

    /**
     * The conversations of one kind as rows; the view gets them when index reaches total.
     */
    public void loadRecentContacts(SessionTypeEnum sessionType, List<RecentContact> recents, AtomicInteger index, int total) {
        List<ContactInfo> rows = new ArrayList<>();
        for (RecentContact rc : recents) {
            if (rc.getSessionType() == sessionType) {
                rows.add(toContactInfo(rc, true));
            }
            // index counts every recent handed in, whether its kind matches or not. So total must
            // be the number of all conversations across the calls that share it.
            index.incrementAndGet();
        }
        // Only the call that brings index to total shows rows, and it shows the rows built in that
        // call. With two calls of 3 and 2 recents and total 5, the first stops at 3 and the second
        // shows its own matching rows.
        if (getView() != null && index.get() >= total) {
            getView().showNewContacts(rows);
        }
    }

    /**
     * Every conversation as a row into out; the view is told it is done (showEmptyState) once all are.
     */
    public void loadContactInfos(List<ContactInfo> out, List<RecentContact> recents, AtomicInteger index, int total) {
        for (RecentContact rc : recents) {
            // out collects rows across every call that shares the same list, so it holds them all
            // once the last call reaches total.
            out.add(toContactInfo(rc, true));
            index.incrementAndGet();
        }
        if (getView() != null && index.get() >= total) {
            // showEmptyState is the done signal here, and it is called even when out holds rows.
            getView().showEmptyState();
        }
    }

    /** A team row shows the team's name. */
    public void loadTeamInfo(RecentContact rc) {
        Team team = NimUIKit.getTeamProvider().getTeamById(rc.getContactId());
        // The name is written only when the recent contact is itself a ContactInfo row and the
        // provider knows the team.
        if (team != null && rc instanceof ContactInfo) {
            ((ContactInfo) rc).fromNick = team.getName();
        }
    }

    /** How many rows the screen still has room for below the list (0 when the list fills it). */
    public int countNeedSupplement(List<ContactInfo> list, RecyclerView recyclerView) {
        // With no laid-out row there is no row height to measure from, so no rows are asked for.
        if (recyclerView.getChildCount() == 0) {
            return 0;
        }
        int rowHeight = recyclerView.getChildAt(0).getHeight();
        // The rows that fit are the view height divided by the first row's height, rounded down.
        // For example, 1000 px over 120 px rows is 8, so a list of 5 needs 3 more. A full or
        // overfull list gives 0.
        return rowHeight == 0 ? 0 : Math.max(0, recyclerView.getHeight() / rowHeight - list.size());
    }

    /** Room left on the screen: the list is asked again (conversations that came meanwhile fill it). */
    public void supplementContacts(RecyclerView recyclerView, int count) {
        // A positive count makes the view reload through showRecommendList with an empty list; a
        // count of zero does nothing.
        if (count > 0 && getView() != null) {
            getView().showRecommendList(new ArrayList<>());
        }
    }

    /** Leaving select mode: no row stays checked. */
    public void clearSelection(RecyclerView recyclerView) {
        // Only a MessageAdapter's rows are cleared, and any other adapter is left alone.
        if (recyclerView.getAdapter() instanceof MessageAdapter) {
            MessageAdapter adapter = (MessageAdapter) recyclerView.getAdapter();
            for (ContactInfo contact : adapter.getData()) {
                contact.setSelected(false);
            }
            // A full refresh is used because every row may have changed.
            adapter.notifyDataSetChanged();
        }
    }

    /** The server's intimacy of each one-to-one row, kept in its conversation's extension. */
    public void updateIntimacy(List<ContactInfo> list) {
        StringBuilder ids = new StringBuilder();
        Map<String, ContactInfo> byId = new HashMap<>();
        for (ContactInfo contact : list) {
            if (contact.getSessionType() == SessionTypeEnum.P2P) {
                // Builds a comma-separated id list such as a,b,c with no leading comma; group rows
                // are skipped.
                ids.append(ids.length() == 0 ? "" : ",").append(contact.getContactId());
                byId.put(contact.getContactId(), contact);
            }
        }
        // Without any one-to-one rows, no request is made at all.
        if (ids.length() == 0) {
            return;
        }
        addNet(userApi.getIntimacyList(ids.toString())
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<MessageIntimacyDto>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<MessageIntimacyDto>> response) {
                        if (response.getData() == null) {
                            return;
                        }
                        MsgService msgService = NIMClient.getService(MsgService.class);
                        for (MessageIntimacyDto dto : response.getData()) {
                            // Entries for ids that were not sent, or that have no recent contact
                            // in the SDK, are skipped.
                            ContactInfo contact = byId.get(dto.user_id);
                            RecentContact rc = contact == null ? null : msgService.queryRecentContact(dto.user_id, SessionTypeEnum.P2P);
                            if (rc == null) {
                                continue;
                            }
                            // The same value goes into both row fields and, as strings, into both
                            // extension keys, so the row and the stored conversation agree.
                            contact.intimacy_val = dto.intimacy;
                            contact.intimacy_real = dto.intimacy;
                            // ensureExtension on the ChatListPresenter supplies the map that is
                            // written into; setExtension and updateRecent then store it with the
                            // conversation.
                            Map<String, Object> ext = contacts.ensureExtension(rc, false);
                            ext.put("self_attach", String.valueOf(dto.intimacy));
                            ext.put("intimacy_real", String.valueOf(dto.intimacy));
                            rc.setExtension(ext);
                            msgService.updateRecent(rc);
                        }
                        if (getView() != null) {
                            // The view is refreshed once after all entries, not once per entry.
                            getView().notifyDataSetChanged();
                        }
                    }
                }));
    }

    /** Accounts off the black list: their conversations may show again, so the list is asked again. */
    public void onRemovedFromBlackList(List<String> accounts) {
        // This reacts only when the list is non-empty and its first account is non-empty. The view
        // then reloads through showRecommendList with an empty list.
        if (accounts != null && !accounts.isEmpty() && getView() != null && !TextUtils.isEmpty(accounts.get(0))) {
            getView().showRecommendList(new ArrayList<>());
        }
    }
}
