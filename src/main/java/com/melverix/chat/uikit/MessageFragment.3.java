package com.melverix.chat.uikit;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SPUtils;
import com.melverix.chat.R;
import com.melverix.chat.adapter.MoreFunAdapter;
import com.melverix.chat.model.dto.MoreFunDto;
import com.melverix.chat.model.event.BgSetEvent;
import com.melverix.chat.widget.pop.IntimacyGiftPop;
import com.melverix.chat.widget.pop.OpenAirdropWindow;
import com.melverix.common.entity.ChatTipWordBean;
import com.melverix.common.entity.GiftDto;
import com.melverix.common.entity.IntimacyEntity;
import com.melverix.common.event.ChatMessageEvent;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.event.MessageCallEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.MineService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.CountBackUtils;
import com.melverix.common.utils.RealTimeData;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.utils.StatusBarUtil;
import com.melverix.common.utils.StringUtils;
import com.melverix.common.utils.log.KLog;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.common.widget.pop.FamilyLevelUpPop;
import com.melverix.common.widget.pop.RedEnvelopeDetailsPopWindow;
import com.melverix.common.widget.pop.WelcomeToFamilyPopWindow;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.ui.imageview.AvatarImageView;
import com.netease.nim.uikit.common.util.JsonUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import helper.FragmentViewHelper;

import razerdp.basepopup.BasePopupWindow;

import tracker.ClickTracker;

/**
 * Chat screen for both Team sessions (family channel or live room, chosen by chatType) and P2P
 * sessions. It reacts to app events and incoming messages by updating the list, popups and gift
 * animations.
 */
public class MessageFragment extends TFragment implements ModuleProxy, View.OnClickListener, MessageListPanelEx.MessageListListener, InputPanel.InputListener {

    public MessageListPanelEx messageListPanel;

    public String sessionAccount;
    public SessionTypeEnum sessionType;
    public int imAntiOpen;
    // container
    public AvatarImageView chatContentTV;
    public TextView nameTV;
    public ImageView ivShare;
    public View shareView;
    public AvatarImageView ivAvatar;
    public AvatarImageView ivBackground;
    public FrameLayout flTop;
    public TextView tvAit;
    public CountBackUtils countBackUtils, countBackUtils2;
    public InputPanel inputPanel;
    public LottieAnimationView lottieAnimationView;
    public TextView tvName;
    public TextView tvIntimateValue;
    public String intimacyText;
    public RelativeLayout rlBottom;
    public RecyclerView rvFunctionMore;
    public LinearLayout llBottomConstraintHotGreeting;
    public RelativeLayout rlButton;
    public ImageView ivBanner;
    public String sessionTag;
    public OpenAirdropWindow openAirdropWindow;
    public RedEnvelopeDetailsPopWindow redEnvelopeDetailsPopWindow;
    public View emptyView;
    public View ivDelete;
    public int type;

    public MoreFunAdapter moreFunAdapter;
    public WelcomeToFamilyPopWindow welcomeToFamilyPopWindow;
    public FamilyLevelUpPop familyLevelUpPop;
    public IntimacyEntity intimacyEntity;
    public CustomPopWindow customPopWindow2;
    public IntimacyGiftPop intimacyGiftPopWindow;
    public UserProviderService userProvider;
    public MineService mineService;
    public final ArrayList<ChatTipWordBean> tipWords;
    public final String coupleEffectFile;
    // gifts waiting to be played
    public final Queue<GiftDto> giftQueue;
    public boolean stateFlag;

    public int chatType;

    public mv2l.mz1a_2 disposables;
    public RelativeLayout flLin;

    private void sendWelcomeMessage(ChatMsg.AlertEvent AlertEvent) {
        sendMessage(MessageBuilder.createTextMessage(sessionAccount, sessionType,
                AlertEvent != null && !TextUtils.isEmpty(AlertEvent.msg) ? AlertEvent.msg : "大家好啊,很高兴认识大家~！"));

        welcomeToFamilyPopWindow.mz1h();
    }

