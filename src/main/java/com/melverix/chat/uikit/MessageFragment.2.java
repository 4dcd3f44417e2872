package com.melverix.chat.uikit;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.chat.R;
import com.melverix.chat.adapter.MoreFunAdapter;
import com.melverix.chat.model.dto.GroupCoupleDto;
import com.melverix.chat.model.dto.MoreFunDto;
import com.melverix.chat.widget.pop.AirdropPopWindow;
import com.melverix.chat.widget.pop.ChatIntimacyAnimPop;
import com.melverix.chat.widget.pop.ChatMessagePopWindow;
import com.melverix.chat.widget.pop.CoupleGiftBagPop;
import com.melverix.chat.widget.pop.CouplesTaskPop;
import com.melverix.common.entity.ChatTipsContent;
import com.melverix.common.entity.GiftDto;
import com.melverix.common.entity.IntimacyEntity;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.CountBackUtils;
import com.melverix.common.utils.PermissionUtil;
import com.melverix.common.utils.log.KLog;
import com.melverix.common.widget.MarqueeTextView;
import com.melverix.common.widget.SharePopWindow;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.common.widget.pop.GiftPopWindow;
import com.melverix.common.widget.pop.RechargeBeforePop;
import com.melverix.common.widget.pop.RedEnvelopeDetailsPopWindow;
import com.melverix.common.widget.pop.RedEnvelopeReceivePopWindow;
import com.melverix.common.widget.pop.TipsPopWindow;
import com.melverix.common.widget.pop.VideoCallPopWindow;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.ui.imageview.AvatarImageView;
import com.netease.nim.uikit.common.util.JsonUtil;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import app.intimacy.db.IntimacyRepository;
import disposables.DisposableHolder;
import java.util.Collections;
import java.util.List;
import java.util.Queue;

/**
 * Chat screen for a P2P or team session. It reacts to menu clicks, permission results and custom
 * notifications for sessionAccount.
 */
