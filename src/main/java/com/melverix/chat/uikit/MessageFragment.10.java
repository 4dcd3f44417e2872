package com.melverix.chat.uikit;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.melverix.chat.R;
import com.melverix.chat.adapter.MoreFunAdapter;
import com.melverix.chat.model.dto.ButtonConfigDto;
import com.melverix.chat.model.dto.MoreFunDto;
import com.melverix.chat.widget.pop.ChatMessagePopWindow;
import com.melverix.common.entity.GiftDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.KLog;
import com.melverix.common.widget.MarqueeTextView;
import com.melverix.common.widget.gift.GiftRootLayout;
import com.netease.htprotect.HTProtect;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import java.util.List;
import java.util.Set;

import chat.api.ChatApi;

import disposable.DisposableHolder;

import app.intimacy.db.IntimacyRepository;

public class MessageFragment extends TFragment implements ModuleProxy, View.OnClickListener, MessageListPanelEx.MessageListListener, InputPanel.InputListener {
    public SessionTypeEnum sessionType;
    public String sessionAccount;
    public String extraInfo;
    public View rootView;
    public InputPanel inputPanel;
    public MessageListPanelEx messageListPanel;
    public GiftRootLayout.GiftPlayEndListener giftLayoutListener;
    public SessionCustomization sessionCustomization;

    public ImageView backgroundImage;
    public ChatMessagePopWindow chatMessagePop;
    public ImageView avatarBadge;
    public ImageView moreButton;

    public TextView intimacyHintText;
    public ImageView chatCall;
    public ImageView bannerImage;
    public ImageView backIcon;
    public FrameLayout animationContainer;
    public int bannerIndex;
    public MoreFunAdapter moreFunAdapter;
    public LottieAnimationView lottieView;
    public MarqueeTextView marqueeText;

    public final String coupleEffectFile;
    public boolean hasRoomPermission;

    public boolean enabledFlag;
    public int activityDialog;
    public UserProviderService userProvider;
    public AitTextWatcher aitManager;
    public RecyclerView moreFunRecycler;
    public boolean isPlayingEffect;

    public DisposableHolder disposables;

    @Override
    public void onResume() {
        super.onResume();
        messageListPanel.onResume();
        isPlayingEffect = true;
        // Tells the SDK which chat is open. This runs on every resume with the current session.
        NIMClient.getService(MsgService.class).setChattingAccount(sessionAccount, sessionType);
        if (getActivity() != null) {
            // Makes the volume keys control the music stream while this chat is shown.
            getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
        initObservers();
        updateAitNum();
        initUserState();
        marqueeText.setBackgroundColor(Utils.getColor(R.color.transparent));
        marqueeText.setPauseScroll(true);
        marqueeText.setText("");
        //亲密度查询
        if (sessionType != SessionTypeEnum.Team) {
            // Held in disposables so the subscription can be disposed along with the others.
            disposables.add(IntimacyRepository.getInstance()
                    .queryAsync(sessionAccount, userProvider.getUserId() + "")
                    .subscribe(this::updateIntimacy));
        }
    }

    public int imAntiOpen;

    @Override
    public boolean sendMessage(IMMessage message) {
        KLog.d("lol>>>sendMessage");
        checkUserVisible();
        IMMessage sendMessage = message;

        if (canSendMessage(message)) {
            KLog.d("lol>>> mIsOpenImAnti=" + imAntiOpen);
            applyAitMembers(message);
            sendMessage = convertToRobotMessage(sendMessage);

            // When this flag is 1, nothing here sends the message. That happens in the token
            // callback, after this method has already returned and shown the message.
            if (imAntiOpen == 1) {
                // Taken before the token request so the callback gets the moment the request
                // started; the token call is given 1000 as its first argument.
                long startTime = System.currentTimeMillis();
                IMMessage finalSendMessage = sendMessage;
                // The callback can only capture an effectively final local, so the reassigned
                // sendMessage is copied first.
                HTProtect.getTokenAsync(1000, "YOUR_HTPROTECT_BUSINESS_ID", (bddsToken) -> attachAntiCheatInfo(finalSendMessage, startTime, bddsToken));
            } else {
                sendChatMessage(sendMessage);
                afterMessageSent(sendMessage.getSessionId());
                checkSendCountTip(sessionAccount);
            }
        } else {
            // A message that fails canSendMessage is never sent. A local tip is put in its place,
            // marked success and saved only to local storage, so it still appears in the list
            // below.
            sendMessage = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            sendMessage.setContent("该消息无法发送");
            sendMessage.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).saveMessageToLocal(sendMessage, false);
        }

        // Runs on every path: the sent message, the message passed on to the token callback, or
        // the local tip.
        messageListPanel.onMsgSend(sendMessage);

        if (aitManager != null) {
            aitManager.reset();
        }

        // Always returns true, even when the message was blocked and replaced by a tip.
        return true;
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.collapse(false);
    }