    private void handleCommonEvent(CommonEvent event) throws Exception {
        switch (event.type) {
            case 1010:
            case 1013:
            case 1033:
                // A detached fragment has no activity to finish, so these close events are ignored
                // then.
                if (!isAdded() || getActivity() == null) return;
                getActivity().finish();
                break;
            case 1015:
                initObservers();
                break;
            case 1037:
                ChatMsg.AlertEvent welcome = JsonUtil.parseObject(event.code, ChatMsg.AlertEvent.class);
                // A new popup replaces any previous one. The welcome data is parsed once here and
                // captured by the send callback.
                welcomeToFamilyPopWindow = new WelcomeToFamilyPopWindow(getContext(), () -> sendWelcomeMessage(welcome));
                welcomeToFamilyPopWindow.mz5l();
                break;
            case 1041:
                updateAitNum();
                break;
            case 1112:
                showRechargePopup(sessionAccount);
                break;
            case 1056:
                ChatMsg.Alert alert = JsonUtil.parseObject(event.code, ChatMsg.Alert.class);
                // A payload that does not parse shows no dialog. The same is_outside_enable flag
                // is passed to both calls below.
                if (alert != null) {
                    BasePopupWindow customPopWindow = new CustomPopWindow(getContext())
                            .setTitle(alert.title)
                            .setContent(alert.des)
                            .setCancelText(alert.left_button.msg)
                            .setSureText(alert.right_button.msg)
                            .setListener(new AlertListener(this, alert));
                    customPopWindow.mz5d(alert.is_outside_enable);
                    customPopWindow.mz4h(alert.is_outside_enable);
                    customPopWindow.mz5l();
                }
                break;
            // 亲密度红包
            case 1058:
                ChatMsg.IntimacyGift intimacyGift = JsonUtil.parseObject(event.code, ChatMsg.IntimacyGift.class);
                if (intimacyGift != null) {
                    // One gift popup is reused for every 1058 event, and its data is replaced each
                    // time.
                    if (intimacyGiftPopWindow == null) {
                        intimacyGiftPopWindow = new IntimacyGiftPop(getContext());
                    }
                    intimacyGiftPopWindow.setData(intimacyGift);
                    intimacyGiftPopWindow.mz5l();
                }
                break;
            case 1059:
            case 1060:
                SessionTypeEnum sessionType = SessionTypeEnum.P2P;
                break;
            case 1101:
                updateCallCardView();
                break;
            case 1110:
                // This hides the head tip only when showHeadPacket has become false and the tip is
                // still visible.
                if (!RealTimeData.showHeadPacket) {
                    if (emptyView.getVisibility() == View.VISIBLE) {
                        emptyView.setVisibility(View.GONE);
                    }
                }
                break;
            // The event code is read as a long. Null or "0" clears sessionTag and hides the
            // hot-greeting bar. Any other number keeps the raw code as sessionTag. Non-numeric
            // text throws NumberFormatException to the caller. Users who are not boys always have
            // the bar hidden.
            case 2022:
                if (userProvider.getUserInfo().isBoy()) {
                    long aLong = 0;
                    if (event.code != null) {
                        aLong = Long.parseLong(event.code);
                    }
                    if (aLong == 0) {
                        sessionTag = "";
                        llBottomConstraintHotGreeting.setVisibility(View.GONE);
                    } else {
                        sessionTag = event.code;
                        llBottomConstraintHotGreeting.setVisibility(View.VISIBLE);
                    }

                } else {
                    llBottomConstraintHotGreeting.setVisibility(View.GONE);
                }

                break;
        }
    }

    private void handleChatMessageEvent(ChatMessageEvent event) throws Exception {
        if (event.type == 1002) {
            if (tvName != null) {
                tvName.setText(RealTimeData.getNoteName(sessionAccount, UserInfoHelper.getUserTitleName(sessionAccount, SessionTypeEnum.P2P)));
            }
        }
    }

