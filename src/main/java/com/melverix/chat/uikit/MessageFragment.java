package com.melverix.chat.uikit;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.mz2b_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.chat.R;
import com.melverix.chat.adapter.MessageTipWordAdapter;
import com.melverix.chat.adapter.MoreFunAdapter;
import com.melverix.chat.adapter.ViewPagerScrollAdapter;
import com.melverix.chat.model.dto.GroupCoupleDto;
import com.melverix.chat.widget.pop.AirdropPopWindow;
import com.melverix.chat.widget.pop.ChatMessagePopWindow;
import com.melverix.chat.widget.pop.CoupleGiftBagPop;
import com.melverix.chat.widget.pop.CouplesTaskPop;
import com.melverix.chat.widget.pop.GroupCouplePopWindow;
import com.melverix.chat.widget.pop.IntimacyGiftPop;
import com.melverix.chat.widget.pop.OpenAirdropWindow;
import com.melverix.chat.widget.pop.SendRedEnvelopePopWindow;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.base.BaseWebViewActivity;
import com.melverix.common.entity.ChatTipWordBean;
import com.melverix.common.entity.GiftDto;
import com.melverix.common.entity.IntimacyEntity;
import com.melverix.common.http.PublicService;
import com.melverix.common.iservice.AttentionService;
import com.melverix.common.iservice.MineService;
import com.melverix.common.iservice.PartyService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.AnimationUtil;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.CountBackUtils;
import com.melverix.common.utils.Utils;
import com.melverix.common.widget.MarqueeTextView;
import com.melverix.common.widget.SharePopWindow;
import com.melverix.common.widget.gift.GiftRootLayout;
import com.melverix.common.widget.pop.CustomPicPopWindow;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.common.widget.pop.FamilyLevelUpPop;
import com.melverix.common.widget.pop.GiftPopWindow;
import com.melverix.common.widget.pop.RechargeBeforePop;
import com.melverix.common.widget.pop.RechargePopWindow;
import com.melverix.common.widget.pop.RedEnvelopeDetailsPopWindow;
import com.melverix.common.widget.pop.RedEnvelopeReceivePopWindow;
import com.melverix.common.widget.pop.VideoCallPopWindow;
import com.melverix.common.widget.pop.WelcomeToFamilyPopWindow;
import com.netease.htprotect.result.AntiCheatResult;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.ui.imageview.AvatarImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.tencent.qgame.animplayer.AnimView;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import banner.BannerItem;

import tracker.ClickTracker;