    public void onMessageReceived(ChatMsg message) {
    }

    @Override
    public void onEditClick() {
    }

    @Override
    public void onEmojiClick() {
    }

    @Override
    public void onReplyMessage(IMMessage message) {
        inputPanel.setReplyMessage(message);
    }

    public void parseIntent() {
        // Arguments must be set before this runs; the bundle is used without a null check.
        Bundle bundle = getArguments();
        sessionAccount = bundle.getString("account", "");
        sessionType = (SessionTypeEnum) bundle.getSerializable("type");
        hasPendingAction = bundle.getBoolean("user_is_onLine", false);
        activityDialog = bundle.getInt("activity_dialog");
        dialogActivityHeight = bundle.getInt("dialog_activity_height");
        if (activityDialog == 1) {
            findView(R.id.ll_function).setVisibility(View.GONE);
        }
        chatType = bundle.getInt("teamType");
        avatarBadge.setVisibility(hasPendingAction ? View.VISIBLE : View.GONE);
        if (activityDialog == 1) {
            FrameLayout frameLayout = (FrameLayout) findView(R.id.frame_root);
            if (frameLayout != null) {
                frameLayout.setBackgroundResource(R.drawable.bg_mine_white_top);
            }
        }

        IMMessage anchor = (IMMessage) bundle.getSerializable("anchor");
        sessionCustomization = (SessionCustomization) bundle.getSerializable("customization");

        Container container = new Container(getActivity(), sessionAccount, sessionType, this, true);

        // Read before it is written below, so the team tip flag given to a new list panel is true
        // only until the first call of this method. The write follows for every session type, so
        // opening a P2P chat first also uses it up.
        boolean isFirstShowTeamTip = MMKVUtils.getInstance().decodeBoolean("team_is_first");
        // The panels are built once and reloaded on later calls, so the same instances keep any
        // listeners set on them.
        if (messageListPanel == null) {
            messageListPanel = new MessageListPanelEx(container, rootView, anchor, false, !isFirstShowTeamTip && sessionType == SessionTypeEnum.Team);
        } else {
            messageListPanel.reload(container, anchor);
        }

        if (sessionType == SessionTypeEnum.P2P) {
            initP2pSession();
        }
        MMKVUtils.getInstance().encode("team_is_first", true);
        messageListPanel.setListener(this);

        if (inputPanel == null) {
            inputPanel = new InputPanel(container, rootView, getSessionActions(), activityDialog == 1);
            inputPanel.setCustomization(sessionCustomization);
        } else {
            inputPanel.reload(container, sessionCustomization);
        }

        // These views come from inputPanel, so they can only be fetched after it has been built or
        // reloaded above.
        moreFunRecycler = inputPanel.getRvMore();
        moreFunRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        backgroundImage = inputPanel.getChatPhone();
        chatCall = inputPanel.getChatCall();
        moreButton = inputPanel.getTopicLib();
        backIcon = inputPanel.getChatRed();

        animationContainer = inputPanel.getChatGift();
        bannerImage = inputPanel.getGiftNew();
        initAitHelper();

        inputPanel.switchRobotMode(NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionAccount) != null);
        inputPanel.setInputListener(this);

        // Every call registers the observers again; pair each call with registerObservers(false).
        registerObservers(true);
        if (sessionCustomization != null) {
            messageListPanel.setChattingBackground(sessionCustomization.backgroundUri, sessionCustomization.backgroundColor);
        }
        chatCall.setOnClickListener(v -> onFunctionClick(v));

