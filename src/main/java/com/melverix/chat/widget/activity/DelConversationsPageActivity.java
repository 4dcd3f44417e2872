/*
 * Pages through recent conversations with ChatListPresenter, keeps them sorted in contacts, and
 * lets the user tick some or all of them for deletion through DelMsgAdapter. On start, initRefresh
 * triggers an automatic refresh. The presenter then loads the first page and answers through
 * showContactList, and later pages arrive through pull-up load more. Presenter callbacks are moved
 * to the main thread by postToMain. List changes are made under the activity's lock and are
 * followed by a sort and an adapter refresh. Deleting posts the ticked ids on RxBus and closes the
 * screen.
 */
package com.melverix.chat.widget.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melverix.chat.R;
import com.melverix.chat.adapter.DelMsgAdapter;
import com.melverix.chat.model.ContactInfo;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.event.DeleteConversationEvent;
import com.melverix.common.utils.RealTimeData;
import com.melverix.common.utils.ToastUtil;
import com.netease.nim.uikit.impl.cache.StickTopCache;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import chat.view.ContactActions;
import chat.view.ContactListView;

import presenter.ChatListPresenter;

import app.common.rxbus.RxBus;

public class DelConversationsPageActivity extends BaseMvpActivity<ContactListView, ChatListPresenter> implements View.OnClickListener, ContactListView {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public DelMsgAdapter adapter;
    public CheckBox selectAllBox;
    public TextView deleteButton;
    /**
     * 会话为空展示
     */
    public TextView emptyView;
    /**
     * contactList
     */
    public final List<ContactInfo> contacts = new ArrayList<>();
    /**
     * Set to null in onDestroy, after which postToMain drops every action.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());//主线程处理器
    /**
     * 最近联系人列表(会话)排序
     */
    public static final Comparator<RecentContact> conversationComparator = (left, right) -> {
        boolean leftStickTop = StickTopCache.isStickTop(left);
        boolean rightStickTop = StickTopCache.isStickTop(right);

        // 联系人 ID 为 "1" 时始终排在最前
        final String buddyAccount = "1";
        if (buddyAccount.equals(left.getContactId())) {
            return -1; // left 永远排在前面
        }
        if (buddyAccount.equals(right.getContactId())) {
            return 1; // right 永远排在后面
        }

        // XOR is true only when exactly one side is stick-top; if both or neither are, the next
        // key decides.
        if (leftStickTop ^ rightStickTop) {
            return leftStickTop ? -1 : 1;
        } else if (RealTimeData.svDataList != null && !RealTimeData.svDataList.isEmpty()) {
            if (RealTimeData.svDataList.contains(left.getContactId()) ^ RealTimeData.svDataList.contains(right.getContactId())) {
                return RealTimeData.svDataList.contains(left.getContactId()) ? -1 : 1;
            } else {
                long letTime = left.getTime();
                long rightTime = right.getTime();
                // Descending by time: a left time of 200 against a right time of 100 gives a
                // positive difference and returns -1, so the newer conversation sorts first.
                return letTime - rightTime == 0 ? 0 : (letTime - rightTime > 0 ? -1 : 1);
            }
        } else {
            long letTime = left.getTime();
            long rightTime = right.getTime();
            return letTime - rightTime == 0 ? 0 : (letTime - rightTime > 0 ? -1 : 1);
        }
    };
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, DelConversationsPageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.act_del_conversations_page;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        p.setType(4);
        findViewById(R.id.imgBack).setOnClickListener(this);
        selectAllBox = findViewById(R.id.cbAll);
        deleteButton = findViewById(R.id.tvDel);
        //会话为空展示
        emptyView = findViewById(R.id.emptyBg);
        //刷新
        refreshLayout = findViewById(R.id.refresh);
        selectAllBox.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built over contacts, the list that setContacts and appendContacts later
        // change.
        adapter = new DelMsgAdapter(contacts, selectedCount -> updateDeleteCount(selectedCount));
        recyclerView.setAdapter(adapter);

