/*
 * Runs the app's five-tab main screen. initView builds a ViewPager2 of home, trend, video, chat
 * and mine fragments with swiping turned off, so pages change only through the bottom buttons in
 * onClick or through setCurrentItem calls. The page callback then restyles the tab icons and
 * labels and may ask the user to turn on notifications. subscribeEvents connects the RxBus
 * CommonEvent, UnReadMessageEvent and UpdateEvent streams to popups, gift animations, tab
 * visibility and presenter calls, and keeps each subscription in mCompositeDisposable.
 * MainPresenter sends its results back through the SignInView methods. Notification taps are
 * routed by parseIntent, and back presses use a two-second window before the app exits.
 */
package com.melverix.main.mvp.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.melverix.chat.mvp.ui.fragment.ChatTabFragment;
import com.melverix.chat.widget.pop.CustomPopExitWindow;
import com.melverix.common.adapter.FragmentVpAdapter2;
import com.melverix.common.base.AppManager;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BaseFragment;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.AccostPopList;
import com.melverix.common.entity.GiftDto;
import com.melverix.common.entity.NavigationLogEntity;
import com.melverix.common.entity.SignInBean;
import com.melverix.common.entity.SignInSuccessBean;
import com.melverix.common.entity.TabEvent;
import com.melverix.common.entity.UpdateInfo;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.event.UnReadMessageEvent;
import com.melverix.common.event.UpdateEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.iservice.MineService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.nim.ChatSoundPlayer;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.MyLifeHelper;
import com.melverix.common.utils.RealTimeData;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.utils.SPUtils;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.widget.pop.MessageNotificationPopWindow;
import com.melverix.common.widget.pop.OneKeyAccostPopWindowNew;
import com.melverix.common.widget.pop.SignCallCardPopWindow;
import com.melverix.common.widget.pop.SignChatCardPopWindow;
import com.melverix.common.widget.pop.SignInPopWindow;
import com.melverix.common.widget.pop.SignSuccessPopWindow;
import com.melverix.common.widget.pop.UserLevelUpPop;
import com.melverix.home.mvp.ui.fragment.HomeFragment;
import com.melverix.main.MyBackgroundService;
import com.melverix.main.R;
import com.melverix.main.mvp.presenter.MainPresenter;
import com.melverix.main.widget.IncomeTipPopWindow;
import com.melverix.mine.mvp.ui.activity.VipActivity;
import com.melverix.mine.mvp.ui.fragment.MineFragment;
import com.melverix.trend.mvp.ui.activity.SendTrendActivity;
import com.melverix.trend.mvp.ui.fragment.TrendFragment;
import com.melverix.video.mvp.ui.fragment.VideoTabFragment;
import com.netease.neliveplayer.sdk.NELivePlayer;
import com.netease.neliveplayer.sdk.model.NESDKConfig;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.common.util.DownloadHelper;
import com.netease.nim.uikit.common.util.JsonUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

import app.uikit.UikitHolder;
import app.uikit.FeatureSwitch;

import app.ui.widget.UpdateDialog;

import sign.view.SignInView;

import app.common.config.AppConfig;
import app.common.rxbus.RxBus;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/main/MainActivity")
public class MainActivity extends BaseMvpActivity<SignInView, MainPresenter> implements SignInView, View.OnClickListener, SignInPopWindow.OnSignClickListener {

    /**
     * Time in milliseconds when the current exit window in onKeyDown opened. It starts at zero, so
     * the first back press always opens a window.
     */
    public long lastBackPressTime;

    /**
     * The order of this list gives the page index used everywhere: 0 home, 1 trend, 2 video, 3
     * chat, 4 mine. onClick finds the last three pages through fragments.size() offsets, so adding
     * a page changes which page those offsets reach.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    public ViewPager2 viewPager;

    /**
     * Set by the generated ARouter injector, and assigned again directly at the start of initView.
     */
    @Autowired
    public UserProviderService userProvider;

    /**
     * Created the first time pending accost users are shown, then reused.
     */
    public OneKeyAccostPopWindowNew oneKeyAccostPopup;

    /**
     * Users pushed by a type 1039 event, parsed from its JSON code. They are kept until
     * showPendingAccost shows them on a page other than chat, then cleared so each batch is shown
     * only once.
     */
    public List<ChatMsg.AccostPopup> accostPopups;

    public UserLevelUpPop richLevelUpPopup, charmLevelUpPopup;//星耀等级弹窗,魅力等级弹窗

    /**
     * Target view for gift animations decoded by svgaParser. playGift returns at once while this
     * is null.
     */
    public SVGAImageView giftAnimView;

    /**
     * Unread count badge on the message tab, updated on the UI thread by updateUnreadBadge.
     */
    public TextView unreadBadge;

    /**
     * Both the parser and its completion callback are created lazily by initSvgaParser, then
     * shared by every gift decode.
     */
    public SVGAParser svgaParser;
    public SVGAParser.ParseCompletion svgaCallback;

    public HomeFragment homeFragment;
    public TrendFragment trendFragment;
    /**
     * Held only as BaseFragment. Unlike home and trend, onClick never calls scroll-to-top on it.
     */
    public BaseFragment videoFragment;

    /**
     * Time of the last message-tab tap that came more than 500 ms after the one recorded before
     * it. onClick uses it to detect a double tap.
     */
    public long lastMessageClick;

    public SignInPopWindow signInPopup;

    /**
     * True until the first type 1106 event, so the sign-in list is fetched at most once for each
     * activity instance.
     */
    public boolean pendingAutoLoad = true;

    public UpdateDialog updateDialog;
    /**
     * Cleared after the chat-tab notification prompt is shown outside the is_verified 0 branch.
     * That branch then stays silent until the activity is recreated.
     */
    public boolean notifyAllowed = true;

    /**
     * Batch selection bar. Type 1021 shows it; type 1023, onPause and the delete button hide it.
     */
    public ConstraintLayout chatBottomView;

    /**
     * Intent used to start MyBackgroundService, kept so onDestroy can stop the same service.
     */
    public Intent mIntent;

