/*
 * Shows the user's recent chat sessions as a list and keeps it in step with the NetEase IM SDK and
 * with app-wide bus events. Loading starts in initDataLazy: requestMessages posts
 * loadRecentContacts, which waits for SDK init, queries recent contacts and hands them to the
 * presenter. onRecentContactsLoaded later moves those results from pendingContacts into
 * recentContacts. SDK observers registered in registerObservers patch recentContacts on message,
 * status, deletion, stick-top and contact changes, and most paths end in updateRecentList, which
 * filters and sorts the list and then rebinds the adapter and empty view on the UI thread.
 * onDestroy unregisters the same observer instances.
 */
package com.melverix.chat.mvp.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.chat.R;
import com.melverix.chat.adapter.MessageAdapter;
import com.melverix.chat.model.ContactInfo;
import com.melverix.chat.mvp.ui.activity.ActivityNoticeActivity;
import com.melverix.chat.uikit.P2PMessageActivity;
import com.melverix.chat.widget.MLinearLayoutManager;
import com.melverix.common.entity.MsgCheckDto;
import com.melverix.common.event.ChatMessageEvent;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.RealTimeData;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.KLog;
import com.netease.nim.uikit.OnLineListBean;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.TeamMemberAitHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.impl.cache.StickTopCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import presenter.ChatPresenter;
import app.common.rxbus.RxBus;
import chat.view.OnlineListView;

public class ChatAboutFragment extends BaseChatFragment<OnlineListView, ChatPresenter> implements OnlineListView {

    /**
     * Declared for router injection, and initUI also looks it up directly from the router.
     */
    @Autowired
    public UserProviderService userProvider;

    /**
     * Holds contacts the presenter converts during loadRecentContacts. onRecentContactsLoaded
     * copies it into recentContacts and resets it to null, so null means no load result is
     * waiting.
     */
    public List<ContactInfo> pendingContacts;
    /**
     * Mirrors the latest setUserVisibleHint value; onResume does its intimacy refresh only while
     * this is true.
     */
    public boolean userVisible;
    /**
     * Backing list for the adapter, holding ContactInfo entries that the code also reads as
     * RecentContact. sortRecentContacts filters it in place, and showNewContacts replaces the
     * reference outright.
     */
    public List<ContactInfo> recentContacts = new ArrayList<>();
    public RecentContactsCallback recentContactsCallback;
    public UserInfoObserver userInfoObserver;

    public TextView emptyView;

    // 使用全局observer 监听所有会话的在线状态变化
    public OnlineStateChangeObserver onlineStateObserver = set -> onOnlineStateChanged(set);
    /**
     * Collects @ messages per session id from onReceiveMessages. onRecentContactChanged attaches
     * them to matching team sessions and then clears the whole map after each batch.
     */
    public final Map<String, Set<IMMessage>> aitMessageMap = new HashMap<>();

    /**
     * 监听器
     */
    public final Observer<List<IMMessage>> messageObserver = messages -> onReceiveMessages(messages);

    /**
     * The SDK observers are kept in fields so that registerObservers(false) in onDestroy can pass
     * the very same instances it registered.
     */
    public Observer<List<RecentContact>> recentContactObserver = recentContacts -> {
        onRecentContactChanged(recentContacts);
    };

    public final Observer<IMMessage> msgStatusObserver = this::onMessageStatus;

    public Observer<RecentContact> recentDeletedObserver = recentContact -> onRecentContactDeleted(recentContact);

    public final Observer<List<StickTopSessionInfo>> stickTopSyncObserver = stickTops -> recordStickTopList(stickTops);

    public final Observer<StickTopSessionInfo> addStickTopObserver = stickTop -> onStickTopAdded(stickTop);

    public final Observer<StickTopSessionInfo> removeStickTopObserver = stickTop -> onStickTopRemoved(stickTop);

//================================================begin 网易云信接入================================================
    private void refreshTeamSessions() {
        // Only team sessions need team data from the presenter; P2P entries are left untouched
        // here.
        for (RecentContact r : recentContacts) {
            if (r.getSessionType() == SessionTypeEnum.Team) {
                p.loadTeamInfo(r);
            }
        }

        // onRecentContactsLoaded updates the adapter and empty view, so it runs only while the
        // fragment is added.
        if (isAdded()) {
            onRecentContactsLoaded();
        }
    }