    private void handleMessageCallEvent(MessageCallEvent event) throws Exception {
        // Call events of type 1 are never added to the message list. A null event is ignored.
        if (event != null && event.type != 1) {
            messageListPanel.addMessage(event.message);
        }
    }

    private void handleBgSetEvent(BgSetEvent event) throws Exception {
        applyBackgroundUrl(event.bg);
    }

    public final void initData() {
        if (userProvider.getConfigInfo() != null && userProvider.getConfigInfo().sys != null && !StringUtils.isEmpty(userProvider.getConfigInfo().sys.show_message_tips)) {
            nameTV.setText(userProvider.getConfigInfo().sys.show_message_tips);
            shareView.setVisibility(View.VISIBLE);
        }
        // Team sessions get the family layout and the feature list. Every other session type gets
        // the one-to-one header, the input tweaks and the tip-word requests.
        if (sessionType == SessionTypeEnum.Team) {
            countBackUtils = new CountBackUtils();
            FragmentViewHelper.attach(this, flLin);
            rlButton.setVisibility(View.GONE);
            if (inputPanel != null && inputPanel.getChatCall() != null) {
                inputPanel.getChatCall().setVisibility(View.GONE);
            }
            flLin.setVisibility(View.VISIBLE);
            rlBottom.setVisibility(View.GONE);
            if (inputPanel != null && rvFunctionMore != null) {
                List<MoreFunDto> chats = new ArrayList<>();
                // Each family feature flag equal to 1 adds one item, with ids 0 to 3 in a fixed
                // order. When the flag object is absent, the add button is hidden and the list is
                // set empty.
                if (userProvider.getConfigInfo() != null && userProvider.getConfigInfo().sys != null && userProvider.getConfigInfo().sys.is_open_family_add != null) {

                    inputPanel.getChatAdd().setVisibility(View.VISIBLE);
                    // A missing preference counts as true, so the red point shows until the flag
                    // is stored as false. The same value marks the couple item.
                    boolean preferenceBoolean = SPUtils.getInstance().getBoolean("sp_chat_add_red_point_family_lovers", true);
                    inputPanel.getChatAddPoint().setVisibility(preferenceBoolean ? View.VISIBLE : View.GONE);
                    if (userProvider.getConfigInfo().sys.is_open_family_add.gift_bag == 1) {
                        chats.add(new MoreFunDto(0, "召唤空投", R.drawable.chat_ic_short_position));
                    }
                    if (userProvider.getConfigInfo().sys.is_open_family_add.dice == 1) {
                        chats.add(new MoreFunDto(1, "掷骰子", R.drawable.chat_ic_game_dice));
                    }
                    if (userProvider.getConfigInfo().sys.is_open_family_add.fist == 1) {
                        chats.add(new MoreFunDto(2, "猜拳", R.drawable.chat_ic_game_guess));
                    }
                    if (userProvider.getConfigInfo().sys.is_open_family_add.couple == 1) {
                        chats.add(new MoreFunDto(3, "组情侣", R.drawable.chat_ic_group_couple, preferenceBoolean));
                    }
                } else {
                    inputPanel.getChatAdd().setVisibility(View.GONE);
                }
                moreFunAdapter = new MoreFunAdapter();
                rvFunctionMore.setAdapter(moreFunAdapter);
                moreFunAdapter.setList(chats);
                //添加一些要点击的控件
                moreFunAdapter.addChildClickViewIds(R.id.more_root);
                moreFunAdapter.setOnItemChildClickListener(this::onMoreFunItemClick);
            }
            if (chatType == 0) {
                // The stored level-up payload is removed before it is shown, so each one appears
                // at most once.
                String extra = SPUtils.getInstance().getString("sp_family_level_up");
                if (!TextUtils.isEmpty(extra)) {
                    SPUtils.getInstance().remove("sp_family_level_up");
                    ChatMsg.FamilyLevelUp familyLevelUp = JsonUtil.parseObject(extra, ChatMsg.FamilyLevelUp.class);
                    if (familyLevelUpPop == null) {
                        familyLevelUpPop = new FamilyLevelUpPop(getContext());
                    }
                    ClickTracker.track(getActivity());
                    familyLevelUpPop.setLevelUp(familyLevelUp);
                    familyLevelUpPop.mz5l();
                }
            }
        } else {
            if (flLin != null) {
                flLin.setVisibility(View.GONE);
            }
            if (ivAvatar != null) {
                ivAvatar.loadBuddyAvatar(String.valueOf(userProvider.getUserId()));
            }
            if (tvName != null) {
                tvName.setText(RealTimeData.getNoteName(sessionAccount, UserInfoHelper.getUserTitleName(sessionAccount, SessionTypeEnum.P2P)));
            }
            if (chatContentTV != null) {
                chatContentTV.loadBuddyAvatar(sessionAccount);
            }
            if (ivBackground != null) {
                ivBackground.loadImageGaussian1(sessionAccount);
            }
            if (userProvider.getConfigInfo() != null && userProvider.getConfigInfo().sys != null) {
                imAntiOpen = userProvider.getConfigInfo().sys.is_open_im_anti;
            }
            if (inputPanel != null && inputPanel.getChatRed() != null) {
                inputPanel.getChatRed().setVisibility(View.GONE);

            }
            if (inputPanel != null && inputPanel.getChatAdd() != null) {
                inputPanel.getChatAdd().setVisibility(View.GONE);
            }
            if (inputPanel != null) {
                inputPanel.setHotTalkView(userProvider.getUserInfo() != null && userProvider.getUserInfo().isBoy() ?
                        View.VISIBLE :
                        View.GONE);
            }
            if (type == 1 && inputPanel != null) {
                // The party bottom layout is changed only when the device reports a virtual
                // navigation bar.
                if (StatusBarUtil.getVirtualBarHeight(requireActivity()) > 0) {
                    inputPanel.setLayoutPartyBottom(false);
                }
            }
            if (type == 1) {
                if (inputPanel != null && inputPanel.switchToAudioButtonInInputBar != null) {
                    inputPanel.switchToAudioButtonInInputBar.setVisibility(View.GONE);
                }
                if (inputPanel != null && inputPanel.mEmojiButtonNew != null) {
                    inputPanel.mEmojiButtonNew.setVisibility(View.VISIBLE);
                }
            }

            ResponseObserver<BaseResponse<ArrayList<ChatTipWordBean>>> responseObserver = new ResponseObserver<BaseResponse<ArrayList<ChatTipWordBean>>>() {
                @Override
                public void onSuccess(BaseResponse<ArrayList<ChatTipWordBean>> response) {
                    MessageFragment.setTipWords(MessageFragment.this, response.getData());
                }
            };
            mineService.getTipWordList(sessionAccount, responseObserver);


            ResponseObserver<BaseResponse<ArrayList<ChatTipWordBean>>> responseObserver1 = new ResponseObserver<BaseResponse<ArrayList<ChatTipWordBean>>>() {
                @Override
                public void onSuccess(BaseResponse<ArrayList<ChatTipWordBean>> response) {
                    // The list is cleared even when the response is empty, so an old topic list
                    // never outlives a new answer. The page state follows whether anything is
                    // left.
                    tipWords.clear();
                    if (response.getData() != null && !response.getData().isEmpty()) {
                        tipWords.addAll(response.getData());
                    }
                    MessageFragment.setPageState(MessageFragment.this, tipWords.isEmpty() ? View.GONE : View.VISIBLE);
                }
            };
            mineService.getTopicLibList(sessionAccount, responseObserver1);
            updateBottomBar();
        }

        // The head tip shows at most once per calendar day, compared against the date stored under
        // "SHOW_TIP_UPDATE_HEAD". Today's date is captured here and handed to both click handlers.
        if (RealTimeData.showHeadPacket && userProvider.isBoy()) {
            String last = MMKVUtils.getInstance().decodeString("SHOW_TIP_UPDATE_HEAD");
            String today = TimeUtil.getToday();
            if (!TextUtils.equals(last, today)) {
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setOnClickListener(view -> onUpdateHeadClick(today, view));
                ivDelete.setOnClickListener(view -> onDismissHeadTipClick(today, view));
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public boolean isLongClickEnabled() {
        // Long clicks on messages are turned off while voice recording is in progress.
        return !inputPanel.isRecording();
    }

    /**
     * 退出直播间
     */
    public final void leaveChatRoom() {
        // The leave request is added to disposables. A successful response disposes the whole
        // container, including any other subscriptions it still holds.
        disposables.mz1b(new RetrofitManager().createChatRoomApi(PublicService.class)
                .leaveRoom(sessionAccount).mz1c(RxUtil.applySchedulers())
                .mz4f(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (disposables != null && !disposables.isDisposed()) {
                            disposables.dispose();
                            disposables.mz1d();
                        }
                    }
                }));

    }

    public final void playGiftAnimation(GiftDto data, int sendNum) {
        KLog.d("lol>>>lottie data.animation=" + data.animation);
        // The animation string is split on commas, but only its part count is checked. The full
        // string is passed as the URL. For example, "a,b" plays, while a single value leaves the
        // view unchanged.
        String[] arr = data.animation.split(",");
        // The assets folder is set before loading, so images referenced by the animation resolve
        // under "gift/".
        lottieAnimationView.setImageAssetsFolder("gift/");
        if (arr.length >= 2) {
            KLog.d("lol>>>lottie data.animation=" + data.animation);
            lottieAnimationView.setAnimationFromUrl(data.animation);
            lottieAnimationView.setFailureListener(Throwable::printStackTrace);
            lottieAnimationView.mz2f();
            lottieAnimationView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Messages are added and scrolled into view before any parsing. A failure inside the loop
     * therefore never hides them, but it does stop processing of the remaining messages in the
     * batch.
     */
    public final void handleIncomingMessages(List<IMMessage> messages) {

        KLog.d("lol>>>" + "onMessageIncoming");
        if (com.netease.nim.uikit.common.CommonUtil.isEmpty(messages)) {
            return;
        }
        messageListPanel.addMessages(messages);
        messageListPanel.scrollToBottom();
        try {
            for (IMMessage message : messages) {
                ChatMsg chatMsg = ChatMsgUtil.parseMessage(message);
                if (chatMsg != null) {
                    KLog.d("lol>>> chatMsg.content=" + chatMsg.content);
                    KLog.d("lol>>> chatMsg.cmd_type=" + chatMsg.cmd_type);
                }
                if (!TextUtils.equals(message.getFromAccount(), String.valueOf(userProvider.getUserId()))) {//不是自己发的
                    //家族 收到礼物动画
                    if (chatMsg != null && TextUtils.equals(chatMsg.cmd_type, "gift")) {
                        if (sessionType == SessionTypeEnum.Team && TextUtils.equals("family", chatMsg.cmd) && chatType == 0) {//家族频道
                            handleGiftMessage(message, chatMsg, 1);
                        } else if (sessionType == SessionTypeEnum.Team && TextUtils.equals("room", chatMsg.cmd) && chatType == 1) {//直播间
                            handleGiftMessage(message, chatMsg, 1);
                        } else if (sessionType == SessionTypeEnum.P2P && TextUtils.equals("p2p", chatMsg.cmd) && TextUtils.equals(chatMsg.from, sessionAccount)) {
                            handleGiftMessage(message, chatMsg, 1);
                        }
                    } else if (chatMsg != null && TextUtils.equals("family_notice", chatMsg.cmd_type)) {
                        ChatMsg.ApplyMessage applyMessage = JsonUtil.parseObject(chatMsg.content, ChatMsg.ApplyMessage.class);

                        if (applyMessage != null) {
                            // The announcement is stored under a key made of the user id followed
                            // by "family_announcement", so each account keeps its own copy.
                            MMKVUtils.getInstance().encode(userProvider.getUserId() + "family_announcement", applyMessage.message);
                        }
                        initUserState();
                    }
                }
                //空投礼物消息
                if (chatMsg != null && TextUtils.equals(chatMsg.cmd_type, "family_gift_bag_im")) {
                    if (sessionType == SessionTypeEnum.Team && chatType == 0) {
                        //家族频道空投
                        ChatMsg.Airdrop airdrop = JsonUtil.parseObject(chatMsg.content, ChatMsg.Airdrop.class);
                        GiftDto airdropGiftDto = new GiftDto();
                        if (airdrop != null) {
                            airdropGiftDto.group = airdrop.num;
                            airdropGiftDto.name = airdrop.gift_bag_name;
                            airdropGiftDto.animation = airdrop.animation;
                        }

                        // If the airdrop content fails to parse, the gift is still queued,
                        // carrying only the sender's nick.
                        airdropGiftDto.userName = message.getFromNick();
                        giftQueue.offer(airdropGiftDto);
                        //播放下一个
                        playNextGift();
                    }
                }
                //更新亲密度
                if (TextUtils.equals(message.getFromAccount(), sessionAccount)) {
                    if (message.getRemoteExtension() != null) {
                        Map<String, Object> remoteExtension = message.getRemoteExtension();
                        if (remoteExtension != null && remoteExtension.get("self_attach") != null) {
                            // A self_attach value that is not a String throws ClassCastException.
                            // The outer catch swallows it, so the later messages in the batch are
                            // skipped.
                            handleAttachIntimacy((String) remoteExtension.get("self_attach"));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendImage(File file) {
        IMMessage imMessage = MessageBuilder.createImageMessage(sessionAccount, sessionType, file, file.getName());

        if (sessionType == SessionTypeEnum.P2P) {
            // Level 0 means no intimacy text. Levels 1 to 3 rank the intimacy value from weak to
            // strong.
            int level = 0;
            int gender;
            if (TextUtils.isEmpty(intimacyText)) {
                level = 0;
            } else {
                String replace = intimacyText.replace("℃", "");
                // Stripping "℃" leaves the number, so "42.5℃" gives 42.5 and level 2, "5℃" gives
                // level 1, and "100℃" gives level 3. Any other text makes parseFloat throw
                // NumberFormatException, and then nothing is sent.
                float intimate = Float.parseFloat(replace);
                if (intimate <= 5) {
                    //弱
                    level = 1;
                } else if (intimate > 5 && intimate < 100) {
                    //中
                    level = 2;
                } else {
                    //强
                    level = 3;
                }
            }
            gender = userProvider.getUserInfo() != null ? userProvider.getUserInfo().getSex() : 0;
            // Only P2P image messages carry this extension. Both values are written as JSON
            // strings, for example {"level":"2","gender":"1"}. Gender falls back to 0 when there
            // is no user info.
            imMessage.setYidunAntiSpamExt("{\"level\":\"" + level + "\",\"gender\":" + "\"" + gender + "\"" + "}");
        }
        sendMessage(imMessage);
    }

    /**
     * 弹出空投包红包框
     */
    public final void showAirdropWindow(IMMessage message, int replyType) {
        // One airdrop window is reused. Its listener is set again on every call so that clicks
        // refer to the message passed this time.
        if (openAirdropWindow == null) {
            openAirdropWindow = new OpenAirdropWindow(getActivity());
        }
        openAirdropWindow.showAirdropBags(replyType);
        openAirdropWindow.setOnAirdropOpenListener(i -> onMessageItemClick(message, i));
        openAirdropWindow.mz5l();

    }

}
