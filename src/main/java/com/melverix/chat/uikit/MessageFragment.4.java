package com.melverix.chat.uikit;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.melverix.chat.R;
import com.melverix.chat.model.dto.CoupleBagDto;
import com.melverix.chat.mvp.ui.activity.AirdropDetailActivity;
import com.melverix.chat.widget.pop.CoupleGiftBagPop;
import com.melverix.chat.widget.pop.OpenAirdropWindow;
import com.melverix.common.entity.ChatTipWordBean;
import com.melverix.common.entity.GiftDto;
import com.melverix.common.entity.IntimacyEntity;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.MineService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.CountBackUtils;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.widget.MarqueeTextView;
import com.melverix.common.widget.SharePopWindow;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.common.widget.pop.GiftPopWindow;
import com.melverix.common.widget.pop.RechargePopWindow;
import com.melverix.common.widget.pop.RedEnvelopeDetailsPopWindow;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.util.DownloadHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.tencent.qgame.animplayer.AnimView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;

import observable.ApiCall;

import disposable.Disposable;
import disposable.DisposableHolder;

import helper.AitTextHelper;
import helper.LoadingDialog;

import chat.api.ChatApi;

/**
 * Chat screen for one session (sessionAccount with sessionType). It owns the input and message
 * panels, the gift animation queue and the pop windows, and it receives message-list and
 * input-panel callbacks.
 */
