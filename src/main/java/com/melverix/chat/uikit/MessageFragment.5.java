package com.melverix.chat.uikit;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.mz1g_2;
import com.blankj.utilcode.util.mz3a_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.melverix.chat.R;
import com.melverix.chat.adapter.MessageTipWordAdapter;
import com.melverix.chat.model.dto.GroupCoupleDto;
import com.melverix.chat.widget.pop.ChatTopicLibPop;
import com.melverix.chat.widget.pop.SendRedEnvelopePopWindow;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.entity.ChatTipWordBean;
import com.melverix.common.entity.GiftDto;
import com.melverix.common.entity.IntimacyEntity;
import com.melverix.common.entity.NavigationLogEntity;
import com.melverix.common.iservice.MineService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.AnimationUtil;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.widget.gift.GiftRootLayout;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.common.widget.pop.GiftPopWindow;
import com.melverix.common.widget.pop.RechargeBeforePop;
import com.melverix.common.widget.pop.RechargePopWindow;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.util.JsonUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGAImageView;
import app.common.config.AppConfig;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

import callback.ResultConsumer;

import app.intimacy.db.IntimacyRepository;

import disposable.DisposableHolder;

import transform.BlurTransformation;

import razerdp.basepopup.BasePopupWindow;

public class MessageFragment extends TFragment
        implements ModuleProxy, View.OnClickListener, MessageListPanelEx.MessageListListener, InputPanel.InputListener {

    public View rootView;

    public String sessionAccount;

    // modules
    public InputPanel inputPanel;
    public MessageListPanelEx messageListPanel;

    public MessageTipWordAdapter tipWordAdapter;

    public SessionTypeEnum sessionType;//会话类型
    public int chatType;//房间类型

    public ConstraintLayout contentLayout;
    public TextView intimacyValueText, intimacyCountText, intimacyHintText;

    public TextView countText, intimacyDescShadowText;
    public String intimacyText;
    public ImageView heartIcon;
    public ImageView avatarBadge;
    public RecyclerView tipRecyclerView;
    public AitTextWatcher aitManager;
    public RelativeLayout topBarLayout;

    public int activityDialog;

    public UserProviderService userProvider;

    public IMMessage lastMessage;

    public SendRedEnvelopePopWindow redEnvelopePopWindow;
    public CustomPopWindow customPopWindow2;
    public RechargePopWindow rechargePopWindow;
    public FrameLayout aitLayout;
    public TextView aitNumText, aitNumLabel;
    public boolean enabledFlag;
    public SVGAImageView svgaImageView;
    public IntimacyEntity intimacyEntity;

    public boolean hasPendingAction;
    public ImageView bannerImage;

    public GiftRootLayout giftRootLayout;
    public boolean stateFlag;
    public TextView infoText;

    public GroupCoupleDto groupCoupleInfo;
    public RechargeBeforePop rechargeBeforePop;
    public GiftPopWindow giftPopWindow;

    public final String tag;
    public final int code;
    public boolean isPlayingEffect;
    public ExecutorService backgroundExecutor;

    public final ArrayList<ChatTipWordBean> tipWords;

    public DisposableHolder disposables;

    /**
     * A null or empty url falls back to the solid f9f9f9 background, except when activityDialog is
     * 1. Otherwise the image is loaded with a blur of radius 20.
     */
    public final void applyBackgroundUrl(final String url) {
        if (TextUtils.isEmpty(url)) {
            if (getActivity() != null && isAdded() && activityDialog != 1) {
                getActivity().getWindow().setBackgroundDrawable(Utils.getDrawable(R.drawable.shape_bg_f9f9f9));
            }
            return;
        }

        BlurTransformation transformation = new BlurTransformation(requireActivity(), 20);
        RequestOptions requestOptions = new RequestOptions().transform(transformation);

        // Glide is bound to the application context, so this load is not stopped with the
        // fragment. That is why both callbacks check getActivity() and isAdded() themselves.
        Glide.with(BaseApplication.getInstance())
                .asDrawable()
                .override(mz3a_2.mz1c(), mz3a_2.mz1b())
                .centerCrop()
                .load(url)
                .apply(requestOptions)
                .addListener(new RequestListener<Drawable>() {
                    private void setBackground(Drawable resource) {
                        getActivity().getWindow().setBackgroundDrawable(resource);
                    }

                    private void resetBackground() {
                        //模糊失败,设置背景为f9f9f9
                        getActivity().getWindow().setBackgroundDrawable(Utils.getDrawable(R.drawable.shape_bg_f9f9f9));
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (getActivity() == null || !isAdded()) {
                            // Returning false leaves Glide's normal handling in place, and the
                            // background is left unchanged.
                            return false;
                        }
                        if (activityDialog != 1) {
                            // Posting to a view of the fragment runs the window change on that
                            // view's UI thread, whatever thread the callback came on.
                            getBottomLayout(MessageFragment.this).post(this::resetBackground);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (getActivity() == null || !isAdded()) {
                            return false;
                        }
                        // Unlike the empty URL and failure paths, a loaded image is set as the
                        // background even when activityDialog is 1.
                        getBottomLayout(MessageFragment.this).post(() -> setBackground(resource));
                        return false;
                    }
                })
                .submit();
    }


    public final void updateAitNum() {
        // The @ count is shown only in team sessions with chatType 0, and only once the ait layout
        // exists.
        if (sessionType == SessionTypeEnum.Team && chatType == 0 && aitLayout != null) {
            CommonUtil.isShowAitNum(userProvider.getUserId(), aitLayout, aitNumText, aitNumLabel);
        }
    }

    public void showTypingNotification(CustomNotification notification) {
        // Typing hints are shown only while isPlayingEffect is set. A payload with id 1 shows the
        // toast, and any parse error is swallowed, so a bad payload shows nothing.
        if (!isPlayingEffect) {
            return;
        }

        String content = notification.getContent();

        try {
            int id = JsonUtil.parseObject(content).getIntValue("id");
            if (id == 1) {
                //正在输入
                ToastHelper.showToastLong(getActivity(), "对方正在输入...");
            }

        } catch (Exception e) {

        }
    }

    public final void showCustomPopup(String failContent) {
        // A new single-button popup is made on every call.
        CustomPopWindow customPopWindow = new CustomPopWindow(getActivity());
        customPopWindow.setContent(failContent);
        customPopWindow.hideCancelButton();
        customPopWindow.show();
    }

    /**
     * 发送红包弹窗
     */
    public final void showRedEnvelopePopup() {
        if (redEnvelopePopWindow == null) {
            redEnvelopePopWindow = new SendRedEnvelopePopWindow(getActivity());
            redEnvelopePopWindow.setOnSendListener(this::onRedEnvelopeSelected);

        }
        // The popup is built once and reused, and its send listener is attached only at creation.
        // Each show re-enables sending and refreshes the coin balance first.
        enabledFlag = true;
        redEnvelopePopWindow.setSendEnabled(true);
        refreshUserCoin();
        redEnvelopePopWindow.show();
    }

    //收到礼物消息
    public final void handleGiftMessage(final IMMessage message, final ChatMsg msg, final int position) {
        ChatMsg.Gift gift = JsonUtil.parseObject(msg.content, ChatMsg.Gift.class);
        //搭讪礼物(8/9)使用回调扩展中的动画
        ChatMsg extChatMsg = ChatMsgUtil.parseMessage(message.getCallbackExtension());
        if (extChatMsg != null && gift != null) {
            ChatMsg.Gift extGift = JsonUtil.parseObject(extChatMsg.content, ChatMsg.Gift.class);
            if (extGift != null && gift.gift_info != null) {
                int tagValue = gift.gift_info.tag_value;
                if (tagValue == 8 || tagValue == 9) {
                    ChatMsg.AccostGift accostGift = new ChatMsg.AccostGift();
                    accostGift.animation = extGift.animation;
                    accostGift.animations = extGift.animations;
                    // The accost gift keeps only the animation and animations from the callback
                    // extension. No other field of the original gift_info is copied, and ext is
                    // replaced too.
                    gift.gift_info = accostGift;
                    gift.ext = extGift.ext;
                }
            }
        }

        // Nothing plays when the gift cannot be parsed or has no gift_info.
        if (gift != null && gift.gift_info != null) {
            // A non-empty animations list plays once per entry, for example three entries make
            // three showGift calls for the same message and position. The single animation field
            // is used only when the list is null or empty.
            if (gift.gift_info.animations != null && !gift.gift_info.animations.isEmpty()) {
                for (String animation : gift.gift_info.animations) {
                    showGift(message, position, gift, animation);
                }
            } else {
                showGift(message, position, gift, gift.gift_info.animation);
            }
        }
    }

    public void showGiftPopup(String type, int pageFrom) {
        refreshUserCoin();
        // In P2P sessions the popup always gets page 1. The pageFrom == 3 check below still uses
        // the caller's value, so P2P with pageFrom 3 gives setupPop(type, 1, sessionAccount).
        int popPageFrom = pageFrom;
        if (sessionType == SessionTypeEnum.P2P) {
            popPageFrom = 1;
        }
        if (giftPopWindow == null) {
            int roomLayerType = 1;
            // A chatType of 0 gives roomLayerType 4, any other value gives 1.
            if (chatType == 0) {
                roomLayerType = 4;
            }
            giftPopWindow = new GiftPopWindow(getActivity(), 1,
                    roomLayerType, 0, (touserid, nickname) -> {
                onUserInfoClick(touserid, nickname);
            });
        }

        if (bannerImage != null) {
            bannerImage.setVisibility(View.GONE);
        }

        giftPopWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the field on dismiss means the next call builds a new popup. So the
                // listeners below are attached again on every call, not only at creation.
                giftPopWindow = null;
            }
        });
        giftPopWindow.setDismissCallback(this::dismissCoupleGiftPop);

        if (pageFrom == 3) {
            giftPopWindow.setupPop(type, popPageFrom, sessionAccount);
        } else {
            giftPopWindow.setupPop(type, popPageFrom, "");
        }

        // The exposure log always sends touid 1, with chatpage 2 when chatType is 0 and 1
        // otherwise.
        if (chatType == 0) {
            trackGiftPopupVisit(1, 2, type);
        } else {
            trackGiftPopupVisit(1, 1, type);
        }
        giftPopWindow.setCoinText(userProvider.getUserInfo().getCoin());
        giftPopWindow.setGiftPopListener(new GiftPopWindow.GiftPopListener() {
            @Override
            public void onSeatVoiceClick(long seatid, int audioSeat) {

            }

            @Override
            public void onWheatStateChange(long seatid, boolean open) {

            }

            @Override
            public void onRefreshRequested() {
                refreshGiftState(MessageFragment.this);
            }

            @Override
            public void onSendGift(GiftDto giftDto, int logicType, List<String> aitAccIdList, String groupId) {
                // The loading state is turned on before the gift is sent.
                setLoading(MessageFragment.this, true);
                sendGiftMsg(MessageFragment.this, giftDto, logicType, aitAccIdList, groupId);

            }

            @Override
            public void onAtUsersConfirm(List<String> aitAccIdList, String groupId) {
                // Only the first selected account is added as an @ member.
                if (aitAccIdList != null && aitAccIdList.size() > 0) {
                    aitManager.addAitMemberAndNotify(aitAccIdList.get(0), groupId, 2, inputPanel.getEditSelectionStart(), true);
                }
            }
        });
    }

    public final void handleCustomMessage(IMMessage message, String clientId) {
        if (TextUtils.isEmpty(clientId)) {
            return;
        }

        // Nothing is done for an empty clientId or one that cannot be parsed.
        ChatMsg chatMsg = ChatMsgUtil.parseMessage(clientId);

        String content = JsonUtil.toJson(chatMsg);
        if (chatMsg == null) {
            return;
        }
        // The cmd types are checked one after another, so alert and gift_play are handled and then
        // still reach the if/else chain below. Any exception is logged and ends the handling of
        // this message.
        try {
            if (TextUtils.equals(chatMsg.cmd_type, "alert")) {
                ChatMsg.Alert alert = JsonUtil.parseObject(chatMsg.content, ChatMsg.Alert.class);
                if (alert == null) {
                    return;
                }
                if (message != null && alert.is_fail) {
                    // The failed status is saved before the message is deleted from local history.
                    // After that it is removed from the list by uuid and the list is redrawn.
                    message.setStatus(MsgStatusEnum.fail);
                    NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
                    NIMClient.getService(MsgService.class).deleteChattingHistory(message);

                    messageListPanel.removeMessageByUuid(message.getUuid());
                    messageListPanel.refreshMessages();

                }
            }

            if (TextUtils.equals("gift_play", chatMsg.cmd_type)) {
                GiftDto giftDto = JsonUtil.parseObject(chatMsg.content, GiftDto.class);

                // The gift's @ list always has exactly one entry, the message's recipient.
                List<String> aitAccidList = new ArrayList<>();
                aitAccidList.add(chatMsg.to);

                if (giftDto != null) {
                    onGiftSent(giftDto, message, aitAccidList);
                }

            }

            if (TextUtils.equals(chatMsg.cmd_type, "call_after_intimacy_tips")) {
                if (sessionType == SessionTypeEnum.P2P) {
                    ChatMsg.EventType eventType = JsonUtil.parseObject(chatMsg.content, ChatMsg.EventType.class);
                    if (eventType != null && !TextUtils.isEmpty(eventType.her_user_id)) {

                        // A cached entity is reused when there is one, otherwise a new one is made
                        // for this pair. Either way isShow is forced to 1. The field is set only
                        // in the callback, after the insert finishes.
                        IntimacyEntity intimacyEntity2 = intimacyEntity;
                        if (intimacyEntity2 == null) {
                            intimacyEntity2 = new IntimacyEntity();
                            intimacyEntity2.setUserId(eventType.her_user_id);
                            intimacyEntity2.setSelfId("" + userProvider.getUserId());
                        }
                        intimacyEntity2.setIsShow(1);

                        final IntimacyEntity finalIntimacyEntity = intimacyEntity2;
                        disposables.add(IntimacyRepository.getInstance().insertAsync(intimacyEntity2).subscribe(new ResultConsumer<Long>() {
                            @Override
                            public void accept(Long aLong) {
                                MessageFragment.setIntimacyEntity(MessageFragment.this, finalIntimacyEntity);
                                MessageFragment.getTopLayout(MessageFragment.this).setVisibility(View.VISIBLE);
                                if (getMoreIconView(MessageFragment.this) != null) {
                                    AnimationUtil.createAnimationCount(getMoreIconView(MessageFragment.this), 3);
                                }
                            }
                        }));
                    }
                }
            } else if ((TextUtils.equals(chatMsg.from, sessionAccount) && TextUtils.equals(chatMsg.to, "" + userProvider.getUserId()))
                    || (TextUtils.equals(chatMsg.to, sessionAccount) && TextUtils.equals(chatMsg.from, "" + userProvider.getUserId()))
            ) {
                if (TextUtils.equals(chatMsg.cmd_type, "intimacy_red_heart")) {
                    ChatMsg.Intimacy intimacy = JsonUtil.parseObject(chatMsg.content, ChatMsg.Intimacy.class);
                    if (intimacy == null) {
                        return;
                    }
                    ViewGroup.LayoutParams p = topBarLayout.getLayoutParams();
                    if (intimacy.is_show_heart) {
                        contentLayout.setVisibility(View.VISIBLE);
                        heartIcon.setVisibility(hasPendingAction ? View.VISIBLE : View.GONE);
                        intimacyHintText.setVisibility(View.GONE);
                        avatarBadge.setVisibility(View.GONE);
                        intimacyValueText.setText(intimacy.intimacy);
                        intimacyCountText.setVisibility(View.GONE);
                        countText.setText(intimacy.intimacy_desc);
                        intimacyDescShadowText.setText(intimacy.intimacy_desc);
                        // The bar height is 105 only when the heart is shown and an action is
                        // pending. In every other case it is 90.
                        p.height = mz1g_2.mz1e(hasPendingAction ? 105.0F : 90.0F);
                    } else {
                        intimacyCountText.setText(intimacy.intimacy);
                        intimacyCountText.setVisibility(View.VISIBLE);
                        contentLayout.setVisibility(View.GONE);
                        intimacyHintText.setVisibility(View.VISIBLE);
                        avatarBadge.setVisibility(hasPendingAction ? View.VISIBLE : View.GONE);
                        p.height = mz1g_2.mz1e(90.0F);
                    }
                    // The intimacy value is kept and passed to the input panel with the user's
                    // sex, which is 0 when there is no user info.
                    intimacyText = intimacy.intimacy;

                    if (inputPanel != null) {
                        inputPanel.setSpamExt(intimacyText, userProvider.getUserInfo() != null ? userProvider.getUserInfo().getSex() : 0);
                    }
                    // The new height is applied only after all views are set, and then the message
                    // list is laid out again to fit it.
                    topBarLayout.setLayoutParams(p);
                    messageListPanel.updateLayout();
                    // A child message can carry a nested gift_play, which is played the same way
                    // as a top-level one.
                    if (!TextUtils.isEmpty(chatMsg.child)) {
                        ChatMsg childMsgObject = JsonUtil.parseObject(chatMsg.child, ChatMsg.class);
                        if (childMsgObject != null && TextUtils.equals("gift_play", childMsgObject.cmd_type)) {
                            GiftDto giftDto = JsonUtil.parseObject(childMsgObject.content, GiftDto.class);

                            List<String> aitAccidList = new ArrayList<>();
                            aitAccidList.add(childMsgObject.to);

                            if (giftDto != null) {
                                onGiftSent(giftDto, message, aitAccidList);
                            }
                        }
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * This uses the same top bar layout rules as intimacy_red_heart, taken from the attachment,
     * but without the sender and receiver check.
     */
    public final void handleAttachIntimacy(String clientId) {
        ChatMsg chatMsg = ChatMsgUtil.parseAttachMessage(clientId);
        if (chatMsg == null) {
            return;
        }
        try {
            if (chatMsg.msg_intimacy != null) {
                ViewGroup.LayoutParams p = topBarLayout.getLayoutParams();
                if (chatMsg.msg_intimacy.is_show_heart) {
                    contentLayout.setVisibility(View.VISIBLE);
                    heartIcon.setVisibility(hasPendingAction ? View.VISIBLE : View.GONE);
                    intimacyHintText.setVisibility(View.GONE);
                    avatarBadge.setVisibility(View.GONE);
                    intimacyValueText.setText(chatMsg.msg_intimacy.intimacy);
                    intimacyCountText.setVisibility(View.GONE);
                    countText.setText(chatMsg.msg_intimacy.intimacy_desc);
                    intimacyDescShadowText.setText(chatMsg.msg_intimacy.intimacy_desc);
                    p.height = mz1g_2.mz1e(hasPendingAction ? 105.0F : 90.0F);
                } else {
                    intimacyCountText.setText(chatMsg.msg_intimacy.intimacy);
                    intimacyCountText.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.GONE);
                    intimacyHintText.setVisibility(View.VISIBLE);
                    avatarBadge.setVisibility(hasPendingAction ? View.VISIBLE : View.GONE);
                    p.height = mz1g_2.mz1e(90.0F);
                }
                this.intimacyText = chatMsg.msg_intimacy.intimacy;

                if (inputPanel != null) {
                    inputPanel.setSpamExt(intimacyText, userProvider.getUserInfo() != null ? userProvider.getUserInfo().getSex() : 0);
                }
                topBarLayout.setLayoutParams(p);
                messageListPanel.updateLayout();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * 弹出充值框
     */
    public final void showRechargePopup(String s) {


        // The popup is built only once, so the roomLayerType and the text s given on that first
        // call are kept, and s from later calls is ignored. Every call still resets it, sets the
        // team mode and refreshes it before showing.
        if (rechargePopWindow == null) {
            int roomLayerType = 1;
            if (chatType == 0) {
                roomLayerType = 4;
            }

            rechargePopWindow = new RechargePopWindow(getActivity(), 3, roomLayerType, 0, 0, s);
        }
        rechargePopWindow.reset();
        rechargePopWindow.setTeamMode(sessionType == SessionTypeEnum.Team ? 1 : 0);

        rechargePopWindow.refresh();
        rechargePopWindow.show();

    }


    //显示提示语列表
    public final void showTipWords(ArrayList<ChatTipWordBean> tipWordLists) {
        // A null or empty list hides the tip bar. A new adapter replaces the old one on every
        // call.
        if (tipWordLists == null || tipWordLists.size() == 0) {
            tipRecyclerView.setVisibility(View.GONE);
            return;
        }
        tipRecyclerView.setVisibility(View.VISIBLE);

        tipWordAdapter = new MessageTipWordAdapter(tipWordLists);
        tipWordAdapter.setOnItemClickListener((adapter, view, position) -> onTipWordClick(adapter, view, position));
        tipRecyclerView.setAdapter(tipWordAdapter);
        tipRecyclerView.setVisibility(View.VISIBLE);

    }

    public final void showTopicLibPopup() {
        // This popup is built from the tipWords field, not from the list last given to
        // showTipWords.
        ChatTopicLibPop instance = new ChatTopicLibPop(requireContext(), tipWords, chatTipWordBean -> sendTipWord(chatTipWordBean));
        instance.show();
    }

    public final void markAirdropType(IMMessage message, int currentSeat) {
        if (message != null) {
            HashMap<String, Object> pushMap = new HashMap<>();
            pushMap.put("airdrop_type", currentSeat);
            // This sets the local extension to a new map holding only airdrop_type, so any other
            // local extension keys on the message are not carried over.
            message.setLocalExtension(pushMap);
            NIMClient.getService(MsgService.class).updateIMMessage(message);
            messageListPanel.refreshMessageItem(message.getUuid());
        }
    }

    public final void sendTextMessage(String text, String clientId, String burn) {
        messageListPanel.sendText(text, clientId, burn);
    }

    public final void markRedPackageType(int currentDynamicPos) {
        if (lastMessage != null) {
            HashMap<String, Object> pushMap = new HashMap<>();
            pushMap.put("red_package_type", currentDynamicPos);
            // As with airdrop_type, the local extension becomes a map with only red_package_type.
            // Nothing happens when no last message is kept.
            lastMessage.setLocalExtension(pushMap);
            NIMClient.getService(MsgService.class).updateIMMessage(lastMessage);
            messageListPanel.refreshMessageItem(lastMessage.getUuid());
        }
    }

    public final void runOnExecutor(String text) {
        try {
            // If the executor rejects the task, the error is printed and the upload is dropped.
            backgroundExecutor.execute(() -> requestTokenAndUpload(text));
        } catch (Exception e) {
            System.out.print(e.getMessage());
        }
    }


    public void trackGiftPopupVisit(int touid, int chatpage, String sortid) {
        //送礼弹窗页面曝光
        UserProviderService serviceHolder = ARouter.getInstance().navigation(UserProviderService.class);
        MineService serviceHolder1 = ARouter.getInstance().navigation(MineService.class);
        NavigationLogEntity logEntity = new NavigationLogEntity(serviceHolder.getUserId(), chatpage, System.currentTimeMillis(), touid, CommonUtil.getStr(),
                AppConfig.appLabel, sortid, "0", 0L);

        serviceHolder1.buriedPoint("送礼弹窗页面曝光", "gift_send_popup_visit", "", JSON.toJSONString(logEntity), null);

    }
}