    private void removeContactEvent(CommonEvent commonEvent) {
        // Walks backwards so that removing an item does not shift the indices still to be visited.
        // Each row whose id equals the event's familyId is deleted from the SDK's recent list, has
        // its P2P history cleared, and is removed from the adapter.
        for (int i = messageAdapter.getData().size() - 1; i >= 0; i--) {
            if (TextUtils.equals(messageAdapter.getData().get(i).getContactId(), String.valueOf(commonEvent.familyId))) {
                NIMClient.getService(MsgService.class).deleteRecentContact(messageAdapter.getData().get(i));
                NIMClient.getService(MsgService.class).clearChattingHistory(messageAdapter.getData().get(i).contactId, SessionTypeEnum.P2P);
                messageAdapter.remove(messageAdapter.getData().get(i));
            }
        }
    }

    private void onChatMessageEvent(ChatMessageEvent chatMessageEvent) throws Exception {
        // Only type 1001 is acted on; any other type is ignored.
        if (chatMessageEvent.type == 1001) {
            refreshRecentListOnUi();//刷新聊天列表
        }
    }

    private void onCommonEvent(CommonEvent commonEvent) throws Exception {
        // Dispatches on the event type; types not listed here are ignored.
        if (commonEvent.type == 1017) { //刷新聊天列表
            updateRecentList(true, true);
        } else if (commonEvent.type == 1020) {
            // The presenter first counts how many contacts need supplementing from the current
            // list and view, then supplements that many.
            int need_supp = p.countNeedSupplement(recentContacts, recyclerView);
            p.supplementContacts(recyclerView, need_supp);
        } else if (commonEvent.type == 1066) {
            // Removal touches the adapter, so it is posted to the UI thread; the list refresh is
            // requested after it.
            Utils.runOnUiThread(() -> removeContactEvent(commonEvent));
            refreshRecentListOnUi();
        } else if (commonEvent.type == 1023) {
            // Select mode is left only if it is active, and the presenter then clears the marks on
            // the recycler view.
            if (messageAdapter.getSelectMode()) {
                messageAdapter.setSelectMode(false);
                p.clearSelection(recyclerView);
            }
        } else if (commonEvent.type == 1031) {//全选
            int size = messageAdapter.getData().size();
            // Marks every row except contact id "1" as selected, writing each back through setData
            // so its row is rebound. For example, with ids [1, 7, 9] only 7 and 9 become selected.
            for (int i = 0; i < size; i++) {
                if (!TextUtils.equals("1", messageAdapter.getData().get(i).getContactId())) {
                    ContactInfo contactInfo = messageAdapter.getData().get(i);
                    contactInfo.setSelected(true);
                    messageAdapter.setData(i, contactInfo);
                }
            }
        }
    }

    private void recordStickTopList(List<StickTopSessionInfo> stickTopSessionInfoList) {
        // Records the full synced stick-top set in the cache, then re-sorts and rebinds.
        StickTopCache.recordStickTop(stickTopSessionInfoList, true);
        updateRecentList(false, false);
    }

    private void onMessageStatus(IMMessage message) {
        // A null message is skipped, and so is a status update for a session that is not in the
        // list.
        if (message == null) {
            return;
        }

        String uuid = message.getSessionId();
        SessionTypeEnum sessionType = message.getSessionType();
        int index = getItemIndex(uuid, sessionType);
        // Only an entry already present is replaced: the contact is re-read from the SDK,
        // converted by the presenter and set at the same index, and then only that row is redrawn.
        if ((index >= 0) && (index < recentContacts.size())) {
            RecentContact r = NIMClient.getService(MsgService.class).queryRecentContact(uuid, sessionType);
            ContactInfo recentBean = p.toContactInfo(r, true);
            recentContacts.set(index, recentBean);
            refreshViewHolderByIndex(index);
        }
    }

    private void onStickTopAdded(StickTopSessionInfo stickTop) {
        StickTopCache.recordStickTop(stickTop, true);
        updateRecentList(false, false);
    }

    /**
     * 在线状态改变
     */
    private void onOnlineStateChanged(Set<String> accounts) {
        // The set of changed accounts is not inspected. The whole list is rebound, and the
        // adapter's convert re-reads each row's online flag.
        notifyDataSetChanged();
    }

