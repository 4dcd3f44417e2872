/*
 * Runs the chat tab screen: a three-page ViewPager (two ChatPageFragment instances and a
 * CallLogFragment) kept in step with a CommonTabLayout, plus banners for notification permission,
 * lost network, task progress and the user's online status. initUI builds the views, subscribes to
 * RxBus user-status, common and network events, and registers a system network callback and the IM
 * SDK online-status observer; onDestroy unregisters the last two. Online status goes from
 * UserStatusEvent or SDK status changes into userStatus and is drawn by applyOnlineStatus on the
 * UI thread. Kick-out statuses end the sessions and route to login. onResume checks the
 * notification permission again and reports changes through the presenter.
 */
package com.melverix.chat.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.NetworkUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.melverix.chat.R;
import com.melverix.chat.mvp.ui.activity.VideoCallActivity;
import com.melverix.chat.widget.activity.DelConversationsPageActivity;
import com.melverix.common.adapter.FragmentVpAdapter;
import com.melverix.common.base.AppManager;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BaseMvpFragment;
import com.melverix.common.base.BaseWebViewActivity;
import com.melverix.common.entity.NetStatusEvent;
import com.melverix.common.entity.TabEntity;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.event.UserStatusEvent;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.nim.CallManager;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.NetworkCallbackImpl;
import com.melverix.common.utils.NetworkUtil;
import com.melverix.common.utils.NotifyPermissionUtils;
import com.melverix.common.utils.SPUtils;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.OperationUtil;
import com.melverix.common.widget.DepthPageTransformer;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.common.widget.pop.MessageNotificationPopWindow;
import com.melverix.common.widget.pop.RemoveCouplesPop;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.util.JsonUtil;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.qiyukf.unicorn.api.Unicorn;

import java.util.ArrayList;
import java.util.List;

import app.voice.VoiceCallController;

import com.flyco.tablayout.listener.CustomTabEntity;

import com.flyco.tablayout.listener.OnTabSelectListener;

import com.gyf.immersionbar.ImmersionBar;

import presenter.UpdateNotifyPresenter;

import app.common.rxbus.RxBus;

@Route(path = "/chat/chatTabFragment")
public class ChatTabFragment extends BaseMvpFragment<Object, UpdateNotifyPresenter> implements View.OnClickListener {
    @Autowired
    public UserProviderService userProvider;
    /**
     * Created on the first banner click and reused after that.
     */
    public MessageNotificationPopWindow notificationPopWindow;
    public LinearLayout topLayout;
    /**
     * Set to true only by the banner's close button, after which onResume stops showing the banner
     * again.
     */
    public boolean pageVisible = false;
    public TextView onlineStatusText;
    public ImageView onlineStatusIcon;
    public LinearLayout onlineStatusLayout;
    /**
     * The last status from a UserStatusEvent; applyOnlineStatus reads it, including when the SDK
     * observer reapplies it after reconnecting.
     */
    public String userStatus;
    public ConstraintLayout chatProgressLayout;
    public ProgressBar progressBar;
    public TextView progressText;
    /**
     * The link from the last 1035 task event; it stays null until one arrives and is opened when
     * the progress layout is clicked.
     */
    public String taskLink;
    public TextView netErrorText;
    public ConnectivityManager connectivityManager;
    public NetworkCallbackImpl networkCallback;
    public ImageView moreIcon;
    public ImageView deleteMoreIcon;
    public LinearLayout deleteLayout;
    public ViewPager viewPager;
    /**
     * Created on the first click of the more icon and reused after that.
     */
    public CustomPopWindow customPopWindow;


    @Override
    public UpdateNotifyPresenter initPresenter() {
        return new UpdateNotifyPresenter();
    }

    @Override
    public void initData() {
    }


