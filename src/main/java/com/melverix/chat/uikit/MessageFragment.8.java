package com.melverix.chat.uikit;

import android.Manifest;
import android.animation.Animator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.melverix.chat.R;
import com.melverix.chat.adapter.ViewPagerScrollAdapter;
import com.melverix.chat.model.dto.GroupCoupleDto;
import com.melverix.chat.model.event.BgSetEvent;
import com.melverix.chat.widget.pop.AirdropPopWindow;
import com.melverix.chat.widget.pop.GroupCouplePopWindow;
import com.melverix.common.entity.NavigationLogEntity;
import com.melverix.common.entity.RedDetailInfo;
import com.melverix.common.event.ChatMessageEvent;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.event.MessageCallEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.MineService;
import com.melverix.common.iservice.PartyService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.nim.ChatSoundPlayer;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.utils.log.KLog;
import com.melverix.common.widget.MarqueeTextView;
import com.melverix.common.widget.gift.GiftRootLayout;
import com.melverix.common.widget.pop.RechargePopWindow;
import com.melverix.common.widget.pop.RedEnvelopeDetailsPopWindow;
import com.melverix.common.widget.pop.RedEnvelopeReceivePopWindow;
import com.melverix.common.widget.pop.TipsPopWindow;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.ui.imageview.AvatarImageView;
import com.netease.nim.uikit.common.util.EPSoftKeyBoardListener;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import java.util.List;

import chat.api.ChatApi;
import app.common.config.AppConfig;
import disposable.DisposableHolder;
import app.common.rxbus.RxBus;

/**
 * Chat screen fragment for one session. It wires the message list, the input panel, the top bars,
 * the gift players and the pop windows, and implements the list and input callbacks. Rx
 * subscriptions go into disposables so they can be released together.
 */
