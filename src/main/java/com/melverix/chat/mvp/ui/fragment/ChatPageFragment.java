/*
 * newInstance arguments set type and refreshOnResume; initUI wires the list, registers three IM
 * observers and the DeleteConversationEvent subscription. Loading starts once: initData starts it
 * at creation for type 0, other types wait for initDataLazy, and loaded then gates every reload.
 * Reloads all go through reloadDeferred(true), and rows come back in showContactList, which
 * rebuilds contactList on the main thread, sorts it except for type 1, and for type 0 also posts
 * the unread total and the latest unread one-to-one contact. showMoreContacts deletes the recent
 * contacts it is given.
 */
package com.melverix.chat.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melverix.chat.R;
import com.melverix.chat.widget.pop.MessageNotifyPop;
import com.melverix.chat.adapter.MessageAdapter;
import com.melverix.chat.model.ContactInfo;
import com.melverix.chat.mvp.ui.activity.ActivityNoticeActivity;
import com.melverix.chat.widget.MLinearLayoutManager;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.event.DeleteConversationEvent;
import com.melverix.common.event.UnReadMessageEvent;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.CommonUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.common.rxbus.RxBus;
import chat.view.ContactListView;
import presenter.ChatListPresenter;

/**
 * 会话列表页（消息 tab 的“消息”“密友”两页，消息收藏页）：type 0 为本地最近会话（进入时先用 app_init
 * 同步亲密好友），1 为服务端分页的亲密好友，3 为折叠的低亲密度会话。会话有变化时重新加载；批量删除的
 * DeleteConversationEvent 在这里删掉会话和聊天记录。
 */
public class ChatPageFragment extends BaseChatFragment<ContactListView, ChatListPresenter> implements ContactListView {

    /**
     * 0, 1 or 3; also picks the empty text and the adapter mode in initUI and the banner and badge
     * work for type 0.
     */
    public int type;
    /**
     * The fragment's own copy of the rows; the adapter always receives a fresh copy of it, so
     * changing this list alone does not change what is drawn.
     */
    public final List<ContactInfo> contactList = new ArrayList<>();
    public TextView emptyView;
    /** RecentContactsCallback2 报来的第一个有未读的会话 */
    public String firstUnreadContactId;
    /**
     * Set by the first initDataLazy; until then reload() and onResume do nothing, so observer
     * callbacks that arrive before the first load are dropped.
     */
    public boolean loaded;

    /**
     * Both observers reload the whole list rather than patching single rows.
     */
    public final Observer<List<RecentContact>> recentContactObserver = contacts -> reload();
    public final Observer<RecentContact> recentDeletedObserver = contact -> reload();
    public final Observer<List<IMMessage>> receiveObserver = messages -> onMessagesReceived(messages);

    /**
     * The messages page keeps observing while the app runs: a new one-to-one message also shows the in-app banner
     * (MessageNotifyPop decides where: not in a chat, a call or the messages tab, once per sender in 30 s).
     */
    private void onMessagesReceived(List<IMMessage> messages) {
        refreshOnlineByMessages(messages);
        // The online refresh runs for every type and even for a null list; the banner work only
        // for the messages page, type 0.
        if (type != 0 || messages == null) return;
        // The own account as a string, passed to isNotifiable with each received message.
        String me = String.valueOf(NimUIKit.getAccount());
        for (IMMessage m : messages) {
            if (MessageNotifyPop.isNotifiable(m, me)) {
                MessageNotifyPop.showForMessage(m);
            }
        }
    }

    public static ChatPageFragment newInstance(int type, boolean refreshOnResume) {
        ChatPageFragment fragment = new ChatPageFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("refresh_on_resume", refreshOnResume);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_chat;
    }