    public Observer<StatusCode> onlineStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode statusCode) {
            // Only users whose profile getSex() returns 2 get the status badge; a null provider or
            // user info skips the badge, but the kick-out handling below still runs.
            if (userProvider != null && userProvider.getUserInfo() != null && userProvider.getUserInfo().getSex() == 2) {
                // While disconnected or reconnecting, the layout shows "离开" with its icon. Every
                // other status re-applies the stored userStatus.
                if (statusCode == StatusCode.NET_BROKEN || statusCode == StatusCode.CONNECTING) {
                    onlineStatusText.setText("离开");
                    onlineStatusIcon.setImageResource(R.mipmap.chat_ic_status_offline);
                    onlineStatusLayout.setVisibility(View.VISIBLE);
                } else {
                    refreshOnlineStatus(ChatTabFragment.this);
                }
            }

            // 被踢下线：结束通话并回到登录页
            if (statusCode.KICKOUT == statusCode || statusCode.KICK_BY_OTHER_CLIENT == statusCode) {
                // The voice controller is released only when a VideoCallActivity is open, just
                // before that activity is finished; finishAllActivity then closes the rest.
                Activity videoCallActivity = AppManager.getAppManager().getActivity(VideoCallActivity.class);
                if (videoCallActivity != null) {
                    if (VoiceCallController.getInstance() != null) {
                        VoiceCallController.getInstance().release();
                    }
                    videoCallActivity.finish();
                }
                AppManager.getAppManager().finishAllActivity();
                // The profile-complete flag is reset to 0 before routing to login, and then the
                // customer-service, IM and call sessions are shut down and the logout is recorded.
                SPUtils.put("is_complete_info", 0);
                ARouterUtils.toLoginActivity("/mine/loginActivity");
                Unicorn.logout();
                NIMClient.getService(AuthService.class).logout();
                CallManager.getInstance().destroy();
                OperationUtil.updateLoginOut();
            }
            // Every status change, kick-outs included, is passed on as CommonEvent 1082 carrying
            // the status code's int value.
            RxBus.getInstance().post(new CommonEvent(1082, statusCode.getValue()));
        }
    };

    @Override
    public int getLayout() {
        return R.layout.fragment_chat_tab;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(R.id.view).init();
        CommonTabLayout tab = getView(R.id.tabLayout);
        netErrorText = getView(R.id.tv_net_error);
        viewPager = getView(R.id.vp);
        chatProgressLayout = getView(R.id.root_chat_progress);
        progressBar = getView(R.id.pb_progress);
        progressText = getView(R.id.tv_progress);
        topLayout = getView(R.id.rl_top);
        // The notification banner starts hidden, and onResume decides whether to show it.
        topLayout.setVisibility(View.GONE);
        onlineStatusText = getView(R.id.tv_online_status);
        onlineStatusIcon = getView(R.id.iv_online_status);
        deleteMoreIcon = getView(R.id.iv_deleteMore);
        deleteMoreIcon.setOnClickListener(this);
        onlineStatusLayout = getView(R.id.ll_online_status);
        ImageView del = getView(R.id.iv_del);
        del.setOnClickListener(this);
        getView(R.id.rl_top).setOnClickListener(this);
        netErrorText.setOnClickListener(this);
        chatProgressLayout.setOnClickListener(this);
        deleteLayout = getView(R.id.ll_delete);
        moreIcon = getView(R.id.iv_more);
        moreIcon.setOnClickListener(this);
        getView(R.id.tv_delete).setOnClickListener(this);
        getView(R.id.tv_cancel).setOnClickListener(this);

        // The page order must match the three titles below and the index checks in onCommonEvent
        // and onPageSelected, where page 0 is the only one showing the more and delete icons.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ChatPageFragment.newInstance(0,true));
        fragments.add(ChatPageFragment.newInstance(1,false));
        fragments.add(new CallLogFragment());

        List<String> list = new ArrayList<>();
        list.add("消息");
        list.add("密友");
        list.add("通话");

        ArrayList<CustomTabEntity> entities = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Each title gets a tab entity with the same indicator and background drawables.
            entities.add(new TabEntity(list.get(i), R.drawable.icon_indicator, R.drawable.bg_white_common));
        }
        tab.setTabData(entities);
        // Picking a tab moves the pager, and onPageSelected moves the tab back, so the two stay in
        // step from either side.
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                getViewPager(ChatTabFragment.this).setCurrentItem(position);
            }
            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.setAdapter(new FragmentVpAdapter(getChildFragmentManager(), fragments, list));
        // A limit of 3 keeps every page alive, so switching tabs never recreates a page.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
        viewPager.setPageTransformer(true,new DepthPageTransformer());
        subscribeEvents();
        // Page 0 is shown first, so it alone starts with refreshOnResume set; onPageSelected later
        // moves the flag to whichever page is selected.
        if(fragments.size() > 0 && fragments.get(0) instanceof BaseChatFragment){
            ((BaseChatFragment)fragments.get(0)).refreshOnResume = true;
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // This fragment gets its own 1023 event, and onCommonEvent then shows the more and
                // delete icons only on page 0 and hides the delete bar.
                RxBus.getInstance().post(new CommonEvent(1023));
                tab.setCurrentTab(position);
                // 只有当前页需要在 onResume 时刷新
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment f = fragments.get(i);
                    if(f instanceof BaseChatFragment){
                        ((BaseChatFragment)f).refreshOnResume = position == i;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        // 网络检测
        networkCallback = new NetworkCallbackImpl();
        // A default request with no added capabilities; the manager and callback are kept in
        // fields so onDestroy can unregister the callback.
        NetworkRequest mobileNetworkRequest = new NetworkRequest.Builder().build();
        connectivityManager = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // A failed registration is swallowed, so the rest of initUI still runs.
            try {
                connectivityManager.registerNetworkCallback(mobileNetworkRequest, networkCallback);
            } catch (Exception e) {
            }
        }

        // It is registered with true here and removed with false in onDestroy, and the two calls
        // must stay paired so the observer does not outlive the fragment.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, true);
        // Sets the starting state of the network error banner; later changes come through
        // onNetStatusEvent.
        netErrorText.setVisibility(NetworkUtils.isConnected() ? View.GONE : View.VISIBLE);
    }

    /**
     * The banner is visible exactly while the notification permission is missing.
     */
    public final void checkNotifyPermissionBanner() {
        boolean granted = NotifyPermissionUtils.INSTANCE.checkNotifyPermission(requireContext());
        topLayout.setVisibility(granted ? View.GONE : View.VISIBLE);
    }

    public static ViewPager getViewPager(ChatTabFragment fragment) {
        return fragment.viewPager;
    }

    /**
     * Each of the three RxBus streams is bound to the lifecycle and also added to the composite
     * disposable, and each routes to its own handler below.
     */
    public final void subscribeEvents() {
        mCompositeDisposable.add(RxBus.getInstance().toObservable(UserStatusEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::onUserStatusEvent));
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::onCommonEvent));
        mCompositeDisposable.add(RxBus.getInstance().toObservable(NetStatusEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::onNetStatusEvent));
    }


    private void onUserStatusEvent(final UserStatusEvent userStatusEvent) throws Exception {
        // Only getSex() == 2 users keep a status; it is stored first and then drawn on the UI
        // thread.
        if (userProvider.getUserInfo() != null && userProvider.getUserInfo().getSex() == 2) {
            this.userStatus = userStatusEvent.status;
            postApplyOnlineStatus();
        }
    }

    private void onCommonEvent(final CommonEvent commonEvent) throws Exception {
        switch (commonEvent.type) {
            case 1022:
            case 1023:
                // Event 1022 comes from the delete button and 1023 from the cancel button or a
                // page change, and both set the icons by the current page.
                if (viewPager.getCurrentItem() == 0) {
                    moreIcon.setVisibility(View.VISIBLE);
                    deleteMoreIcon.setVisibility(View.VISIBLE);
                } else {
                    moreIcon.setVisibility(View.GONE);
                    deleteMoreIcon.setVisibility(View.GONE);
                }
                deleteLayout.setVisibility(View.GONE);
                break;
            case 1035:
                ChatMsg.UserTask userTask = JsonUtil.parseObject(commonEvent.code, ChatMsg.UserTask.class);
                // An unparsable task payload ends the handler without touching the progress layout
                // or taskLink.
                if (userTask == null) {
                    return;
                }
                this.taskLink = userTask.link;
                // For example, type "online_start" with value 40 shows the layout with the bar at
                // 40 and the text "40%"; any other type hides it.
                if (userTask.type.equals("online_start")) {
                    chatProgressLayout.setVisibility(View.VISIBLE);
                    progressBar.setProgress(userTask.value);
                    progressText.setText(userTask.value + "%");
                } else {
                    chatProgressLayout.setVisibility(View.GONE);
                }
                break;
            // 收到情书：家族聊天的「组情侣」重新标新
            case 1054:
                // Sets a stored flag for other screens to read; nothing here shows it.
                SPUtils.getInstance().put("sp_chat_add_red_point_family_lovers", true);
                break;
            // 情侣申请解除：由对方决定
            case 1089:
                // The couple_id is read from the payload and used both to build the popup and to
                // set it; a payload that fails to parse shows nothing.
                JSONObject apply = JsonUtil.parseObject(commonEvent.code);
                if (apply != null) {
                    RemoveCouplesPop removeCouplesPop = new RemoveCouplesPop(getActivity(), apply.getIntValue("couple_id"));
                    removeCouplesPop.setCoupleId(apply.getIntValue("couple_id"));
                    removeCouplesPop.showPopupWindow();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the banner when no network is available and hides it otherwise.
     */
    private void updateNetErrorVisibility() {
        netErrorText.setVisibility(!NetworkUtil.isNetworkAvailable(BaseApplication.getInstance()) ? View.VISIBLE : View.GONE);
    }
    private void onNetStatusEvent(final NetStatusEvent netStatusEvent) throws Exception {
        // Posting to the view runs the check on the UI thread after the event has been handled.
        netErrorText.post(this::updateNetErrorVisibility);
    }

    public final void postApplyOnlineStatus() {
        // Moves the view update to the UI thread whatever thread the status came from.
        Utils.runOnUiThread(()->applyOnlineStatus());
    }

    /**
     * An empty status hides the layout. A value other than busy, offline or free keeps the
     * previous text and icon. Any non-empty status shows the layout.
     */
    private void applyOnlineStatus() {
        if (TextUtils.isEmpty(this.userStatus)) {
            onlineStatusLayout.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.equals("busy", userStatus)) {
            onlineStatusText.setText("忙碌");
            onlineStatusIcon.setImageResource(R.mipmap.chat_ic_status_busy);
        } else if (TextUtils.equals("offline", userStatus)) {
            onlineStatusText.setText("离开");
            onlineStatusIcon.setImageResource(R.mipmap.chat_ic_status_offline);
        } else if (TextUtils.equals("free", userStatus)) {
            onlineStatusText.setText("空闲");
            onlineStatusIcon.setImageResource(R.mipmap.chat_ic_status_free);
        }
        onlineStatusLayout.setVisibility(View.VISIBLE);
    }


    /**
     * The SDK observer uses this to redraw the stored userStatus once the connection is back.
     */
    public static void refreshOnlineStatus(ChatTabFragment fragment) {
        fragment.postApplyOnlineStatus();
    }

    public static LinearLayout getOnlineStatusLayout(ChatTabFragment fragment) {
        return fragment.onlineStatusLayout;
    }

    public static ImageView getOnlineStatusIcon(ChatTabFragment fragment) {
        return fragment.onlineStatusIcon;
    }

    public static TextView getOnlineStatusText(ChatTabFragment fragment) {
        return fragment.onlineStatusText;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every click is ignored while CommonUtil.hasPerformAccost returns true for the current
        // user info.
        if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) return;
        if (id == R.id.iv_more) {
            showMessageOptionsPopup();
        } else if (id == R.id.tv_delete) {
            // Delete and cancel both close the delete bar and show the icons again, differing only
            // in the posted event, 1022 or 1023, which onCommonEvent also receives and uses to
            // hide the icons again off page 0.
            deleteLayout.setVisibility(View.GONE);
            moreIcon.setVisibility(View.VISIBLE);
            deleteMoreIcon.setVisibility(View.VISIBLE);
            RxBus.getInstance().post(new CommonEvent(1022));
        } else if (id == R.id.tv_cancel) {
            deleteLayout.setVisibility(View.GONE);
            moreIcon.setVisibility(View.VISIBLE);
            deleteMoreIcon.setVisibility(View.VISIBLE);
            RxBus.getInstance().post(new CommonEvent(1023));
        } else if (id == R.id.rl_top) {
            if (notificationPopWindow == null) {
                notificationPopWindow = new MessageNotificationPopWindow(mContext);
            }
            notificationPopWindow.showPopupWindow();
        } else if (id == R.id.iv_del) {
            // Marks the banner as dismissed so onResume no longer shows it again.
            pageVisible = true;
            topLayout.setVisibility(View.GONE);
        } else if (id == R.id.root_chat_progress) {
            // Opens the link from the last task event, or null if none has come yet.
            BaseWebViewActivity.start(mContext, "", taskLink, false, 0, 2);
        } else if (id == R.id.tv_net_error) {
            // The network banner opens the system settings screen.
            startActivity(new Intent(Settings.ACTION_SETTINGS));
        } else if (id == R.id.iv_deleteMore) {
            showDeleteConversationsPopup();
        }
    }


    public final void showMessageOptionsPopup() {
        // Built once and reused, so later clicks show the same popup.
        if(customPopWindow == null){
            customPopWindow = new CustomPopWindow(mContext).setContent("消息的未读红点会清除，忽略未读\n不会删除您的聊天记录").setTitle("忽略所有未读消息").setCancelText("取消").setSureText("确定").setListener(new CustomPopWindow.ConfirmCallback() {
                @Override
                public void onSure() {
                    // Confirming clears the unread counts of all sessions through the SDK.
                    NIMClient.getService(MsgService.class).clearAllUnreadCount();
                }

                @Override
                public void onCancel() {

                }
            });
        }
        customPopWindow.showPopupWindow();
    }

    public void showDeleteConversationsPopup() {
        // Unlike the options popup, a new popup is built on each click; confirming opens
        // DelConversationsPageActivity.
        new CustomPopWindow(mContext).setContent("批量删除会话")
                .setTitle("删除会话")
                .setCancelText("取消")
                .setSureText("确定")
                .setListener(new CustomPopWindow.ConfirmCallback() {
                    @Override
                    public void onSure() {
                        DelConversationsPageActivity.start(getActivity());
                    }

                    @Override
                    public void onCancel() {}
                }).showPopupWindow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initUI so SDK status changes stop reaching this fragment.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, false);

        if (connectivityManager != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The permission banner is checked on each resume unless it was dismissed, while the
        // server sync below runs on every resume.
        if (!pageVisible) {
            checkNotifyPermissionBanner();
        }
        syncNotifyPermissionState();
    }

    // 通知权限状态与本地保存的不一致时上报
    public final void syncNotifyPermissionState() {
        int isOpen = NotifyPermissionUtils.INSTANCE.checkNotifyPermission(requireContext()) ? 1 : 0;
        // The stored value sits under the user id plus "save_update_notify" and defaults to -1, so
        // with nothing stored a granted permission (1) or a missing one (0) always differs and is
        // reported.
        int saveState = MMKVUtils.getInstance().decodeInt(userProvider.getUserId() + "save_update_notify", -1);
        if (saveState != isOpen) {
            p.setUpdateNotify(isOpen);
        }
    }
}