public class MessageFragment extends TFragment implements
        ModuleProxy,
        View.OnClickListener,
        MessageListPanelEx.MessageListListener,
        InputPanel.InputListener {

    public View emptyView;
    public View shareView;
    public int dialogActivityHeight;
    public ImageView avatarBadge;
    public SVGAParser.mz1c_2 svgaCallback;
    public View rootView;
    //外观配置
    public SessionCustomization sessionCustomization;
    public int imAntiOpen;
    public String sessionAccount;
    public String couple_f_icon;
    public boolean isCoupleTag;
    public mv2l.mz1a_2 disposables;
    public ImageView backIcon;
    public ImageView heartIcon;
    public ImageView moreButton;
    public ImageView bannerImage;
    public RecyclerView tipRecyclerView;
    public MessageTipWordAdapter tipWordAdapter;
    public InputPanel inputPanel;
    public MessageListPanelEx messageListPanel;
    public AitTextWatcher aitManager;
    public PartyService partyService;
    public View messageInfo;
    public TextView callContentText;
    public TextView nameText;
    public ImageView closeButton;
    public RelativeLayout topBarLayout;
    public ConstraintLayout contentLayout;
    public TextView countText;
    public TextView intimacyValueText;
    public TextView intimacyDescShadowText;
    public TextView intimacyHintText;
    public String intimacyText;
    public AvatarImageView leftAvatar;
    public AvatarImageView rightAvatar;
    public AvatarImageView backgroundAvatar;
    public ImageView callCardIcon;
    public CustomPopWindow customPopWindow;
    public VideoCallPopWindow videoCallPop;
    public ChatMessagePopWindow chatMessagePop;
    public GroupCouplePopWindow groupCouplePopWindow;
    public CoupleGiftBagPop coupleGiftBagPop;
    public SharePopWindow sharePop;
    public LottieAnimationView lottieView;
    public FrameLayout animationContainer;
    public ImageView activityIcon;
    public RelativeLayout countBackLayout;
    public TextView countBackTitle;
    public TextView countBackText;
    public MarqueeTextView marqueeText;
    public GiftRootLayout.GiftPlayEndListener giftLayoutListener;
    public GiftRootLayout giftRootLayout;
    //礼物面板
    public GiftPopWindow giftPopWindow;
    public SVGAImageView svgaImageView;
    public SVGAParser svgaParser;
    public ImageView chatCall;
    public boolean hasRoomPermission;
    public boolean hasGroupPermission;
    public int chatType;
    public RelativeLayout bottomContainer;
    public TextView intimacyCountText;
    public ImageView callIcon;
    public ImageView topCall;
    public boolean enabledFlag;
    public UserProviderService userProvider;
    //发送红包弹窗
    public SendRedEnvelopePopWindow redEnvelopePopWindow;
    //领取红包弹窗
    public RedEnvelopeReceivePopWindow receiveRedEnvelopePop;
    //红包详情弹窗
    public RedEnvelopeDetailsPopWindow redEnvelopeDetailsPop;
    //空投红包弹窗
    public AirdropPopWindow airdropPopWindow;
    //开空投红包弹窗
    public OpenAirdropWindow openAirdropWindow;
    //充值金币
    public RechargePopWindow rechargePopWindow;
    public CustomPopWindow customPopWindow2;
    public IntimacyEntity intimacyEntity;
    public MineService mineService;
    public IMMessage currentMessage;
    public FrameLayout aitLayout;
    public TextView aitNumText;
    public TextView aitNumLabel;
    public SessionTypeEnum sessionType;
    public int activityDialog;
    public RechargeBeforePop rechargeBeforePop;
    public ImageView bannerImage2;
    public LinearLayout actionLayout;
    public CountBackUtils tipCountBack;
    public CountBackUtils countBackUtils;
    public CountBackUtils redEnvelopeCountBack;
    public CountBackUtils countBackUtils2;
    public CountBackUtils countBackUtils3;
    public RecyclerView moreFunRecycler;
    public int intimacyEndTime;
    public Observer<List<IMMessage>> messageObserver;
    public Observer<List<MessageReceipt>> receiptObserver;
    public Observer<CustomNotification> notificationObserver;
    public UserInfoObserver userInfoObserver;
    public SessionEventListener sessionEventListener;
    public WelcomeToFamilyPopWindow welcomeFamilyPop;
    public FamilyLevelUpPop familyLevelUpPop;
    public MoreFunAdapter moreFunAdapter;
    public ViewPagerScrollAdapter bannerAdapter;
    public ViewPager2 bannerPager;
    public IntimacyGiftPop intimacyGiftPop;
    public int bannerIndex;
    public AttentionService attentionService;
    public LinearLayout actionPanel;
    public PublicService publicService;
    public AnimView animView;
    public CouplesTaskPop couplesTaskPop;
    public int taskProgress;
    public GroupCoupleDto groupCoupleInfo;
    public final String coupleEffectFile;
    public final int maxLength;
    public boolean isAnimating;
    public ExecutorService backgroundExecutor;
    public final Queue<GiftDto> giftQueue;
    public final Queue<ChatMsg> chatMsgQueue;
    public boolean isPlayingEffect;
    public boolean isLoading;
    public boolean isPanelLocked;
    public List<ChatMsg.LuckyGift> luckyGifts;
    public OnlineStateChangeObserver onlineStateObserver;
    public boolean chatEnabled;
    public final ArrayList<ChatTipWordBean> tipWords;
    public int lastGiftNumber;
    public boolean giftNumberEnabled;

    /**
     * Both queues are ConcurrentLinkedQueue, so items can be added and polled from more than one
     * thread without outside locking. lastGiftNumber starts at 1 and giftNumberEnabled at true, so
     * the first category-11 gift result can overwrite the number.
     */
    public MessageFragment() {
        coupleEffectFile = "couple_official_publicity.svga";
        maxLength = 10000;
        isAnimating = false;
        backgroundExecutor = Executors.newSingleThreadExecutor();
        giftQueue = new ConcurrentLinkedQueue<>();
        chatMsgQueue = new ConcurrentLinkedQueue<>();
        isPlayingEffect = false;
        isLoading = false;
        isPanelLocked = false;
        luckyGifts = new ArrayList<>();
        onlineStateObserver = set -> handleOnlineState(set);
        chatEnabled = false;
        tipWords = new ArrayList<>();
        lastGiftNumber = 1;
        giftNumberEnabled = true;
    }

    /**
     * Only a banner with a non-empty url opens the web page. The item at position must not be
     * null.
     */
    private void onBannerItemClick(BaseQuickAdapter adapter, View view, int position) {
        BannerItem item = bannerAdapter.getItem(position);
        if (item.getBanner() != null && !TextUtils.isEmpty(item.getBanner().url)) {
            BaseWebViewActivity.start(getActivity(), "", item.getBanner().url, false, 0, 4);
        }
    }

    /**
     * It returns false, so the touch is never consumed and still reaches other handlers. The
     * bounds are strict, so a touch exactly on an edge counts as outside. For example, with the
     * layout at (0, 1800) and a size of 1080x200, a touch is inside only when 0<x<1080 and
     * 1800<y<2000.
     */
    private boolean handleBottomTouch(MotionEvent event) {
        int[] l = {0, 0};
        inputPanel.getMessageActivityBottomLayout().getLocationInWindow(l);
        int left = l[0], top = l[1];
        int bottom = top + inputPanel.getMessageActivityBottomLayout().getHeight();
        int right = left + inputPanel.getMessageActivityBottomLayout().getWidth();
        boolean touch = (int) event.getX() > left && (int) event.getX() < right
                && (int) event.getY() > top && (int) event.getY() < bottom;
        if (!touch) {
            // 点击外部关闭
            inputPanel.hideEmojiLayout();
            inputPanel.hideActionPanelLayout();
            ClickTracker.track(getActivity());
        }
        return false;
    }

    /**
     * This uses the same hit test and closing behaviour as handleBottomTouch.
     */
    private boolean handleActionBarTouch(MotionEvent event) {
        int[] l = {0, 0};
        inputPanel.getMessageActivityBottomLayout().getLocationInWindow(l);
        int left = l[0], top = l[1];
        int bottom = top + inputPanel.getMessageActivityBottomLayout().getHeight();
        int right = left + inputPanel.getMessageActivityBottomLayout().getWidth();
        boolean touch = (int) event.getX() > left && (int) event.getX() < right
                && (int) event.getY() > top && (int) event.getY() < bottom;
        if (!touch) {
            // 点击外部关闭
            inputPanel.hideEmojiLayout();
            inputPanel.hideActionPanelLayout();
            ClickTracker.track(getActivity());
        }
        return false;
    }

    /**
     * isOpenVoice is unboxed, so a null value throws NullPointerException. DOWN starts recording.
     * UP or CANCEL ends it, passing whether the finger is over the cancel area. MOVE updates that
     * cancel state. Other actions are ignored.
     */
    private void onVoiceTouch(MotionEvent event, View selectedItemView, Boolean isOpenVoice) throws Exception {
        if (isOpenVoice) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                inputPanel.touched = true;
                inputPanel.initAudioRecord();
                inputPanel.onStartAudioRecord();
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                inputPanel.touched = false;
                inputPanel.onEndAudioRecord(InputPanel.isCancelled(selectedItemView, event));
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                inputPanel.touched = true;
                inputPanel.cancelAudioRecord(InputPanel.isCancelled(selectedItemView, event));
            }
        } else {
            //权限弹窗
            if (customPopWindow2 == null) {
                customPopWindow2 = new CustomPopWindow(getActivity());
            }
            customPopWindow2.setTitle("权限设置");
            customPopWindow2.setContent(getString(R.string.chat_open_voice_permission));
            customPopWindow2.setCancelText("知道了");
            customPopWindow2.setSureText("去设置");
            customPopWindow2.setCancelable(false);
            customPopWindow2.setListener(new CustomPopWindow.onPopListener() {
                @Override
                public void onSure() {
                    customPopWindow2.dismiss();
                    // Any exception while opening the settings screen is ignored, and the popup is
                    // already dismissed.
                    try {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // This builds "package:<this app's package>", which points the settings
                        // screen at this app's details page.
                        Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                        intent.setData(uri);
                        getContext().startActivity(intent);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onCancel() {
                    customPopWindow2.dismiss();
                }
            });
            customPopWindow2.show();
        }
    }

    private void refreshMessageList() {
        messageListPanel.refresh();
    }

    /**
     * A null entity leaves all state unchanged. The bottom container is only ever made visible
     * here and is never hidden.
     */
    private void updateIntimacy(IntimacyEntity intimacyEntity) throws Exception {
        if (intimacyEntity == null) return;

        this.intimacyEntity = intimacyEntity;
        intimacyEndTime = intimacyEntity.getEndTime();

        if (intimacyEntity.getIsShow() == 1) {
            bottomContainer.setVisibility(View.VISIBLE);
            if (callIcon != null) {
                //呼叫按钮动画
                AnimationUtil.createAnimationCount(callIcon, 3);
            }
        }

        // An end time of 0 or less clears the marquee text, makes its background transparent and
        // pauses scrolling.
        if (intimacyEndTime > 0) {
            showIntimacyMarquee(intimacyEndTime);
        } else {
            marqueeText.setBackgroundColor(Utils.getColor(R.color.transparent));
            marqueeText.setPauseScroll(true);
            marqueeText.setText("");
        }

    }

    private void onMessageCallback(IMMessage message, int position) {
        if (message != null) {
            markAirdropType(message, 1);
        }
    }

    private void onFunctionClick(View v) {
        startCallIfAllowed(2, false);
    }


    private void onRefreshClick(View v) {
        loadTipWords();
    }

    private void onCallClick(View v) {
        // chatType 1 opens the gift popup with 5. Every other type uses 2.
        showGiftPopup(sessionAccount, chatType == 1 ? 5 : 2);
    }

    private void onRedEnvelopeSent(int redNo, int number, int amount, String message) {
        sendRedEnvelope(chatType, redNo, number, amount, message);
    }

    /**
     * The popup and its send listener are created once. Each time it is shown, the coin balance is
     * refreshed and sending starts disabled.
     */
    private void showRedEnvelopePop(View view) {
        mz2b_2.mz1c((Activity) (getContext()));
        if (redEnvelopePopWindow == null) {
            redEnvelopePopWindow = new SendRedEnvelopePopWindow(getActivity());
            redEnvelopePopWindow.setSendListener(this::onRedEnvelopeSent);
        }
        refreshUserCoin();
        enabledFlag = false;
        redEnvelopePopWindow.setEnabled(false);
        redEnvelopePopWindow.show();
    }


    /**
     * In a P2P chat with known user info, intimacyText such as "12.5℃" has the ℃ sign stripped and
     * is parsed as a float. If the configured boy2girl_pic_intimacy is 20, then 12.5 is below it,
     * so the prompt is shown and no picture notice follows. Any other non-numeric text makes
     * parseFloat throw NumberFormatException.
     */
    private void checkPicturePermission(View view) {
        if (!TextUtils.isEmpty(intimacyText)
                && userProvider != null
                && userProvider.getUserInfo() != null && sessionType == SessionTypeEnum.P2P) {
            if (Float.parseFloat(intimacyText.replace("℃", "")) <
                    userProvider.getConfigInfo().sys.boy2girl_pic_intimacy) {
                // 如果亲密度未达到标准，显示提示弹窗
                CustomPicPopWindow picPopWindow = new CustomPicPopWindow(getActivity());
                picPopWindow.setTitleIcon(getContext().getResources().getDrawable(com.melverix.common.R.drawable.icon_pic));
                picPopWindow.setContent("亲密度>=" + userProvider.getConfigInfo().sys.boy2girl_pic_intimacy + "℃" + "才能发送图片 \n对方回复消息或送礼可增加亲密度");
                picPopWindow.setCancelable(true);
                picPopWindow.setSureButtonText("去送礼");
                picPopWindow.setButtonText("去聊天");
                picPopWindow.setButtonBackground(null);
                picPopWindow.setListener(new CustomPicPopWindow.onPopListener() {
                    @Override
                    public void onSure() {
                        picPopWindow.dismiss();
                        if (!TextUtils.isEmpty(sessionAccount)) {
                            showGiftPopup(sessionAccount, 2);
                        }
                    }

                    @Override
                    public void onCancel() {
                        picPopWindow.dismiss();
                    }
                });
                picPopWindow.show();
                return;
            }
        } else if (TextUtils.isEmpty(intimacyText)) {
            if (userProvider != null && userProvider.getUserInfo() != null && sessionType == SessionTypeEnum.P2P) {
                // 没有亲密度信息时同样提示
                CustomPicPopWindow picPopWindow = new CustomPicPopWindow(getActivity());
                picPopWindow.setTitleIcon(getContext().getResources().getDrawable(com.melverix.common.R.drawable.icon_pic));
                picPopWindow.setContent("亲密度>=" + userProvider.getConfigInfo().sys.boy2girl_pic_intimacy + "℃" + "才能发送图片 \n对方回复消息或送礼可增加亲密度");
                picPopWindow.setCancelable(true);
                picPopWindow.setSureButtonText("去送礼");
                picPopWindow.setButtonText("去聊天");
                picPopWindow.setButtonBackground(null);
                picPopWindow.setListener(new CustomPicPopWindow.onPopListener() {
                    @Override
                    public void onSure() {
                        picPopWindow.dismiss();
                        if (!TextUtils.isEmpty(sessionAccount)) {
                            showGiftPopup(sessionAccount, 2);
                        }
                    }

                    @Override
                    public void onCancel() {
                        picPopWindow.dismiss();
                    }
                });
                picPopWindow.show();
                return;
            }
        }

        // 图片发送须知弹窗
        if (customPopWindow == null) {
            customPopWindow = new CustomPopWindow(getActivity());
        }

        // The fixed warning text is used when config info, sys or content is null.
        String content = userProvider != null && userProvider.getConfigInfo() != null && userProvider.getConfigInfo().sys != null
                && userProvider.getConfigInfo().sys.content != null ? userProvider.getConfigInfo().sys.content.picture_warm
                : "注意:照片请勿作假，涉黄，如被举报并核实，系统会自动禁用图片功能，严重者冻结账号";

        customPopWindow.setContent(content);
        customPopWindow.setListener(new PictureWarmListener(this));
        customPopWindow.show();
    }

    /**
     * For codes 20012 to 20016, the local message is deleted from history and removed from the
     * list by uuid. In that branch the gift is not used.
     */
    private void handleGiftMessage(GiftDto gift, int localNum, List groupCoupleCards, int errorCode, IMMessage mineIMMessage) {
        if (errorCode == 20012 || errorCode == 20013 || errorCode == 20014 || errorCode == 20015 || errorCode == 20016) {
            final IMMessage finalMineIMMessage = mineIMMessage;
            NIMClient.getService(MsgService.class).deleteChattingHistory(finalMineIMMessage);
            messageListPanel.removeMessage(finalMineIMMessage.getUuid());
        } else {
            // Code 20017 on a single combo gift still counts as a delivered gift. The local copy
            // is deleted, the result is applied and the gift panel closes.
            if (gift.combo == 1 && localNum == 1 && errorCode == 20017) {
                NIMClient.getService(MsgService.class).deleteChattingHistory(mineIMMessage);
                if (gift.cate == 11 && giftNumberEnabled) {
                    lastGiftNumber = gift.number;
                }
                onGiftResult(gift, localNum, groupCoupleCards);
                if (giftPopWindow != null) giftPopWindow.dismiss();
            } else {
                messageListPanel.updateMessageStatus(mineIMMessage);
            }
        }
    }

    /**
     * The token goes in as {"token":"<value>"}. The time from tokenStartTime to now is reported in
     * milliseconds, cast to int. For example, a start of 1000 and an end of 1350 reports 350.
     */
    private void attachAntiCheatInfo(IMMessage imMessage, long tokenStartTime, AntiCheatResult antiCheatResult) {
        imMessage.setYidunAntiCheating("{\"token\":\"" + antiCheatResult.token + "\"}");
        long tokenEndTime = System.currentTimeMillis();
        ARouter.getInstance().navigation(MineService.class).buriedPoint("获取易盾token", "getYiDunToken", "", (int) (tokenEndTime - tokenStartTime), "", null);

        // The anti-spam extension is only attached when user info exists. The message is sent
        // either way.
        if (userProvider.getUserInfo() != null) {
            imMessage.setYidunAntiSpamExt("{\"nickname\":\"" + userProvider.getUserInfo().getNickname() + "\","
                    + "\"role\":\"" + userProvider.getUserInfo().getIs_real() + "\","
                    + "\"gender\":\"" + userProvider.getUserInfo().getSex() + "\","
                    + "\"registerTime\":\"" + userProvider.getUserInfo().register_time + "\"}");
        }

        sendChatMessage(imMessage);
    }

    /**
     * It uses the same five codes as handleGiftMessage. Any other code keeps the message,
     * refreshes its status and then goes to handleSendError.
     */
    private void handleCustomMessage(int errorCode, IMMessage imMessage) {
        if (errorCode == 20012 || errorCode == 20013 || errorCode == 20014 || errorCode == 20015 || errorCode == 20016) {
            final IMMessage finalCustomMessage = imMessage;
            NIMClient.getService(MsgService.class).deleteChattingHistory(finalCustomMessage);
            messageListPanel.removeMessage(finalCustomMessage.getUuid());
        } else {
            messageListPanel.updateMessageStatus(imMessage);
            handleSendError(errorCode, imMessage);
        }
    }

    private void onRedEnvelopeSelected(int redNo, int number, int amount, String message) {
        sendRedEnvelope(chatType, redNo, number, amount, message);
    }

    /**
     * Gender 1 opens the detail page. Any other value closes a showing gift panel before
     * checkGroupCouple runs.
     */
    private void onUserInfoClick(int gender, String userInfo) {
        if (gender == 1) {
            ARouterUtils.toMineDetailActivity(userInfo);
        } else {
            if (giftPopWindow != null && giftPopWindow.isShowing()) {
                giftPopWindow.dismiss();
            }
            checkGroupCouple();
        }
    }

    private void dismissCoupleGiftPop() {
        if (groupCouplePopWindow != null && groupCouplePopWindow.isShowing()) {
            groupCouplePopWindow.dismiss();
        }
    }

    private void onTipWordClick(BaseQuickAdapter adapter, View clickedView, int position) {
        // position must be a valid index into the adapter's current data.
        ChatTipWordBean selectedTipWord = tipWordAdapter.getData().get(position);
        onTipWordSelected(selectedTipWord);
    }

    private void sendTipWord(ChatTipWordBean bean) {
        mineService.sendTipWord(bean.getId(), sessionAccount, new SendTipWordObserver(this, bean));
    }

    /**
     * The scene is "p2p_chat" only for P2P sessions. Every other session type reports
     * "family_chat".
     */
    private void uploadCheatInfo(String token) {
        disposables.mz1b(publicService.uploadCheat(sessionType == SessionTypeEnum.P2P ? "p2p_chat" : "family_chat", "", token)
                .mz1c(BasePresenter.applySchedulers())
                .mz4f(new NoOpBooleanObserver(this)));
    }

    /**
     * The token passed in is uploaded once getToken calls back. The callback does not use any new
     * value of its own.
     */
    private void requestTokenAndUpload(String token) {
        CommonUtil.getToken(() -> uploadCheatInfo(token));
    }

    // Static accessors
    public static LinearLayout accessActionPanel(MessageFragment fragment) {
        return fragment.actionPanel;
    }

    public static boolean accessChatEnabled(MessageFragment fragment) {
        return fragment.chatEnabled;
    }

    public static void accessShowTipWords(MessageFragment fragment, ArrayList list) {
        fragment.showTipWords(list);
    }

    public static void accessRefreshCountdown(MessageFragment fragment, int value) {
        fragment.refreshCountdown(value);
    }

    public static SendRedEnvelopePopWindow accessRedEnvelopePopWindow(MessageFragment fragment) {
        return fragment.redEnvelopePopWindow;
    }

}