public class MessageFragment extends TFragment implements ModuleProxy, View.OnClickListener,
        MessageListPanelEx.MessageListListener, InputPanel.InputListener {

    public final String coupleEffectFile;
    public final int maxLength;
    public int chatType;
    public View rootView;
    public RecyclerView tipRecyclerView;
    public ViewPager2 bannerPager;
    public ViewPagerScrollAdapter bannerAdapter;
    public View shareView;
    public View emptyView;
    public TextView nameText;
    public View headTipCloseView;
    public int activityDialog;
    public ImageView closeButton;
    public RelativeLayout bottomContainer;
    public boolean isPanelLocked;
    public TextView callContentText;
    public ImageView callIcon;
    public ImageView callCardIcon;

    public MessageListPanelEx messageListPanel;
    public InputPanel inputPanel;
    public RelativeLayout topBarLayout;
    public LinearLayout bottomLayout;
    public LinearLayout actionLayout;
    public ImageView heartIcon;
    public ImageView avatarBadge;
    public TextView intimacyHintText;
    public TextView countText;
    public TextView intimacyDescShadowText;
    public MarqueeTextView marqueeText;
    public ConstraintLayout contentLayout;
    public AvatarImageView backgroundAvatar;

    public AvatarImageView leftAvatar;
    public AvatarImageView rightAvatar;
    public TextView intimacyValueText;
    public TextView intimacyCountText;
    public String sessionAccount;
    public SessionTypeEnum sessionType;
    public FrameLayout aitLayout;
    public TextView aitNumText;
    public TextView aitNumLabel;
    public AitTextWatcher aitManager;
    public ImageView activityIcon;
    public SessionCustomization sessionCustomization;

    public GiftRootLayout giftRootLayout;
    public SVGAImageView svgaImageView;
    public SVGAParser svgaParser;
    public ImageView bannerImage2;
    public AnimView animView;

    public int dialogActivityHeight;

    public Observer<List<MessageReceipt>> receiptObserver;
    public RelativeLayout countBackLayout;
    public TextView countBackText;
    public TextView countBackTitle;

    public LottieAnimationView lottieView;

    public Observer<List<IMMessage>> messageObserver;

    public Observer<CustomNotification> notificationObserver;

    public boolean hasPendingAction;

    public IMMessage lastMessage;
    public RedEnvelopeDetailsPopWindow redEnvelopeDetailsPop;
    public RechargePopWindow rechargePopWindow;

    public GroupCouplePopWindow groupCouplePopWindow;

    public AirdropPopWindow airdropPopWindow;
    public UserInfoObserver userInfoObserver;
    public DisposableHolder disposables;
    public PartyService partyService;
    public UserProviderService userProvider;
    public SVGAParser.ParseCompletion svgaCallback;

    public GroupCoupleDto groupCoupleInfo;

    /**
     * The pop window is built once and reused, so strSessionId only takes effect on the first
     * call. Later calls rebind groupCoupleInfo and show the same window.
     */
    public final void showGroupCouplePopWindow(String strSessionId) {
        if (groupCouplePopWindow == null) {
            groupCouplePopWindow = new GroupCouplePopWindow(getActivity(), strSessionId);
        }


        // startRoomMode is handed over as the action for the window to run.
        groupCouplePopWindow.bindData(groupCoupleInfo, this::startRoomMode);
        groupCouplePopWindow.show();
    }

    /**
     * Precondition: lastMessage must be non-null here, because it is dereferenced before anything
     * else.
     */
    public final void loadRedEnvelopeDetail(int id) {
        // If the message has a local extension, the network is never queried. With
        // red_package_type set, the details window opens for id. Without it, the method returns
        // and does nothing.
        if (lastMessage.getLocalExtension() != null) {
            if (lastMessage.getLocalExtension().get("red_package_type") != null) {
                if (redEnvelopeDetailsPop == null) {
                    redEnvelopeDetailsPop = new RedEnvelopeDetailsPopWindow(getActivity());
                }
                redEnvelopeDetailsPop.setEnvelopeId(id);
            }
            return;
        }
        // Otherwise the envelope state is fetched. The subscription is kept in disposables so it
        // can be released with the fragment.
        disposables.add(RetrofitManager.getInstance().createExchApi(PublicService.class).getRedDetail(id)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<RedDetailInfo>>() {
                    // Passed to the receive window as its callback, so the window can push its own
                    // badge value back to this fragment.
                    private void refreshBadge(int count) {

                        updateBadge(MessageFragment.this, count);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                    }

                    @Override
                    public void onSuccess(BaseResponse<RedDetailInfo> dataBaseResponse) {
                        RedDetailInfo redInfo = dataBaseResponse.getData();
                        // is_receive == 0 means not yet received. Both flags are checked on their
                        // own, so when is_complete and is_expire are both 1, updateBadge runs with
                        // 2 and then with 3.
                        if (redInfo.is_receive == 0) {
                            if (redInfo.is_complete == 1) {
                                updateBadge(MessageFragment.this, 2);
                            }
                            if (redInfo.is_expire == 1) {
                                updateBadge(MessageFragment.this, 3);
                            }
                            //未领
                            if (getRedEnvelopeReceivePop(MessageFragment.this) == null) {
                                setRedEnvelopeReceivePop(MessageFragment.this,
                                        new RedEnvelopeReceivePopWindow(getActivity(), this::refreshBadge));
                            }

                            // The same envelope data from the response goes to the window, so it
                            // does not fetch again.
                            getRedEnvelopeReceivePop(MessageFragment.this).showRedPacket(id, dataBaseResponse.getData());
                        } else {
                            //已领
                            updateBadge(MessageFragment.this, 1);
                            if (getRedEnvelopeDetailsPop(MessageFragment.this) == null) {
                                setRedEnvelopeDetailsPop(MessageFragment.this,
                                        new RedEnvelopeDetailsPopWindow(getActivity()));
                            }

                            getRedEnvelopeDetailsPop(MessageFragment.this).setEnvelopeId(id);
                        }
                    }
                }));
    }


    /**
     * The response body is ignored. Only the call and its disposal through disposables happen
     * here.
     */
    public final void requestFamilyStatus() {
        disposables.add(
                new RetrofitManager().createFamilyApi(ChatApi.class).getTips()
                        .compose(RxUtil.applySchedulers())
                        .subscribeWith(new ResponseObserver<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse dataBaseResponse) {

                            }

                        })
        );
    }

    /**
     * 初始化@功能
     */
    public final void initAitHelper() {
        UIKitOptions options = NimUIKitImpl.getOptions();
        // When aitEnable is off, aitManager stays null.
        if (options.aitEnable) {
            // The team account is passed only when aitTeamMember is on and the session is a team.
            // For any other session null is passed, so no member list is tied to it. Requires
            // inputPanel to exist already.
            aitManager = new AitTextWatcher((type, account) -> openMemberPage(type, account), options.aitTeamMember && sessionType == SessionTypeEnum.Team ? sessionAccount : null, options.aitIMRobot);
            inputPanel.addAitTextWatcher(aitManager);
            aitManager.setTextChangeListener(inputPanel);
            aitManager.setAitType(chatType);
        }
    }


    public final void requestCameraPermission(boolean needRequestCameraPermission, boolean needRequestAudioPermission) {
        // Without an activity, neither the tip window nor the permission request can be built, so
        // nothing is logged or requested.
        if (getActivity() == null) {
            return;
        }
        ARouter.getInstance()
                .navigation(MineService.class)
                .buriedPoint(
                        "私聊页视频贴片点击",
                        "video_patch_click",
                        "",
                        JSON.toJSONString(new NavigationLogEntity(userProvider.getUserId(), userProvider.getUserInfo() != null ? userProvider.getUserInfo().getSex() : 1, AppConfig.appLabel)),
                        null
                );

        TipsPopWindow popWindow = new TipsPopWindow(getActivity(), "权限获取", "我们需要获取您的摄像头权限，麦克风权限以及存储权限，用于您使用的音视频功能，以便让您获得更好的体验交友体验");
        RxPermissions rxPermissions = new RxPermissions(this);
        // The explanation window is shown only if at least one of the five permissions is missing.
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) || !rxPermissions.isGranted(Manifest.permission.CAMERA) || !rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO) || !rxPermissions.isGranted(Manifest.permission.ACCESS_NETWORK_STATE) || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            popWindow.show();
        }
        // The request is issued every time, even when all five are granted. popWindow is passed on
        // so the result handler gets the same instance that may have been shown above.
        disposables.add(new RxPermissions(this).
                request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_NETWORK_STATE)
                .subscribe(b -> onPermissionResult(popWindow, needRequestCameraPermission, needRequestAudioPermission, b)));
    }

    /**
     * This only builds the observer objects and assigns them to fields. Nothing here registers
     * them.
     */
    public final void initObservers2() {
        messageObserver = new Observer<List<IMMessage>>() {
            @Override
            public void onEvent(List<IMMessage> messages) {
                KLog.d("lol>>>onEvent");
                MessageFragment.handleMessageList(MessageFragment.this, messages);
            }

        };
        receiptObserver = new Observer<List<MessageReceipt>>() {
            @Override
            public void onEvent(List<MessageReceipt> messageReceipts) {
                // Any receipt batch refreshes the whole list's receipts. The list contents are not
                // inspected.
                messageListPanel.refreshReceipts();
            }
        };

        notificationObserver = this::handleCustomNotification;
        userInfoObserver = this::onTeamMembersChanged;
    }


    public final void subscribeEvents() {
        // Each bus subscription is kept in disposables so all four end together.
        disposables.add(RxBus.getInstance().toObservable(MessageCallEvent.class).subscribe(this::handleMessageCallEvent));
        disposables.add(RxBus.getInstance().toObservable(BgSetEvent.class).subscribe(this::handleBgSetEvent));
        disposables.add(RxBus.getInstance().toObservable(CommonEvent.class).subscribe(this::handleCommonEvent));
        disposables.add(RxBus.getInstance().toObservable(ChatMessageEvent.class).subscribe(this::handleChatMessageEvent));
        // Requires getUserInfo() to be non-null here, because it is used without a check.
        if (userProvider.getUserInfo().isBoy()) {
            // The CommonEvent subscription is set up just above, so this delayed post also reaches
            // handleCommonEvent in this fragment. The post only happens for boy accounts, 200 ms
            // after subscribing.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    RxBus.getInstance().post(new CommonEvent(2023, ""));
                }
            }, 200);
        }
    }

    /**
     * Every findView here needs the fragment's root view to be inflated already.
     */
    public final void initViews() {
        tipRecyclerView = findView(R.id.message_tip_word_recycler_view);
        tipRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        bottomLayout = findView(R.id.messageActivityBottomLayout);
        // title
        topBarLayout = findView(R.id.base_tool_bar);
        intimacyHintText = findView(R.id.toolbar_title);
        avatarBadge = findView(R.id.title_online);
        heartIcon = findView(R.id.iv_left_online);
        shareView = findView(R.id.v_tips);
        nameText = findView(R.id.tv_tips_context);

        intimacyHintText.setOnClickListener(this);
        shareView.setOnClickListener(this);
        findView(R.id.toolbar_iv_menu).setOnClickListener(this);
        findView(R.id.toolbar_back_all).setOnClickListener(this);
        // intimacy container
        bottomContainer = findView(R.id.rl_intimacy_call);
        bottomContainer.setOnClickListener(this);
        callContentText = findView(R.id.tv_content);
        callCardIcon = findView(R.id.freeVideoMask);
        callIcon = findView(R.id.iv_call);
        ImageView closeCallButton = findView(R.id.iv_close_call);
        closeCallButton.setOnClickListener(this);
        // Both branches set the same text and icon, so the user's sex does not change this view.
        if ((userProvider.getUserInfo() != null) && userProvider.getUserInfo().isBoy()) {
            callContentText.setText("跟Ta视频");
            callContentText.setVisibility(View.VISIBLE);
            callIcon.setImageResource(R.mipmap.chat_ic_message_call);
        } else {
            callContentText.setText("跟Ta视频");
            callContentText.setVisibility(View.VISIBLE);
            callIcon.setImageResource(R.mipmap.chat_ic_message_call);
        }

        // title
        countBackLayout = findView(R.id.base_team_tool_bar);
        countBackText = findView(R.id.toolbar_team_title);
        countBackTitle = findView(R.id.toolbar_team_num);
        findView(R.id.toolbar_team_back_all).setOnClickListener(this);
        findView(R.id.toolbar_team_iv_menu).setOnClickListener(this);
        // marquee
        marqueeText = findView(R.id.tv_contact_way);
        marqueeText.setPauseScroll(true);
        // intimacy
        contentLayout = findView(R.id.rl_intimacy);
        contentLayout.setOnClickListener(this);
        intimacyValueText = findView(R.id.tv_love);
        intimacyCountText = findView(R.id.tv_love_normal);

        leftAvatar = findView(R.id.iv_left);
        leftAvatar.setOnClickListener(this);
        backgroundAvatar = findView(R.id.bgMessageListView);
        rightAvatar = findView(R.id.iv_right);
        rightAvatar.setOnClickListener(this);
        closeButton = findView(R.id.iv_intimacy_level_up);
        countText = findView(R.id.tv_left_title);
        intimacyDescShadowText = findView(R.id.tv_right_title);
        // gift
        giftRootLayout = findView(R.id.gift_root);
        svgaImageView = findView(R.id.svg_image);
        bannerImage2 = findView(R.id.iv_gift_mask);
        //初始化SVGA解析器
        svgaParser = new SVGAParser(getActivity());
        lottieView = findView(R.id.animation_view);
        // annotation
        aitLayout = findView(R.id.fl_ait);
        aitLayout.setOnClickListener(this);
        aitNumText = findView(R.id.tv_ait);
        aitNumLabel = findView(R.id.tv_ait_num);
        activityIcon = findView(R.id.activity_icon);
        actionLayout = findView(R.id.next_msg_ll);
        actionLayout.setOnClickListener(this);
        bannerPager = findView(R.id.top_vp2);
        animView = findView(R.id.player_view);

        emptyView = findView(R.id.llUploadHead);
        headTipCloseView = findView(R.id.imgUploadHeadDel);
        bannerAdapter = new ViewPagerScrollAdapter();
        bannerAdapter.setOnItemClickListener(this::onBannerItemClick);
        bannerPager.setAdapter(bannerAdapter);
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child. Turning off
        // overscroll on that child removes the edge glow. The instanceof check keeps this from
        // running on any other child.
        View childAt = bannerPager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // The cast requires giftRootLayout's parent to be a ConstraintLayout. The margin is set on
        // the params and applied again with setLayoutParams so it takes effect.
        ConstraintLayout.LayoutParams layoutParams123 = (ConstraintLayout.LayoutParams) giftRootLayout.getLayoutParams();
        layoutParams123.topMargin = com.blankj.utilcode.util.mz1g_2.mz1e(120.0F);
        giftRootLayout.setLayoutParams(layoutParams123);

        EPSoftKeyBoardListener.setListener(getActivity(), new EPSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            // 隐藏键盘
            @Override
            public void keyBoardHide(int height) {
                // The tip layout is only moved when activityDialog is 1. Hiding the keyboard
                // resets the margin to 0.
                if (activityDialog == 1) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getTipLayout(MessageFragment.this).getLayoutParams();
                    layoutParams.bottomMargin = 0;
                    getTipLayout(MessageFragment.this).setLayoutParams(layoutParams);
                }
            }

            // 显示键盘
            @Override
            public void keyBoardShow(int height) {
                // Scroll first so the newest message stays visible above the keyboard.
                messageListPanel.scrollToBottom();
                if (activityDialog == 1) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getTipLayout(MessageFragment.this).getLayoutParams();
                    // The bottom margin equals the keyboard height, which lifts the tip layout
                    // just above it.
                    layoutParams.bottomMargin = height;
                    getTipLayout(MessageFragment.this).setLayoutParams(layoutParams);
                }
            }
        });

        if (svgaParser == null) {
            svgaParser = new SVGAParser(getActivity());
        }
        // The parse callback is built at most once, and only while the fragment is added and not
        // destroyed. It is also only built when isPanelLocked is true, otherwise svgaCallback
        // stays null.
        if (svgaCallback == null && !isDestroyed() && isAdded()) {
            if (isPanelLocked) {
                svgaCallback = new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {

                        // The views may be gone by the time parsing completes, so they are checked
                        // before use.
                        if (isTipShowing(MessageFragment.this) && getSvgaView(MessageFragment.this) != null && getBannerImage(MessageFragment.this) != null) {
                            if (getMarqueeView(MessageFragment.this).isRunning()) {
                                getBannerImage(MessageFragment.this).setVisibility(View.VISIBLE);
                            }
                            getSvgaView(MessageFragment.this).setVideoItem(svgaVideoEntity);
                            // Start from frame 0 and play.
                            getSvgaView(MessageFragment.this).stepToFrame(0, true);
                            ChatSoundPlayer.getInstance().play(ChatSoundPlayer.RingerTypeEnum.GIFT_PLAY);
                        }

                    }

                    @Override
                    public void onError() {
                        // Clearing the animating flag before refreshing the queue means a parse
                        // error does not block later gifts. The same order is used on every end
                        // path below.
                        setAnimating(MessageFragment.this, false);
                        refreshGiftQueue(MessageFragment.this);
                    }
                };
            }

        }
        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {

                // On finish, the room flag is cleared along with the animating flag, then the
                // queue moves on.
                setRoomPermission(MessageFragment.this, false);
                setAnimating(MessageFragment.this, false);
                refreshGiftQueue(MessageFragment.this);

            }
        });
        lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The Lottie view is hidden on both end and cancel, so it never stays on screen
                // after stopping.
                getLottieView(MessageFragment.this).setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                getLottieView(MessageFragment.this).setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animView.setAnimListener(new IAnimListener() {
            @Override
            public void onFailed(int errorType, @Nullable String errorMsg) {
                // A failed video clears the flag and moves the queue on, just as a completed one
                // does.
                setAnimating(MessageFragment.this, false);
                refreshGiftQueue(MessageFragment.this);
            }

            @Override
            public boolean onVideoConfigReady(@NonNull AnimConfig config) {
                // Returning true accepts the config and lets playback go on.
                return true;
            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoRender(int frameIndex, @Nullable AnimConfig config) {
            }

            @Override
            public void onVideoComplete() {
                setAnimating(MessageFragment.this, false);
                // Hiding is posted to the view, so the visibility change runs on the UI thread
                // after this callback returns.
                getAnimView(MessageFragment.this).post(this::hideAnimView);
                refreshGiftQueue(MessageFragment.this);
            }

            @Override
            public void onVideoDestroy() {
            }

            private void hideAnimView() {
                getAnimView(MessageFragment.this).setVisibility(View.GONE);
            }
        });

    }


}