    private void onRecentContactDeleted(RecentContact recentContact) {
        // A null contact means all recent contacts were removed, so the list is cleared.
        if (recentContact != null) {
            for (RecentContact item : recentContacts) {
                if (TextUtils.equals(item.getContactId(), recentContact.getContactId())
                        && item.getSessionType() == recentContact.getSessionType()) {
                    // The loop breaks right after removing, because continuing an enhanced for
                    // loop over a list it has just modified would throw
                    // ConcurrentModificationException.
                    recentContacts.remove(item);
                    updateRecentList(true, true);
                    break;
                }
            }
        } else {
            recentContacts.clear();
            updateRecentList(true, true);
        }
    }

    private void onStickTopRemoved(StickTopSessionInfo stickTop) {
        StickTopCache.recordStickTop(stickTop, false);
        updateRecentList(false, false);
    }
    private void onReceiveMessages(List<IMMessage> messages) {
        if (messages != null) {
            // Only messages the helper flags as @ messages are kept, grouped per session id in a
            // set, so an equal message is stored once.
            for (IMMessage msg : messages) {
                boolean isAitMessage = TeamMemberAitHelper.isAitMessage(msg);
                if (isAitMessage) {
                    Set<IMMessage> set = aitMessageMap.get(msg.getSessionId());
                    if (set == null) {
                        set = new HashSet<>();
                        aitMessageMap.put(msg.getSessionId(), set);
                    }
                    set.add(msg);
                }

            }
        }
    }

    /**
     * 刷新会话列表
     */
    private void refreshRecentList() {
        updateRecentList(true, true);
    }