    /**
     * User id taken from the latest type 2021 event. 0 means no target, and showUserInfo keeps
     * only a result whose id matches this value.
     */
    public long targetUserId = 0L;

    /**
     * User featured by the exit popup in onKeyDown. While it is null, a back press only shows a
     * toast.
     */
    public UserInfo currentUser;

    /**
     * Icon URLs from the server config. While this is null, every icon load passes an empty URL
     * along with the bundled mipmap resource.
     */
    public ConfigInfo.Icon tabIconConfig;

    /**
     * The five tab icons in page order, filled at the end of initView. An icon that is not enabled
     * marks the selected tab.
     */
    public List<View> navIcons;

    public List<TextView> navLabels;

    /**
     * Page whose tab is currently styled as selected. It changes only at the end of
     * onPageSelected, so inside that callback it still holds the previous page.
     */
    public int currentTab = 0;

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        super.initData();
        // The stored party_is_on_seat flag is reset to false each time this screen initialises its
        // data.
        MMKVUtils.getInstance().encode("party_is_on_seat", false);
    }

    /**
     * View id of the previous bottom-bar click. onClick compares it with the current click to
     * detect a quick second tap on the same button.
     */
    public int lastClickedId;

    @Override
    public void initView(Bundle savedInstanceState) {
        NESDKConfig config = new NESDKConfig();
        config.dataUploadListener = new NELivePlayer.OnDataUploadListener() {
            @Override
            public boolean onDataUpload(String string, String string2) {
                return true;
            }

            @Override
            public boolean onDocumentUpload(String string, Map<String, String> map, Map<String, String> map1) {
                return false;
            }
        };
        // The live player SDK is initialised before any fragment is created. Its upload listener
        // returns true from onDataUpload and false from onDocumentUpload.
        NELivePlayer.init(getApplicationContext(), config);
        // Fetched directly here so initView does not depend on the injector having run first.
        // configInfo below may be null.
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        ConfigInfo configInfo = userProvider.getConfigInfo();
        viewPager = this.findViewById(R.id.vp);
        giftAnimView = this.findViewById(R.id.svg_image);
        ImageView homeIcon = this.findViewById(R.id.view_home);
        ImageView trendIcon = this.findViewById(R.id.view_trend);
        ImageView videoIcon = this.findViewById(R.id.view_video);
        ImageView messageIcon = this.findViewById(R.id.view_message);
        ImageView mineIcon = this.findViewById(R.id.view_mine);

        // 设置文字颜色
        TextView homeLabel = findViewById(R.id.tv_home);
        // All six labels start in the unselected colour. The party label is styled here but never
        // added to navLabels, so tab changes do not restyle it.
        setTabTextColor(homeLabel, true, configInfo);
        TextView messageLabel = findViewById(R.id.tv_message);
        setTabTextColor(messageLabel, true, configInfo);
        TextView trendLabel = findViewById(R.id.tv_trend);
        setTabTextColor(trendLabel, true, configInfo);
        TextView videoLabel = findViewById(R.id.tv_video);
        setTabTextColor(videoLabel, true, configInfo);
        TextView partyLabel = findViewById(R.id.tv_party);
        setTabTextColor(partyLabel, true, configInfo);
        TextView mineLabel = findViewById(R.id.tv_mine);
        setTabTextColor(mineLabel, true, configInfo);

        unreadBadge = findViewById(R.id.tv_badge);
        chatBottomView = findViewById(R.id.bot_chat_view);
        // Only btn_home is null-checked. Whenever it exists, the other buttons and chatBottomView
        // must exist in the same layout too.
        if (findViewById(R.id.btn_home) != null) {
            findViewById(R.id.btn_home).setOnClickListener(this);
            findViewById(R.id.btn_trend).setOnClickListener(this);
            findViewById(R.id.btn_video).setOnClickListener(this);
            findViewById(R.id.btn_message).setOnClickListener(this);
            findViewById(R.id.btn_mine).setOnClickListener(this);
            chatBottomView.setOnClickListener(this);
            findViewById(R.id.bot_all_sel).setOnClickListener(this);
            findViewById(R.id.bot_del).setOnClickListener(this);
        }
        // The order in which fragments are added sets the page indexes that onPageSelected,
        // onClick, showPendingAccost (3) and event 1301 (2) rely on.
        homeFragment = new HomeFragment();
        fragments.add(homeFragment);
        trendFragment = new TrendFragment();
        fragments.add(trendFragment);
        videoFragment = new VideoTabFragment();
        fragments.add(videoFragment);
        fragments.add(new ChatTabFragment());
        fragments.add(new MineFragment());
        // Keeps up to four pages alive on each side of the current one, so none of the five pages
        // is destroyed when switching tabs.
        viewPager.setOffscreenPageLimit(4);
        FragmentVpAdapter2 fragmentVpAdapter = new FragmentVpAdapter2(this, fragments);
        if (viewPager != null) {
            viewPager.setAdapter(fragmentVpAdapter);
            // With swiping disabled, pages change only through setCurrentItem.
            viewPager.setUserInputEnabled(false);
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    if (position > 1){
                        viewPager.setOffscreenPageLimit(4);
                    }
                    // Shares the current tab index with other code through the static
                    // CommonUtil.curMainTab.
                    CommonUtil.curMainTab = position;
                    // Pushed accost users are held back while the chat page is current, so each
                    // tab change tries to show them again.
                    showPendingAccost();
                    // navIcons and navLabels are filled later in initView, so this callback must
                    // not fire before that method finishes.
                    navIcons.get(currentTab).setEnabled(true);
                    navIcons.get(position).setEnabled(false);
                    // Every icon is first reset to its normal image, then the switch loads the
                    // selected image for the new page only. The video icon ignores tabIconConfig
                    // and always uses bundled images.
                    GlideUtils.loadRouteImage(mContext, homeIcon, tabIconConfig == null ? "" : tabIconConfig.ic_tab_home_normal, R.mipmap.icon_tab_home_normal);
                    GlideUtils.loadRouteImage(mContext, trendIcon, tabIconConfig == null ? "" : tabIconConfig.ic_tab_trend_normal, R.mipmap.icon_tab_trend_normal);
                    GlideUtils.loadRouteImage(mContext, videoIcon, "", R.mipmap.icon_tab_video_selector_normal);
                    GlideUtils.loadRouteImage(mContext, messageIcon, tabIconConfig == null ? "" : tabIconConfig.ic_tab_message_normal, R.mipmap.icon_tab_message_normal);
                    GlideUtils.loadRouteImage(mContext, mineIcon, tabIconConfig == null ? "" : tabIconConfig.ic_tab_mine_normal, R.mipmap.icon_tab_mine_normal);
                    switch (position) {
                        case 0:
                            GlideUtils.loadRouteImage(mContext, homeIcon, tabIconConfig == null ? "" : tabIconConfig.ic_tab_home_selector, R.mipmap.icon_tab_home_selector);
                            break;
                        case 1:
                            GlideUtils.loadRouteImage(mContext, trendIcon, tabIconConfig == null ? "" : tabIconConfig.ic_tab_trend_selector, R.mipmap.icon_tab_trend_selector);
                            break;
                        case 2:
                            GlideUtils.loadRouteImage(mContext, videoIcon, "", R.mipmap.icon_tab_video_selector);
                            break;
                        case 3:
                            GlideUtils.loadRouteImage(mContext, messageIcon, tabIconConfig == null ? "" : tabIconConfig.ic_tab_message_selector, R.mipmap.icon_tab_message_selector);
                            break;
                        case 4:
                            GlideUtils.loadRouteImage(mContext, mineIcon, tabIconConfig == null ? "" : tabIconConfig.ic_tab_mine_selector, R.mipmap.icon_tab_mine_selector);
                            break;
                    }

                    // 文字颜色
                    navLabels.get(currentTab).setEnabled(true);
                    navLabels.get(currentTab).setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
                    navLabels.get(position).setEnabled(false);
                    navLabels.get(position).setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                    setTabTextColor(navLabels.get(currentTab), true, configInfo);
                    setTabTextColor(navLabels.get(position), false, configInfo);

                    // Must come after the restyling above, because those lines use currentTab as
                    // the previous page.
                    currentTab = position;
                    // Broadcasts the new page index as a type 1104 CommonEvent.
                    RxBus.getInstance().post(new CommonEvent(1104,position));
                    // 8.0以上进入消息页时提示开启通知
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Matches by class name, so the prompt follows whichever page holds
                        // ChatTabFragment.
                        if (TextUtils.equals(ChatTabFragment.class.getName(), fragments.get(position).getClass().getName())) {
                            // With is_verified 0 the prompt can appear once in total: the
                            // persisted sp_message_tab_first flag is cleared before showing it,
                            // and only while notifications are off. Every other case, including a
                            // missing config, goes to the else branch, which is limited by
                            // notifyAllowed.
                            if (userProvider != null && userProvider.getConfigInfo() != null && userProvider.getConfigInfo().sys != null && userProvider.getConfigInfo().sys.is_verified == 0) {
                                if (com.melverix.common.utils.SPUtils.getInstance().getBoolean("sp_message_tab_first", true) && !Utils.isNotificationEnabled(MainActivity.this)) {
                                    com.melverix.common.utils.SPUtils.getInstance().put("sp_message_tab_first", false);
                                    MessageNotificationPopWindow window = new MessageNotificationPopWindow(mContext);
                                    window.showPopupWindow();
                                }
                            } else {
                                if (notifyAllowed && !Utils.isNotificationEnabled(MainActivity.this)) {
                                    // For isGirl users the prompt appears on the first chat-tab
                                    // visit of each activity instance while notifications stay
                                    // off.
                                    if (userProvider != null && userProvider.getUserInfo() != null && userProvider.getUserInfo().isGirl()) {
                                        MessageNotificationPopWindow window = new MessageNotificationPopWindow(mContext);
                                        window.showPopupWindow();
                                        notifyAllowed = false;
                                    } else {
                                        // Trace: the stored count 0 becomes 1 and the prompt
                                        // shows. On a later instance, 1 becomes 2, the prompt
                                        // shows, and today is stored. After that the stored day
                                        // matches, or on a new day the count is still 2, so no
                                        // more prompts appear and the day is rewritten.
                                        String today = com.melverix.common.utils.SPUtils.getInstance().getString("sp_message_tab_notify_today", "");
                                        String nowDay = TimeUtil.getToday();
                                        if (!TextUtils.equals(today, nowDay)) {
                                            int count = com.melverix.common.utils.SPUtils.getInstance().getInt("sp_message_tab_notify_count", 0);
                                            if (count < 2) {
                                                com.melverix.common.utils.SPUtils.getInstance().put("sp_message_tab_notify_count", ++count);
                                                MessageNotificationPopWindow window = new MessageNotificationPopWindow(mContext);
                                                window.showPopupWindow();
                                                notifyAllowed = false;
                                            }
                                            if (count >= 2){
                                                com.melverix.common.utils.SPUtils.getInstance().put("sp_message_tab_notify_today", nowDay);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
        // The first page is home. onPageSelected keeps this value in sync afterwards.
        CommonUtil.curMainTab = 0;
        // Applies the stored tab visibility before any event can change it.
        updateTabVisibility();
        subscribeEvents();

        //调整适宜的样式
        if (userProvider.getConfigInfo() != null && userProvider.getConfigInfo().sys != null) {
            tabIconConfig = userProvider.getConfigInfo().sys.icon;
        }
        // Initial icons: home selected and the others normal. The video icon keeps its layout
        // image until the first page change.
        GlideUtils.loadRouteImage(mContext, homeIcon, tabIconConfig == null ? "" : tabIconConfig.ic_tab_home_selector, R.mipmap.icon_tab_home_selector);
        GlideUtils.loadRouteImage(mContext, trendIcon, tabIconConfig == null ? "" : tabIconConfig.ic_tab_trend_normal, R.mipmap.icon_tab_trend_normal);
        GlideUtils.loadRouteImage(mContext, messageIcon, tabIconConfig == null ? "" : tabIconConfig.ic_tab_message_normal, R.mipmap.icon_tab_message_normal);
        GlideUtils.loadRouteImage(mContext, mineIcon, tabIconConfig == null ? "" : tabIconConfig.ic_tab_mine_normal, R.mipmap.icon_tab_mine_normal);
        navIcons = new ArrayList<>();
        navLabels = new ArrayList<>();
        // Both lists are filled only when homeIcon exists. The page callback indexes them, so the
        // layout must provide all five icons and labels.
        if (homeIcon != null) {
            homeIcon.setEnabled(false);
            navIcons.add(homeIcon);
            navIcons.add(trendIcon);
            navIcons.add(videoIcon);
            navIcons.add(messageIcon);
            navIcons.add(mineIcon);

            navLabels.add(homeLabel);
            navLabels.add(trendLabel);
            navLabels.add(videoLabel);
            navLabels.add(messageLabel);
            navLabels.add(mineLabel);
            homeLabel.setEnabled(false);
            // currentTab is 0 here, so this reuses the home label's own typeface and makes it
            // bold.
            homeLabel.setTypeface(navLabels.get(currentTab).getTypeface(), Typeface.BOLD);
        }
        refreshNotificationConfig();

        //启动后台服务
        homeLabel.postDelayed(()->startBackgroundService(),100);
        //注册生命周期观察者
        MyLifeHelper.getInstance().register(getApplication());

        // Handles a notification tap that launched this activity. onNewIntent handles taps that
        // arrive later.
        parseIntent();
    }

    /**
     * Creates the parser once. The completion callback is created once unless the activity is
     * already finishing. The callback shows frame 0, starts playback and plays the gift sound; it
     * does nothing once the activity is finishing or giftAnimView is null.
     */
    public final void initSvgaParser() {
        if (svgaParser == null) {
            svgaParser = new SVGAParser(mActivity);
        }
        if (svgaCallback == null && !isFinishing()) {
            svgaCallback = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (isFinishing() || giftAnimView == null) return;
                    giftAnimView.setVideoItem(videoItem);
                    giftAnimView.stepToFrame(0, true);
                    ChatSoundPlayer.getInstance().play(ChatSoundPlayer.RingerTypeEnum.GIFT_PLAY);
                }

                @Override
                public void onError() {

                }
            };
        }
    }


    @Override
    public MainPresenter initPresenter() {
        return new MainPresenter();
    }

    //订阅各种事件
    public final void subscribeEvents() {
        // Reports "open" off the UI thread once saveLocation's blocking geocoder lookup is done.
        // Events 1000 and 1016 later report "close" and "open".
        new Thread(() -> { saveLocation(); getP().reportLocation("open"); }).start();
        // One subscription dispatches every CommonEvent by its type. Types not listed here are
        // ignored.
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class)
                .subscribe(new Consumer<CommonEvent>() {
                    @Override
                    public void accept(CommonEvent commonEvent) {
                        if (commonEvent.type == 1000) {
                            getP().reportLocation("close");
                        } else if (commonEvent.type == 1016) {
                            // Location is saved and reported on a worker thread. Separately, the
                            // stored call invitation is checked on the UI thread one second later.
                            new Thread(() -> { saveLocation(); getP().reportLocation("open"); }).start();
                            Utils.runOnUiThreadDelayed(()-> handleInvitedCall(), 1000);
                        }else if (commonEvent.type == 10029) {
                            getP().checkRechargePop();
                        } else if (commonEvent.type == 1021) {
                            chatBottomView.setVisibility(View.VISIBLE);
                        } else if (commonEvent.type == 1023) {
                            chatBottomView.setVisibility(View.GONE);
                        }else if (commonEvent.type == 10028) {
                            ConfigInfo configInfo = userProvider.getConfigInfo();
                            if (configInfo != null) {
                                if (configInfo.share_config != null && configInfo.share_config.is_show_pop_notice == 1) {
                                    NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
                                }
                            }
                        }else if (commonEvent.type == 1039){
                            // Replaces any batch that has not been shown yet with the list from
                            // the event's JSON code.
                            accostPopups = JSON.parseArray(commonEvent.code, ChatMsg.AccostPopup.class);
                            showPendingAccost();
                        }else if(commonEvent.type == 1052){
                            ChatMsg.UserLevelUp userLevelUp = JsonUtil.parseObject(commonEvent.code, ChatMsg.UserLevelUp.class);
                            if (userLevelUp != null){
                                // When both popups are open, only one rotates: each starts its
                                // animation only if the other popup is missing or not showing.
                                if (userLevelUp.user_type.equals("rich")){  //星耀弹窗
                                    if (richLevelUpPopup == null) richLevelUpPopup = new UserLevelUpPop(mContext);
                                    if (charmLevelUpPopup == null || !charmLevelUpPopup.isShowing()){   //魅力未显示时开启动画
                                        richLevelUpPopup.startRotateAnimation();
                                    }
                                    richLevelUpPopup.bindLevelUp(userLevelUp);
                                    richLevelUpPopup.showPopupWindow();
                                }else if (userLevelUp.user_type.equals("charm")){   //魅力等级弹窗
                                    if (charmLevelUpPopup == null) charmLevelUpPopup = new UserLevelUpPop(mContext);
                                    if (richLevelUpPopup == null || !richLevelUpPopup.isShowing()){ //星耀未显示时开启动画
                                        charmLevelUpPopup.startRotateAnimation();
                                    }
                                    charmLevelUpPopup.bindLevelUp(userLevelUp);
                                    charmLevelUpPopup.showPopupWindow();
                                }
                            }
                        }else if (commonEvent.type == 1105){
                            updateTabVisibility();
                        }else if(commonEvent.type == 1106){
                            if (pendingAutoLoad){
                                pendingAutoLoad = false;
                                p.fetchSignList();
                            }
                        }else if(commonEvent.type == 1109){
                            // Gifts from events play only while this activity is on top and the
                            // event carries an animation URL in code.
                            if(!((MyLifeHelper.getInstance().getTopActivity() instanceof MainActivity)) || TextUtils.isEmpty(commonEvent.code)) return;
                            GiftDto giftDto = new GiftDto();
                            giftDto.animation = commonEvent.code;
                            try {
                                // Names the cache file after the last path segment of the URL,
                                // without its extension but with the leading slash. For a URL
                                // ending in /gifts/rose.svga the name is /rose. A URL with no
                                // slash, no dot, or a dot only before the last slash makes
                                // substring throw, and the current time becomes the name instead.
                                giftDto.name = giftDto.animation.substring(giftDto.animation.lastIndexOf("/"),giftDto.animation.lastIndexOf("."));
                            }catch (Exception e){
                                giftDto.name = System.currentTimeMillis() + "";
                            }
                            playGift(giftDto);
                        } else if (commonEvent.type == 100009) {
                            // familyId 1 runs queryFlagTwo; any other value runs queryFlagOne.
                            if (commonEvent.familyId == 1) {
                                p.queryFlagTwo();
                            } else {
                                p.queryFlagOne();
                            }
                        } else if (commonEvent.type == 2021) {
                            String targetUserId = commonEvent.code;
                            // A null code gives 0, which clears currentUser instead of loading a
                            // user.
                            MainActivity.this.targetUserId = targetUserId == null ? 0 : Long.parseLong(targetUserId);
                            if (MainActivity.this.targetUserId != 0) {
                                p.loadUserInfoById(MainActivity.this.targetUserId);
                            } else {
                                currentUser = null;
                            }
                        } else if (commonEvent.type == 1301) {
                            // Opens the video page (index 2) with the default scroll animation.
                            viewPager.setCurrentItem(2);
                        }
                    }
                }));

        // The badge is updated on the UI thread because updating it touches views.
        mCompositeDisposable.add(RxBus.getInstance().toObservable(UnReadMessageEvent.class).subscribe(this::onUnreadEvent));
        mCompositeDisposable.add(RxBus.getInstance().toObservable(UpdateEvent.class).subscribe(new Consumer<UpdateEvent>() {
            @Override
            public void accept(UpdateEvent updateEvent) {
                // Each part of an UpdateEvent is checked separately, so one event can show an
                // accost alert, an income tip and an update dialog together.
                if (updateEvent.alert_accost != null) {
                    showAccostAlert(updateEvent);
                }
                if (updateEvent.limit_time_income != null && updateEvent.limit_time_income.getHtml() != null) {
                    showIncomeTip(updateEvent.limit_time_income.getHtml());
                }
                if (updateEvent.updateInfo != null) {
                    showUpdateDialog(updateEvent.updateInfo);
                } else if (updateDialog != null) {
                    if (updateDialog.isShowing()) {

                    }
                }
            }
        }));
        // Presenter work starts only after all the subscriptions above are in place.
        getP().observeMessages(true);
        getP().checkUpdate();
    }

    /**
     * With a location permission granted, stores the device's last known position (GPS, else
     * network) and the city and province Geocoder names for it under the user's MMKV keys, which
     * reportLocation and the nearby list read. Without one, the stored values stay as they are.
     */
    public final void saveLocation() {
        // Either fine or coarse permission is enough; the method returns early only when both are
        // denied.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // The GPS fix is preferred and the network fix is the fallback. If neither provider
            // has a fix, nothing is written.
            if (location == null) location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location == null) return;
            // Keys start with the user id. For example, user 42 stores its latitude under
            // 42location_lat.
            String key = String.valueOf(userProvider.getUserId());
            MMKVUtils.getInstance().encode(key + "location_lat", String.valueOf(location.getLatitude()));
            MMKVUtils.getInstance().encode(key + "location_lon", String.valueOf(location.getLongitude()));
            // Geocoder blocks during the lookup, which is why both callers run this method on a
            // worker thread. An exception here lands in the catch after latitude and longitude are
            // already stored.
            List<Address> addresses = new Geocoder(this).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                MMKVUtils.getInstance().encode(key + "location_city", addresses.get(0).getLocality());
                MMKVUtils.getInstance().encode(key + "location_province", addresses.get(0).getAdminArea());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onUnreadEvent(UnReadMessageEvent event) throws Exception {
        Utils.runOnUiThread(() -> updateUnreadBadge(event));
    }

    private void updateUnreadBadge(UnReadMessageEvent event) {
        if (unreadBadge == null) return;
        // 0 hides the badge, and counts above 99 are capped: 150 unread shows as 99+.
        unreadBadge.setVisibility(event.num > 0 ? View.VISIBLE : View.GONE);
        unreadBadge.setText(event.num > 99 ? "99+" : String.valueOf(event.num));
    }

    //刷新通知设置
    public void refreshNotificationConfig() {
        // The status bar config is cached in FeatureSwitch. The first call copies the UI kit's
        // default into it, and later calls reuse the stored value.
        NIMClient.toggleNotification(FeatureSwitch.isNotificationEnabled());
        StatusBarNotificationConfig notificationConfig = FeatureSwitch.getStatusBarConfig();
        if(notificationConfig == null) {
            notificationConfig = UikitHolder.getNotificationConfig();
            FeatureSwitch.setStatusBarConfig(notificationConfig);
        }
        NIMClient.updateStatusBarNotificationConfig(notificationConfig);
    }

    public final void showPendingAccost() {
        // While the chat page (index 3) is current, pushed users are not shown. The batch waits,
        // and only the conversation list refresh below runs.
        if (viewPager.getCurrentItem() != 3) {
            if (accostPopups != null && accostPopups.size() > 0) {
                if (oneKeyAccostPopup == null) oneKeyAccostPopup = new OneKeyAccostPopWindowNew(mContext);
                oneKeyAccostPopup.setDisplayedPopups(accostPopups);
                oneKeyAccostPopup.showPopupWindow();
                // The greetings to send come from the quick accost's list; the users stay the ones pushed.
                List<ChatMsg.AccostPopup> pushed = accostPopups;
                mCompositeDisposable.add(oneKeyAccostPopup.publicService.getQuickAccostPop()
                        .compose(RxUtil.applySchedulers())
                        .subscribeWith(new ResponseObserver<BaseResponse<AccostPopList>>() {
                            @Override
                            public void onSuccess(BaseResponse<AccostPopList> response) {
                                if (response.getData() == null) return;
                                oneKeyAccostPopup.bindData(response.getData());
                                oneKeyAccostPopup.setDisplayedPopups(pushed);
                            }
                        }));

                // Cleared straight after showing, so the same batch is not shown again on the next
                // tab change.
                accostPopups = null;
            }
        }
        if (viewPager.getCurrentItem() == 3) {  // 通知刷新会话列表
            RxBus.getInstance().post(new TabEvent(3));
        }
    }

    // 一键搭讪弹窗
    public final void showAccostAlert(UpdateEvent updateEvent) {
        // The presenter shows the accost pop only when the alert has a non-empty user list and
        // gift info. Any other alert is ignored.
        if (updateEvent != null && updateEvent.alert_accost != null && updateEvent.alert_accost.alert_accost_list != null && updateEvent.alert_accost.alert_accost_list.size() > 0) {
            if (updateEvent.alert_accost.gift_info != null) {
                p.showAccostPop(this, updateEvent.alert_accost);
            }
        }
    }

    // 在线收入提示
    public final void showIncomeTip(String html) {
        new IncomeTipPopWindow(this, html).showPopupWindow();

    }

    // 更新弹窗
    public final void showUpdateDialog(UpdateInfo updateInfo) {
        // Built from the first UpdateInfo only. Later calls show the existing dialog again.
        if (updateDialog == null) {
            updateDialog = new UpdateDialog(this, updateInfo);
        }
        updateDialog.show();
        updateDialog.setCancelListener(new UpdateDialog.CancelListener() {
            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Exceptions from startService are swallowed. mIntent stays set, so onDestroy still calls
     * stopService.
     */
    private void startBackgroundService() {
        try {
            mIntent = new Intent(mActivity, MyBackgroundService.class);
            startService(mIntent);
        } catch (Exception e) {
        }
    }

    /**
     * Needs svgaParser to exist, which playGift makes sure of. The shared callback plays the
     * decoded result. Read or decode errors are printed and that gift is skipped.
     */
    public final void playGiftFile(File decodeFile,GiftDto giftDto) {
        if (isFinishing()) return;
        try {
            BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(decodeFile));
            svgaParser.decodeFromInputStream(inputStream, decodeFile.getAbsolutePath(), svgaCallback, true, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void playGift(final GiftDto giftDto) {
        if (giftAnimView == null || giftDto == null || isFinishing()) return;
        if (svgaParser == null) {
            initSvgaParser();
        }
        // A file already cached under giftDto.name plays straight from disk without downloading.
        File decodeFile = new File(DownloadHelper.FILE_PATH + File.separator + giftDto.name);
        if (decodeFile.exists()) {
            playGiftFile(decodeFile, giftDto);
        } else {
            // A failed download plays nothing. On completion, playGiftFile checks isFinishing
            // again, because the activity may have closed during the download.
            DownloadHelper.downloadGift(giftDto.animation, new DownloadHelper.DownloadListener() {
                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void failed() {

                }

                @Override
                public void completed() {
                    playGiftFile(decodeFile, giftDto);
                }
            });
        }

    }

    /**
     * Stops only after the parser exists, meaning at least one gift was requested. Exceptions
     * thrown by the view are ignored.
     */
    public final void stopGiftAnimation() {
        if (giftAnimView != null && svgaParser != null) {
            try {
                if (giftAnimView.isAnimating()) {
                    giftAnimView.stopAnimation();
                }
            } catch (Exception e) {

            }
        }
    }

    //显示更新子项
    public final void updateTabVisibility() {
        // Both flags default to 1 (shown) when nothing is stored. Hiding the current tab moves to
        // home: show_main_video 0 while on page 2 switches to page 0.
        boolean tabDynamic = MMKVUtils.getInstance().decodeInt("show_main_blog", 1) == 1;
        boolean tabVideo = MMKVUtils.getInstance().decodeInt("show_main_video", 1) == 1;
        findViewById(R.id.btn_trend).setVisibility(tabDynamic ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_video).setVisibility(tabVideo ? View.VISIBLE : View.GONE);
        if (!tabDynamic && viewPager.getCurrentItem() == 1) {
            viewPager.setCurrentItem(0);
        }
        if (!tabVideo && viewPager.getCurrentItem() == 2) {
            viewPager.setCurrentItem(0);
        }
    }

    public final void reportNavigationClick(int position) {
        // Logs the click through MineService as a JSON NavigationLogEntity holding user id, button
        // code, time, CommonUtil.getStr() and the app label. Button codes are 1 home, 2 trend, 3
        // party, 4 message, 5 mine, 6 video; they are not page indexes.
        ARouter.getInstance().navigation(MineService.class).buriedPoint("底部导航栏点击", "navigation_bar_click", "",
                JSON.toJSONString(new NavigationLogEntity(userProvider.getUserId(), position, System.currentTimeMillis(), CommonUtil.getStr(), AppConfig.appLabel)), null);

    }

    @Override
    public void onSignInComplete() {

    }

    @Override
    public void onSignClicked() {
        // The sign button in the popup asks the presenter to sign in. The result comes back
        // through showSignInSuccess.
        p.fetchSignIn();
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // Results for any user other than targetUserId are dropped. For example, a reply for an
        // earlier target that arrives after a newer type 2021 event is ignored.
        if (userInfo != null && userInfo.getUser_id() == targetUserId) {
            currentUser = userInfo;
        }
    }

    @Override
    public void showSignInBean(SignInBean signInBean) {
        // One popup is reused across calls. New data is bound each time, and the popup is shown
        // only if it is not already visible.
        if (signInPopup == null) {
            signInPopup = new SignInPopWindow(mContext, this);
            signInPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
        signInPopup.bindSignData(signInBean);
        if (!signInPopup.isShowing()) {
            signInPopup.showPopupWindow();
        }
    }

    @Override
    public void showSignInSuccess(SignInSuccessBean signInSuccessBean) {
        // Posts type 1092, closes the sign-in popup, then picks the reward popup by type.
        // call_card, coin and chat_card each build a popup bound to the result whose confirm opens
        // VipActivity. integral, null or unknown types build nothing.
        RxBus.getInstance().post(new CommonEvent(1092));
        if (signInPopup != null) {
            signInPopup.dismiss();
        }
        if (signInSuccessBean != null && "call_card".equals(signInSuccessBean.type)) {
            SignCallCardPopWindow signCallCardPopWindow = new SignCallCardPopWindow(mContext);
            signCallCardPopWindow.setSureListener(new SignCallCardPopWindow.CallCardSureListener() {
                @Override
                public void onSure() {
                    startActivity(VipActivity.class);
                }
            }).bindData(signInSuccessBean);
        } else if (signInSuccessBean != null && "coin".equals(signInSuccessBean.type)) {
            SignSuccessPopWindow signSuccessPopWindow = new SignSuccessPopWindow(mContext);
            signSuccessPopWindow.setListener(new SignSuccessPopWindow.OnSureListener() {
                @Override
                public void onSure() {
                    startActivity(VipActivity.class);
                }
            }).bindData(signInSuccessBean);
        } else if (signInSuccessBean != null && "chat_card".equals(signInSuccessBean.type)) {
            SignChatCardPopWindow signChatCardPopWindow = new SignChatCardPopWindow(mContext);
            signChatCardPopWindow.setSureListener(new SignChatCardPopWindow.ChatCardSureListener() {
                @Override
                public void onSure() {
                    startActivity(VipActivity.class);
                }
            }).bindData(signInSuccessBean);
        } else if (signInSuccessBean != null && "integral".equals(signInSuccessBean.type)) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // A selection with at least one item opens SendTrendActivity with the items under
                // extra_trend. They are copied into an ArrayList because
                // putParcelableArrayListExtra needs one.
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                if (localMedia.size() > 0) {
                    ArrayList<LocalMedia> list = new ArrayList<>(localMedia);
                    Intent sendIntent = new Intent(mContext, SendTrendActivity.class);
                    sendIntent.putParcelableArrayListExtra("extra_trend", list);
                    startActivity(sendIntent);
                }
            }
        }
        // Forwarded whatever the result code, so the update dialog can handle its own requests.
        if (updateDialog != null) {
            updateDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_home) {
            reportNavigationClick(1);
            // When canOperate allows the click, a tap on the tab that is already current does
            // nothing. When it refuses, a repeat tap on the same button scrolls that page to the
            // top. Unless the method returns early, the page switch below runs in both cases.
            if (ClickUtil.canOperate()) {
                if (currentTab == 0) return;
                lastClickedId = 0;
            } else {
                if (lastClickedId == id) {
                    // 快速双击 => 滚动到顶部 => 置空 lastClickedId => 外层再次回到顶部的话，当前不可执行
                    if (homeFragment != null) homeFragment.scrollCurrentPageToTop();
                    lastClickedId = 0;
                }
            }
            viewPager.setCurrentItem(0, false);
        } else if (id == R.id.btn_trend) {
            reportNavigationClick(2);
            if (ClickUtil.canOperate()) {
                if (currentTab == 1) return;
                lastClickedId = 0;
            } else {
                if (lastClickedId == id) {
                    // 快速双击 => 滚动到顶部 => 置空 lastClickedId => 外层再次回到顶部的话，当前不可执行
                    if (trendFragment != null) trendFragment.scrollToTop();
                    lastClickedId = 0;
                }
            }
            viewPager.setCurrentItem(1, false);
        } else if (id == R.id.btn_party) {
            reportNavigationClick(3);
            // With five pages, size() - 3 is 2, the video page.
            viewPager.setCurrentItem(fragments.size() - 3, false);
        } else if (id == R.id.btn_message) {
            reportNavigationClick(4);
            // A tap within 500 ms of the recorded one posts type 1020 and leaves the recorded time
            // unchanged. A third tap therefore also counts while it is still within 500 ms of the
            // first.
            if (System.currentTimeMillis() - lastMessageClick > 500) {
                lastMessageClick = System.currentTimeMillis();
            } else {
                RxBus.getInstance().post(new CommonEvent(1020)); // 500ms内再次点击视为双击
            }
            // With five pages, size() - 2 is 3 (chat) and size() - 1 below is 4 (mine).
            if (currentTab == fragments.size() - 2)
                return;
            viewPager.setCurrentItem(fragments.size() - 2, false);
        } else if (id == R.id.btn_mine) {
            reportNavigationClick(5);
            if (currentTab == fragments.size() - 1) return;
            viewPager.setCurrentItem(fragments.size() - 1, false);
        } else if (id == R.id.btn_video) {
            reportNavigationClick(6);
            viewPager.setCurrentItem(2, false);
        } else if (id == R.id.bot_all_sel) {
            RxBus.getInstance().post(new CommonEvent(1031));
        } else if (id == R.id.bot_del) {
            RxBus.getInstance().post(new CommonEvent(1022));
            // Hides the batch bar right after asking for the deletion.
            chatBottomView.setVisibility(View.GONE);
        }
        // Every click that does not return early records its button here, ready for the next
        // comparison.
        lastClickedId = id;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the lifecycle registration made in initView and stops the background service if
        // it was started. Failures while stopping are ignored.
        MyLifeHelper.getInstance().unregister(getApplication());
        if(mIntent!=null){
            try {
                stopService(mIntent);
            } catch (Exception e) {
            }
        }
        stopGiftAnimation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Always returns true for back, so the system never handles it. A press more than 2000 ms
        // after the last window opened starts a new window with the exit popup or a toast; a press
        // inside the window moves the task back and exits the app. Example: presses at 0 and 1500
        // ms exit; presses at 0 and 2500 ms just reopen the window.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            boolean ret = false;
            long time = System.currentTimeMillis();
            if (time - lastBackPressTime > 2000) {
                ret = true;
                // With a target user loaded, the exit popup takes the place of the toast. Its
                // cancel exits at once, and its confirm opens a P2P chat with that user.
                if (currentUser != null) {
                    CustomPopExitWindow window = new CustomPopExitWindow(this);
                    window.setNickname(currentUser.getNickname(), currentUser.isVip());
                    if (RealTimeData.isOnline(currentUser.getUser_id() + "")) {
                        window.showOnline();
                    }
                    GlideUtils.loadRoundImage(this, window.getAvatarImage(), currentUser.getIcon(), R.mipmap.icon_defauly_girl_avator);
                    // The message text names the opposite sex of the current user.
                    if (userProvider.isBoy()) {
                        window.setContent("小姐姐发来消息，不去看看吗？");
                    }else {
                        window.setContent("小哥哥发来消息，不去看看吗？");
                    }
                    // With a hometown, tab 1 shows it and tab 2 the age. Otherwise tab 1 shows the
                    // age.
                    if (currentUser.getHometown() != null && !TextUtils.isEmpty(currentUser.getHometown())) {
                        window.setTab1("家乡:" + currentUser.getHometown());
                        window.setTab2("年龄:" + currentUser.getAge());
                    } else {
                        window.setTab1("年龄:" + currentUser.getAge());
                    }
                    // Captured so the listener uses this user even if a later type 2021 event
                    // replaces currentUser.
                    UserInfo user = currentUser;
                    window.setListener(new CustomPopExitWindow.ActionListener2() {

                        @Override
                        public void onCancel() {
                            moveTaskToBack(true);
                            AppManager.getAppManager().AppExit();
                        }

                        @Override
                        public void onSure() {
                            ARouterUtils.toChatP2PActivity("" + user.getUser_id(), NimUIKit.getCommonP2PSessionCustomization(), null);
                        }
                    });
                    window.showPopupWindow();
                } else {
                    ToastUtil.showToast("再次点击返回退出");
                }
                lastBackPressTime = time;
            }
            if (ret) {
            } else {
                moveTaskToBack(true);
                AppManager.getAppManager().AppExit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Must come before parseIntent, which reads the payload through getIntent().
        setIntent(intent);
        parseIntent();
        // The position extra defaults to 0, so a new intent without it returns to home.
        int position = intent.getIntExtra("position", 0);
        if (currentTab == position) return;
        viewPager.setCurrentItem(position, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        ConfigInfo configInfo = userProvider.getConfigInfo();
        // Posts type 1023, which this class's consumer uses to hide the batch bar. With
        // is_show_pop_notice 0, the chatting account is set to none while paused, and onResume
        // sets it to all.
        RxBus.getInstance().post(new CommonEvent(1023));
        if (configInfo != null) {
            if (configInfo.share_config != null && configInfo.share_config.is_show_pop_notice == 0) {
                NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ConfigInfo configInfo = userProvider.getConfigInfo();
        if (configInfo != null) {
            if (configInfo.share_config != null && configInfo.share_config.is_show_pop_notice == 0) {
                NIMClient.getService(MsgService.class).setChattingAccount("all", SessionTypeEnum.None);
            }
        }
    }

    public final void parseIntent() {
        Intent intent = getIntent();
        IMMessage message = (IMMessage) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (message != null) {
            // The payload is removed before routing, so calling this again with the same intent
            // does nothing.
            intent.removeExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            switch (message.getSessionType()) {
                case P2P:
                    // Session ids 1 and 2 are handled apart from ordinary chats. The last
                    // message's attachment JSON is parsed as a MineInfo link and performed. For
                    // session 1, an empty attachment or no last message opens the notice screen
                    // instead; session 2 with no last message does nothing.
                    if (TextUtils.equals(message.getSessionId(), "1") || TextUtils.equals(message.getSessionId(), "2")) {
                        IMMessage imMessage = NIMClient.getService(MsgService.class).queryLastMessage(message.getSessionId(), SessionTypeEnum.P2P);
                        if (imMessage != null) {
                            if (TextUtils.isEmpty(imMessage.getAttachStr()) && TextUtils.equals(message.getSessionId(), "1")) {
                                ARouterUtils.toNoticeActivity("1");
                                break;
                            }
                            ConfigInfo.MineInfo mineInfo = JsonUtil.parseObject(imMessage.getAttachStr(), ConfigInfo.MineInfo.class);
                            if (mineInfo != null) {
                                // is_remove 1 deletes that message from local history before the
                                // link is performed.
                                if (mineInfo.is_remove == 1) {
                                    NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                                }
                                CommonUtil.performLink(this, mineInfo, 0, 0);
                            }
                        } else if (TextUtils.equals(message.getSessionId(), "1")) {
                            ARouterUtils.toNoticeActivity("1");
                        }
                    } else {
                        ARouterUtils.toChatP2PActivity(message.getSessionId(), NimUIKit.getCommonP2PSessionCustomization(), null);
                    }
                    break;
                // Team sessions open the team chat. Other session types are ignored.
                case Team:
                    ARouterUtils.toChatTeamActivity(message.getSessionId(), NimUIKit.getCommonTeamSessionCustomization(), null);
                    break;
            }
        }
    }

    private void handleInvitedCall() {
        // With a stored InvitedEvent, the call screen opens using the call fields from
        // userProvider. Otherwise type 1095 is posted.
        InvitedEvent mEvent = (InvitedEvent) SPUtils.readObject(BaseApplication.getInstance(), "invitedEvent");
        if (mEvent != null) {
            ARouterUtils.toCallActivity(mEvent, userProvider.getCallType(), userProvider.getMatchType(), userProvider.getCallId(), userProvider.getCallIsMatch(), userProvider.isCloseFace());
        } else {
            RxBus.getInstance().post(new CommonEvent(1095));
        }
    }


    // 更新底部tab导航栏文字颜色
    public final void setTabTextColor(TextView textView,boolean normal,ConfigInfo configInfo){

        // normal true gives color_999 for unselected tabs; false gives color_333333 for the
        // selected tab.
        if (normal){
            textView.setTextColor(Utils.getColor(R.color.color_999));
        }else {
            textView.setTextColor(Utils.getColor(R.color.color_333333));
        }
    }


}
