/*
 * Builds the home screen from the user's config: a ViewPager of tab pages, a row of top navigation
 * buttons, a floating task animation, and a queue of gift animations that play one at a time.
 * initUI finds the views, prepares the SVGA parser and its callbacks, and builds the tabs.
 * initData then fills the top row, subscribes to bus events and loads the task icon. Later, bus
 * events rebuild the tabs, refresh the top row, queue gifts or start calls, and a call always
 * passes through a permission request before the radar screen opens. The giftPlaying and
 * giftDownloading flags are shared by the queue, the parser callback and the player callback, and
 * they keep at most one gift active.
 */
package com.melverix.home.mvp.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.TypeReference;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BaseFragment;
import com.melverix.common.base.BaseMvpFragment;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.entity.AccostPopList;
import com.melverix.common.entity.GiftDto;
import com.melverix.common.entity.SignNumBean;
import com.melverix.common.entity.TaskIconBean;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.nim.ChatSoundPlayer;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.PermissionUtil;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.widget.DepthPageTransformer;
import com.melverix.common.widget.pop.OneKeyAccostPopWindowNew;
import com.melverix.common.widget.pop.TipsPopWindow;
import com.melverix.home.R;
import com.melverix.home.entity.HomeTopTabBean;
import com.melverix.home.mvp.ui.activity.RadarActivity;
import com.melverix.home.mvp.ui.activity.SearchActivity;
import com.melverix.home.widget.GiftTvView;
import com.melverix.home.widget.HomeTopTabView2;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.common.util.DownloadHelper;
import com.netease.nim.uikit.common.util.JsonUtil;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.network.AppApi;

import app.common.rxbus.RxBus;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;

import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/home/homeFragment")
public class HomeFragment extends BaseMvpFragment implements View.OnClickListener {
    /**
     * Retrofit API created in initUI. It is used by loadTaskIcon and the quick-accost click, so
     * both must run after initUI.
     */
    public PublicService publicService;
    public SVGAImageView svgImage;
    public SVGAImageView taskSvgImage;
    public GiftTvView giftTvView;
    public ImageView searchIcon;
    public RecommendUserFragment recommendFragment;
    public FragmentVpAdapter pagerAdapter;
    public HomeTopTabView2 homeTopTabView;
    public ImageView topTabRechargeIcon;
    public ImageView topTabHelpIcon;
    public ImageView topTabInviteIcon;
    public ImageView topTabQuickAccostIcon;
    public ImageView topTabWishIcon;
    /**
     * Copy of the config's home_top_nav, kept only when refreshTopNav finds one. Otherwise it
     * keeps any earlier value.
     */
    public ConfigInfo.HomeTopNav homeTopNav;
    public LinearLayout homeTopItemLayout;
    /**
     * Set by refreshTopNav only on the branch that shows the invite button. The invite click does
     * nothing while this is empty.
     */
    public String inviteUrl;
    public String vipDesc;
    public LottieAnimationView animationView;
    public ConstraintLayout flagLayout;
    public ImageView vipBadge;
    /**
     * Number of non-null nav_1 to nav_4 entries, so it ranges from 0 to 4. It is reset to 0 on
     * every refreshTopNav.
     */
    public int navCount;
    /**
     * Shared parse callback for gift animations. It is created in initUI only when the fragment is
     * already added and attached, so playGiftFile depends on that having happened.
     */
    public SVGAParser.ParseCompletion parseCallback;
    /**
     * Set in onAttach. initUI reads it to decide whether to build parseCallback, and the callback
     * reads it again before touching svgImage.
     */
    public boolean attached = false;
    /**
     * FIFO of gifts waiting to play. Bus events add to it, and playNextGiftInQueue removes one
     * entry each time it starts a gift.
     */
    public final Queue<GiftDto> giftQueue = new ConcurrentLinkedQueue<>();
    /**
     * True from the start of decoding in playGiftFile until the player finishes or parsing fails.
     * While it is set, playNextGiftInQueue starts nothing.
     */
    public boolean giftPlaying;
    /**
     * True while a queued gift's file is being downloaded. It blocks the queue like giftPlaying
     * and is cleared by the download listener or the player's onFinished.
     */
    public boolean giftDownloading;
    @Autowired
    public UserProviderService userProviderService;