    private void loadRecentContacts() {
        // The query waits until the SDK reports that main process init is complete. The observer
        // removes itself on its first event, so the query runs once per call.
        NIMClient.getService(SdkLifecycleObserver.class).observeMainProcessInitCompleteResult(new Observer<Boolean>() {
            @Override
            public void onEvent(Boolean aBoolean) {
                NIMClient.getService(SdkLifecycleObserver.class).observeMainProcessInitCompleteResult(this, false);
                NIMClient.getService(MsgService.class).queryRecentContacts()
                        .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                            @Override
                            public void onResult(int code, List<RecentContact> recents, Throwable e) {
                                // A failed query or a null result leaves recentContacts and
                                // pendingContacts unchanged.
                                if (code != ResponseCode.RES_SUCCESS || recents == null) {
                                    return;
                                }
                                // A fresh buffer, a shared counter and the total are passed to the
                                // presenter, which fills pendingContacts; for 3 recents the total
                                // is 3 and the counter starts at 0.
                                pendingContacts = new ArrayList<>();
                                AtomicInteger mIndex = new AtomicInteger();
                                int total = recents.size();
                                p.loadContactInfos(pendingContacts, recents, mIndex, total);
                            }
                        });
            }
        }, true);
    }


    /**
     * **************************************** 最近联系人列表布局 ***************************************
     */
    public final void updateRecentList(boolean update, boolean refresh) {
        // Sorting filters recentContacts in place before the rebind, so any entry that
        // sortRecentContacts drops also disappears from the adapter.
        sortRecentContacts(recentContacts);
        Utils.runOnUiThread(() -> notifyDataSetChanged());
    }

    /**
     * Merges a batch of changed sessions. Each change removes any entry with the same contact id
     * and session type, then re-adds a freshly converted entry only if the SDK still returns that
     * session. Re-added entries go to the end and are put in order by the sort inside
     * updateRecentList.
     */
    public final void onRecentContactChanged(List<RecentContact> changedContacts) {
        int index;
        int size = recentContacts.size();
        boolean hasP2PChange = false;
        for (RecentContact r : changedContacts) {
            index = -1;
            for (int i = 0; i < recentContacts.size(); i++) {
                if (r.getContactId().equals(recentContacts.get(i).getContactId())
                        && r.getSessionType() == recentContacts.get(i).getSessionType()) {
                    index = i;
                    break;
                }
            }
            // Removing first means an updated session is never listed twice.
            if (index >= 0) {
                recentContacts.remove(index);
            }
            // Pending @ messages for a team session are attached to the contact before it is
            // converted.
            if (r.getSessionType() == SessionTypeEnum.Team && aitMessageMap.get(r.getContactId()) != null) {
                TeamMemberAitHelper.setRecentContactAited(r, aitMessageMap.get(r.getContactId()));
            }
            // A session the SDK no longer returns is dropped rather than re-added.
            if (NIMClient.getService(MsgService.class).queryRecentContact(r.getContactId(), r.getSessionType()) != null) {
                ContactInfo recentBean = p.toContactInfo(r, true);
                recentContacts.add(recentBean);
            }
            // hasP2PChange becomes true when any P2P session other than id "1" changed, and it is
            // passed as updateRecentList's refresh flag.
            if (r.getSessionType() == SessionTypeEnum.P2P && !TextUtils.equals("1", r.getContactId())) {
                hasP2PChange = true;
            }
        }
        // Cleared once per batch, so @ messages collected before this batch do not carry over to
        // later changes.
        aitMessageMap.clear();
        updateRecentList(true, hasP2PChange);
    }

    public final void onRecentContactsLoaded() {
        // The previous list is replaced wholesale; with no pending result it ends up empty, which
        // shows the empty view.
        recentContacts.clear();
        if (pendingContacts != null) {
            recentContacts.addAll(pendingContacts);
            pendingContacts = null;
        }
        updateRecentList(true, true);
        // The callback is notified only after the list has been rebound.
        if (recentContactsCallback != null) {
            recentContactsCallback.onRecentContactsLoaded();
        }
    }

    /**
     * ************************************* 初始化/加载最近联系人列表  ********************************
     */
    public final void initAdapter() {
        // The adapter wraps recentContacts. Its convert refreshes each item's is_online from
        // RealTimeData just before binding, so any redrawn row shows the current state.
        messageAdapter = new MessageAdapter(recentContacts, 0) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, ContactInfo item) {
                item.is_online = RealTimeData.isOnline(item.getContactId());
                super.convert(helper, item);
            }
        };
        // The callback must exist before it is handed to the adapter, so initCallBack runs first.
        initCallBack();
        messageAdapter.setCallback(recentContactsCallback);
        layoutManager = new MLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(messageAdapter);
        messageAdapter.addChildClickViewIds(R.id.fl_iv_avatar, R.id.root);
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                KLog.d("lol>>>mAdapter>onItemClick");
                // Contact id "1" opens ActivityNoticeActivity before the accost check. Other
                // contacts open a P2P chat, unless CommonUtil.hasPerformAccost returns true for
                // the current user, in which case the click does nothing.
                if (messageAdapter.getData().get(position) != null && TextUtils.equals(messageAdapter.getData().get(position).getContactId(), "1")) {
                    startActivity(ActivityNoticeActivity.class, "chat_user", "1");
                    return;
                }
                if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) {
                    return;
                }
                if (TextUtils.equals(messageAdapter.getData().get(position).getContactId(), "1")) {
                    startActivity(ActivityNoticeActivity.class, "chat_user", "1");
                } else {
                    ContactInfo contactInfo = messageAdapter.getData().get(position);
                    // The online flag set in convert is passed on to the chat screen.
                    P2PMessageActivity.start(getActivity(), contactInfo.contactId, contactInfo.is_online, NimUIKit.getCommonP2PSessionCustomization(), null, 0);
                }

            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Preloading runs only once scrolling has stopped and the list is not empty.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (messageAdapter.getItemCount() > 0 && layoutManager != null) {
                        preloadItems();
                    }
                }
            }
        });
    }

    public final void initCallBack() {
        // Creates the callback once; later calls keep the existing instance.
        if (recentContactsCallback != null) {
            return;
        }
        recentContactsCallback = new RecentContactsCallback() {
            @Override
            public void onRecentContactsLoaded() {
                // 最近联系人列表加载完毕

            }

            @Override
            public void onUnreadCountChange(int unreadCount) {

            }

            @Override
            public void onItemClick(RecentContact recent) {
                KLog.d("lol>>>onItemClick");
                // Super team sessions only show a toast. Team and P2P sessions open the matching
                // session screen, and any other type does nothing.
                if (recent.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
                    ToastHelper.showToast(getActivity(), getString(com.netease.nim.uikit.R.string.super_team_impl_by_self));
                } else if (recent.getSessionType() == SessionTypeEnum.Team) {
                    NimUIKit.startTeamSession(getActivity(), recent.getContactId());

                } else if (recent.getSessionType() == SessionTypeEnum.P2P) {
                    NimUIKit.startP2PSession(getActivity(), recent.getContactId());
                }

            }

            @Override
            public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
                return null;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                return null;
            }
        };
    }