public class MessageFragment extends TFragment implements ModuleProxy, View.OnClickListener, MessageListPanelEx.MessageListListener,
        InputPanel.InputListener {
    public SVGAParser.ParseCompletion svgaCallback;
    public String sessionAccount;
    public DisposableHolder disposables;
    public RecyclerView tipRecyclerView;
    public InputPanel inputPanel;
    public MessageListPanelEx messageListPanel;
    public AitTextHelper aitTextHelper;
    public SharePopWindow sharePopWindow;
    public LottieAnimationView lottieView;
    public MarqueeTextView marqueeText;
    public GiftPopWindow giftPopWindow;
    public SVGAImageView svgaImageView;
    public SVGAParser svgaParser;
    public boolean hasRoomPermission;
    public boolean isAnimating;
    public int chatType;
    public TextView callContentText;
    public boolean enabledFlag;
    public UserProviderService userProvider;
    public OpenAirdropWindow openAirdropWindow;
    public RechargePopWindow rechargePopWindow;
    public CustomPopWindow customPopWindow;
    public IntimacyEntity intimacyEntity;
    public MineService mineService;
    public SessionTypeEnum sessionType;
    public CountBackUtils countBackUtils3;
    public SessionEventListener sessionListener;
    public AnimView animView;
    public final int maxLength;
    public final Queue<GiftDto> giftQueue;
    public final ArrayList<ChatTipWordBean> tipWords;

    public final void loadCoupleGiftBags() {
        disposables.add(RetrofitManager.getInstance().createFamilyApi(ChatApi.class).getCoupleGiftBags()
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<CoupleBagDto>>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<CoupleBagDto>> response) {
                        // A null or empty bag list shows nothing.
                        if (response.getData() != null && response.getData().size() > 0) {
                            // The pop is created once and reused by later calls.
                            if (MessageFragment.accessGetCoupleGiftBagPop(MessageFragment.this) == null) {
                                MessageFragment.accessSetCoupleGiftBagPop(MessageFragment.this,
                                        new CoupleGiftBagPop(MessageFragment.this.getActivity()));
                            }
                            MessageFragment.accessGetCoupleGiftBagPop(MessageFragment.this)
                                    .showBags(MessageFragment.this.sessionAccount, response.getData());
                            MessageFragment.accessGetCoupleGiftBagPop(MessageFragment.this).showPopup();
                        }
                    }
                }));
    }

    // .mp4 files go to the VAP player, everything else is decoded as SVGA
    public final void playGiftFile(File giftFile, GiftDto giftDto) {
        // This is set before either player starts. On the .mp4 path it stays true after the
        // return, so playNextGift starts nothing until it is cleared again.
        isAnimating = true;
        if (giftFile.getAbsolutePath().endsWith(".mp4")) {
            animView.setVisibility(View.VISIBLE);
            animView.startPlay(giftFile);
            return;
        }
        try {
            BufferedInputStream stream = new BufferedInputStream(new FileInputStream(giftFile));
            svgaParser.decodeFromInputStream(stream, giftFile.getAbsolutePath(), svgaCallback, true, null, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A missing file clears the flag and advances the queue, so one bad file does not
            // stall the gifts behind it.
            isAnimating = false;
            playNextGift();
        }
    }

    // Plays the next queued gift, downloading its animation first when it is not cached
    public final void playNextGift() {
        // Without the SVGA view, the queue is left untouched.
        if (svgaImageView == null) {
            return;
        }
        // A gift starts only when none is playing, no download is in flight and the queue is not
        // empty. Otherwise the gift waits in the queue until playNextGift is called again.
        if (!isAnimating && !hasRoomPermission && !giftQueue.isEmpty()) {
            GiftDto giftDto = giftQueue.peek();
            if (giftDto == null) {
                return;
            }
            // The cache file is named after the gift name only, so two gifts with the same name
            // share one file.
            File giftFile = new File(DownloadHelper.FILE_PATH + File.separator + giftDto.name);
            Utils.logE("lol>>>" + giftDto.name + " -- " + giftDto.animation);
            // The gift is removed from the queue before it is played or downloaded. A failed
            // download therefore drops that gift and moves on rather than retrying it.
            giftQueue.poll();
            if (giftFile.exists()) {
                playGiftFile(giftFile, giftDto);
            } else {
                // This is set before the download starts, so any playNextGift call in the meantime
                // returns early. Both download callbacks clear it.
                hasRoomPermission = true;
                DownloadHelper.downloadGift(giftDto.animation, new DownloadHelper.DownloadListener() {
                    @Override
                    public void completed() {
                        // The flag is cleared before playing. playGiftFile then sets isAnimating
                        // to hold off the next gift.
                        MessageFragment.accessSetHasRoomPermission(MessageFragment.this, false);
                        MessageFragment.accessPlayGiftFile(MessageFragment.this, giftFile, giftDto);
                    }

                    @Override
                    public void failed() {
                        // On a failed download the gift is skipped and the next queued one is
                        // tried.
                        MessageFragment.accessSetHasRoomPermission(MessageFragment.this, false);
                        MessageFragment.accessPlayNextGift(MessageFragment.this);
                    }

                    @Override
                    public void onProgress(int progress) {}
                });
            }
        }
    }

    public void refreshMessages() {
        messageListPanel.refreshMessageList();
    }

    public final void loadTipWords() {
        // The topic list is fetched only while the cached list is empty. A fetch that returns
        // nothing leaves it empty, so the next call fetches again.
        if (tipWords.size() == 0) {
            mineService.getTopicLibList(sessionAccount, new ResponseObserver<BaseResponse<ArrayList<ChatTipWordBean>>>() {
                @Override
                public void onSuccess(BaseResponse<ArrayList<ChatTipWordBean>> result) {
                    // The list is cleared before adding, so a late response replaces the entries
                    // rather than duplicating them. The popup opens only when data arrived.
                    MessageFragment.this.tipWords.clear();
                    if (result.getData() != null && !result.getData().isEmpty()) {
                        MessageFragment.this.tipWords.addAll(result.getData());
                        MessageFragment.accessShowTopicLibPopup(MessageFragment.this);
                    }
                }
            });
        } else {
            showTopicLibPopup();
        }
    }

    // Black-list send errors leave a local tip message in the session
    public final void handleSendError(int code, IMMessage message) {
        // Only codes 7101 and 20010 leave the local tip. In Team sessions, codes 812 and 802
        // request the family status instead. All other codes are ignored here.
        if (code != 7101 && code != 20010) {
            if (sessionType == SessionTypeEnum.Team && (code == 812 || code == 802)) {
                requestFamilyStatus();
            }
        } else {
            // The failed message's status is written back before the list refresh so the list
            // shows its current state.
            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
            messageListPanel.refreshMessageList();
            IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            // With no activity attached, the tip is still saved, but its content is never set.
            if (getActivity() != null) {
                tip.setContent(getActivity().getString(R.string.black_list_send_tip));
            }
            // The tip is marked as sent, and its unread count is disabled, so it never counts as
            // unread.
            tip.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            tip.setConfig(config);
            // The tip is only stored in the local history; it is not sent to the other side.
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
        }
    }

    /**
     * Gift send for Team sessions. sessionAccount is looked up as the team id, and that id is
     * passed both as the target and as a later argument.
     */
    public final void sendTeamGift(GiftDto giftDto, int combo, List<String> team) {
        String teamId = NimUIKit.getTeamProvider().getTeamById(sessionAccount).getId();
        SessionTypeEnum sessionType = this.sessionType;
        String userId = String.valueOf(userProvider.getUserId());
        int is_choose_num = giftDto.is_choose_num;
        int cate = giftDto.cate;
        int tag_value = giftDto.tag_value;
        int giftId = giftDto.id;
        int coin = giftDto.coin;
        String name = giftDto.name;
        String image = giftDto.image;
        int animationType = giftDto.animationType;
        String animation = giftDto.animation;
        List<String> animations = giftDto.animations;
        int giftCombo = giftDto.combo;
        int chatType = this.chatType;
        MessageFragment fragment = this;
        // The many int arguments are positional, so swapping two of them still compiles. chatType
        // 1 sends with "room"; every other value sends with "family". The result handler gets the
        // original gift, combo and team.
        ChatMsgUtil.sendGiftMessage(sessionType, userId, teamId, is_choose_num, cate, tag_value, giftId, coin, name, image,
                animationType, animation, animations, giftCombo, "", combo, chatType == 1 ? "room" : "family", teamId,
                null, team,
                (code, message) -> fragment.onTeamGiftSendResult(giftDto, combo, team, code, message));
    }

    /**
     * A parse failure is swallowed so the gift window is still notified. Only messages whose
     * cmd_type is "gift" are animated locally, always with 0 as the last argument.
     */
    public final void onGiftSent(GiftDto giftDto, IMMessage giftMsg, List<String> team) {
        try {
            ChatMsg chatMsg = ChatMsgUtil.parseMessage(giftMsg);
            if (chatMsg != null && TextUtils.equals(chatMsg.cmd_type, "gift")) {
                handleGiftMessage(giftMsg, chatMsg, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        GiftPopWindow popWindow = giftPopWindow;
        if (popWindow != null) {
            popWindow.onGiftAnimationDone(giftDto);
        }
    }

    // envelopeType 0 sends to the family, any other value to the room
    public final void sendRedEnvelope(int envelopeType, int eachGoldNum, int num, int totalGold, String time) {
        // The dialog is shown only while attached to an activity, but both callbacks dismiss it
        // regardless.
        if (getActivity() != null) {
            LoadingDialog.getInstance()
                    .show(getActivity().getFragmentManager(), "\u6b63\u5728\u53d1\u9001\u4e2d,\u8bf7\u7a0d\u540e...");
        }
        ApiCall apiCall;
        // enabledFlag takes precedence over envelopeType. The recruit endpoint ignores both
        // envelopeType and totalGold.
        if (enabledFlag) {
            apiCall = RetrofitManager.getInstance().createFamilyApi(PublicService.class)
                    .sendGoldRedEnvelopeFamilyRecruit(eachGoldNum, num, time);
        } else {
            PublicService service = RetrofitManager.getInstance().createExchApi(PublicService.class);
            // The family endpoint takes totalGold. The room endpoint takes sessionAccount instead
            // and ignores totalGold.
            apiCall = envelopeType == 0 ? service.sendGoldRedEnvelopeFamily(eachGoldNum, num, totalGold, time)
                    : service.sendGoldRedEnvelopeRoom(sessionAccount, eachGoldNum, num, time);
        }
        disposables.add((Disposable) apiCall.compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // The dialog is also dismissed on failure, so it is never left open.
                        LoadingDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        // On success: close the dialog, notify the send pop, refresh the gift
                        // state, then scroll to the newest message.
                        LoadingDialog.getInstance().dismiss();
                        MessageFragment.accessGetSendRedEnvelopePop(MessageFragment.this).onSendSuccess();
                        MessageFragment.accessRefreshGiftState(MessageFragment.this);
                        MessageFragment.this.messageListPanel.scrollToLatest();
                    }
                }));
    }

    /**
     * Team sessions delegate to sendTeamGift. Other sessions send to sessionAccount with "p2p",
     * and the result goes to onGiftSendResult without the gift details.
     */
    public final void sendGift(GiftDto giftDto, int combo, List<String> team, String extra) {
        SessionTypeEnum sessionType = this.sessionType;
        if (sessionType == SessionTypeEnum.Team) {
            sendTeamGift(giftDto, combo, team);
        } else {
            MessageFragment fragment = this;
            ChatMsgUtil.sendGiftMessage(sessionType, String.valueOf(userProvider.getUserId()), sessionAccount,
                    giftDto.is_choose_num, giftDto.cate, giftDto.tag_value, giftDto.id, giftDto.coin, giftDto.name,
                    giftDto.image, giftDto.animationType, giftDto.animation, giftDto.animations, giftDto.combo, "",
                    combo, "p2p", "", null, null,
                    (code, message) -> fragment.onGiftSendResult(code, message));
        }
    }

    public final void sendTipWord2(ChatTipWordBean chatTipWordBean) {
        mineService.sendTipWord(chatTipWordBean.getId(), sessionAccount, new ResponseObserver<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> result) {
                // The text message is sent only after the server returns code 0. The tip list is
                // hidden only on that path.
                if (result.getCode() == 0) {
                    MessageFragment fragment = MessageFragment.this;
                    IMMessage message = MessageBuilder.createTextMessage(fragment.sessionAccount, fragment.sessionType,
                            chatTipWordBean.getWord());
                    MessageFragment.this.sendMessage(message);
                    MessageFragment.this.tipRecyclerView.setVisibility(View.GONE);
                } else {
                    ToastUtil.showToast(MessageFragment.this.requireContext(), "\u53d1\u9001\u5931\u8d25");
                }
            }
        });
    }

    /**
     * The marquee text comes from the config, with a built-in text used when any part of the
     * config is missing or empty. The countdown runs for the given number of seconds.
     */
    public final void showIntimacyMarquee(int seconds) {
        String content;
        if (userProvider.getConfigInfo() != null && userProvider.getConfigInfo().sys != null
                && userProvider.getConfigInfo().sys.content != null) {
            content = userProvider.getConfigInfo().sys.content.intimacy_marquee;
        } else {
            content = "";
        }
        marqueeText.setText(TextUtils.isEmpty(content)
                ? "\u606d\u559c\u60a8\uff0c\u60a8\u7684\u4eb2\u5bc6\u5ea6\u5df2\u8fbe\u5230100\u00b0\uff0c\u6210\u529f\u89e3\u9501\u53d1\u9001\u8054\u7cfb\u65b9\u5f0f\uff0c\u5916\u90e8\u8054\u7cfb\u65b9\u5f0f\u5b58\u5728\u4e0d\u786e\u5b9a\u6027\uff0c\u8bf7\u8c28\u614e\u6dfb\u52a0\uff0c\u4ee5\u9632\u4e0a\u5f53\u53d7\u9a97\uff01"
                : content);
        marqueeText.setVisibility(View.VISIBLE);
        marqueeText.setBackgroundColor(Utils.getColor(R.color.white));
        // Scrolling is resumed here and paused again when the countdown finishes.
        marqueeText.setPauseScroll(false);
        // One CountBackUtils is created once and reused by every later call.
        if (countBackUtils3 == null) {
            countBackUtils3 = new CountBackUtils();
        }
        countBackUtils3.countBack(seconds, new CountBackUtils.Callback() {
            @Override
            public void countBacking(long s) {
                // Each tick stores the remaining seconds. finish() resets the count to 0, hides
                // and pauses the marquee, then destroys the timer.
                MessageFragment.accessSetIntimacyCountdown(MessageFragment.this, (int) s);
            }

            @Override
            public void finish() {
                MessageFragment.accessSetIntimacyCountdown(MessageFragment.this, 0);
                MessageFragment.accessGetMarqueeText(MessageFragment.this).setVisibility(View.GONE);
                MessageFragment.accessGetMarqueeText(MessageFragment.this).setPauseScroll(true);
                MessageFragment.accessGetCountBackUtils(MessageFragment.this).destroy();
            }
        });
    }

    /**
     * This is a no-op until the input panel exists.
     */
    public final void setHotTalkLevel(int hotTalkLevel) {
        InputPanel panel = inputPanel;
        if (panel != null) {
            panel.setHotTalkView(hotTalkLevel);
        }
    }

    /**
     * The listener is built once but handed to NimUIKit on every call, so this fragment receives
     * the session events last set there.
     */
    public void registerSessionListener() {
        if (sessionListener == null) {
            sessionListener = new SessionEventListener() {
                @Override
                public void continueSendGift(IMMessage message) {
                    MessageFragment fragment = MessageFragment.this;
                    // chatType 1 opens the gift popup with 5, every other value with 2.
                    fragment.showGiftPopup(fragment.sessionAccount, fragment.chatType == 1 ? 5 : 2);
                }

                @Override
                public void getRedEnvelopeDetail(int id) {
                    if (MessageFragment.accessGetRedEnvelopeDetailsPop(MessageFragment.this) == null) {
                        MessageFragment.accessSetRedEnvelopeDetailsPop(MessageFragment.this,
                                new RedEnvelopeDetailsPopWindow(MessageFragment.this.getActivity()));
                    }
                    MessageFragment.accessGetRedEnvelopeDetailsPop(MessageFragment.this).showDetails(id);
                }

                @Override
                public void onAddAmount() {
                    ARouterUtils.toPathWithId("/mine/MineIncomeActivity");
                }

                @Override
                public void onAitClicked(String account) {
                    if (TextUtils.equals(account, "" + MessageFragment.this.userProvider.getUserId())) {
                        ARouterUtils.toMineDetailActivity("");
                        return;
                    }
                    MessageFragment fragment = MessageFragment.this;
                    // This tests chatType against 0, unlike continueSendGift, so a chatType other
                    // than 0 or 1 gets 4 here but 2 there.
                    fragment.showGiftPopup(account, fragment.chatType == 0 ? 3 : 4);
                }

                @Override
                public void onAvatarClicked(Context context, IMMessage message) {
                    // Your own avatar opens your own detail page. In Team sessions another member
                    // opens the user card with 0. Otherwise the sender's detail page opens.
                    if (TextUtils.equals(String.valueOf(MessageFragment.this.userProvider.getUserId()),
                            message.getFromAccount())) {
                        ARouterUtils.toMineDetailActivity("");
                    } else if (message.getSessionType() == SessionTypeEnum.Team) {
                        MessageFragment.accessShowUserCard(MessageFragment.this, context, message.getFromAccount(), 0,
                                null, 0, null, null);
                    } else {
                        ARouterUtils.toMineDetailActivity(String.valueOf(message.getFromAccount()));
                    }
                }

                @Override
                public void onAvatarLongClicked(Context context, IMMessage message) {
                    MessageFragment fragment = MessageFragment.this;
                    // A long press does nothing outside Team sessions.
                    if (fragment.sessionType == SessionTypeEnum.Team) {
                        MessageFragment.accessShowUserCard(fragment, context, message.getFromAccount(), 1, null, 0,
                                null, null);
                    }
                }

                @Override
                public void onCardClicked(Context context, IMMessage message) {
                    // This compares against the session id, not the sender's account.
                    if (TextUtils.equals(String.valueOf(MessageFragment.this.userProvider.getUserId()),
                            message.getSessionId())) {
                        ARouterUtils.toMineDetailActivity("");
                    } else {
                        ARouterUtils.toMineDetailActivity(String.valueOf(message.getSessionId()));
                    }
                }

                @Override
                public void onCreateFamilyEvent(String link) {
                    // Links must match exactly; any other link is ignored.
                    if (TextUtils.equals("laiyu://familyHome", link)) {
                        MessageFragment.accessOpenFamilyHome(MessageFragment.this, true, false);
                    } else if (TextUtils.equals("laiyu://familyShare", link)) {
                        ARouterUtils.toUserShareList("apply_family");
                    } else if (TextUtils.equals("laiyu://familyDownload", link)) {
                        if (MessageFragment.accessGetSharePopWindow(MessageFragment.this) == null) {
                            MessageFragment.accessSetSharePopWindow(MessageFragment.this,
                                    new SharePopWindow(MessageFragment.this.getActivity()));
                        }
                        MessageFragment.accessGetSharePopWindow(MessageFragment.this).showShare("apply_family");
                    } else if (TextUtils.equals("laiyu://familyRecruitRed", link)) {
                        MessageFragment.accessShowRecruitRedEnvelope(MessageFragment.this);
                    }
                }

                @Override
                public void onFamilyJoin(String s, IMMessage message) {
                    MessageFragment fragment = MessageFragment.this;
                    SessionTypeEnum sessionType = fragment.sessionType;
                    // Only Team sessions send a welcome message. The welcome mentions the joiner
                    // and is sent with anti-spam disabled.
                    if (sessionType == SessionTypeEnum.Team) {
                        IMMessage welcome = MessageBuilder.createTextMessage(fragment.sessionAccount, sessionType,
                                MessageFragment.this.aitTextHelper.buildAitText(message.getFromAccount(),
                                TeamHelper.getTeamMemberDisplayName(message.getSessionId(), message.getFromAccount()),
                                2, MessageFragment.this.inputPanel.getEditSelectionStart(), true)
                                + " \u6b22\u8fce\u52a0\u5165\u5927\u5bb6\u5ead\uff01");
                        NIMAntiSpamOption option = new NIMAntiSpamOption();
                        option.enable = false;
                        welcome.setNIMAntiSpamOption(option);
                        MessageFragment.this.sendMessage(welcome);
                        // marks the join message as already welcomed
                        HashMap<String, Object> map = new HashMap<>();
                        // The new map replaces the message's whole local extension.
                        // updateIMMessage stores it, and the item is then redrawn.
                        map.put("family_join", 1);
                        message.setLocalExtension(map);
                        NIMClient.getService(MsgService.class).updateIMMessage(message);
                        MessageFragment.this.messageListPanel.refreshMessageItem(message.getUuid());
                    }
                }

                @Override
                public void onVoiceSeatClicked(Context context, IMMessage message) {
                    if (TextUtils.equals(String.valueOf(MessageFragment.this.userProvider.getUserId()),
                            message.getFromAccount())) {
                        ARouterUtils.toMineDetailActivity("");
                    } else {
                        ARouterUtils.toMineDetailActivity(String.valueOf(message.getFromAccount()));
                    }
                }

                @Override
                public void openAirdrop(int id, IMMessage message) {
                    MessageFragment.accessOpenAirdrop(MessageFragment.this, id, message);
                }

                @Override
                public void openAirdropDetail(int id) {
                    AirdropDetailActivity.start(MessageFragment.this.getActivity(), id);
                }

                @Override
                public void openRedEnvelope(int id, IMMessage message) {
                    // The message is stored before the envelope opens, so later handling can refer
                    // to it.
                    MessageFragment.accessSetRedEnvelopeMessage(MessageFragment.this, message);
                    MessageFragment.accessOpenRedEnvelope(MessageFragment.this, id);
                }

                @Override
                public void openVideoMessage(IMMessage message) {
                    ChatMsg chatMsg = ChatMsgUtil.parseMessage(message);
                    // Messages that do not parse start no call.
                    if (chatMsg == null) {
                        return;
                    }
                    // Chat type 2 starts the call with true as the first argument. Every other
                    // type uses false.
                    if (chatMsg.type == 2) {
                        MessageFragment.accessStartCall(MessageFragment.this, true, false);
                    } else {
                        MessageFragment.accessStartCall(MessageFragment.this, false, false);
                    }
                }

                @Override
                public void toFamilyDetail(int id, String s) {
                    ARouterUtils.toFamilyDetail(id, s, 1);
                }

                @Override
                public void onAvatarClicked(String account) {
                    ARouterUtils.toMineDetailActivity(TextUtils.equals(
                            String.valueOf(MessageFragment.this.userProvider.getUserId()), account) ? "" : account);
                }

                @Override
                public void onAckMsgClicked(Context context, IMMessage message) {}
            };
        }
        NimUIKit.setSessionListener(sessionListener);
    }
}