    @Override
    public ChatListPresenter initPresenter() {
        return new ChatListPresenter();
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Missing arguments mean type 0 with refreshOnResume false.
        type = args == null ? 0 : args.getInt("type");
        refreshOnResume = args != null && args.getBoolean("refresh_on_resume");
        // Set before any load call below or in initData, since every later load depends on the
        // type.
        p.setType(type);
        recyclerView = getView(R.id.rv_message);
        emptyView = getView(R.id.emptyBg);
        emptyView.setText(type == 1 ? "还没有密友~" : "空空如也~");
        layoutManager = new MLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Without an item animator, the whole-list setList calls redraw without change animations.
        recyclerView.setItemAnimator(null);
        // Adapter mode 1 only for the intimate-friends page; types 0 and 3 share mode 0.
        messageAdapter = new MessageAdapter(new ArrayList<>(), type == 1 ? 1 : 0);
        recyclerView.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener((adapter, view, position) -> openContact(messageAdapter.getData().get(position)));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // preloadItems runs each time scrolling stops, as long as the list is not empty.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && messageAdapter.getItemCount() > 0) {
                    preloadItems();
                }
            }
        });
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeRecentContact(recentContactObserver, true);
        observe.observeRecentContactDeleted(recentDeletedObserver, true);
        observe.observeReceiveMessage(receiveObserver, true);
        // Every live instance subscribes, so each page runs deleteConversations for the same
        // event.
        mCompositeDisposable.add(RxBus.getInstance().toObservable(DeleteConversationEvent.class)
                .subscribe(this::deleteConversations));
    }

    /**
     * 消息页一创建（主页打开时）就加载：底栏的未读数和退出弹窗的用户不等消息 tab 打开
     */
    @Override
    public void initData() {
        if (type == 0) {
            initDataLazy();
        }
    }

    @Override
    public void initDataLazy() {
        // 消息页先同步服务端的亲密好友（没有本地会话的也建一个），再读本地会话
        if (loaded) {
            return;
        }
        // Marked loaded before the call, so a second initDataLazy while the first load is running
        // returns at once.
        loaded = true;
        if (type == 0) {
            p.loadInitialData(null);
        } else {
            // Types 1 and 3 skip the app_init sync and go straight to a reload.
            p.reloadDeferred(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only pages built with refresh_on_resume true reload on return, and only after their
        // first load.
        if (refreshOnResume && loaded) {
            reload();
        }
    }

    public final void reload() {
        if (p != null && loaded) {
            p.reloadDeferred(true);
        }
    }

    /**
     * 小秘书（1）进通知页，其他会话进单聊；需要先认证时不打开。
     */
    public final void openContact(ContactInfo contact) {
        if (contact == null) {
            return;
        }
        // The id is matched as the string "1", and the accost check below is skipped for it.
        if (TextUtils.equals("1", contact.getContactId())) {
            startActivity(ActivityNoticeActivity.class, "chat_user", "1");
            return;
        }
        // When hasPerformAccost returns true for the current user info, the tap ends here and no
        // chat opens.
        if (CommonUtil.hasPerformAccost(p.userService.getUserInfo())) {
            return;
        }
        ARouterUtils.toChatP2PActivity(contact.getContactId(), NimUIKit.getCommonP2PSessionCustomization(), null);
    }

    /**
     * 批量删除：删掉会话和聊天记录，列表随会话删除的通知刷新。
     */
    public final void deleteConversations(DeleteConversationEvent event) {
        // A null id list is ignored; an empty one still leads to a reload.
        if (event.userIds == null) {
            return;
        }
        for (String id : event.userIds) {
            // Each id is treated as a one-to-one session; the recent entry is deleted only if it
            // exists, but the history is cleared either way.
            RecentContact recent = msgService.queryRecentContact(id, SessionTypeEnum.P2P);
            if (recent != null) {
                msgService.deleteRecentContact(recent);
            }
            msgService.clearChattingHistory(id, SessionTypeEnum.P2P);
        }
        // One reload after the whole batch, besides any that the deleted-contact observer
        // triggers.
        reload();
    }

    @Override
    public void showContactList(boolean isLoad, boolean isRefresh, List<ContactInfo> data) {
        // The whole rebuild runs in the posted task, so contactList is only changed on the main
        // thread.
        postToMain(() -> {
            // isLoad true replaces the rows; false appends data as a further page. Example: 20
            // rows, then a call with isLoad false and 20 more, gives 40 rows.
            if (isLoad) {
                contactList.clear();
            }
            if (data != null) {
                contactList.addAll(data);
            }
            // Type 1 keeps the server's order; other types are sorted again with
            // recentContactComparator after every append.
            if (type != 1) {
                Collections.sort(contactList, recentContactComparator);
            }
            // A copy is handed over, so later edits to contactList do not reach the adapter until
            // the next setList.
            messageAdapter.setList(new ArrayList<>(contactList));
            emptyView.setVisibility(contactList.isEmpty() ? View.VISIBLE : View.GONE);
            // Online state is refreshed only for the rows just delivered, not for the whole list.
            refreshOnlineByContacts(data);
            if (type == 0) {
                // the unread of the conversations shown: the messages tab's badge (MainActivity), and the user of the
                // latest unread one-to-one conversation: the exit prompt's (2021, no code when there is none)
                int unread = 0;
                ContactInfo latest = null;
                for (ContactInfo c : contactList) {
                    // The badge counts every shown row, team sessions included, while the
                    // exit-prompt user comes only from P2P rows with unread messages. Example: P2P
                    // a with 2 unread at time 100, a team with 5, P2P b with 1 at time 200 gives
                    // unread 8 and contact b.
                    unread += c.unreadCount;
                    if (c.unreadCount > 0 && c.getSessionType() == SessionTypeEnum.P2P && (latest == null || c.getTime() > latest.getTime())) {
                        latest = c;
                    }
                }
                RxBus.getInstance().post(new UnReadMessageEvent(unread));
                RxBus.getInstance().post(latest == null ? new CommonEvent(2021) : new CommonEvent(2021, latest.getContactId()));
            }
        });
    }

    /**
     * 不再展示的会话（拉黑的、过期的）：从最近会话里删掉。
     */
    @Override
    public void showMoreContacts(List<ContactInfo> data) {
        if (data == null) {
            return;
        }
        for (ContactInfo contact : data) {
            // Each contact is looked up with its own session type; contacts with no recent entry
            // are skipped.
            RecentContact recent = msgService.queryRecentContact(contact.getContactId(), contact.getSessionType());
            if (recent != null) {
                msgService.deleteRecentContact(recent);
            }
        }
    }

    @Override
    public void showContactError(String msg) {
        // This callback's message string is kept in firstUnreadContactId and nothing is shown to
        // the user.
        firstUnreadContactId = msg;
    }

    @Override
    public void updateContact(int page, int pos, int targetLastMsgIndex, ContactInfo contact) {
    }

    @Override
    public void onDestroy() {
        // All three observers are removed with the same instances registered in initUI.
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeRecentContact(recentContactObserver, false);
        observe.observeRecentContactDeleted(recentDeletedObserver, false);
        observe.observeReceiveMessage(receiveObserver, false);
        super.onDestroy();
    }
}
