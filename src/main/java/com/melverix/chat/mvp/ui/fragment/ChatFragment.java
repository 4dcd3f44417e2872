/*
 * Shows the recent conversations of sessionType (P2P unless changed) from contactList, a list the
 * adapter holds directly, so every change to it must be followed by a redraw. Loading is driven by
 * IM callbacks, not initData: the recent-contact observer calls query(), which registers a
 * ChatFragment$MainProcessInitObserver for this fragment, the same step initUI ends with. Rows
 * arrive through showNewContacts, which refills contactList and calls refreshList to sort, unlock
 * and redraw. The static accessors at the end give the ChatFragment$ helper classes, which receive
 * the fragment as an argument, its fields and list operations.
 */
package com.melverix.chat.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melverix.chat.R;
import com.melverix.chat.adapter.MessageAdapter;
import com.melverix.chat.model.ContactInfo;
import com.melverix.chat.widget.MLinearLayoutManager;
import com.melverix.chat.widget.pop.MessageOperationPopWindow;
import com.melverix.common.entity.MsgCheckDto;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.Utils;
import com.netease.nim.uikit.OnLineListBean;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.common.rxbus.RxBus;
import chat.view.OnlineListView;
import presenter.ChatPresenter;

/**
 * 一种会话（默认单聊）的最近会话列表：IM 主进程就绪后读一次，会话有变化时再读；长按一行可置顶或删除，
 * 家族招募（CommonEvent 1036）时顶部显示招募红包数。
 */
public class ChatFragment extends BaseChatFragment<OnlineListView, ChatPresenter> implements OnlineListView {

    public UserProviderService userProviderService;
    public List<ContactInfo> contactList = new ArrayList<>();
    public SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    public TextView emptyView;
    public TextView recruitView;
    public String recruitKey;
    public int recruitCount;
    public boolean syncing;

    /**
     * Any change to the recent contacts, whatever it holds, leads to a full query() rather than a
     * patch of single rows.
     */
    public final Observer<List<RecentContact>> recentContactObserver = contacts -> query();

    @Override
    public int getLayout() {
        return R.layout.fragment_chat;
    }

    @Override
    public ChatPresenter initPresenter() {
        return new ChatPresenter();
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        recyclerView = getView(R.id.rv_message);
        emptyView = getView(R.id.emptyBg);
        emptyView.setText("空空如也~");
        recruitView = getView(R.id.tv_recruit);
        layoutManager = new MLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is given contactList itself, so showNewContacts and setContactList, which
        // clear and refill this same object, change what it draws; mode 0 is the one
        // ChatPageFragment uses for its non-friend pages.
        messageAdapter = new MessageAdapter(contactList, 0);
        recyclerView.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener((adapter, view, position) -> ARouterUtils.toChatP2PActivity(
                messageAdapter.getData().get(position).getContactId(), NimUIKit.getCommonP2PSessionCustomization(), null));
        // Returning true consumes the long press, so the row's click listener does not also fire.
        messageAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            ContactInfo contact = messageAdapter.getData().get(position);
            new MessageOperationPopWindow(mContext, contact)
                    .setOperationListener(new ChatFragment$MessageOperationListener(this, contact))
                    .showPopupWindow();
            return true;
        });
        // Only CommonEvent type 1036 is handled, and Utils.runOnUiThread moves the recruit update
        // onto the main thread before any view is touched.
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class)
                .filter(event -> event.type == 1036)
                .subscribe(event -> Utils.runOnUiThread(new ChatFragment$RecruitRedPacketRunnable(this, event))));
        // true registers; onDestroy passes false with this same instance, which is why the
        // observer is kept in a final field.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);
        NIMClient.getService(SdkLifecycleObserver.class).observeMainProcessInitCompleteResult(new ChatFragment$MainProcessInitObserver(this), true);
    }

    @Override
    public void initData() {
    }

    /** The IM's recent conversations, made into rows by the presenter. */
    public final void query() {
        // Does not read the conversations directly: it registers the same kind of
        // main-process-init observer as initUI, a new instance on every call.
        NIMClient.getService(SdkLifecycleObserver.class).observeMainProcessInitCompleteResult(new ChatFragment$MainProcessInitObserver(this), true);
    }

    @Override
    public void showNewContacts(List<ContactInfo> data) {
        // Cleared and refilled in place, not replaced, because the adapter holds this very list
        // object.
        contactList.clear();
        contactList.addAll(data);
        // refreshList sorts, unlocks and redraws; true as the last argument also refreshes online
        // state from the new rows.
        refreshList(this, true, true);
    }

    @Override
    public void notifyDataSetChanged() {
        if (messageAdapter != null) {
            // Posted to the main thread so it can be called from any thread; the empty hint is
            // judged on contactList as it is when the post runs, not when it was queued.
            postToMain(() -> {
                messageAdapter.notifyDataSetChanged();
                emptyView.setVisibility(contactList.isEmpty() ? View.VISIBLE : View.GONE);
            });
        }
    }

    @Override
    public void showRecommendList(List<ContactInfo> data) {
        // A recommend list is not shown here; it only leads to a fresh query().
        query();
    }

    @Override
    public void showEmptyState() {
        notifyDataSetChanged();
    }

    @Override
    public void showOnlineList(OnLineListBean data) {
    }

    @Override
    public void showMsgCheck(String userId, MsgCheckDto data) {
    }

    @Override
    public void showAccostResult(int userId, AccostDto data) {
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
    }

    @Override
    public void onDestroy() {
        // Unregisters with the same instance registered in initUI; a different lambda would not
        // match and the observer would stay registered.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, false);
        super.onDestroy();
    }

    // ---- what its helpers reach ----

    public static TextView getRecruitView(ChatFragment fragment) {
        return fragment.recruitView;
    }

    public static String getRecruitKey(ChatFragment fragment) {
        return fragment.recruitKey;
    }

    public static int getRecruitCount(ChatFragment fragment) {
        return fragment.recruitCount;
    }

    public static ChatPresenter getPresenter(ChatFragment fragment) {
        return fragment.p;
    }

    public static SessionTypeEnum getSessionType(ChatFragment fragment) {
        return fragment.sessionType;
    }

    public static boolean isSyncing(ChatFragment fragment) {
        return fragment.syncing;
    }

    /**
     * Changes the list in place but does not redraw; a caller must follow with refreshList or
     * notifyDataSetChanged for the adapter to show the new rows.
     */
    public static void setContactList(ChatFragment fragment, List<ContactInfo> list) {
        fragment.contactList.clear();
        fragment.contactList.addAll(list);
    }

    /** While locked, the list only notes that it should be redrawn. */
    public static void setLocked(ChatFragment fragment, boolean locked) {
        // refreshList always sets this flag back to false.
        fragment.notifyLocked.set(locked);
    }

    /** The rows in order again (stick-top first, then the newest), unlocked and redrawn. */
    public static void refreshList(ChatFragment fragment, boolean update, boolean refresh) {
        // Sorted in place, so the adapter, which shares this list, sees the new order on the
        // redraw below.
        Collections.sort(fragment.contactList, recentContactComparator);
        // Unlocks before redrawing, so a lock left by setLocked does not outlive a refresh.
        fragment.notifyLocked.set(false);
        fragment.notifyDataSetChanged();
        if (refresh) {
            // refreshOnlineByContacts is given the whole sorted list, not only the rows that
            // changed.
            fragment.refreshOnlineByContacts(fragment.contactList);
        }
    }
}