//================================================end 网易云信接入================================================
    @Override
    public int getLayout() {
        return R.layout.fragment_chat;
    }

    // 获取联系人位置
    public final int getItemIndex(String uuid, SessionTypeEnum sessionType) {
        // Linear search on contact id and session type. It returns -1 when no entry matches, which
        // onMessageStatus treats as not listed.
        for (int i = 0; i < recentContacts.size(); i++) {
            RecentContact item = recentContacts.get(i);
            if (TextUtils.equals(item.getContactId(), uuid) && item.getSessionType() == sessionType) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initDataLazy() {
        // Sets a default empty text and registers the SDK observers, the online-state listener and
        // the bus subscriptions, then starts a load with no delay.
        super.initDataLazy();
        emptyView.setText("空空如也~");
        registerObservers(true);
        registerOnlineStateChangeListener(true);
        registerEventSubscriptions();
        requestMessages(false);
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        if (getActivity() != null) {
            final Window window = getActivity().getWindow();
            window.setBackgroundDrawable(null);
        }

        userProvider = ARouter.getInstance().navigation(UserProviderService.class);

        recyclerView = (RecyclerView) getView(R.id.rv_message);
        emptyView = (TextView) getView(R.id.emptyBg);
        // The empty-state icon is sized to the dp_120 dimension in both width and height and drawn
        // above the text.
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.icon_common_empty);
        int dp_40 = requireContext().getResources().getDimensionPixelSize(R.dimen.dp_120);
        drawable.setBounds(0, 0, dp_40, dp_40);
        emptyView.setCompoundDrawables(null, drawable, null, null);

        // Change animations are turned off, then the animator is removed entirely, so item updates
        // redraw without animation.
        if (recyclerView.getItemAnimator() != null) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        recyclerView.setFocusable(false);
        recyclerView.setItemAnimator(null);
        // initAdapter later installs its own layout manager, which replaces this one.
        recyclerView.setLayoutManager(new MLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // init adapter
        initAdapter();
    }

    @Override
    public ChatPresenter initPresenter() {
        return new ChatPresenter();
    }

    public final void registerEventSubscriptions() {
        // Each bus subscription is added to mCompositeDisposable and routed to its handler, which
        // filters by event type.
        mCompositeDisposable.add(RxBus.getInstance().toObservable(ChatMessageEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::onChatMessageEvent));
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::onCommonEvent));
    }

    @Override
    public void showUserInfo(UserInfo data) {
        // New user info can change the empty text and the rows, so both are refreshed.
        updateEmptyText();
        notifyDataSetChanged();

    }

    @Override
    public void showOnlineList(OnLineListBean msgListBean) {

    }

    /**
     * 刷新单个位置
     */
    public void refreshViewHolderByIndex(final int index) {
        // Posting needs an activity; when there is none, the row update is dropped.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> messageAdapter.notifyItemChanged(index));
    }


    @Override
    public void showMsgCheck(String weChat, MsgCheckDto checkDto) {

    }

    @Override
    public void showAccostResult(int code, AccostDto data) {
    }

    public final void refreshRecentListOnUi() {
        Utils.runOnUiThread(() -> refreshRecentList());
    }

    @Override
    public void showEmptyState() {
        // Runs the team-info and finalize step on the UI thread.
        Utils.runOnUiThread(() -> refreshTeamSessions());
    }

    /**
     * 更新缺省文案
     */
    public final void updateEmptyText() {
        // Without user info the current empty text stays. Sex 1 picks the boy text, and any other
        // value picks the girl text.
        if (userProvider.getUserInfo() == null) {
            return;
        }
        if (userProvider.getUserInfo().getSex() == 1) {
            emptyView.setText(R.string.chat_boy_no_message);
        } else {
            emptyView.setText(R.string.chat_girl_no_message);
        }
    }
    @Override
    public void showRecommendList(List<ContactInfo> data) {
        // A recommend list result only triggers a fresh load of recent contacts.
        requestMessages(false);
    }

    @Override
    public void showNewContacts(List<ContactInfo> data) {
        // data is filtered and sorted in place before it becomes recentContacts, so the caller's
        // list changes too.
        sortRecentContacts(data);
        recentContacts = data;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // Emptiness is read before setList, and the empty view shows exactly when recentContacts
        // has no entries.
        boolean empty = recentContacts.isEmpty();
        messageAdapter.setList(recentContacts);
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * ********************************  注册消息观察者 ***************************************
     */
    public final void registerObservers(boolean register) {
        // The same flag goes to every call, so the whole set is registered or unregistered
        // together. The user info observer is handled separately because it is created lazily.
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(messageObserver, register);
        service.observeRecentContact(recentContactObserver, register);
        service.observeMsgStatus(msgStatusObserver, register);
        service.observeRecentContactDeleted(recentDeletedObserver, register);
        registerStickTopObserver(register);
        NimUIKit.getContactChangedObservable().registerObserver(contactChangedObserver, register);
        if (register) {
            registerUserInfoObserver();
        } else {
            unregisterUserInfoObserver();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so SDK callbacks stop reaching this fragment once it
        // is destroyed.
        registerObservers(false);
        registerOnlineStateChangeListener(false);
        super.onDestroy();
    }

    public final void registerOnlineStateChangeListener(boolean register) {
        // When online state is disabled this does nothing, both for register and for unregister.
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        NimUIKitImpl.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateObserver, register);
    }

    /**
     * Friend and blacklist changes all re-sort and rebind; removal from the blacklist first passes
     * the accounts to the presenter.
     */
    public ContactChangedObserver contactChangedObserver = new ContactChangedObserver() {
            @Override
            public void onAddedOrUpdatedFriends(List<String> accounts) {
                updateRecentList(false, false);
            }

            @Override
            public void onDeletedFriends(List<String> accounts) {
                updateRecentList(false, false);

            }

            @Override
            public void onAddUserToBlackList(List<String> accounts) {
                updateRecentList(false, false);
            }

            @Override
            public void onRemoveUserFromBlackList(List<String> accounts) {
                p.onRemovedFromBlackList(accounts);
                updateRecentList(false, false);
            }
        };

    public final void registerStickTopObserver(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeAddStickTopSession(addStickTopObserver, register);
        service.observeRemoveStickTopSession(removeStickTopObserver, register);
        service.observeSyncStickTopSession(stickTopSyncObserver, register);
    }

    public final void registerUserInfoObserver() {
        // Created once and kept, so unregisterUserInfoObserver passes the identical instance.
        if (userInfoObserver == null) {
            userInfoObserver = accounts -> updateRecentList(false, false);
        }
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, true);
    }

    public final void unregisterUserInfoObserver() {
        // There is nothing to remove if the observer was never created.
        if (userInfoObserver != null) {
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false);
        }
    }

    public void requestMessages(boolean isDelay) {
        // Posts to the main looper, so the load starts on the UI thread: after 250 ms when isDelay
        // is true, otherwise with no delay.
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadRecentContacts(), isDelay ? 250 : 0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.userVisible = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        KLog.d("lol>>>chat>onResume");
        // While the fragment is not visible, the intimacy refresh is skipped.
        if (!userVisible) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        long encodeUpdateTime = MMKVUtils.getInstance().decodeLong("update_intimacy");
        // Throttles intimacy updates with a stored timestamp. Stored 10000 and now 15000 gives
        // 5000, so nothing happens; now 17000 gives 7000, so the presenter updates and 17000 is
        // stored.
        if (currentTimeMillis - encodeUpdateTime > 6000) {
            p.updateIntimacy(recentContacts);
            MMKVUtils.getInstance().encode("update_intimacy", currentTimeMillis);
        }
    }

    /**
     * ************************ 排序 **********************
     */
    public final void sortRecentContacts(List<ContactInfo> list) {
        // An empty list returns at once without sorting.
        if (list.size() == 0) {
            return;
        }
        // Walks backwards so removals keep the indices still to be visited valid. It drops team
        // sessions, entries with intimacy_val 0 and contact id "2" before sorting with
        // recentContactComparator; for example, [A P2P intimacy 5, B team, C intimacy 0] keeps
        // only A.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getSessionType() == SessionTypeEnum.Team || list.get(i).intimacy_val == 0 || TextUtils.equals("2", list.get(i).getContactId())) {
                list.remove(i);
            }
        }
        Collections.sort(list, recentContactComparator);
    }
}
