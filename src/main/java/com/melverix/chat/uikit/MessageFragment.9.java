package com.melverix.chat.uikit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melverix.chat.R;
import com.melverix.chat.model.dto.JoinLeaveRoom;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.entity.GiftDto;
import com.melverix.common.entity.IntimacyEntity;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.AttentionService;
import com.melverix.common.iservice.MineService;
import com.melverix.common.iservice.PartyService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.nim.ChatSoundPlayer;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.CountBackUtils;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.KLog;
import com.melverix.common.widget.MarqueeTextView;
import com.melverix.common.widget.gift.GiftRootLayout;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.common.widget.pop.RedEnvelopeDetailsPopWindow;
import com.melverix.common.widget.pop.VideoCallPopWindow;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.opensource.svgaplayer.SVGAImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qgame.animplayer.AnimView;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import chat.api.ChatApi;

import helper.FragmentViewHelper;

import app.intimacy.db.IntimacyRepository;

import rx.DisposableHolder;

import tracking.PageTracker;

/*
 * Fragment that drives the chat screen: it wires session state, gift and
 * pop-up displays, @ mentions, touch and voice input, and the lifecycle
 * callbacks.
 */
public class MessageFragment extends TFragment implements ModuleProxy, View.OnClickListener,
        MessageListPanelEx.MessageListListener, InputPanel.InputListener {
    /**
     * 联系人或群组账号
     */
    public String sessionAccount;
    /**
     * 下一条消息入口对应的账号
     */
    public String sessionTag;
    /**
     * 聊天类型: 1为房间聊天
     */
    public int chatType;
    /**
     * 消息收发列表
     */
    public MessageListPanelEx messageListPanel;
    /**
     * 消息发送panel
     */
    public InputPanel inputPanel;
    /**
     * 个性化设置、扩展功能
     */
    public SessionCustomization sessionCustomization;
    public SessionTypeEnum sessionType;
    public View rootView;
    public UserProviderService userProvider;
    public MineService mineService;
    public PublicService publicService;
    public PartyService partyService;
    public AttentionService attentionService;
    public DisposableHolder disposables;
    public boolean isPanelLocked;
    public RecyclerView messageRecyclerView;
    public View shareView;
    public CustomPopWindow customPopWindow;
    public VideoCallPopWindow videoCallPopWindow;
    public LottieAnimationView lottieAnimationView;
    public ImageView iconImageView;
    public MarqueeTextView marqueeTextView;
    public GiftRootLayout.GiftPlayEndListener giftLayoutListener;
    public GiftRootLayout giftRootLayout;
    public SVGAImageView svgaImageView;
    public RelativeLayout bottomContainer;
    public TextView hintTextView;
    public RedEnvelopeDetailsPopWindow redEnvelopeDetailsPopWindow;
    public CustomPopWindow noticePopWindow;
    public IntimacyEntity intimacyEntity;
    public FrameLayout frameContainer;
    public TextView labelTextView;
    public CountBackUtils countBackUtils;
    public CountBackUtils countBackUtils2;
    public CountBackUtils redEnvelopeCountBack;
    public CountBackUtils countBackUtils3;
    public CountBackUtils tipCountBack;
    /**
     * Written into intimacyEntity when the fragment pauses.
     */
    public int intimacyEndTime;
    public AnimView animView;
    public final int presetValue;
    public boolean isLoading;
    public List<ChatMsg.LuckyGift> luckyGifts;

    /**
     * 拉取对方资料卡并插入消息列表
     */
    public final void fetchInfoCard() {
        // Without a peer account there is nothing to fetch.
        if (TextUtils.isEmpty(sessionAccount)) {
            return;
        }

        String userId = String.valueOf(userProvider.getUserId());
        String account = sessionAccount;
        // The flag is stored per pair of current user and peer, so each pair has its own entry;
        // once it is set, no request is made for that pair.
        String sp_key = "info_card_local_" + userId + "_" + account;

        if (MMKVUtils.getInstance().decodeBoolean(sp_key)) {
            return;
        }
        disposables.add(new RetrofitManager().createUserApi(ChatApi.class)
                .getInfoCard(account)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<ChatMsg.InfoCard>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChatMsg.InfoCard> response) {
                        // The panel is checked again because the response arrives later and the
                        // panel may be gone by then; an empty body adds nothing.
                        if (response.getData() != null && messageListPanel != null) {
                            IMMessage msg = ChatMsgUtil.buildInfoCardMessage(userId, account, response.getData());
                            messageListPanel.addMessage(msg);
                        }
                    }
                }));
    }



    /**
     * 消息发送校验
     */
    public boolean isMessageAllowed(IMMessage message) {
        if (sessionCustomization != null) {
            // Without a session customization every message is refused.
            return sessionCustomization.isAllowSendMessage(message);
        } else {
            return false;
        }
    }

    /**
     * 判断是否为机器人
     */
    public final boolean isRobotSession() {
        // A session counts as a robot session only when the robot provider returns an entry for
        // the account.
        if (NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionAccount) != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 校验对方是否在群中, 再按类型处理送礼或@
     */
    public final void handleSendTarget(Context context, String account, int giftPanel, GiftDto dto, int giftCount, List<String> lightPad, String traceId) {
        // 1. 首先检查点击防抖
        if (!ClickUtil.canOperate()) {
            return;
        }

        // 2. 确保messageListPanel不为null
        if (messageListPanel != null) {
            // 3. 检查是否在群里
            messageListPanel.fetchTeamMember(sessionAccount, account, new RequestCallback<TeamMember>() {
                @Override
                public void onSuccess(TeamMember param) {
                    // A target who is no longer in the team gets a toast and no gift or mention.
                    if (!param.isInTeam()) {
                        ToastHelper.showToast(context, context.getResources().getString(R.string.isinteam));
                    } else {
                        // 4. 根据类型处理不同的业务逻辑
                        if (giftPanel == 0) {
                            // The second argument is 3 when chatType is 0 and 4 otherwise.
                            showGiftPopup(account, chatType == 0 ? 3 : 4);
                        } else if (giftPanel == 1) {
                            // 确保inputPanel不为null
                            if (inputPanel != null) {
                                // 获取显示名称
                                String displayName = TeamHelper.getTeamMemberDisplayName(sessionAccount, account);
                                // 获取光标位置
                                int cursorPosition = inputPanel.getEditSelectionStart();
                                // The mention is inserted at the current cursor position of the
                                // input box.
                                aitManager.addAitMemberAndNotify(account, displayName, 2, cursorPosition, true);

                            }
                        } else if (giftPanel == 2) {
                            sendGiftMsg(MessageFragment.this, dto, giftCount, lightPad, traceId);
                        }
                    }
                }

                @Override
                public void onFailed(int code) {
                    // Only code 404 is shown to the user; other failures and exceptions are
                    // dropped.
                    if (code == 404) {
                        ToastHelper.showToast(context, context.getResources().getString(R.string.isinteam));
                    }
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
        }
    }

    /**
     * Emptied in onDestroy.
     */
    public final Queue<GiftDto> giftQueue;
    public boolean isPlayingEffect = false;
    /**
     * Emptied in onDestroy.
     */
    public final Queue<ChatMsg> chatMsgQueue;
    public ExecutorService backgroundExecutor;


    /**
     * Backgrounds are kept as one JSON map from peer account to background, stored under a key for
     * the current user; the cached value is applied at once, then the server answer may replace
     * it.
     */
    public final void loadChatBackground() {
        String sp_key = "sp_chat_bg_" + userProvider.getUserId();
        String json = MMKVUtils.getInstance().decodeString(sp_key);
        JSONObject jsonObject = new JSONObject();
        if (!TextUtils.isEmpty(json)) {
            try {
                jsonObject = JSON.parseObject(json);
                applyBackgroundUrl(jsonObject.getString(sessionAccount));
            } catch (Exception e) {
                // Any parse or apply failure falls back to an empty background.
                applyBackgroundUrl("");
            }
        } else {
            applyBackgroundUrl("");
        }
        // Captured for the callback, which adds to this same map and saves it whole, so entries
        // for other peers are kept.
        JSONObject finalJsonObject = jsonObject;
        disposables.add(new RetrofitManager()
                .createIMApi(ChatApi.class)
                .joinLeaveP2p(sessionAccount)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<JoinLeaveRoom>>() {
                    @Override
                    public void onSuccess(BaseResponse<JoinLeaveRoom> response) {
                        JoinLeaveRoom data = response.getData();
                        // The tip icon is shown only when the server sends a non-empty tag;
                        // otherwise it is hidden.
                        if (data != null && !TextUtils.isEmpty(data.new_gift_tag)) {
                            getTipIconView(MessageFragment.this).setVisibility(View.VISIBLE);
                            GlideUtils.loadImage(getActivity(), getTipIconView(MessageFragment.this), data.new_gift_tag);
                        } else {
                            getTipIconView(MessageFragment.this).setVisibility(View.GONE);
                        }
                        if (data != null && data.to_user != null) {
                            String json2 = finalJsonObject.getString(sessionAccount);
                            // Storage and showToast run only when the server background differs
                            // from the cached one or none was cached.
                            if (json2 == null || !TextUtils.equals(json2, data.chat_bg)) {
                                showToast(MessageFragment.this, data.chat_bg);
                                finalJsonObject.put(sessionAccount, data.chat_bg);
                                MMKVUtils.getInstance().encode("sp_chat_bg_" + userProvider.getUserId(),
                                        JSON.toJSONString(finalJsonObject));
                            }
                            JoinLeaveRoom.ToUser toUser = response.getData().to_user;
                            // A banned user takes priority: the return skips the deregistered-user
                            // check.
                            if (toUser.isDisable()) {
                                // The pop-up is built with the application context, not the
                                // activity.
                                CustomPopWindow customPopWindow = new CustomPopWindow(BaseApplication.getInstance());
                                SpannableStringBuilder content = new SpannableStringBuilder();
                                content.append("由于该用户“存在严重违规行为”已被封禁");
                                // Indices 5 to 15 (end exclusive, 10 characters) are tied to the
                                // literal above; changing the text means moving them.
                                content.setSpan(new ForegroundColorSpan(Color.parseColor("#FE1C52")), 5, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                customPopWindow.setTitle("该用户已被封禁").setContentSpannable(content).setSureText("确定")
                                        .setListener(new CustomPopWindow.PopActionListener() {
                                            @Override
                                            public void onSure() {
                                                if (getActivity() != null) {
                                                    getActivity().finish();
                                                }
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        }).hideCancelButton();
                                // Outside touches and focus are turned off, so the sure button,
                                // which finishes the activity, is the way out.
                                customPopWindow.setOutsideTouchable(false);
                                customPopWindow.setFocusable(false);
                                customPopWindow.show();
                                return;
                            }

                            if (toUser.isLogout()) {
                                CustomPopWindow customPopWindow = new CustomPopWindow(BaseApplication.getInstance());
                                customPopWindow.setContent(getString(R.string.user_no_exist)).setSureText("我知道了")
                                        .setListener(new CustomPopWindow.PopActionListener() {
                                            @Override
                                            public void onSure() {
                                                if (getActivity() != null) {
                                                    getActivity().finish();
                                                }
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        }).hideCancelButton();
                                // Same non-dismissable setup as the ban dialog.
                                customPopWindow.setOutsideTouchable(false);
                                customPopWindow.setFocusable(false);
                                customPopWindow.show();
                            }
                        }
                    }
                }));
    }


    public void showGiftAnimation(GiftDto dto) {
        // A missing gift or layout is ignored.
        if (dto == null || giftRootLayout == null) {
            return;
        }

        // 确保礼物布局可见
        giftRootLayout.setVisibility(View.VISIBLE);

        // 创建监听器
        if (giftLayoutListener == null) {
            // The listener is created once and reused for every later gift.
            giftLayoutListener = new GiftRootLayout.GiftPlayEndListener() {
                @Override
                public void onGiftShow(GiftDto gift, int giftNum) {
                    KLog.d("lol>>>showGiftAnimation111");
                }

                @Override
                public void onGiftEnd(int sendUserId, int toUserId) {
                    KLog.d("lol>>>showGiftAnimation2");
                    if (giftRootLayout != null) {
                        // 清理动画并隐藏布局
                        giftRootLayout.clearAnimation();
                        // INVISIBLE keeps the layout's space, unlike GONE.
                        giftRootLayout.setVisibility(View.INVISIBLE);
                        giftRootLayout.invalidate();
                    }
                }

                @Override
                public void onGiftStart(GiftDto dto) {
                    KLog.d("lol>>>showGiftAnimation2");
                }
            };
        }

        // 设置监听器
        giftRootLayout.setPlayGiftEndListener(giftLayoutListener);
        // 添加新礼物
        giftRootLayout.addGift(dto);
    }

    @Override
    public void onCallBackMessage(ChatMsg.CallBackMessage message, IMMessage msg, String animationFile) {
        handleCustomMessage(msg, animationFile);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Disposables and services must exist before the init steps below, which use them.
        disposables = new DisposableHolder();
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        mineService = ARouter.getInstance().navigation(MineService.class);
        partyService = ARouter.getInstance().navigation(PartyService.class);
        attentionService = ARouter.getInstance().navigation(AttentionService.class);
        publicService = RetrofitManager.getInstance().createUploadCheatApi(PublicService.class);

        FragmentViewHelper.bindToolbar(this, findView(R.id.base_tool_bar));
        // Stays true until onDestroy resets it.
        isLoading = true;
        initObservers2();
        registerOnlineStateChangeListener(true);
        initViews();
        parseIntent();
        subscribeEvents();
        initData();
        registerSessionListener();
        updateCallCardView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 处理@相关活动结果
        if (aitManager != null) {
            aitManager.handleActivityResult(requestCode, resultCode, data);
        }
        // No null check here: inputPanel and messageListPanel are expected to exist once the views
        // are set up.
        inputPanel.onActivityResult(requestCode, resultCode, data);
        // Request 10001 with RESULT_OK reads the friend id from the "userId" extra, 0 when absent.
        if (requestCode == 10001 && Activity.RESULT_OK == resultCode) {
            long friendId = data.getLongExtra("userId", 0L);
            showCoupleTask(String.valueOf(friendId));
        }
        messageListPanel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Set before super.onAttach.
        isPanelLocked = true;

        // 创建触摸监听器
        final P2PMessageActivity.TouchListener p2pTouchListener = this::handleBottomTouch;
        final TeamMessageActivity.TouchListener teamTouchListener = this::handleActionBarTouch;

        // 按父Activity类型设置对应的触摸监听器
        if (getActivity() instanceof P2PMessageActivity) {
            ((P2PMessageActivity) getActivity()).setTouchListener(p2pTouchListener);
        }

        if (getActivity() instanceof TeamMessageActivity) {
            ((TeamMessageActivity) getActivity()).setTouchListener(teamTouchListener);
        }

        super.onAttach(context);
    }

    /**
     * 录音校验
     */
    @Override
    public boolean onAudioCheck() {
        KLog.d("onAudioCheck");
        return checkVoicePermission();
    }

    /**
     * 录音申请
     */
    @Override
    public void onAudioRecord(View view, MotionEvent event) {
        // Permissions are requested only while the fragment is attached and not destroyed.
        if (getActivity() != null && isAdded() && !isDestroyed()) {
            // 权限申请
            disposables.add(new RxPermissions(MessageFragment.this)
                    .request(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> onVoiceTouch(event, view, granted)));
        }
    }

    /**
     * 返回处理
     */
    public boolean onBackPressed() {
        if (inputPanel != null) {
            // Returns what collapse reports; with no input panel the back press is reported as
            // handled.
            return inputPanel.collapse(true);
        }
        return true;
    }

    /**
     * ***************************** Event ********************************
     */

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The debounce applies to every button below.
        if (!ClickUtil.canOperate()) {
            return;
        }

        if (id == R.id.toolbar_iv_menu) {
            showUserMorePop(sessionAccount);
        } else if (id == R.id.toolbar_back_all) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            // Tracking runs after finish is requested, so getActivity can still return the closing
            // activity.
            PageTracker.track(getActivity());
        } else if (id == R.id.v_tips) {
            shareView.setVisibility(View.GONE);
        } else if (id == R.id.rl_intimacy) {
            showIntimacyPop();
        } else if (id == R.id.iv_left || id == R.id.toolbar_title) {
            ARouterUtils.toMineDetailActivity(sessionAccount);
        } else if (id == R.id.iv_right) {
            // An empty id is passed deliberately for this button.
            ARouterUtils.toMineDetailActivity("");
        } else if (id == R.id.toolbar_team_iv_menu) {
            // chatType 0 opens the family entry; any other type opens the room member list.
            if (chatType == 0) {
                openFamilyEntry(true, false);
            } else {
                ARouterUtils.toRoomMember(getActivity(), sessionAccount, 0);
            }
        } else if (id == R.id.rl_intimacy_call) {
            //亲密视频通话
            requestCameraPermission(true, false);
        } else if (id == R.id.iv_close_call) {//关闭通话卡片
            bottomContainer.setVisibility(View.GONE);
            if (intimacyEntity != null) {
                // The hidden state is saved so the card stays closed; the update result is
                // ignored.
                intimacyEntity.setIsShow(0);
                disposables.add(IntimacyRepository.getInstance()
                        .updateAsync(intimacyEntity).subscribe(MessageFragment::ignoreIntegerA));
            }
        } else if (id == R.id.fl_ait) {
            ARouterUtils.toPathWithId("/family/FamilyAitActivity");
        } else if (id == R.id.next_msg_ll) {
            // The next-message entry works only when a target account is set.
            if (sessionTag != null && !sessionTag.isEmpty()) {
                ARouterUtils.toChatP2PActivity(sessionTag, NimUIKit.getCommonP2PSessionCustomization(), null);
            }
        }
    }

    /**
     * *************************** 生命周期 ***************************
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.nim_message_fragment, container, false);
        return rootView;
    }

    public AitTextWatcher aitManager;


    @Override
    public void onDestroy() {
        super.onDestroy();
        ChatSoundPlayer.getInstance().release();
        // No null check: the panel is expected to exist by the time the fragment is destroyed.
        messageListPanel.onDestroy();
        try {
            backgroundExecutor.shutdown();
            // Waits at most 1000 ms for running tasks, then forces a stop; an interrupt also
            // forces a stop.
            if (!backgroundExecutor.awaitTermination(1000L, TimeUnit.MILLISECONDS)) {
                backgroundExecutor.shutdownNow();
            }
        } catch (InterruptedException e) {
            backgroundExecutor.shutdownNow();
        }
        giftQueue.clear();
        FragmentViewHelper.unbind(this);
        if (animView != null) {
            // The animation view is released only if it was created.
            animView.mz2a();
        }
        chatMsgQueue.clear();
        if (luckyGifts != null) {
            luckyGifts.clear();
        }

        if (countBackUtils != null) {
            countBackUtils.destroy();
        }

        if (tipCountBack != null) {
            tipCountBack.destroy();
        }

        if (countBackUtils3 != null) {
            countBackUtils3.destroy();
        }

        if (countBackUtils2 != null) {
            countBackUtils2.destroy();
        }
        if (redEnvelopeCountBack != null) {
            redEnvelopeCountBack.destroy();
        }
        // Reset before nulling so the mention state is cleared first.
        if (aitManager != null) {
            aitManager.reset();
            aitManager = null;
        }

        if (svgaImageView != null) {
            svgaImageView.clearAnimation();
            svgaImageView.mz1h();
            svgaImageView = null;
        }


        // The chat room is left only for a team session with chatType 1, room chat.
        if (sessionType == SessionTypeEnum.Team && chatType == 1) {
            leaveChatRoom();
        }
        isLoading = false;
        // Clears the global session listener so it no longer points at this fragment.
        NimUIKit.setSessionListener(null);
        Utils.removeHandler();
        clearResources();
    }

    @Override
    public void onInputPanelExpand() {
        if (inputPanel != null && inputPanel.getMessageEdit() != null) {
            // Posted so the refresh runs after the edit view has handled the expand.
            inputPanel.getMessageEdit().post(this::refreshMessageList);
        }

    }


    @Override
    public void onItemFooterClick(IMMessage message) {
        if (aitManager == null) {
            return;
        }

        // The cast assumes footer clicks come only from messages with a robot attachment.
        if (messageListPanel.isAitEnabled()) {
            RobotAttachment attachment = (RobotAttachment) message.getAttachment();
            com.netease.nimlib.sdk.uinfo.model.UserInfo robotInfo = NimUIKitImpl.getRobotInfoProvider()
                    .getRobotByAccount(attachment.getFromRobotAccount());
            aitManager.addAitMemberWithAt(robotInfo.getAccount(), robotInfo.getName(), inputPanel.getEditSelectionStart());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tells the SDK that no conversation is open while the screen is paused.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        inputPanel.onPause();
        messageListPanel.onPause();
        // Reset so effects do not count as playing while paused.
        isPlayingEffect = false;

        SessionTypeEnum sessionType = this.sessionType;
        SessionTypeEnum team = SessionTypeEnum.Team;
        // Intimacy end time is saved only for P2P sessions that have an entity; the update result
        // is ignored.
        if (intimacyEntity != null && sessionType == SessionTypeEnum.P2P) {
            intimacyEntity.setEndTime(intimacyEndTime);
            disposables.add(IntimacyRepository.getInstance().updateAsync(intimacyEntity).subscribe(MessageFragment::ignoreIntegerB));
        }
    }
}