        moreButton.setOnClickListener(v -> onRefreshClick(v));
        animationContainer.setOnClickListener(v -> onCallClick(v));
        backIcon.setOnClickListener(v -> showRedEnvelopePop(v));
        backgroundImage.setOnClickListener(v -> checkPicturePermission(v));
    }

    public final void initUserState() {

    }

    public final void initObservers() {

    }

    public final void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, register);
        service.observeReceiveMessage(messageObserver, register);
        if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
            // Receipts are observed only when the option is on. Unregistering checks the same
            // option, so it must not change between the two calls.
            service.observeMessageReceipt(receiptObserver, register);
        }
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, register);
        // After unregistering, the observer fields are cleared. A later register call needs them
        // assigned again first.
        if (!register) {
            notificationObserver = null;
            messageObserver = null;
            receiptObserver = null;
            userInfoObserver = null;
        }
    }

    public final void registerOnlineStateChangeListener(boolean register) {
        // Does nothing when online state is disabled, for both register and unregister.
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        NimUIKitImpl.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateObserver, register);
    }

    @Override
    public void showMoreOperation() {
        disposables.add(RetrofitManager.getInstance().createFamilyApi(ChatApi.class).getButtonConfig().compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<ButtonConfigDto>>() {
            @Override
            public void onSuccess(BaseResponse<ButtonConfigDto> data) {
                // With no config data, only the first item with id 4 is removed; the return also
                // ends the loop.
                if (data.getData() == null) {
                    int itemCount = moreFunAdapter.getItemCount();
                    for (int i = 0; i < itemCount; i++) {
                        if (moreFunAdapter.getItem(i).id == 4) {
                            moreFunAdapter.removeAt(i);
                            return;
                        }
                    }
                } else {
                    int size = moreFunAdapter.getData().size();
                    // Walk backwards so removals do not shift the items still to be checked
                    for (int i = size - 1; i >= 0; i--) {
                        if (moreFunAdapter.getData().get(i).id == 4 && !data.getData().recruit) {
                            moreFunAdapter.remove(moreFunAdapter.getData().get(i));
                            // The item at i is gone, so the other id checks are skipped for it.
                            continue;
                        }
                        if (moreFunAdapter.getData().get(i).id == 5 && !data.getData().family_room) {
                            moreFunAdapter.remove(moreFunAdapter.getData().get(i));
                            continue;
                        }
                        if (moreFunAdapter.getData().get(i).id == 6 && !data.getData().couple_gift_bag) {
                            moreFunAdapter.remove(moreFunAdapter.getData().get(i));
                            continue;
                        }
                    }
                    // Counted after the removals, so only enabled items that are still missing get
                    // appended. Example: recruit=true, family_room=false, items hold ids 4 and 5.
                    // Item 5 is removed, item 4 stays, and nothing is added.
                    int itemCount = moreFunAdapter.getItemCount();
                    boolean isRecruit = false, isFamilyRoom = false, isCoupleBag = false;
                    for (int i = 0; i < itemCount; i++) {
                        MoreFunDto item = moreFunAdapter.getItem(i);
                        if (item.id == 4) {
                            isRecruit = true;
                        }
                        if (item.id == 5) {
                            isFamilyRoom = true;
                        }
                        if (item.id == 6) {
                            isCoupleBag = true;
                        }
                    }
                    if (data.getData().recruit && !isRecruit) {
                        moreFunAdapter.addData(new MoreFunDto(4, "招募红包", R.drawable.chat_ic_red_packet));
                    }
                    if (data.getData().family_room && !isFamilyRoom) {
                        // bannerIndex 0 picks the plain voice chat icon; any other value picks the
                        // text variant.
                        if (bannerIndex == 0) {
                            moreFunAdapter.addData(new MoreFunDto(5, getString(R.string.chat_voice_chat), R.drawable.chat_ic_voice_chat));
                        } else {
                            moreFunAdapter.addData(new MoreFunDto(5, getString(R.string.chat_voice_chat_text), R.mipmap.chat_ic_voice_chat_text));
                        }
                    }
                    if (data.getData().couple_gift_bag && !isCoupleBag) {
                        moreFunAdapter.addData(new MoreFunDto(6, "情侣礼包", R.mipmap.chat_ic_couple_bag));
                    }
                }
            }
        }));
    }

    public Observer<List<IMMessage>> messageObserver;
    public Observer<List<MessageReceipt>> receiptObserver;
    public Observer<CustomNotification> notificationObserver;

    public boolean hasPendingAction;
    public int dialogActivityHeight;
    public int chatType;

    public final void onGiftResult(GiftDto giftDto, int txid, List<String> giftMsList) {
    }

    public static void consumeSet(Set set) {
    }

    public static void consumeIgnoredCount(Integer integer) throws Exception {
    }

    public static void consumeIgnoredResult(Integer integer) throws Exception {
    }

    public void closeChatInputPanel() {
    }

    public final void resetPanel() {
    }

    public OnlineStateChangeObserver onlineStateObserver;

    public UserInfoObserver userInfoObserver;

}
