/*
 * Keeps the online status of the ContactInfo rows in a MessageAdapter up to date and shows
 * incoming call invitations. Visibility hooks call scheduleVisibleRangeUpdate, and preloadItems
 * extends the refreshed range. Both end in refreshOnlineRange, which, like the refreshOnlineBy*
 * methods, collects contact ids needing status and passes them to requestOnlineStatus. That
 * request stores results in RealTimeData and calls notifyDataSetChanged, which posts the adapter
 * refresh through mainHandler. Separately, scheduleCallCheck opens a two-second window in which
 * cacheCallMessage keeps the latest call invitation per sender, and checkPendingCalls then shows
 * at most one of them.
 */
package com.melverix.chat.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.melverix.chat.adapter.MessageAdapter;
import com.melverix.chat.model.ContactInfo;
import com.melverix.chat.widget.MLinearLayoutManager;
import com.melverix.common.base.BaseMvpFragment;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.base.MvpView;
import com.melverix.common.entity.UserIDs;
import com.melverix.common.entity.UserOnline;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.nim.CallManager;
import com.melverix.common.utils.RealTimeData;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.KLog;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.impl.cache.StickTopCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class BaseChatFragment<V extends MvpView, P extends BasePresenter<V>> extends BaseMvpFragment<V, P> {

    public ViewGroup containerView;
    public RecyclerView recyclerView;
    /**
     * Time of the last accepted scheduleVisibleRangeUpdate; starting at 0 lets the first call
     * through, and calls within 10 seconds of it are dropped.
     */
    public long lastRefreshTime;
    public MessageAdapter messageAdapter;
    public MLinearLayoutManager layoutManager;
    /**
     * Data indices, with header rows excluded, of the range whose status was last refreshed; -1
     * means none yet, and preloadItems grows the range from these bounds.
     */
    public int firstVisiblePosition = -1;
    public int lastVisiblePosition = -1;
    /**
     * Deadline of the pending call check; while the current time is before it, cacheCallMessage
     * accepts call invitations.
     */
    public long nextRefreshTime;
    /**
     * Only when true does onResume schedule a visible-range update.
     */
    public boolean refreshOnResume = false;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public UserProviderService userProviderService;
    /**
     * While notifyLocked is true, notifyDataSetChanged posts nothing and only sets pendingNotify.
     */
    public final AtomicBoolean notifyLocked = new AtomicBoolean(false);
    public final AtomicBoolean pendingNotify = new AtomicBoolean(false);
    public MsgService msgService;
    /**
     * Latest open call invitation per sender id; a newer call message from the same sender
     * replaces or removes the entry.
     */
    public Map<String, ChatMsg> pendingCallMsgs = Collections.synchronizedMap(new HashMap<>());
    /**
     * A single Runnable instance, so removeOnUiThreadDelayed in scheduleCallCheck can cancel the
     * copy posted earlier.
     */
    public Runnable checkCallsRunnable = this::checkPendingCalls;

    /**
     * Order: stick-top contacts first, then ids in RealTimeData.svDataList (checked only when that
     * list is non-empty), then newest time first. For example, times 500 and 300 give -1, so the
     * 500 entry comes first.
     */
    public static final Comparator<RecentContact> recentContactComparator = (o1, o2) -> {
        boolean isStickTop = StickTopCache.isStickTop(o1);
        boolean isStickTop2 = StickTopCache.isStickTop(o2);
        if (isStickTop ^ isStickTop2) {
            return isStickTop ? -1 : 1;
        }
        if (RealTimeData.svDataList != null && !RealTimeData.svDataList.isEmpty()) {
            boolean isServerId = RealTimeData.svDataList.contains(o1.getContactId());
            boolean isServerId2 = RealTimeData.svDataList.contains(o2.getContactId());
            if (isServerId ^ isServerId2) {
                return isServerId ? -1 : 1;
            }
        }
        long time = o1 == null || o2 == null ? 0 : o1.getTime() - o2.getTime();
        return time == 0 ? 0 : (time <= 0 ? 1 : -1);
    };

    /**
     * Order: stick-top contacts first, then online before offline, then higher intimacy_val first.
     * For example, 3.5 against 2.0 gives a positive difference and returns -1.
     */
    public static final Comparator<ContactInfo> contactIntimacyComparator = (o1, o2) -> {
        boolean isStickTop = StickTopCache.isStickTop(o1);
        boolean isStickTop2 = StickTopCache.isStickTop(o2);
        if (isStickTop ^ isStickTop2) {
            return isStickTop ? -1 : 1;
        }
        boolean isOnline = RealTimeData.isOnline(o1.getContactId());
        boolean isOnline2 = RealTimeData.isOnline(o2.getContactId());
        if (isOnline ^ isOnline2) {
            return isOnline ? -1 : 1;
        }
        float intimacyDiff = o1.intimacy_val - o2.intimacy_val;
        return intimacyDiff == 0 ? 0 : (intimacyDiff > 0 ? -1 : 1);
    };

    /**
     * Sorts by unread count, highest first, with online contacts first among equal counts; unlike
     * the other two comparators it ignores stick-top.
     */
    public static final Comparator<ContactInfo> unreadCountComparator = (o1, o2) -> {
        int count = o1.getUnreadCount() - o2.getUnreadCount();
        if (count == 0) {
            boolean isOnline = RealTimeData.isOnline(o1.getContactId());
            boolean isOnline2 = RealTimeData.isOnline(o2.getContactId());
            if (isOnline ^ isOnline2) {
                return isOnline ? -1 : 1;
            }
            return 0;
        }
        return count > 0 ? -1 : 1;
    };

    /**
     * Maps adapter positions to data indices by subtracting header rows: with one header and
     * visible positions 0..5, start is max(-1,0)=0 and end is 4. Empty data, or a range past the
     * data, leaves the stored bounds unchanged.
     */
    private void updateVisibleRange() {
        int start;
        int end;
        int headerLayoutCount = messageAdapter.getHeaderLayoutCount();
        start = Math.max(layoutManager.findFirstVisibleItemPosition() - headerLayoutCount, 0);
        end = layoutManager.findLastVisibleItemPosition() - headerLayoutCount;
        List<ContactInfo> data = messageAdapter.getData();
        if (data.isEmpty() || start < 0 || start > end || end >= data.size()) {
            return;
        }
        this.firstVisiblePosition = start;
        this.lastVisiblePosition = end;
        refreshOnlineRange(start, end);
    }

    /**
     * Debounces the check: each call moves the deadline to two seconds from now and reposts
     * checkCallsRunnable, cancelling the earlier post if its deadline has not passed, so the check
     * runs two seconds after the latest call.
     */
    public void scheduleCallCheck() {
        long nowTime = System.currentTimeMillis();
        if (nowTime > nextRefreshTime) {
            nextRefreshTime = nowTime + 2000;
            Utils.runOnUiThreadDelayed(checkCallsRunnable, 2000L);
        } else {
            Utils.removeOnUiThreadDelayed(checkCallsRunnable);
            nextRefreshTime = nowTime + 2000;
            Utils.runOnUiThreadDelayed(checkCallsRunnable, 2000L);
        }
    }

    /**
     * Shows at most one invitation: the first cached message whose content parses to a CallMsg
     * with state 0, a call_id and a sender. The call engine must also exist and report state 0.
     */
    public void checkPendingCalls() {
        if (pendingCallMsgs == null || pendingCallMsgs.isEmpty()) {
            return;
        }
        boolean showed = false;
        try {
            for (ChatMsg chatMsg : pendingCallMsgs.values()) {
                ChatMsg.CallMsg callMsg = GsonUtils.fromJson(chatMsg.content, ChatMsg.CallMsg.class);
                if (!showed && callMsg != null && callMsg.state == 0) {
                    if (!TextUtils.isEmpty(callMsg.call_id) && !TextUtils.isEmpty(chatMsg.from)
                            && CallManager.getInstance().callEngine != null
                            && CallManager.getInstance().callEngine.getCallState() == 0) {
                        showed = true;
                        CallManager.getInstance().callEngine.showIncomingCall(callMsg, chatMsg.from, chatMsg.type);
                    }
                }
            }
            // The whole cache is dropped after the pass, including invitations that were not
            // shown; after an exception the error is logged and the cache stays.
            if (pendingCallMsgs != null) {
                pendingCallMsgs.clear();
            }
        } catch (Exception e) {
            Log.e("uiLife", "checkPushCallIn: ", e);
        }
    }

    /**
     * Requests status for each message session unless it is already fetched, not due for refresh
     * and online, so offline contacts are asked again. When nothing needs asking, the list is
     * still refreshed.
     */
    public void refreshOnlineByMessages(List<IMMessage> messages) {
        if (messageAdapter == null || recyclerView == null || layoutManager == null || messages == null || messages.isEmpty()) {
            return;
        }
        final ArrayList<String> ids = new ArrayList<>();
        for (IMMessage message : messages) {
            if (message != null && !TextUtils.isEmpty(message.getSessionId())) {
                String sessionId = message.getSessionId();
                if (RealTimeData.hasGet(sessionId) && !RealTimeData.needRefresh(sessionId) && RealTimeData.isOnline(sessionId)) {
                    continue;
                }
                ids.add(message.getSessionId());
            }
        }
        if (ids.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        requestOnlineStatus(ids);
    }

    // Call invitations are only cached while the check scheduled by scheduleCallCheck is pending
    public void cacheCallMessage(IMMessage message, String myAccount) {
        // Once the deadline has passed, nothing is cached.
        if (System.currentTimeMillis() >= nextRefreshTime) {
            return;
        }
        if (message == null || message.getMsgType() != MsgTypeEnum.custom) {
            return;
        }
        try {
            ChatMsg chatMsg = ChatMsgUtil.parseMessage(message);
            if (!TextUtils.equals(chatMsg.cmd_type, "call")) {
                return;
            }
            String userId = chatMsg.from;
            JSONObject jsonObject = JSON.parseObject(chatMsg.content);
            Integer state = jsonObject.getInteger("state");
            if (pendingCallMsgs != null && state != null && !TextUtils.isEmpty(userId)
                    && !TextUtils.equals(userId, myAccount)) {
                // Any call message from the sender clears its earlier entry, so a later non-zero
                // state cancels a cached invitation.
                pendingCallMsgs.remove(userId);
                if (state == 0) {
                    // Only state 0 invitations at most 60000 ms old are stored again; one sent 61
                    // s ago is dropped after its predecessor was already removed.
                    if (System.currentTimeMillis() - message.getTime() > 60000L) {
                        return;
                    }
                    pendingCallMsgs.put(userId, chatMsg);
                }
            }
        } catch (Exception e) {
            Log.e("uiLife", "checkPushCallIn: ", e);
        }
    }

    /**
     * Uses the same filter as refreshOnlineByMessages, applied to contact ids.
     */
    public void refreshOnlineByContacts(List<ContactInfo> contacts) {
        if (messageAdapter == null || recyclerView == null || layoutManager == null || contacts == null || contacts.isEmpty()) {
            return;
        }
        ArrayList<String> contactIds = new ArrayList<>();
        for (ContactInfo info : contacts) {
            if (info != null && !TextUtils.isEmpty(info.getContactId())) {
                String sessionId = info.getContactId();
                if (RealTimeData.hasGet(sessionId) && !RealTimeData.needRefresh(sessionId) && RealTimeData.isOnline(sessionId)) {
                    continue;
                }
                contactIds.add(info.getContactId());
            }
        }
        if (contactIds.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        requestOnlineStatus(contactIds);
    }

    /**
     * Takes an inclusive range of data indices. Out-of-range bounds return without a notify, but
     * empty data or no stale ids still trigger notifyDataSetChanged. Here only needRefresh
     * decides, so fresh offline contacts are skipped.
     */
    public final void refreshOnlineRange(int startPosition, int endPosition) {
        List<ContactInfo> data = messageAdapter.getData();
        if (data == null || data.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        if (startPosition >= data.size() || endPosition >= data.size()) {
            return;
        }
        ArrayList<String> ids = new ArrayList<>();
        for (int i = startPosition; i <= endPosition; i++) {
            if (data.size() > i) {
                ContactInfo contact = data.get(i);
                if (contact != null && RealTimeData.needRefresh(contact.getContactId())) {
                    ids.add(contact.getContactId());
                }
            }
        }
        if (ids.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        KLog.i("refreshOnline,start:" + startPosition + ",end:" + endPosition);
        requestOnlineStatus(ids);
    }

    /**
     * Fetches status on the IO scheduler and handles the reply on the main thread; the
     * subscription goes into mCompositeDisposable.
     */
    public final void requestOnlineStatus(ArrayList<String> ids) {
        mCompositeDisposable.add(
                RetrofitManager.getInstance().createUserApi(PublicService.class)
                .is_online(new UserIDs(ids))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResponseObserver<BaseResponse<List<UserOnline>>>() {
                    // Each UserOnline is stored through RealTimeData.setOnline, and then one
                    // notify covers them all; a null or empty list changes nothing.
                    @Override
                    public void onNext(BaseResponse<List<UserOnline>> value) {
                        if (value != null) {
                            List<UserOnline> list = value.getData();
                            if (list != null && !list.isEmpty()) {
                                for (UserOnline online : list) {
                                    RealTimeData.setOnline(online);
                                }
                                notifyDataSetChanged();
                            }
                        }
                    }

                    // Results are handled in onNext; this callback does nothing.
                    @Override
                    public void onSuccess(BaseResponse<List<UserOnline>> value) {
                    }
                }));
    }

    // Extends the refreshed range towards the rows that scrolled into view
    public void preloadItems() {
        if (messageAdapter == null || recyclerView == null || layoutManager == null) {
            return;
        }
        int headerLayoutCount = messageAdapter.getHeaderLayoutCount();
        int start = Math.max(layoutManager.findFirstVisibleItemPosition() - headerLayoutCount, 0);
        int end = layoutManager.findLastVisibleItemPosition() - headerLayoutCount;

        // This branch is taken when the list was scrolled down or not moved, that is
        // lastVisiblePosition <= end. It returns if the data is empty, the last data row is
        // already covered, or the visible range is inverted.
        if (lastVisiblePosition < end + 1) {
            List<ContactInfo> data = messageAdapter.getData();
            if (data.isEmpty() || lastVisiblePosition >= data.size() - 1
                    || start > end) {
                return;
            }
            // When the old bound lies inside the view, up to 20 more rows are added: bound 10,
            // visible 8..14 and 100 rows give 11..30. Otherwise the range runs from the old bound
            // to the visible end, for example 11..90 after a jump to 80..90.
            if (lastVisiblePosition > start) {
                start = lastVisiblePosition + 1;
                end = Math.min(data.size() - 1, lastVisiblePosition + 20);
            } else {
                start = lastVisiblePosition + 1;
            }
            // The bound moves before the size check, so a range of 50 or more rows, like 11..90,
            // is not refreshed here but left to the throttled scheduleVisibleRangeUpdate.
            lastVisiblePosition = end;
            if (lastVisiblePosition - start < 50) {
                refreshOnlineRange(start, lastVisiblePosition);
            } else {
                scheduleVisibleRangeUpdate();
            }
        } else if (start < firstVisiblePosition && !messageAdapter.getData().isEmpty()) {
            if (firstVisiblePosition > 0) {
                int lastPosition;
                if (firstVisiblePosition < end) {
                    start = Math.max(0, firstVisiblePosition - 20);
                    lastPosition = firstVisiblePosition - 1;
                } else {
                    lastPosition = firstVisiblePosition - 1;
                }
                firstVisiblePosition = start;
                if (lastPosition - firstVisiblePosition < 50) {
                    refreshOnlineRange(firstVisiblePosition, lastPosition);
                } else {
                    scheduleVisibleRangeUpdate();
                }
            }
        }
    }

    /**
     * Runs at most once per 10 seconds, then calls updateVisibleRange 500 ms later through the
     * RecyclerView, which rereads the visible range from the layout manager.
     */
    public final void scheduleVisibleRangeUpdate() {
        if (messageAdapter == null || recyclerView == null || layoutManager == null) {
            return;
        }
        if (lastRefreshTime + 10000 > System.currentTimeMillis()) {
            return;
        }
        lastRefreshTime = System.currentTimeMillis();
        recyclerView.postDelayed(this::updateVisibleRange, 500L);
    }

    /**
     * After onDestroy nulls mainHandler, these helpers drop the runnable without running it.
     */
    public void postToMain(Runnable run) {
        if (mainHandler != null) {
            mainHandler.post(run);
        }
    }

    public void postDelayedToMain(int delay, Runnable run) {
        if (mainHandler != null) {
            mainHandler.postDelayed(run, delay);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void notifyDataSetChanged() {
        // Posting through mainHandler lets a refresh be requested from any thread. While locked,
        // the request only sets pendingNotify; an unlocked request clears that flag.
        if (!notifyLocked.get()) {
            pendingNotify.set(false);
            postToMain(this::notifyAdapter);
        } else {
            pendingNotify.set(true);
        }
    }

    private void notifyAdapter() {
        if (messageAdapter != null) {
            messageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        msgService = NIMClient.getService(MsgService.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every pending post, including queued adapter refreshes, and nulls the handler so
        // later posts are ignored.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isAdded()) {
            scheduleVisibleRangeUpdate();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refreshOnResume && isAdded()) {
            scheduleVisibleRangeUpdate();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before the view exists, so layoutManager is checked first.
        if (isVisibleToUser && isAdded() && layoutManager != null) {
            scheduleVisibleRangeUpdate();
        }
    }
}