        initRefresh();
    }

    private void updateDeleteCount(int selectedCount) {
        deleteButton.setText("批量删除(" + selectedCount + ")");
    }

    /**
     * init 下拉刷新
     */
    public final void initRefresh() {
        // Pull-down calls reloadDeferred(true) and pull-up calls reloadDeferred(false); the
        // results come back through showContactList.
        refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        refreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested);
        // Load more stays off until a non-empty first page reports hasMore. autoRefresh starts the
        // first load without any user gesture.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.autoRefresh();
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        p.reloadDeferred(true);
    }

    private void onLoadMoreRequested(RefreshLayout refreshLayout) {
        p.reloadDeferred(false);
    }

    /**
     * Presenter callback that may arrive off the main thread; the view work runs later in
     * showLoadResult on the main looper.
     */
    @Override
    public void showContactList(boolean isFirstPage, boolean hasMore, List<ContactInfo> contactList) {
        // 切换到主线程
        postToMain(() -> showLoadResult(isFirstPage, contactList, hasMore));
    }

    @Override
    public void showMoreContacts(List<ContactInfo> moreContactList) {
        ContactActions.addContacts(DelConversationsPageActivity.this, moreContactList);
    }

    private void showLoadResult(boolean isFirstPage, List<ContactInfo> contactList, boolean hasMore) {
        if (isFirstPage) {
            if (contactList == null || contactList.isEmpty()) {
                //会话为空展示
                emptyView.setVisibility(View.VISIBLE);
                // An empty first page shows the placeholder and keeps load more off, so no further
                // page is requested after it.
                refreshLayout.setEnableLoadMore(false);
            } else {
                //会话为空展示
                emptyView.setVisibility(View.GONE);
                refreshLayout.setEnableLoadMore(hasMore);
                // Once a non-empty first page is in, pull-to-refresh is turned off, so the list is
                // not reloaded from the top again on this screen.
                refreshLayout.setEnableRefresh(false);
            }
            // 刷新/初始化：替换数据，排序并通知 UI 刷新
            setContacts(contactList);
            // finishRefresh here and finishLoadMore below run even when nothing was added, so the
            // layout's loading indicator is always ended.
            refreshLayout.finishRefresh();
        } else {
            // 加载更多：追加数据
            if (contactList != null && !contactList.isEmpty()) {
                appendContacts(contactList);
            }
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 追加数据并排序
     */
    public void appendContacts(List<ContactInfo> appendList) {
        // Locks on the activity, the same monitor that setContacts and the select-all loop use, so
        // a page append and a select-all pass do not interleave.
        synchronized (this) {
            if (appendList == null || appendList.isEmpty()) {
                return;
            }
            contacts.addAll(appendList);
            sortAndNotify();
        }
    }

    public void setContacts(List<ContactInfo> newSet) {
        synchronized (this) {
            // Null or empty input just empties the list; the sort and notify still run so the
            // adapter drops the old rows.
            if (newSet == null || newSet.isEmpty()) {
                contacts.clear();
            } else {
                contacts.clear();
                contacts.addAll(newSet);
            }
            sortAndNotify();
        }
    }

    public final void sortAndNotify() {
        Collections.sort(contacts, conversationComparator);
        // Sorting happens on the caller's thread under the lock, but the adapter refresh is posted
        // to the main thread and runs later.
        notifyDataSetChanged();
    }

    @Override
    public void updateContact(int updateMode, int updateIndex, int categoryType, ContactInfo contact) {
        ContactActions.updateContactItem(DelConversationsPageActivity.this, updateMode, updateIndex, categoryType, contact);
    }

    @Override
    public void showContactError(String error) {
        ContactActions.showContactError(DelConversationsPageActivity.this, error);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void notifyDataSetChanged() {
        postToMain(() -> refreshAdapter());
    }

    private void refreshAdapter() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * 主线程执行
     */
    public void postToMain(Runnable action) {
        // A null handler means onDestroy has already run; the action is dropped instead of
        // touching released views.
        if (mainHandler != null) {
            mainHandler.post(action);
        }
    }

    @Override
    public ChatListPresenter initPresenter() {
        return new ChatListPresenter();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgBack) {
            finish();
        } else if (id == R.id.cbAll) {
            if (selectAllBox.isChecked()) {
                // Each id is added once, so repeated select-all taps do not duplicate ids;
                // unchecking the box clears the whole selection.
                synchronized (this) {
                    for (ContactInfo info : adapter.getData()) {
                        if (!adapter.selectedIds.contains(info.getContactId())) {
                            adapter.selectedIds.add(info.getContactId());
                        }
                    }
                }
            } else {
                adapter.selectedIds.clear();
            }
            notifyDataSetChanged();
            deleteButton.setText("批量删除(" + adapter.selectedIds.size() + ")");
        } else if (id == R.id.tvDel) {
            List<String> list = adapter.selectedIds;
            if (list.isEmpty()) {
                ToastUtil.showToast("请先选择删除项~");
                return;
            }
            // The adapter's selection list itself goes on the bus. Deleting the conversations is
            // up to RxBus subscribers; this screen only confirms and closes.
            RxBus.getInstance().post(new DeleteConversationEvent(0, list));
            ToastUtil.showToast("删除成功~");
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清理 Handler 消息
        if (mainHandler != null) {
            // A null token removes every pending runnable, so queued refreshes never run against a
            // destroyed screen.
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