public class MessageFragment extends TFragment implements ModuleProxy,
        View.OnClickListener,MessageListPanelEx.MessageListListener,InputPanel.InputListener {
    public View emptyView;
    public ImageView callIcon;
    // p2p对方Account或者群id
    public String sessionAccount;
    public DisposableHolder disposables;
    public InputPanel inputPanel;
    public RelativeLayout bottomContainer;
    public AvatarImageView leftAvatar;
    public VideoCallPopWindow videoCallPop;
    public ChatMessagePopWindow chatMessagePop;
    public CoupleGiftBagPop coupleGiftBagPop;
    public SharePopWindow sharePop;
    public LottieAnimationView lottieView;
    public ImageView headImage;
    public MarqueeTextView marqueeText;
    public GiftPopWindow giftPopWindow;
    public SVGAImageView svgaImageView;
    public ImageView closeButton;
    public boolean isAnimating;
    public boolean giftNumberEnabled;
    public int chatType;
    public RelativeLayout topBarLayout;
    public ImageView bannerImage;
    public UserProviderService userProvider;
    public RedEnvelopeReceivePopWindow receiveRedEnvelopePop;
    public RedEnvelopeDetailsPopWindow redEnvelopeDetailsPop;
    public AirdropPopWindow airdropPopWindow;
    public IntimacyEntity intimacyEntity;
    public IMMessage lastMessage;
    public SessionTypeEnum sessionType;
    public RechargeBeforePop rechargeBeforePop;
    public CountBackUtils countBackUtils;
    public int intimacyEndTime;
    public MoreFunAdapter moreFunAdapter;
    public AnimView animView;
    public CouplesTaskPop couplesTaskPop;
    public int taskProgress;
    public GroupCoupleDto groupCoupleInfo;
    /**
     * 礼物
     **/
    public final Queue<GiftDto> giftQueue;
    public final Queue<ChatMsg> chatMsgQueue;
    public List<ChatMsg.LuckyGift> luckyGifts;
    public boolean hasRoomPermission;

    /**
     * The tips pop is dismissed before the result is handled, whether or not permission was
     * granted.
     */
    private void onVoicePermissionResult(TipsPopWindow o, Boolean aBoolean) throws Exception {
        o.dismiss();
        KLog.d("lol>>>aBoolean=" + aBoolean);
        if (aBoolean) {
            inputPanel.onVoiceChecked();
        } else {
            inputPanel.onVoiceCheckedfailed();
            PermissionUtil.showPermissionPop(getActivity(), "未获取存储或麦克风权限,语音输入功能无法正常使用。打开应用设置页以修改应用权限");
        }
    }

    /**
     * A chatId of 0 opens the family member page. Any other value opens the room member page with
     * type 2.
     */
    private void openMemberPage(int chatId,String initMemberCount) {
        if(chatId == 0){
            ARouterUtils.toFamilyAitMember(getActivity(), initMemberCount);
        }else{
            ARouterUtils.toRoomMember(getActivity(),initMemberCount, 2);
        }
    }

    private void onMoreFunItemClick(BaseQuickAdapter adapter, View view, int position) {
        MoreFunDto chatMoreType = (MoreFunDto)moreFunAdapter.getData().get(position);
        // A null item at the clicked position is ignored.
        if(chatMoreType == null){
            return;
        }


        if(chatMoreType.id == 0){
            Team team = NimUIKit.getTeamProvider().getTeamById(sessionAccount);
            // familyId stays 0 when the team is not found or its id is not numeric.
            int familyId = 0;
            if(team != null){
                try {
                    familyId = Integer.parseInt(team.getId());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            // The pop is created only once, so later clicks keep the familyId from the first one.
            if(airdropPopWindow == null){
                airdropPopWindow = new AirdropPopWindow(getActivity(),familyId);
            }
            airdropPopWindow.loadCoin();
            airdropPopWindow.showPopupWindow();
        }else if (chatMoreType.id == 1){
            sendFamilyAction(1);
        }else if (chatMoreType.id == 2){
            sendFamilyAction(2);
        }else if (chatMoreType.id == 3){
            checkGroupCouple();
            // The red dot is cleared in three places: the stored flag, the adapter item and the
            // input panel badge. Otherwise it would come back on reload.
            SPUtils.getInstance().put("sp_chat_add_red_point_family_lovers",false);
            chatMoreType.show_new = false;
            moreFunAdapter.setData(position,chatMoreType);
            inputPanel.getChatAddPoint().setVisibility(View.GONE);
        }else if (chatMoreType.id == 4){
            showRedEnvelopePopup();
        }else if (chatMoreType.id == 5){ //语音聊天
            // A confirmation is asked only when switching into voice chat, because everyone leaves
            // the mic. Other switches apply directly.
            if(TextUtils.equals(getString(R.string.chat_voice_chat_text),chatMoreType.content)){
                new CustomPopWindow(getContext()).setCancelText("取消").setSureText("确认")
                        .setContent("模式切换后，所有用户将下麦，\n确认切换吗？")
                        .setListener(new MoreFunSelectListener(MessageFragment.this,chatMoreType,position)).showPopupWindow();
            }else{
                updateVoiceChatStatus(chatMoreType,position);
            }
        } else if (chatMoreType.id == 6){
            loadCoupleGiftBags();
        }
    }

    private void onUpdateHeadClick(String tag, View view) {
        // Rapid repeat taps are dropped by ClickUtil.
        if (!ClickUtil.canOperate()) {
            return;
        }

        // Both head tip handlers store the tag under the same key. Only this one also opens the
        // profile page.
        MMKVUtils.getInstance().encode("SHOW_TIP_UPDATE_HEAD",tag);
        emptyView.setVisibility(View.GONE);
        ARouterUtils.toPathWithId("/mine/MineInfoActivity");
    }

    private void onDismissHeadTipClick(String tag, View view) {
        if (!ClickUtil.canOperate()) {
            return;
        }
        MMKVUtils.getInstance().encode("SHOW_TIP_UPDATE_HEAD",tag);
        emptyView.setVisibility(View.GONE);
    }

    private void startRoomMode(){
        // chatType 1 sends command 5; every other type sends 2.
        sendCommandMessage(sessionAccount, chatType == 1 ? 5 : 2);
    }

    private void onPermissionResult(TipsPopWindow o, boolean threeType, boolean isShowVideoTips, Boolean aBoolean) throws Exception {
        o.dismiss();
        KLog.d("lol>>>aBoolean="+aBoolean);
        if(aBoolean){
            // threeType true starts call type 1, otherwise type 3.
            if(threeType){
                startCallIfAllowed(1, isShowVideoTips);
            }else{
                startCallIfAllowed(3, isShowVideoTips);
            }
        }else{
            PermissionUtil.showPermissionPop(getActivity());
        }
    }

    private void onTeamMembersChanged(List<String> teamId) {
        // Changes to other teams are ignored.
        if (!teamId.contains(sessionAccount)) {
            return;
        }

        // initData only runs once leftAvatar has been set.
        if (leftAvatar == null) {
            return;
        }

        initData();
    }

    private void handleCustomNotification(CustomNotification customNotification) {
        // Every non-null notification goes to handleCustomMessage first, before the content is
        // parsed and before the session filter.
        if(customNotification != null){
            handleCustomMessage(null,customNotification.getContent());
        }

        if (customNotification == null || TextUtils.isEmpty(customNotification.getContent())) {
            return;
        }

        ChatMsg notice = ChatMsgUtil.parseMessage(customNotification.getContent());
        if(notice == null){
            return;
        }

        // The recipient id is compared as a string with sessionAccount, so the marquee only shows
        // in the chat with that user.
        if(TextUtils.equals(notice.cmd_type,"intimacy_marquee") && sessionType == SessionTypeEnum.P2P){
            ChatMsg.AirdropOpen airdropOpen = JsonUtil.parseObject(notice.content, ChatMsg.AirdropOpen.class );
            if(airdropOpen != null && TextUtils.equals(sessionAccount,""+airdropOpen.to_user_id)){
                // The cached entity is reused when present. Otherwise a new one is built from the
                // recipient and own user id, and it is not stored back into the field.
                IntimacyEntity intimacyEntity = this.intimacyEntity;
                if(this.intimacyEntity == null){
                    IntimacyEntity data = new IntimacyEntity();
                    data.setUserId(""+airdropOpen.to_user_id);
                    data.setSelfId(""+userProvider.getUserId());
                    intimacyEntity = data;
                }

                // The end time saved here and the marquee duration below are both 120; keep them
                // in step.
                intimacyEntity.setEndTime(120);
                disposables.add(IntimacyRepository.getInstance().insertAsync(intimacyEntity).subscribe(
                        new IntimacySaveConsumer(this, intimacyEntity)));

                showIntimacyMarquee(120);
            }
        }

        // In P2P sessions, notifications from any other session stop here. Everything above this
        // check, including handleCustomMessage and the intimacy marquee, also runs for
        // notifications from other sessions.
        if (customNotification != null && sessionType == SessionTypeEnum.P2P && !sessionAccount.equals(customNotification.getSessionId())) {
            return;
        }
        if (customNotification == null || TextUtils.isEmpty(customNotification.getContent())) {
            return;
        }


        if(TextUtils.equals(notice.cmd_type, "window_tips")){
            if(TextUtils.equals(notice.cmd,"msg_window_bottom")){

            }else if(TextUtils.equals(notice.cmd,"msg_window_bottom_warn")) {
                ChatTipsContent msg_id = JsonUtil.parseObject(notice.content, ChatTipsContent.class);
                if(msg_id == null){
                    // A return on a parse failure also skips showTypingNotification and
                    // onMessageReceived at the end.
                    return;
                }

                // Looks up the single message named by msg_id; the callback handles the result.
                NIMClient.getService(MsgService.class).queryMessageListByUuid(Collections.singletonList(msg_id.msg_id)).setCallback(new FailedMessageCallback(this,msg_id));
            }else if(TextUtils.equals(notice.cmd,"msg_warn")) {
                ChatTipsContent msg_id = JsonUtil.parseObject(notice.content, ChatTipsContent.class);
                if(msg_id == null){
                    return;
                }

                NIMClient.getService(MsgService.class).queryMessageListByUuid(Collections.singletonList(msg_id.msg_id)).setCallback(new FailedMessageCallbackAlt(this, msg_id));
            }
        }else if(TextUtils.equals(notice.cmd_type, "family_gift_bag_receive_im")){ //家族礼物袋
            ChatMsg.AccostGift accostGift = JsonUtil.parseObject(notice.content, ChatMsg.AccostGift.class);
            if(accostGift == null){
                return;
            }

            GiftDto giftDto = new GiftDto();
            giftDto.name = accostGift.name;
            giftDto.animation = accostGift.animation;

            // Animation type 1 plays at once and bypasses the queue. Other types wait in giftQueue
            // and play in arrival order.
            if(accostGift.animationType == 1){
                playGiftAnimation(giftDto,1);
            }else{
                giftQueue.offer(giftDto);
                playNextGift();
            }
        }else if(TextUtils.equals(notice.cmd_type, "gift_combo_fly")){ //家族礼物飞舞
            ChatMsg.Gift gift = JsonUtil.parseObject(notice.content, ChatMsg.Gift.class);
            if(gift == null || gift.gift_info == null){
                return;
            }

            GiftDto giftDto = new GiftDto();
            giftDto.group = gift.gift_num;
            ChatMsg.AccostGift accostGift = gift.gift_info;
            giftDto.name = accostGift.name;
            giftDto.image = accostGift.image;
            giftDto.animation = accostGift.animation;
            giftDto.headUrl = accostGift.from_user_id;
            giftDto.userName = accostGift.from_user_nickname;
            List<String> toUserId = gift.to;
            // Only the first recipient's name is shown, even when the gift went to several users.
            if(toUserId != null && toUserId.size() > 0){
                giftDto.toUserName = UserInfoHelper.getUserDisplayName(toUserId.get(0));
            }

            // The sender sees no fly animation for their own gift. Ids are compared as strings.
            if (!TextUtils.equals(""+userProvider.getUserId(),gift.gift_info.from_user_id)){
                showGiftFlyAnimation(giftDto);
            }
        }else if(TextUtils.equals(notice.cmd_type, "family_red_packet_rain")){ //家族红包雨
        }else if(TextUtils.equals(notice.cmd_type, "family_gift_notice")){ //礼物横幅
            if(TextUtils.equals(notice.cmd,"gift_marquee")){
                // Both marquee commands are queued the same way. Nothing here drains the queue.
                chatMsgQueue.offer(notice);
            }else if(TextUtils.equals(notice.cmd,"gift_marquee_to_uid")){
                chatMsgQueue.offer(notice);
            }
        }else if(TextUtils.equals(notice.cmd_type, "family_couple_letter_popup")){
        }else if(TextUtils.equals(notice.cmd_type, "lucky_gift")){ //幸运礼物
            ChatMsg.LuckyGift luckyGift = JsonUtil.parseObject(notice.content, ChatMsg.LuckyGift.class);
            if(luckyGift != null && !TextUtils.isEmpty(luckyGift.msg)){
                // The gift is added to the pending list before showNextLuckyGift is called, so it
                // can be picked up by that call.
                luckyGifts.add(luckyGift);
                showNextLuckyGift();
                addLuckyGiftMessage(luckyGift.msg_id,luckyGift.msg,luckyGift.desc);

                // The gift panel is only reloaded for the receiving user, and only while it is
                // showing with the special title selected.
                if(userProvider.getUserId() == luckyGift.user_id){
                    if(giftPopWindow != null && giftPopWindow.isShowing() && giftPopWindow.isSpecialTitleSelected()){
                        giftPopWindow.reloadGifts();
                    }
                }
            }
        }else if(TextUtils.equals(notice.cmd_type, "intimacy_notice_animation")){ //亲密度升级通知
            ChatMsg.CallMsg callMsg = JsonUtil.parseObject(notice.content, ChatMsg.CallMsg.class);
            if(callMsg != null){
                ChatIntimacyAnimPop chatIntimacyAnimPop = new ChatIntimacyAnimPop(getActivity());
                chatIntimacyAnimPop.showIntimacy(callMsg.msg,sessionAccount,""+userProvider.getUserId());
                chatIntimacyAnimPop.showPopupWindow();
                // The dismiss listener is attached after the pop is already shown.
                chatIntimacyAnimPop.setOnDismissListener(new PopupDismissListener(MessageFragment.this));
            }
        }

        // Every notification that passes the filters reaches both calls below, including those
        // already handled by a branch above.
        showTypingNotification(customNotification);

        onMessageReceived(notice);
    }
}