    /**
     * Page list shared by reference with pagerAdapter, so clearing either one empties both.
     */
    public ArrayList<BaseFragment> fragments;
    public SlidingScaleTabLayout tabLayout;
    public ViewPager viewPager;
    public SVGAParser svgaParser;

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_home_layout;
    }

    @Override
    public void initData() {
        // The top row is built unless the config's sys.is_verified is exactly 0. A missing
        // service, config or sys section also leads into refreshTopNav.
        if (userProviderService == null || userProviderService.getConfigInfo() == null || userProviderService.getConfigInfo().sys == null || userProviderService.getConfigInfo().sys.is_verified != 0) {
            refreshTopNav();
        }
        subscribeCommonEvents();
        loadTaskIcon();
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        publicService = RetrofitManager.getInstance().createUserApi(PublicService.class);
        ImmersionBar.with(this)
                .titleBar(R.id.tabLayout)
                .statusBarDarkFont(true, 0.2f)
                .init();

        homeTopItemLayout = getView(R.id.ll_home_top_item);
        animationView = getView(R.id.animation_view);
        // Lottie looks up image assets referenced by its animation under this assets folder.
        animationView.setImageAssetsFolder("gift/");
        //圆点礼物显示动画
        svgImage = getView(R.id.svg_image);
        //任务悬浮动画
        taskSvgImage = getView(R.id.svg_task);
        flagLayout = getView(R.id.llFlag);

        // The parser is kept across view recreation, so initUI builds it only once per fragment
        // instance.
        if (svgaParser == null) {
            svgaParser = new SVGAParser(getActivity());
        }

        // If onAttach has not yet set attached, no callback is created here, and later gift
        // decodes receive a null callback.
        if (null == parseCallback && isAdded() && attached) {
            parseCallback = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    // Parsing finishes asynchronously, so attachment is checked again before the
                    // view is changed.
                    if (attached) {
                        if (svgImage != null) {
                            svgImage.setVideoItem(svgaVideoEntity);
                            // Shows frame 0 and starts playback from it. The gift sound is played
                            // at the same moment.
                            svgImage.stepToFrame(0, true);
                            ChatSoundPlayer.getInstance().play(ChatSoundPlayer.RingerTypeEnum.GIFT_PLAY);
                        }
                    }
                }

                @Override
                public void onError() {
                    // A decode failure ends this gift at once so the queue can move to the next
                    // entry.
                    giftPlaying = false;
                    playNextGiftInQueue();
                }
            };
        }

        svgImage.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                // Both flags are cleared on finish so that no state left over from a download can
                // stall the queue.
                giftDownloading = false;
                giftPlaying = false;
                playNextGiftInQueue();
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onRepeat() {

            }
        });
        giftTvView = getView(R.id.giftTvView);
        searchIcon = getView(R.id.iv_search);
        homeTopTabView = getView(R.id.home_top_tab_1);
        topTabRechargeIcon = getView(R.id.home_top_tab_3_0);
        topTabHelpIcon = getView(R.id.home_top_tab_3_1);
        topTabInviteIcon = getView(R.id.home_top_tab_3_2);
        topTabQuickAccostIcon = getView(R.id.home_top_tab_3_3);
        topTabWishIcon = getView(R.id.home_top_tab_6);

        tabLayout = getView(R.id.tabLayout);
        viewPager = getView(R.id.vp);
        bindClickListeners();

        fragments = new ArrayList<>();
        // The tab bar gets the dp_10 top margin only when loading_h5 is present and home_tv_height
        // is non-zero. Otherwise the layout's margin stays.
        if (userProviderService.getConfigInfo() != null && userProviderService.getConfigInfo().sys != null &&
                userProviderService.getConfigInfo().sys.loading_h5 != null) {
            if (userProviderService.getConfigInfo() != null) {
                if (userProviderService.getConfigInfo().sys != null &&
                        userProviderService.getConfigInfo().sys.home_tv_height != 0) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tabLayout.getLayoutParams();
                    layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_10);
                    tabLayout.setLayoutParams(layoutParams);
                }
            }
        }
        // The search icon is shown only when is_show_search equals 1. In every other case the
        // visibility from the layout is left unchanged.
        if (userProviderService.getConfigInfo() != null && userProviderService.getConfigInfo().share_config != null) {
            if (userProviderService.getConfigInfo().share_config.is_show_search == 1) {
                searchIcon.setVisibility(View.VISIBLE);
            }
        }
        // Called last because setupHomeTabs needs fragments, viewPager, tabLayout and flagLayout,
        // which are all set above.
        setupHomeTabs();
    }

    /**
     * 滚动当前页面到顶部并刷新
     */
    public void scrollCurrentPageToTop() {
        // Acts only when the current page is a RecommendUserFragment with a refresh layout. It
        // starts a refresh and smooth-scrolls that page's list back to position 0.
        if (fragments != null) {
            if (fragments.get(viewPager.getCurrentItem()) != null && fragments.get(viewPager.getCurrentItem()) instanceof RecommendUserFragment) {
                RecommendUserFragment currentFragment = (RecommendUserFragment) fragments.get(viewPager.getCurrentItem());
                if (currentFragment.mSmartRefreshLayout != null) {
                    currentFragment.mSmartRefreshLayout.autoRefresh();
                    currentFragment.layoutManager.smoothScrollToPosition(currentFragment.recyclerView, new RecyclerView.State(), 0);
                }
            }
        }
    }

    /**
     * Runs after the permission request. A grant opens the radar with the same call type, and a
     * denial shows the settings prompt. The explanation popup is dismissed in both cases.
     */
    private void onPermissionResult(int callType, TipsPopWindow popWindow, Boolean permission) throws Exception {
        if (permission) {
            openRadar(callType);
        } else {
            PermissionUtil.showPermissionPop(getActivity());
        }
        popWindow.dismiss();
    }

    /**
     * gold does not take part in the request. Only callType is passed on, so the result is the
     * same as calling requestPermissions directly.
     */
    public final void requestCallPermission(int gold, int callType) {
        requestPermissions(callType);
    }

    /**
     * Pushes the cached sign count to every MatchFragment page. When the service has no
     * SignNumBean, the pages keep what they had.
     */
    public final void refreshSignNum() {
        SignNumBean signNumBean = userProviderService.getSignNumBean();
        if (signNumBean != null) {
            for (BaseFragment baseFragment : fragments) {
                if (baseFragment instanceof MatchFragment) {
                    ((MatchFragment) baseFragment).updateCardMasksWith(signNumBean);
                }
            }
        }
    }

    /**
     * 加载任务浮标信息
     */
    public final void loadTaskIcon() {
        // Added to mCompositeDisposable so the request follows the fragment's disposal. An empty
        // data field shows no icon.
        mCompositeDisposable.add(publicService.getTaskIcon()
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<TaskIconBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<TaskIconBean> response) {
                        if (response.getData() != null) {
                            showTaskIcon(response.getData());
                        }
                    }
                })
        );
    }

    /**
     * 获取用户信息，未被禁言时打开雷达页
     *
     * @param callType
     */
    public void openRadar(int callType) {
        // Fresh user info is fetched on every open so that the ban message reflects the server's
        // current state.
        AppApi userPresenter = RetrofitManager.getInstance().createUserApi(AppApi.class);
        mCompositeDisposable.add(userPresenter.getUserInfo()
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserInfo> response) {

                        if (response.getData() != null) {
                            // A non-empty is_ban_msg blocks the radar and is shown as a toast
                            // instead. If data is null, nothing happens.
                            if (!TextUtils.isEmpty(response.getData().is_ban_msg)) {
                                toastTip(response.getData().is_ban_msg);
                            } else RadarActivity.start(getActivity(), callType);
                        }
                    }
                })
        );
    }

    public final void subscribeCommonEvents() {
        // bindToLifecycle ends the subscription with the fragment. Every CommonEvent is routed to
        // onCommonEvent.
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> onCommonEvent(event)));
    }

    public final void bindClickListeners() {
        searchIcon.setOnClickListener(this);
        homeTopTabView.setOnClickListener(this);
        topTabRechargeIcon.setOnClickListener(this);
        topTabHelpIcon.setOnClickListener(this);
        topTabInviteIcon.setOnClickListener(this);
        topTabQuickAccostIcon.setOnClickListener(this);
        topTabWishIcon.setOnClickListener(this);
    }

    /**
     * The explanation popup is shown only when at least one of the five permissions is missing.
     * The request itself always runs, and RxPermissions emits a single Boolean that is true only
     * if all of them are granted.
     */
    public final void requestPermissions(int callType) {
        String content = "我们申请该权限用于为您提供更好的音视频聊天功能";
        TipsPopWindow popWindow = new TipsPopWindow(getActivity(), "音视频及存储权限获取", content);
        RxPermissions rxPermissions = new RxPermissions(HomeFragment.this);

        boolean read_external_storage = rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean record_audio = rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO);
        boolean access_network_state = rxPermissions.isGranted(Manifest.permission.ACCESS_NETWORK_STATE);
        boolean camera = rxPermissions.isGranted(Manifest.permission.CAMERA);
        boolean write_external_storage = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!read_external_storage || !record_audio || !access_network_state || !camera || !write_external_storage) {
            popWindow.showPopupWindow();
        }

        mCompositeDisposable.add(new RxPermissions(HomeFragment.this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_NETWORK_STATE)
                .subscribe(isGranted -> {
                    onPermissionResult(callType, popWindow, isGranted);
                }));
    }

    public final void refreshTopNav() {
        // The row starts hidden and the count starts at 0, so any early return below leaves it
        // hidden with no buttons counted.
        homeTopItemLayout.setVisibility(View.GONE);
        navCount = 0;

        ConfigInfo configInfo = userProviderService.getConfigInfo();
        if (configInfo != null) {
            ConfigInfo.ShareConfig shareConfig = configInfo.share_config;
            if (shareConfig != null) {
                ConfigInfo.HomeTopNav homeTopNav = shareConfig.home_top_nav;
                if (homeTopNav == null) {
                    return;
                }
                // vipDesc is replaced only when is_show_vip is 0. For any other value it keeps its
                // previous content.
                if (shareConfig.is_show_vip == 0) {
                    vipDesc = shareConfig.show_vip_desc;
                }
                this.homeTopNav = homeTopNav;
                homeTopItemLayout.setVisibility(View.VISIBLE);
                if (homeTopNav.nav_1 != null) {
                    navCount++;
                }
                if (homeTopNav.nav_2 != null) {
                    navCount++;
                }
                if (homeTopNav.nav_3 != null) {
                    navCount++;
                }
                if (homeTopNav.nav_4 != null) {
                    navCount++;
                }
                // Default layout: help and recharge are shown, invite and quick accost are hidden.
                // The branch below swaps all four.
                topTabInviteIcon.setVisibility(View.GONE);
                topTabQuickAccostIcon.setVisibility(View.GONE);
                topTabHelpIcon.setVisibility(View.VISIBLE);
                topTabRechargeIcon.setVisibility(View.VISIBLE);

                // The first top tab always gets the same background and SVGA animation name,
                // whatever the config holds.
                HomeTopTabBean topTabBean = new HomeTopTabBean();
                topTabBean.setBgResId(R.drawable.bg_home_top_tab_1);
                topTabBean.setAnimationResName("home_top_tab_animation_1.svga");
                homeTopTabView.setData(topTabBean);

                // Users who are not boys and have a non-empty invite URL see invite and quick
                // accost instead of help and recharge. The URL is stored for the click handler.
                if (!userProviderService.isBoy() && userProviderService.getConfigInfo() != null
                        && userProviderService.getConfigInfo().sys != null
                        && !TextUtils.isEmpty(userProviderService.getConfigInfo().sys.web_view_to_invite)) {
                    inviteUrl = userProviderService.getConfigInfo().sys.web_view_to_invite;
                    topTabInviteIcon.setVisibility(View.VISIBLE);
                    topTabQuickAccostIcon.setVisibility(View.VISIBLE);
                    topTabHelpIcon.setVisibility(View.GONE);
                    topTabRechargeIcon.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // This check runs before any branch, so while it returns true no top-row button or search
        // click does anything.
        if (CommonUtil.hasPerformAccost(userProviderService.getUserInfo())) {
            return;
        }
        if (id == R.id.iv_search) {
            startActivity(new Intent(getActivity(), SearchActivity.class));
        } else if (id == R.id.home_top_tab_1) {
            startVideoCall();
        } else if (id == R.id.home_top_tab_3_0) {
            if (CommonUtil.hasPerformAccost(userProviderService.getUserInfo())) {
                return;
            }
            ARouterUtils.toRechargeActivity(userProviderService.getUserInfo().getCoin());
        } else if (id == R.id.home_top_tab_3_1) {
            ConfigInfo.MineInfo mineInfo = new ConfigInfo.MineInfo();
            // The help page opens with is_topbar set to 0, through the four-argument performLink.
            mineInfo.link = "webview://https://m.helpcenter.example/help.html?v=2021011310002&__app_name={app_name}";
            mineInfo.option = new ConfigInfo.Option();
            mineInfo.option.is_topbar = 0;
            CommonUtil.performLink(mActivity, mineInfo, 0, 0);
        } else if (id == R.id.home_top_tab_3_2) {
            if (!TextUtils.isEmpty(inviteUrl)) {
                ConfigInfo.MineInfo mineInfo = new ConfigInfo.MineInfo();
                mineInfo.link = inviteUrl;
                CommonUtil.performLink(mActivity, mineInfo, 0, 0);
            }
        } else if (id == R.id.home_top_tab_3_3) {
            // Loads the quick-accost list and shows the popup only when the response has data. The
            // request is tracked in mCompositeDisposable.
            mCompositeDisposable.add(publicService.getQuickAccostPop()
                    .compose(RxUtil.applySchedulers())
                    .subscribeWith(new ResponseObserver<BaseResponse<AccostPopList>>() {
                        @Override
                        public void onSuccess(BaseResponse<AccostPopList> response) {
                            AccostPopList accostPopList = response.getData();

                            if (accostPopList != null) {
                                OneKeyAccostPopWindowNew oneKeyAccostPopWindowNew = new OneKeyAccostPopWindowNew(getContext());
                                oneKeyAccostPopWindowNew.bindData(accostPopList);
                                oneKeyAccostPopWindowNew.showPopupWindow();
                            }
                        }
                    }));
        } else if (id == R.id.home_top_tab_6) {
            ARouter.getInstance().build("/trend/WishActivity").navigation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // On destroy the top tab animation is paused, not stopped, and the task animation is
        // released so later parse callbacks skip it.
        setTopTabAnimation(false, true);
        releaseTaskAnim();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (giftTvView != null) {
            giftTvView.stop();
        }
        // Stops the gift view and the top tab animation while the fragment is in the background.
        // onResume restarts both.
        setTopTabAnimation(false, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (giftTvView != null) {
            giftTvView.startAnimation();
            // Gifts are reloaded on each resume, in addition to restarting their animation.
            giftTvView.loadGifts(mCompositeDisposable);
        }
        setTopTabAnimation(true, false);
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        // Mirrors onResume and onPause for pager visibility changes, so tab animations and the
        // gift view run only while this page is visible.
        super.setUserVisibleHint(visible);
        if (visible) {
            setTopTabAnimation(true, false);
            if (giftTvView != null) {
                giftTvView.startAnimation();
                giftTvView.loadGifts(mCompositeDisposable);
            }
        } else {
            setTopTabAnimation(false, false);
            if (giftTvView != null) {
                giftTvView.stop();
            }
        }

    }

    private void onCommonEvent(CommonEvent event) throws Exception {
        switch (event.type) {
            case 10028:
                // Posted to the UI thread because refreshTopNav changes views and bus events may
                // arrive on another thread.
                Utils.runOnUiThread(this::refreshTopNav);
                break;
            case 1003:
                GiftDto giftDto = new GiftDto();
                // The event code is used as the download URL. The local name runs from the last
                // "/" (included) up to the last ".". For example, "a/b/gift.svga" gives
                // substring(3, 8) = "/gift".
                giftDto.animation = event.code;
                try {
                    giftDto.name = giftDto.animation.substring(giftDto.animation.lastIndexOf("/"), event.code.lastIndexOf("."));
                } catch (Exception e) {
                    // If the code is null, has no ".", or its last "." comes before its last "/",
                    // substring throws. The current time in milliseconds then becomes the name, so
                    // no local file matches and the gift is downloaded.
                    giftDto.name = String.valueOf(System.currentTimeMillis());
                }
                giftQueue.offer(giftDto);
                // After queuing, the queue is tried at once. It starts this gift only if nothing
                // is playing or downloading.
                playNextGiftInQueue();
                break;
            case 1067:
                if (giftTvView != null) {
                    giftTvView.loadGifts(mCompositeDisposable);
                }
                break;
            case 1098:
                startVideoCall();
                break;
            case 1099:
                startVoiceCall();
                break;
            case 1101:
                refreshSignNum();
                break;
            case 1105:
                // Rebuilds all pages, replacing any existing adapter and its child fragments.
                setupHomeTabs();
                break;
        }
    }

    /**
     * Pager adapter over a caller-owned list of pages and titles. It holds the same list objects
     * it is given, with no copy.
     */
    public static class FragmentVpAdapter extends FragmentPagerAdapter {
        public final List<String> titles;
        public final List<BaseFragment> fragments;
        public FragmentManager fragmentManager;

        public FragmentVpAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
            super(fm);
            fragmentManager = fm;
            this.fragments = fragments;
            this.titles = titles;
        }

        // 生成页面 fragment 的 tag
        private String makeFragmentName(int viewId, long id) {
            // Matches the tag format FragmentPagerAdapter uses for the fragments it adds, so
            // removeAllFragments can find them.
            return "android:switcher:" + viewId + ":" + id;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses each page's hashCode as its id. A rebuilt page list therefore gets new tags
            // instead of reusing fragments cached under the old positions.
            return fragments.get(position).hashCode();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // When titles is null or empty, the base adapter's default title is used.
            if (titles != null && titles.size() > 0) {
                return titles.get(position);
            } else {
                return super.getPageTitle(position);
            }
        }

        /**
         * Removes every page fragment previously added under this container in one transaction
         * that is committed immediately, allowing state loss. It then empties the shared page
         * list. Any exception is swallowed, which leaves the list uncleared.
         */
        public void removeAllFragments(ViewGroup container) {
            try {
                FragmentTransaction transaction = this.fragmentManager.beginTransaction();
                int viewId = container.getId();
                for (int position = 0; position < fragments.size(); position++) {
                    final long itemId = getItemId(position);
                    final String tag = makeFragmentName(viewId, itemId);
                    Fragment fragment = fragmentManager.findFragmentByTag(tag);
                    if (null != fragment) {
                        transaction.remove(fragment);
                    }
                }
                transaction.commitNowAllowingStateLoss();
                fragments.clear();
            } catch (Exception e) {

            }
        }
    }

    /**
     * 显示任务浮标动画，本地没有文件时先下载
     */
    public final void showTaskIcon(TaskIconBean item) {
        // Needs both an animation URL and a link. Without either one, no icon is shown.
        if (item != null && !TextUtils.isEmpty(item.img_svg) && !TextUtils.isEmpty(item.link_url)) {

            String fileName = DownloadHelper.getFileNameFromFileUrl(item.img_svg);
            if (TextUtils.isEmpty(fileName)) return;
            // The local file drops everything from the first "." of the URL's file name, so
            // "task.icon.svga" maps to "task". Playback after a download relies on the file being
            // saved at that same path.
            File file = new File(DownloadHelper.FILE_PATH + File.separator + fileName.split("\\.")[0]);
            if (file.exists()) {
                playTaskAnim(file, item);
            } else {
                DownloadHelper.downloadGift(item.img_svg, new DownloadHelper.DownloadListener() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void completed() {
                        playTaskAnim(file, item);
                    }

                    @Override
                    public void failed() {
                    }
                });
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Must run before initUI for parseCallback to be created there.
        this.attached = true;
    }

    public final void playGiftFile(File file, GiftDto giftDto) {
        // Set before decoding so that calls to playNextGiftInQueue during the asynchronous parse
        // start nothing new.
        giftPlaying = true;
        try {
            BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file));
            svgaParser.decodeFromInputStream(inputStream, file.getAbsolutePath(), parseCallback, true, null, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // If the file is missing, the flag is cleared and the queue moves to the next gift
            // instead of stalling.
            giftPlaying = false;
            playNextGiftInQueue();
        }
    }

    /**
     * Starts at most one gift, and only when none is playing or downloading. The next call comes
     * from the player's onFinished, a parse error, a failed download or a missing file.
     */
    public final void playNextGiftInQueue() {
        // Before initUI runs there is no player, and queued gifts stay queued.
        if (svgImage == null) {
            return;
        }
        if (!giftPlaying && !giftDownloading && !giftQueue.isEmpty()) {
            GiftDto peek = giftQueue.peek();
            if (peek == null) return;
            File file = new File(DownloadHelper.FILE_PATH + File.separator + peek.name);
            Utils.logE("lol>>>" + peek.name + " -- " + peek.animation);
            // The gift leaves the queue before it plays or downloads, so a gift that fails is
            // dropped rather than retried.
            giftQueue.poll();
            if (file.exists()) {
                playGiftFile(file, peek);
            } else {
                // Blocks the queue until the download listener reports completion or failure.
                giftDownloading = true;
                DownloadHelper.downloadGift(peek.animation, new DownloadHelper.DownloadListener() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void completed() {
                        giftDownloading = false;
                        playGiftFile(file, peek);
                    }

                    @Override
                    public void failed() {
                        giftDownloading = false;
                        // A failed download skips this gift and tries the next one.
                        playNextGiftInQueue();
                    }
                });
            }
        }
    }

    public final void startVoiceCall() {
        // When showCallTip returns true, no call is started.
        if (CommonUtil.showCallTip()) {
            return;
        }
        // Both branches end in requestPermissions with call type 1. The sex check only decides
        // whether the call goes through requestCallPermission.
        if (userProviderService.getUserInfo() != null && userProviderService.getUserInfo().getSex() == 2) {
            //邀请语音
            requestPermissions(1);
        } else {
            requestCallPermission(30, 1);
        }
    }

    public final void startVideoCall() {
        // Same flow as startVoiceCall, with call type 2.
        if (CommonUtil.showCallTip()) return;
        if (userProviderService.getUserInfo() != null && userProviderService.getUserInfo().getSex() == 2) {
            //邀请视频
            requestPermissions(2);
        } else {
            requestCallPermission(50, 2);
        }
    }

    public final void setupHomeTabs() {
        // Without a home_tab_config on the server, the current pages are kept as they are.
        if (userProviderService.getConfigInfo() == null || userProviderService.getConfigInfo().share_config == null || userProviderService.getConfigInfo().share_config.home_tab_config == null) {
            return;
        }
        if (pagerAdapter != null) {
            // Old child fragments must be removed before new pages are added. Otherwise the
            // fragment manager keeps the previous set.
            pagerAdapter.removeAllFragments(viewPager);
        }
        List<String> titles = new ArrayList<>();
        fragments.clear();
        // A per-user tab list cached as JSON under userId + "HOME_TAB_CONFIG" takes priority. The
        // server's home_tab_config is used only when nothing is cached.
        String homeTabs = MMKVUtils.getInstance().decodeString(userProviderService.getUserId() + "HOME_TAB_CONFIG");
        List<ConfigInfo.HomeTabNav> list = null;
        if (!TextUtils.isEmpty(homeTabs)) {
            list = JsonUtil.parseObject(homeTabs, new TypeReference<List<ConfigInfo.HomeTabNav>>() {
            });
        }
        // Holds the 1-based position of the tab whose type is "common" and whose title equals the
        // given string. It stays 0 when no tab matches.
        int vipTitleIndex = 0;
        for (ConfigInfo.HomeTabNav item : list == null ? userProviderService.getConfigInfo().share_config.home_tab_config : list) {
            // A RecommendUserFragment is created for every item, even for match tabs. After the
            // loop, the field refers to the last one created.
            recommendFragment = RecommendUserFragment.newInstance(item.type);
            if (null != recommendFragment) {
                // A "match" tab is the voice and video match page (its buttons post 1098/1099).
                fragments.add(TextUtils.equals(item.type, "match") ? new MatchFragment() : recommendFragment);
                titles.add(item.title);
                // If several tabs match, the last match wins.
                if (TextUtils.equals(item.type, "common") && TextUtils.equals(item.title, "壕友")) {
                    vipTitleIndex = titles.size();
                }
            }
        }
        pagerAdapter = new FragmentVpAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // 保持6个页面数据
        viewPager.setOffscreenPageLimit(6);
        // 默认显示第一个页面
        viewPager.setCurrentItem(0);
        // 设置翻页动画
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        flagLayout.removeAllViews();
        // Centers the badge at index/size across the tab strip. For example, the 2nd of 4 tabs
        // gives a bias of 0.5, and the last tab gives 1.0. Old badges are removed first, so there
        // is at most one.
        if (vipTitleIndex > 0) {
            vipBadge = new ImageView(mActivity);
            vipBadge.setImageResource(R.mipmap.icon_vip_min);
            vipBadge.setScaleType(ImageView.ScaleType.FIT_XY);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(Utils.dp2px(mActivity, 20), Utils.dp2px(mActivity, 12));
            params.horizontalBias = vipTitleIndex / (float) titles.size();
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            vipBadge.setLayoutParams(params);
            flagLayout.addView(vipBadge);
        }
        // Pushes the cached sign count into any newly created MatchFragment.
        refreshSignNum();

    }

    //设置动画开始或者结束
    public final void setTopTabAnimation(boolean isStart, boolean onlyPause) {
        // Maps the two flags to three states: start, pause (only on destroy) or stop.
        if (isStart) {
            homeTopTabView.startAnimation();
        } else {
            if (onlyPause) {
                homeTopTabView.pauseAnimation();
            } else {
                homeTopTabView.stopAnimation();
            }
        }
    }

    public final void playTaskAnim(File file, TaskIconBean item) {
        // releaseTaskAnim nulls the view, and disposal ends the fragment's requests. Either one
        // stops the animation from starting.
        if (taskSvgImage == null || mCompositeDisposable.isDisposed()) {
            return;
        }
        SVGAParser.ParseCompletion callback = new SVGAParser.ParseCompletion() {

            private void performTaskLink(TaskIconBean item, View view) {
                // Clicks are throttled by ClickUtil, then blocked by the same accost check the top
                // row uses, before the link opens.
                if (!ClickUtil.canOperate()) {
                    return;
                }
                if (CommonUtil.hasPerformAccost(userProviderService.getUserInfo())) return;
                performLinkTask(item);
            }

            private void performLinkTask(TaskIconBean item) {
                ConfigInfo.MineInfo mineInfo = new ConfigInfo.MineInfo();
                mineInfo.link = item.link_url;
                mineInfo.option = new ConfigInfo.Option();
                mineInfo.option.is_topbar = 0;
                CommonUtil.performLink(mActivity, mineInfo);
            }

            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                // Checked again because parsing finishes asynchronously, possibly after the
                // fragment was released.
                if (taskSvgImage == null || mCompositeDisposable.isDisposed()) {
                    return;
                }
                taskSvgImage.setVisibility(View.VISIBLE);
                SVGADrawable drawable = new SVGADrawable(videoItem);
                taskSvgImage.setImageDrawable(drawable);
                taskSvgImage.startAnimation();
                taskSvgImage.setOnClickListener(v -> performTaskLink(item, v));
            }

            @Override
            public void onError() {
                Log.e("uiLife", "startTaskAnim: decodeFromInputStream.onError!");
            }
        };
        try {
            // A new parser with the application context is built for each call, separate from the
            // gift parser. Any failure, such as a missing file, is only logged.
            new SVGAParser(BaseApplication.getInstance()).decodeFromInputStream(new BufferedInputStream(new FileInputStream(file)), file.getAbsolutePath(), callback, true, null, null);
        } catch (Exception e) {
            Log.e("uiLife", "startTaskAnim: ", e);
        }
    }

    /**
     * Stops the task animation if it is running and drops the view. Exceptions while stopping are
     * ignored so that the reference is still cleared.
     */
    public final void releaseTaskAnim() {
        if (taskSvgImage != null) {
            try {
                if (taskSvgImage.isAnimating()) {
                    taskSvgImage.stopAnimation();
                }
            } catch (Exception e) {

            }
            taskSvgImage = null;
        }
    }
}
