/*
 * Runs the chat screen for a one-to-one (P2P) or team session. It builds the message list and
 * input panels from the fragment arguments, then sends text, pictures, gifts, red envelopes and
 * call requests through the IM SDK and the HTTP services. onActivityCreated fixes the setup order:
 * services, observers, views, arguments, bus subscriptions, then session-specific data. Incoming
 * messages and custom notifications are filtered to this session and turned into list changes,
 * intimacy bar updates and gift effects. Gift effects share one queue drained by playNextGift,
 * held back by isAnimating and hasRoomPermission, and restarted by the player and download
 * callbacks.
 */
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
import com.blankj.utilcode.util.KeyboardUtils;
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


import android.Manifest;
import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.common.config.AppConfig;
import app.common.rxbus.RxBus;
import app.intimacy.db.IntimacyRepository;
import io.reactivex.functions.Consumer;
import chat.api.ChatApi;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.melverix.chat.model.dto.AirdropBagDto;
import com.melverix.chat.model.dto.ButtonConfigDto;
import com.melverix.chat.model.dto.CoupleBagDto;
import com.melverix.chat.model.dto.JoinLeaveRoom;
import com.melverix.chat.model.dto.MoreFunDto;
import com.melverix.chat.model.event.BgSetEvent;
import com.melverix.chat.mvp.ui.activity.AirdropDetailActivity;
import com.melverix.chat.mvp.ui.activity.VideoCallActivity;
import com.melverix.chat.widget.pop.ChatIntimacyAnimPop;
import com.melverix.chat.widget.pop.ChatTopicLibPop;
import com.melverix.common.base.AppManager;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.entity.CallCheckDto;
import com.melverix.common.entity.ChatTipsContent;
import com.melverix.common.entity.FamilyIdDto;
import com.melverix.common.entity.HidenBean;
import com.melverix.common.entity.IntegralDto;
import com.melverix.common.entity.IntimacyDto;
import com.melverix.common.entity.NavigationLogEntity;
import com.melverix.common.entity.PackGiftDto;
import com.melverix.common.entity.RedDetailInfo;
import com.melverix.common.entity.SignNumBean;
import com.melverix.common.event.AttentionEvent;
import com.melverix.common.event.ChatMessageEvent;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.event.MessageCallEvent;
import com.melverix.common.event.VoiceChatEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.nim.ChatSoundPlayer;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.PermissionUtil;
import com.melverix.common.utils.RealTimeData;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.utils.StatusBarUtil;
import com.melverix.common.utils.StringUtils;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.utils.log.KLog;
import com.melverix.common.widget.pop.MineDetailMorePopWindow;
import com.melverix.common.widget.pop.TipsPopWindow;
import com.netease.htprotect.HTProtect;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.business.session.actions.LocationAction;
import com.netease.nim.uikit.business.session.actions.VideoAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.common.util.DownloadHelper;
import com.netease.nim.uikit.common.util.EPSoftKeyBoardListener;
import com.netease.nim.uikit.common.util.JsonUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import io.reactivex.disposables.Disposable;
import com.gyf.immersionbar.ImmersionBar;
import dialog.LoadingDialog;
import io.reactivex.disposables.CompositeDisposable;
import java.io.BufferedInputStream;
import java.io.File;
import com.netease.nimlib.sdk.ResponseCode;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import razerdp.basepopup.BasePopupWindow;

/*
 * Fragment that drives the chat screen: it wires session state, gift and
 * pop-up displays, @ mentions, touch and voice input, and the lifecycle
 * callbacks.
 */
public class MessageFragment extends TFragment implements
        ModuleProxy,
        View.OnClickListener,
        MessageListPanelEx.MessageListListener,
        InputPanel.InputListener {

    /**
     * Tip row bound to R.id.llUploadHead. initData shows it to a boy when
     * RealTimeData.showHeadPacket is set and the day stored under SHOW_TIP_UPDATE_HEAD differs
     * from TimeUtil.getToday(). Either of its two click handlers stores today and hides it, so it
     * comes back at most once per day. Event 1110 also hides it once showHeadPacket has been
     * cleared.
     */
    public View emptyView;
    /**
     * Notice strip bound to R.id.v_tips. initData makes it visible only when the config's
     * show_message_tips text is non-empty, and writes that text into nameTV. A click on the strip
     * hides it for the rest of this screen's life.
     */
    public View shareView;
    public int dialogActivityHeight;
    /**
     * Peer online badge (R.id.title_online). parseIntent sets it from the user_is_onLine argument,
     * and handleOnlineState refreshes it when the peer's online state changes. The intimacy bar
     * updates show it in the no-heart layout only while hasPendingAction is true, and hide it in
     * the heart layout.
     */
    public ImageView avatarBadge;
    /**
     * Completion handed to svgaParser by playGiftFile. initViews builds it once, and only when
     * isPanelLocked is true. onComplete plays the decoded entity if the screen is in front;
     * onError clears isAnimating and moves to the next queued gift.
     */
    public SVGAParser.ParseCompletion svgaCallback;
    /**
     * Layout inflated in onCreateView. parseIntent passes it to MessageListPanelEx and InputPanel,
     * which look up their own views inside it, so it must exist before parseIntent runs.
     */
    public View rootView;
    //外观配置
    /**
     * 个性化设置、扩展功能
     */
    public SessionCustomization sessionCustomization;
    /**
     * Copied from the config's is_open_im_anti in the one-to-one branch of initData. When it is 1,
     * sendMessage first fetches an HTProtect token and sends only from the token callback. Any
     * other value, including the 0 that a team session keeps, sends at once.
     */
    public int imAntiOpen;
    // p2p对方Account或者群id
    /**
     * 联系人或群组账号
     */
    public String sessionAccount;
    public String couple_f_icon;
    public boolean isCoupleTag;
    /**
     * Created in onActivityCreated, so any method that adds to it must run after that.
     * clearResources and a successful leaveChatRoom dispose it. A disposed CompositeDisposable
     * disposes anything added later at once, so requests added after that point are cancelled as
     * soon as they are added.
     */
    public CompositeDisposable disposables;
    /**
     * Red envelope button of the input panel (getChatRed). Its click runs showRedEnvelopePop; in
     * one-to-one sessions initData hides the button.
     */
    public ImageView backIcon;
    /**
     * Heart icon beside the title (R.id.iv_left_online). The intimacy updates show it in the heart
     * layout only while hasPendingAction is true.
     */
    public ImageView heartIcon;
    /**
     * Topic library button of the input panel (getTopicLib). setPageState shows it while the topic
     * list fetched by initData is non-empty, and its click runs loadTipWords.
     */
    public ImageView moreButton;
    /**
     * The gift button's "new" mark (getGiftNew). loadChatBackground shows it with the server's
     * new_gift_tag image or hides it when there is none, and showGiftPopup hides it whenever the
     * gift panel opens.
     */
    public ImageView bannerImage;
    /**
     * Horizontal row of suggested opening lines above the input. It hides when the fetched list is
     * empty, after a suggested line is sent and after every direct send; in dialog mode the
     * keyboard listener lifts it by the keyboard height.
     */
    public RecyclerView tipRecyclerView;
    public MessageTipWordAdapter tipWordAdapter;
    // modules
    /**
     * 消息发送panel
     */
    public InputPanel inputPanel; // 底部文本编辑，语音等Panel
    /**
     * 消息收发列表
     */
    public MessageListPanelEx messageListPanel;
    /**
     * @ mention watcher on the input box. initAitHelper creates it only when the UIKit options
     * enable @, so every use has to allow for null. sendMessage resets it after each send, and
     * onDestroy resets and clears it.
     */
    public AitTextWatcher aitManager;
    public PartyService partyService;
    public View messageInfo;
    public TextView callContentText;
    public TextView nameText;
    public ImageView closeButton;
    /**
     * Title bar (R.id.base_tool_bar), also reached as rlButton. The intimacy updates set its
     * height to 105 dp when the heart layout shows with hasPendingAction, and 90 dp otherwise,
     * then ask the list to lay out again. Team sessions hide it.
     */
    public RelativeLayout topBarLayout;
    /**
     * Heart section (R.id.rl_intimacy) of the title bar, visible when the server reports
     * is_show_heart. A click on it loads and shows the intimacy detail pop.
     */
    public ConstraintLayout contentLayout;
    /**
     * Left caption of the heart section. It receives intimacy_desc, which intimacyDescShadowText
     * repeats on the right.
     */
    public TextView countText;
    public TextView intimacyValueText;
    public TextView intimacyDescShadowText;
    /**
     * Title text (R.id.toolbar_title), also reached as tvName. initData and event 1002 write the
     * peer's note name or title name into it. The intimacy update shows it only in the no-heart
     * layout, and a click opens the peer's profile.
     */
    public TextView intimacyHintText;
    /**
     * Latest intimacy value as the server sends it: a number followed by ℃. checkPicturePermission
     * and sendImage strip the ℃ and parse the rest as a float, and InputPanel.setSpamExt receives
     * it on each update. Empty means no value has arrived yet.
     */
    public String intimacyText;
    /**
     * Peer avatar (R.id.iv_left), also reached as chatContentTV; its click opens the peer's
     * profile. onTeamMembersChanged reads null here as a sign that the views are not bound, and
     * then skips initData.
     */
    public AvatarImageView leftAvatar;
    /**
     * Own avatar (R.id.iv_right), also reached as ivAvatar. Its click opens the user's own
     * profile.
     */
    public AvatarImageView rightAvatar;
    /**
     * Background view (R.id.bgMessageListView), also reached as ivBackground. initData loads a
     * Gaussian-blurred copy of the peer's avatar into it.
     */
    public AvatarImageView backgroundAvatar;
    /**
     * Free call mask (R.id.freeVideoMask). updateCallCardView shows it for a boy whose sign data
     * holds at least one call card, and hides it when there are none.
     */
    public ImageView callCardIcon;
    /**
     * Notice pop for picture sending, reused between taps. checkPicturePermission creates it once
     * and sets its content and listener before each show.
     */
    public CustomPopWindow customPopWindow;
    /**
     * Call type chooser for a type 2 call check. startCallCheck creates it once and gives it the
     * new call data on each check.
     */
    public VideoCallPopWindow videoCallPop;
    public ChatMessagePopWindow chatMessagePop;
    public GroupCouplePopWindow groupCouplePopWindow;
    public CoupleGiftBagPop coupleGiftBagPop;
    public SharePopWindow sharePop;
    /**
     * Lottie view bound in initViews. Its animator listener hides it when an animation ends or is
     * cancelled.
     */
    public LottieAnimationView lottieView;
    /**
     * Gift button of the input panel (getChatGift). Its click opens the gift panel aimed at the
     * session account.
     */
    public FrameLayout animationContainer;
    public ImageView activityIcon;
    public RelativeLayout countBackLayout;
    public TextView countBackTitle;
    public TextView countBackText;
    /**
     * Marquee line (R.id.tv_contact_way) shared by the intimacy countdown and the lucky gift
     * lines. onResume blanks it, makes it transparent and pauses it; updateIntimacy may then start
     * it again.
     */
    public MarqueeTextView marqueeText;
    /**
     * Listener built once by showGiftAnimation and set again on each call. Its onGiftEnd clears
     * the animation and hides the banner layer.
     */
    public GiftRootLayout.PlayGiftEndListener giftLayoutListener;
    /**
     * Banner layer for flying gifts (R.id.gift_root), given a 120 dp top margin in initViews.
     * clearResources empties and nulls it, after which showGiftAnimation returns at once.
     */
    public GiftRootLayout giftRootLayout;
    //礼物面板
    public GiftPopWindow giftPopWindow;
    /**
     * SVGA player. playNextGift returns at once while it is null, so once onDestroy clears it no
     * more queued gifts start.
     */
    public SVGAImageView svgaImageView;
    public SVGAParser svgaParser;
    /**
     * Call button of the input panel. Its click asks for a type 2 call, which leads to the call
     * type chooser.
     */
    public ImageView chatCall;
    /**
     * Set while a gift animation file is downloading. playNextGift starts nothing while it is
     * true; the download callbacks clear it, and so does the SVGA finish callback.
     */
    public boolean hasRoomPermission;
    public boolean hasGroupPermission;
    /**
     * 聊天类型: 1为房间聊天
     */
    public int chatType;//房间类型
    /**
     * Intimacy call card (R.id.rl_intimacy_call), also reached as rlBottom. It shows when the
     * stored intimacy row has isShow 1, or after call_after_intimacy_tips. Its close button hides
     * it and saves isShow 0; team sessions hide it.
     */
    public RelativeLayout bottomContainer;
    public TextView intimacyCountText;
    /**
     * Call icon on the call card. updateIntimacy and the call_after_intimacy_tips path run
     * AnimationUtil.createAnimationCount on it with a count of 3.
     */
    public ImageView callIcon;
    public ImageView topCall;
    /**
     * Selects the red envelope endpoint in sendRedEnvelope: true sends through the family recruit
     * API, false through the family or room envelope API. showRedEnvelopePopup sets it true and
     * showRedEnvelopePop sets it false just before each show, so the button used decides the
     * endpoint.
     */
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
    /**
     * Dialog shown when the audio permission request is refused. It offers the app's page in
     * system settings and is reused between refusals.
     */
    public CustomPopWindow customPopWindow2;
    /**
     * Locally stored intimacy row for this pair. onResume loads it and onPause writes the
     * remaining marquee seconds back into it. The call card paths change its isShow, and the
     * notification paths create a fresh row when none was loaded.
     */
    public IntimacyEntity intimacyEntity;
    public MineService mineService;
    public IMMessage currentMessage;
    /**
     * @ count badge (R.id.fl_ait). updateAitNum fills it only in a family channel (team session
     * with chatType 0), and its click opens the family @ list.
     */
    public FrameLayout aitLayout;
    public TextView aitNumText;
    public TextView aitNumLabel;
    // 聊天对象
    public SessionTypeEnum sessionType;//会话类型
    /**
     * 1 when the chat runs in a dialog-style activity. Then parseIntent hides the function bar and
     * sets a rounded background, applyBackgroundUrl leaves the window background alone, and the
     * keyboard listener moves the tip row.
     */
    public int activityDialog;
    public RechargeBeforePop rechargeBeforePop;
    /**
     * Mask over the gift (R.id.iv_gift_mask). The SVGA completion shows it when the marquee is
     * running at that moment.
     */
    public ImageView bannerImage2;
    /**
     * Row (R.id.next_msg_ll) whose click opens a one-to-one chat with sessionTag. Event 2022 sets
     * that tag and shows the row, and the click does nothing while the tag is empty.
     */
    public LinearLayout actionLayout;
    public CountBackUtils tipCountBack;
    /**
     * Timer created for team sessions in initData; onDestroy destroys it.
     */
    public CountBackUtils countBackUtils;
    public CountBackUtils redEnvelopeCountBack;
    public CountBackUtils countBackUtils2;
    /**
     * Timer behind the intimacy marquee, created once by showIntimacyMarquee. Its ticks write
     * intimacyEndTime.
     */
    public CountBackUtils countBackUtils3;
    /**
     * More-functions grid from the input panel, laid out four items per row. rvFunctionMore names
     * the same view.
     */
    public RecyclerView moreFunRecycler;
    /**
     * Seconds left on the intimacy marquee. Each countdown tick stores the remainder here and
     * onPause saves it as the row's end time. For example a 120 s marquee paused after 30 s comes
     * back with 90 s on the next resume.
     */
    public int intimacyEndTime;
    /**
     * Observers built by initObservers2 and registered by registerObservers(true) from
     * parseIntent. registerObservers(false) unregisters all four and sets them to null.
     */
    public Observer<List<IMMessage>> messageObserver;
    public Observer<List<MessageReceipt>> receiptObserver;
    public Observer<CustomNotification> notificationObserver;
    public UserInfoObserver userInfoObserver;
    public SessionEventListener sessionEventListener;
    public WelcomeToFamilyPopWindow welcomeFamilyPop;
    public FamilyLevelUpPop familyLevelUpPop;
    /**
     * Items of the more-functions grid, told apart by id: 0 airdrop, 1 and 2 the two game actions,
     * 3 couple, 4 recruit red envelope, 5 voice chat, 6 couple gift bag, as onMoreFunItemClick
     * dispatches them.
     */
    public MoreFunAdapter moreFunAdapter;
    public ViewPagerScrollAdapter bannerAdapter;
    public ViewPager2 bannerPager;
    public IntimacyGiftPop intimacyGiftPop;
    /**
     * Read by showMoreOperation when it adds the voice chat item: 0 adds it with the
     * chat_voice_chat label, any other value with the chat_voice_chat_text label.
     */
    public int bannerIndex;
    public AttentionService attentionService;
    public LinearLayout actionPanel;
    public PublicService publicService;
    /**
     * VAP player for .mp4 gift files. Its listener clears isAnimating and moves to the next gift
     * on completion or failure.
     */
    public AnimView animView;
    public CouplesTaskPop couplesTaskPop;
    /**
     * Stored by openFamilyEntry when asked to refresh the task status; the family id goes in.
     * showCoupleTask reads it: 0 gives the couple task pop the session account and clears the
     * couple item's mark, any other value is passed as a string instead.
     */
    public int taskProgress;
    /**
     * Last couple info from getCoupleInfo. showGroupCouplePopWindow binds it into
     * GroupCouplePopWindow.
     */
    public GroupCoupleDto groupCoupleInfo;
    public final String coupleEffectFile;
    public final int maxLength;
    /**
     * True from the moment playGiftFile starts a file until the SVGA finish or error, the VAP
     * completion or failure, or a file that cannot be opened clears it. playNextGift starts
     * nothing while it is true.
     */
    public boolean isAnimating;
    /**
     * Single worker thread for runOnExecutor. onDestroy shuts it down and waits up to 1000 ms
     * before forcing it; execute after shutdown throws RejectedExecutionException, which
     * runOnExecutor catches.
     */
    public ExecutorService backgroundExecutor;
    /**
     * 礼物
     **/
    // gifts waiting to be played
    public final Queue<GiftDto> giftQueue;
    /**
     * Gift marquee notices (gift_marquee and gift_marquee_to_uid) collected from custom
     * notifications. onDestroy clears it.
     */
    public final Queue<ChatMsg> chatMsgQueue;
    /**
     * True between onResume and onPause. It gates the typing toast and the SVGA completion, which
     * plays a decoded gift only while it is set.
     */
    public boolean isPlayingEffect = false;
    public boolean isLoading;
    /**
     * Set in onAttach, which runs before onActivityCreated calls initViews. initViews builds
     * svgaCallback only when it is true.
     */
    public boolean isPanelLocked;
    /**
     * Lucky gift notices waiting for the marquee. showNextLuckyGift takes them from the front, one
     * per call.
     */
    public List<ChatMsg.LuckyGift> luckyGifts;
    public OnlineStateChangeObserver onlineStateObserver;
    public boolean chatEnabled;
    /**
     * Topic library entries. initData and loadTipWords clear and refill it from getTopicLibList;
     * loadTipWords fetches only while it is empty, and ChatTopicLibPop is built from it.
     */
    public final ArrayList<ChatTipWordBean> tipWords;
    /**
     * Number of the last cate 11 gift whose first combo send ended with code 20017, kept only
     * while giftNumberEnabled is true. It starts at 1.
     */
    public int lastGiftNumber;
    public boolean giftNumberEnabled;
    public ImageView headImage;
    /**
     * The red envelope message being opened, set by the session listener's openRedEnvelope.
     * loadRedEnvelopeDetail reads its local extension and markRedPackageType writes the state back
     * into it; clearResources nulls it.
     */
    public IMMessage lastMessage;
    // container
    public AvatarImageView chatContentTV;
    public TextView nameTV;
    public ImageView ivShare;
    /**
     * Same view as rightAvatar, set in initViews. initData loads the user's own avatar into it.
     */
    public AvatarImageView ivAvatar;
    public AvatarImageView ivBackground;
    public FrameLayout flTop;
    public TextView tvAit;
    public LottieAnimationView lottieAnimationView;
    public TextView tvName;
    public TextView tvIntimateValue;
    public RelativeLayout rlBottom;
    public RecyclerView rvFunctionMore;
    public LinearLayout llBottomConstraintHotGreeting;
    public RelativeLayout rlButton;
    public ImageView ivBanner;
    /**
     * 下一条消息入口对应的账号
     */
    public String sessionTag;
    public RedEnvelopeDetailsPopWindow redEnvelopeDetailsPopWindow;
    /**
     * Same view as headTipCloseView. Its click hides the head tip for today without leaving the
     * screen.
     */
    public View ivDelete;
    /**
     * When 1, initData may switch the input panel's party bottom layout (only when a virtual
     * navigation bar is present), hides the audio switch and shows the new emoji button.
     */
    public int type;
    public WelcomeToFamilyPopWindow welcomeToFamilyPopWindow;
    public IntimacyGiftPop intimacyGiftPopWindow;
    public boolean stateFlag;
    /**
     * Same view as countBackLayout, the team toolbar. initData shows it for team sessions and
     * hides it for one-to-one ones.
     */
    public RelativeLayout flLin;
    public SharePopWindow sharePopWindow;
    /**
     * Session listener built once by registerSessionListener and set on NimUIKit. onDestroy sets
     * the UIKit listener back to null.
     */
    public SessionEventListener sessionListener;

    /**
     * Read from the user_is_onLine argument. It shows the online badge, decides whether the heart
     * icon or the badge shows in the intimacy bar, and picks the 105 dp title height over 90 dp.
     */
    public boolean hasPendingAction;
    public TextView infoText;

    public String tag;
    public int code;
    /**
     * Photo button of the input panel (getChatPhone). Its click runs checkPicturePermission before
     * any picture is picked.
     */
    public ImageView backgroundImage;
    public ImageView callStatusIcon;
    public View headTipCloseView;
    /**
     * Input area container (R.id.messageActivityBottomLayout). applyBackgroundUrl posts window
     * background changes through it so they run on the main thread.
     */
    public LinearLayout bottomLayout;
    public RecyclerView messageRecyclerView;
    public VideoCallPopWindow videoCallPopWindow;
    public ImageView iconImageView;
    public MarqueeTextView marqueeTextView;
    public TextView hintTextView;
    public CustomPopWindow noticePopWindow;
    public FrameLayout frameContainer;
    public TextView labelTextView;
    public int presetValue;
    public String extraInfo;

    /**
     * Sets the starting state that onAttach and onActivityCreated build on: no animation playing,
     * empty gift and notice queues, one worker thread, no loading, and gift numbers starting at 1.
     */
    public MessageFragment() {
        coupleEffectFile = "couple_official_publicity.svga";
        maxLength = 10000;
        isAnimating = false;
        backgroundExecutor = Executors.newSingleThreadExecutor();
        // ConcurrentLinkedQueue lets offers and polls come from different threads without a lock.
        giftQueue = new ConcurrentLinkedQueue<>();
        chatMsgQueue = new ConcurrentLinkedQueue<>();
        isPlayingEffect = false;
        isLoading = false;
        isPanelLocked = false;
        luckyGifts = new ArrayList<>();
        // Forwards the changed account set to handleOnlineState. registerOnlineStateChangeListener
        // adds and removes this same instance, so it must not be replaced while registered.
        onlineStateObserver = set -> handleOnlineState(set);
        chatEnabled = false;
        tipWords = new ArrayList<>();
        lastGiftNumber = 1;
        giftNumberEnabled = true;
    }

    /**
     * Opens the banner's url in the web view. An item whose banner or url is missing does nothing.
     */
    private void onBannerItemClick(BaseQuickAdapter adapter, View view, int position) {
        BannerItem item = bannerAdapter.getItem(position);
        if (item.getBanner() != null && !TextUtils.isEmpty(item.getBanner().url)) {
            BaseWebViewActivity.start(getActivity(), "", item.getBanner().url, false, 0, 4);
        }
    }

    /**
     * Hit-tests the touch against the input area's window rectangle. A touch outside closes the
     * emoji and action panels and the keyboard; returning false lets the activity go on handling
     * the event. With the area at left 0, top 1800 and size 1080 by 200, a touch at y 1000 falls
     * outside; the edges count as outside because the test is strict.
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
            KeyboardUtils.hideSoftInput(getActivity());
        }
        return false;
    }

    /**
     * Same test as handleBottomTouch, installed on a team chat activity. The touch is not consumed
     * here either, so the activity still dispatches it.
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
            KeyboardUtils.hideSoftInput(getActivity());
        }
        return false;
    }

    /**
     * Result of the audio permission request made on each touch of the record button. Granted:
     * down starts recording, up or cancel ends it and cancels when InputPanel.isCancelled says the
     * finger left the button, and move updates that cancel state. Refused: a dialog offers the
     * system settings.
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
            customPopWindow2.setOutSideDismiss(false);
            // The sure button opens this app's details page in system settings. Any exception from
            // starting it is swallowed, so the dialog simply closes.
            customPopWindow2.setListener(new CustomPopWindow.ConfirmCallback() {
                @Override
                public void onSure() {
                    customPopWindow2.dismiss();
                    try {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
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
            customPopWindow2.showPopupWindow();
        }
    }

    /**
     * Posted from onInputPanelExpand so the list refreshes after the input box has laid out.
     */
    private void refreshMessageList() {
        messageListPanel.refresh();
    }

    /**
     * Applies the intimacy row loaded on resume. A null row leaves everything as it is. isShow 1
     * shows the call card and animates the call icon three times; a positive end time restarts the
     * marquee with those seconds, otherwise the marquee is blanked and paused.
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

        // For example a row saved with end time 45 on the last pause restarts a 45 s marquee,
        // while 0 leaves the marquee blank.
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

    /**
     * Call button: asks for a type 2 call, which startCallCheck answers with the call type
     * chooser.
     */
    private void onFunctionClick(View v) {
        startCallIfAllowed(2, false);
    }


    private void onRefreshClick(View v) {
        loadTipWords();
    }

    /**
     * Gift button: opens the gift panel aimed at the session account, with page origin 5 in a room
     * (chatType 1) and 2 elsewhere. showGiftPopup turns any origin into 1 in a one-to-one session.
     */
    private void onCallClick(View v) {
        showGiftPopup(sessionAccount, chatType == 1 ? 5 : 2);
    }

    /**
     * Send listener of the envelope pop opened from the input panel. Because showRedEnvelopePop
     * cleared enabledFlag, sendRedEnvelope uses the family or room endpoint chosen by chatType.
     */
    private void onRedEnvelopeSent(int redNo, int number, int amount, String message) {
        sendRedEnvelope(chatType, redNo, number, amount, message);
    }

    /**
     * Opens the send envelope pop from the input panel's button. The keyboard is hidden first;
     * refreshUserCoin is started before show but answers later, and its callback writes the
     * balance into the pop when it arrives.
     */
    private void showRedEnvelopePop(View view) {
        KeyboardUtils.hideSoftInput((Activity) (getContext()));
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
     * Gates picture sending in one-to-one chats by intimacy. With intimacyText "3.5℃" and a
     * threshold of 5, 3.5 < 5, so the gift prompt shows and nothing is sent; an empty intimacyText
     * gives the same prompt. Team chats and values at or above the threshold fall through to the
     * notice pop.
     */
    private void checkPicturePermission(View view) {
        if (!TextUtils.isEmpty(intimacyText)
                && userProvider != null
                && userProvider.getUserInfo() != null && sessionType == SessionTypeEnum.P2P) {
            // parseFloat needs the text to be a plain number once ℃ is removed; the threshold
            // comes from boy2girl_pic_intimacy.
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
                picPopWindow.setListener(new CustomPicPopWindow.ConfirmCallback() {
                    @Override
                    public void onSure() {
                        picPopWindow.dismiss();
                        // The gift panel opens only when there is a session account to aim it at.
                        if (!TextUtils.isEmpty(sessionAccount)) {
                            showGiftPopup(sessionAccount, 2);
                        }
                    }

                    @Override
                    public void onCancel() {
                        picPopWindow.dismiss();
                    }
                });
                picPopWindow.showPopupWindow();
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
                picPopWindow.setListener(new CustomPicPopWindow.ConfirmCallback() {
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
                picPopWindow.showPopupWindow();
                return;
            }
        }

        // 图片发送须知弹窗
        if (customPopWindow == null) {
            // Notice shown before a picture is picked; the listener class set below receives its
            // buttons.
            customPopWindow = new CustomPopWindow(getActivity());
        }

        // The warning text comes from the config's picture_warm when every link of the chain is
        // present, otherwise from the built-in text.
        String content = userProvider != null && userProvider.getConfigInfo() != null && userProvider.getConfigInfo().sys != null
                && userProvider.getConfigInfo().sys.content != null ? userProvider.getConfigInfo().sys.content.picture_warm
                : "注意:照片请勿作假，涉黄，如被举报并核实，系统会自动禁用图片功能，严重者冻结账号";

        customPopWindow.setContent(content);
        customPopWindow.setListener(new MessageFragment$StoragePermissionListener(this));
        customPopWindow.showPopupWindow();
    }

    /**
     * Handles a failed team gift send. Codes 20012 to 20016 delete the local copy and remove it
     * from the list. A first combo send (combo 1, localNum 1) failing with 20017 also deletes the
     * local copy, remembers the gift number for cate 11, reports the result and closes the gift
     * panel. Any other code leaves the message in the list with its new status.
     */
    private void handleGiftMessage(GiftDto gift, int localNum, List groupCoupleCards, int errorCode, IMMessage mineIMMessage) {
        if (errorCode == 20012 || errorCode == 20013 || errorCode == 20014 || errorCode == 20015 || errorCode == 20016) {
            final IMMessage finalMineIMMessage = mineIMMessage;
            NIMClient.getService(MsgService.class).deleteChattingHistory(finalMineIMMessage);
            messageListPanel.removeMessage(finalMineIMMessage.getUuid());
        } else {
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
     * Token callback of HTProtect.getTokenAsync. It attaches the token as JSON and reports how
     * long the fetch took; a start at 1000 ms and now at 1350 ms reports 350. When user info
     * exists it adds the nickname, real flag, sex and register time as the anti-spam extension,
     * then sends.
     */
    private void attachAntiCheatInfo(IMMessage imMessage, long tokenStartTime, AntiCheatResult antiCheatResult) {
        imMessage.setYidunAntiCheating("{\"token\":\"" + antiCheatResult.token + "\"}");
        long tokenEndTime = System.currentTimeMillis();
        ARouter.getInstance().navigation(MineService.class).buriedPoint("获取易盾token", "getYiDunToken", "", (int) (tokenEndTime - tokenStartTime), "", null);

        if (userProvider.getUserInfo() != null) {
            imMessage.setYidunAntiSpamExt("{\"nickname\":\"" + userProvider.getUserInfo().getNickname() + "\","
                    + "\"role\":\"" + userProvider.getUserInfo().getIs_real() + "\","
                    + "\"gender\":\"" + userProvider.getUserInfo().getSex() + "\","
                    + "\"registerTime\":\"" + userProvider.getUserInfo().register_time + "\"}");
        }

        sendChatMessage(imMessage);
    }

    /**
     * Routes a send failure code. Codes 20012 to 20016 delete the message from local history and
     * from the list; any other code keeps it, refreshes its status row and passes it on to
     * handleSendError.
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

    /**
     * Send listener of the recruit envelope pop. showRedEnvelopePopup set enabledFlag, so
     * sendRedEnvelope takes the recruit endpoint.
     */
    private void onRedEnvelopeSelected(int redNo, int number, int amount, String message) {
        sendRedEnvelope(chatType, redNo, number, amount, message);
    }

    /**
     * Callback the gift panel gives with a gender and a user string. Gender 1 opens that user's
     * profile; any other value closes the gift panel and checks the group couple state.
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

    /**
     * Set as the gift panel's dismiss callback so the group couple pop goes away with it.
     */
    private void dismissCoupleGiftPop() {
        if (groupCouplePopWindow != null && groupCouplePopWindow.isShowing()) {
            groupCouplePopWindow.dismiss();
        }
    }

    private void onTipWordClick(BaseQuickAdapter adapter, View clickedView, int position) {
        ChatTipWordBean selectedTipWord = tipWordAdapter.getData().get(position);
        onTipWordSelected(selectedTipWord);
    }

    /**
     * Sends a topic library entry through the tip word service; the observer class receives the
     * result with the chosen entry.
     */
    private void sendTipWord(ChatTipWordBean bean) {
        mineService.sendTipWord(bean.getId(), sessionAccount, new MessageFragment$SendTipWordObserver(this, bean));
    }

    /**
     * Uploads the anti-cheat token with a scene of p2p_chat for one-to-one sessions and
     * family_chat otherwise.
     */
    private void uploadCheatInfo(String token) {
        disposables.add(publicService.uploadCheat(sessionType == SessionTypeEnum.P2P ? "p2p_chat" : "family_chat", "", token)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new MessageFragment$NoOpBooleanObserver(this)));
    }

    /**
     * Runs on backgroundExecutor through runOnExecutor. CommonUtil.getToken calls back, and the
     * callback uploads the token text passed in.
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

    /**
     * Stores the marquee's seconds left in intimacyEndTime, the same field the countdown ticks
     * write.
     */
    public static void accessRefreshCountdown(MessageFragment fragment, int value) {
        fragment.refreshCountdown(value);
    }

    public static SendRedEnvelopePopWindow accessRedEnvelopePopWindow(MessageFragment fragment) {
        return fragment.redEnvelopePopWindow;
    }

    /**
     * Result of the audio permission request from checkVoicePermission. The tips pop closes first;
     * granted tells the input panel audio may start, refused tells it the check failed and shows
     * the permission pop.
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
     * Callback of the @ watcher: type 0 opens the family member list for picking, any other type
     * opens the room member list in mode 2.
     */
    private void openMemberPage(int chatId,String initMemberCount) {
        if(chatId == 0){
            ARouterUtils.toFamilyAitMember(getActivity(), initMemberCount);
        }else{
            ARouterUtils.toRoomMember(getActivity(),initMemberCount, 2);
        }
    }

    /**
     * Dispatches a tap on the more-functions grid by item id. A null item is ignored.
     */
    private void onMoreFunItemClick(BaseQuickAdapter adapter, View view, int position) {
        MoreFunDto chatMoreType = moreFunAdapter.getData().get(position);
        if(chatMoreType == null){
            return;
        }


        // Airdrop: the family id is the team id parsed as an int, and a missing team or a
        // non-numeric id leaves 0. The pop is built once, so it keeps the family id of its first
        // opening.
        if(chatMoreType.id == 0){
            Team team = NimUIKit.getTeamProvider().getTeamById(sessionAccount);
            int familyId = 0;
            if(team != null){
                try {
                    familyId = Integer.parseInt(team.getId());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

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
            // Couple: besides checking the couple state, this clears the stored red point flag and
            // the item's new mark, and hides the input panel's dot.
            checkGroupCouple();
            SPUtils.getInstance().put("sp_chat_add_red_point_family_lovers",false);
            chatMoreType.show_new = false;
            moreFunAdapter.setData(position,chatMoreType);
            inputPanel.getChatAddPoint().setVisibility(View.GONE);
        }else if (chatMoreType.id == 4){
            showRedEnvelopePopup();
        }else if (chatMoreType.id == 5){ //语音聊天
            // Voice chat: the chat_voice_chat_text label marks an open room, so that case asks for
            // confirmation first, since switching mode takes every user off the mic. The other
            // label creates the room at once.
            if(TextUtils.equals(getString(R.string.chat_voice_chat_text),chatMoreType.content)){
                new CustomPopWindow(getContext()).setCancelText("取消").setSureText("确认")
                        .setContent("模式切换后，所有用户将下麦，\n确认切换吗？")
                        .setListener(new MessageFragment$MoreFunSelectListener(MessageFragment.this,chatMoreType,position)).showPopupWindow();
            }else{
                updateVoiceChatStatus(chatMoreType,position);
            }
        } else if (chatMoreType.id == 6){
            loadCoupleGiftBags();
        }
    }

    /**
     * Stores today under SHOW_TIP_UPDATE_HEAD so initData does not show the tip again today, hides
     * it, and opens the profile info screen. ClickUtil drops taps that come too fast.
     */
    private void onUpdateHeadClick(String tag, View view) {
        if (!ClickUtil.canOperate()) {
            return;
        }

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

    /**
     * Callback of the group couple pop: sends command 5 in a room and 2 otherwise to the session
     * account.
     */
    private void startRoomMode(){
        sendCommandMessage(sessionAccount, chatType == 1 ? 5 : 2);
    }

    /**
     * Result of the camera, audio and storage request. Granted: threeType true asks for a type 1
     * call, false for a type 3 call, and both pass isShowVideoTips on. Refused: the permission
     * pop.
     */
    private void onPermissionResult(TipsPopWindow o, boolean threeType, boolean isShowVideoTips, Boolean aBoolean) throws Exception {
        o.dismiss();
        KLog.d("lol>>>aBoolean="+aBoolean);
        if(aBoolean){
            if(threeType){
                startCallIfAllowed(1, isShowVideoTips);
            }else{
                startCallIfAllowed(3, isShowVideoTips);
            }
        }else{
            PermissionUtil.showPermissionPop(getActivity());
        }
    }

    /**
     * User info observer: re-runs initData when the changed accounts include this session's
     * account and the views are still bound.
     */
    private void onTeamMembersChanged(List<String> teamId) {
        if (!teamId.contains(sessionAccount)) {
            return;
        }

        if (leftAvatar == null) {
            return;
        }

        initData();
    }

    /**
     * Handles a custom notification. Its content first goes through handleCustomMessage(null, …)
     * for alert, gift_play and intimacy commands. An intimacy_marquee for this peer is applied
     * before the session filter; after the filter, one-to-one notices from other sessions are
     * dropped, the rest are dispatched by cmd_type, then offered to the typing toast and
     * onMessageReceived.
     */
    private void handleCustomNotification(CustomNotification customNotification) {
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

        // Matched on to_user_id rather than on the notification's session, which is why it runs
        // before the session filter.
        if(TextUtils.equals(notice.cmd_type,"intimacy_marquee") && sessionType == SessionTypeEnum.P2P){
            ChatMsg.AirdropOpen airdropOpen = JsonUtil.parseObject(notice.content, ChatMsg.AirdropOpen.class );
            if(airdropOpen != null && TextUtils.equals(sessionAccount,""+airdropOpen.to_user_id)){
                IntimacyEntity intimacyEntity = this.intimacyEntity;
                if(this.intimacyEntity == null){
                    IntimacyEntity data = new IntimacyEntity();
                    data.setUserId(""+airdropOpen.to_user_id);
                    data.setSelfId(""+userProvider.getUserId());
                    intimacyEntity = data;
                }

                // Saves the row with a 120 s end time so the marquee resumes after a pause, then
                // starts a 120 s marquee.
                intimacyEntity.setEndTime(120);
                disposables.add(IntimacyRepository.getInstance().insertAsync(intimacyEntity).subscribe(
                        new MessageFragment$IntimacyConsumer(this, intimacyEntity)));

                showIntimacyMarquee(120);
            }
        }

        // One-to-one notices whose session id is not this peer stop here.
        if (customNotification != null && sessionType == SessionTypeEnum.P2P && !sessionAccount.equals(customNotification.getSessionId())) {
            return;
        }
        if (customNotification == null || TextUtils.isEmpty(customNotification.getContent())) {
            return;
        }


        if(TextUtils.equals(notice.cmd_type, "window_tips")){
            // msg_window_bottom is accepted without action; the two warning commands look up the
            // referenced message by uuid and pass the result to their callback classes.
            if(TextUtils.equals(notice.cmd,"msg_window_bottom")){

            }else if(TextUtils.equals(notice.cmd,"msg_window_bottom_warn")) {
                ChatTipsContent msg_id = JsonUtil.parseObject(notice.content, ChatTipsContent.class);
                if(msg_id == null){
                    return;
                }

                NIMClient.getService(MsgService.class).queryMessageListByUuid(Collections.singletonList(msg_id.msg_id)).setCallback(new MessageFragment$FailedMessageCallback(this,msg_id));
            }else if(TextUtils.equals(notice.cmd,"msg_warn")) {
                ChatTipsContent msg_id = JsonUtil.parseObject(notice.content, ChatTipsContent.class);
                if(msg_id == null){
                    return;
                }

                NIMClient.getService(MsgService.class).queryMessageListByUuid(Collections.singletonList(msg_id.msg_id)).setCallback(new MessageFragment$FailedMessageCallbackAlt(this, msg_id));
            }
        }else if(TextUtils.equals(notice.cmd_type, "family_gift_bag_receive_im")){ //家族礼物袋
            // Family gift bag: animation type 1 plays through Lottie at once, any other type joins
            // the gift queue and playNextGift is asked to start.
            ChatMsg.AccostGift accostGift = JsonUtil.parseObject(notice.content, ChatMsg.AccostGift.class);
            if(accostGift == null){
                return;
            }

            GiftDto giftDto = new GiftDto();
            giftDto.name = accostGift.name;
            giftDto.animation = accostGift.animation;

            if(accostGift.animationType == 1){
                playGiftAnimation(giftDto,1);
            }else{
                giftQueue.offer(giftDto);
                playNextGift();
            }
        }else if(TextUtils.equals(notice.cmd_type, "gift_combo_fly")){ //家族礼物飞舞
            // Gift combo: builds a banner entry whose headUrl holds the sender's id and whose
            // receiver name is the first target's display name.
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
            if(toUserId != null && toUserId.size() > 0){
                giftDto.toUserName = UserInfoHelper.getUserDisplayName(toUserId.get(0));
            }

            // The sender's own combo is not shown again here.
            if (!TextUtils.equals(""+userProvider.getUserId(),gift.gift_info.from_user_id)){
                showGiftFlyAnimation(giftDto);
            }
        }else if(TextUtils.equals(notice.cmd_type, "family_red_packet_rain")){ //家族红包雨
        }else if(TextUtils.equals(notice.cmd_type, "family_gift_notice")){ //礼物横幅
            // Both marquee commands are only queued in chatMsgQueue.
            if(TextUtils.equals(notice.cmd,"gift_marquee")){
                chatMsgQueue.offer(notice);
            }else if(TextUtils.equals(notice.cmd,"gift_marquee_to_uid")){
                chatMsgQueue.offer(notice);
            }
        }else if(TextUtils.equals(notice.cmd_type, "family_couple_letter_popup")){
        }else if(TextUtils.equals(notice.cmd_type, "lucky_gift")){ //幸运礼物
            // Lucky gift: a notice with a message text is queued, the next one shows in the
            // marquee, and a local tip is added to the list. When the winner is this user and the
            // gift panel is open on its special tab, the panel reloads its gifts.
            ChatMsg.LuckyGift luckyGift = JsonUtil.parseObject(notice.content, ChatMsg.LuckyGift.class);
            if(luckyGift != null && !TextUtils.isEmpty(luckyGift.msg)){
                luckyGifts.add(luckyGift);
                showNextLuckyGift();
                addLuckyGiftMessage(luckyGift.msg_id,luckyGift.msg,luckyGift.desc);

                if(userProvider.getUserId() == luckyGift.user_id){
                    if(giftPopWindow != null && giftPopWindow.isShowing() && giftPopWindow.isSpecialTitleSelected()){
                        giftPopWindow.reloadGifts();
                    }
                }
            }
        }else if(TextUtils.equals(notice.cmd_type, "intimacy_notice_animation")){ //亲密度升级通知
            // Intimacy level-up: shows the animation pop for this pair; the listener class handles
            // its dismissal.
            ChatMsg.CallMsg callMsg = JsonUtil.parseObject(notice.content, ChatMsg.CallMsg.class);
            if(callMsg != null){
                ChatIntimacyAnimPop chatIntimacyAnimPop = new ChatIntimacyAnimPop(getActivity());
                chatIntimacyAnimPop.showIntimacy(callMsg.msg,sessionAccount,""+userProvider.getUserId());
                chatIntimacyAnimPop.showPopupWindow();
                chatIntimacyAnimPop.setOnDismissListener(new MessageFragment$PopupDismissListener(MessageFragment.this));
            }
        }

        showTypingNotification(customNotification);

        onMessageReceived(notice);
    }

    /**
     * Sends the event's msg to the family, or the built-in greeting when the event or its msg is
     * empty, then closes the welcome pop.
     */
    private void sendWelcomeMessage(ChatMsg.AlertEvent AlertEvent) {
        sendMessage(MessageBuilder.createTextMessage(sessionAccount, sessionType,
                AlertEvent != null && !TextUtils.isEmpty(AlertEvent.msg) ? AlertEvent.msg : "大家好啊,很高兴认识大家~！"));

        welcomeToFamilyPopWindow.dismiss();
    }

    /**
     * Common bus events by type: 1010, 1013 and 1033 close the activity while attached; 1015
     * re-inits observers; 1037 welcome pop; 1041 @ count; 1112 recharge; 1056 server alert; 1058
     * intimacy gift; 1101 call card; 1110 head tip; 2022 the next chat row.
     */
    private void handleCommonEvent(CommonEvent event) throws Exception {
        switch (event.type) {
            case 1010:
            case 1013:
            case 1033:
                if (!isAdded() || getActivity() == null) return;
                getActivity().finish();
                break;
            case 1015:
                initObservers();
                break;
            case 1037:
                // The event code carries the welcome's JSON. A new pop is built per event, and its
                // confirm sends the welcome.
                ChatMsg.AlertEvent welcome = JsonUtil.parseObject(event.code, ChatMsg.AlertEvent.class);
                welcomeToFamilyPopWindow = new WelcomeToFamilyPopWindow(getContext(), () -> sendWelcomeMessage(welcome));
                welcomeToFamilyPopWindow.showPopupWindow();
                break;
            case 1041:
                updateAitNum();
                break;
            case 1112:
                showRechargePopup(sessionAccount);
                break;
            case 1056:
                ChatMsg.Alert alert = JsonUtil.parseObject(event.code, ChatMsg.Alert.class);
                if (alert != null) {
                    // The alert's title, text and two button labels come from the server, and
                    // is_outside_enable decides whether a tap outside closes it.
                    BasePopupWindow customPopWindow = new CustomPopWindow(getContext())
                            .setTitle(alert.title)
                            .setContent(alert.des)
                            .setCancelText(alert.left_button.msg)
                            .setSureText(alert.right_button.msg)
                            .setListener(new MessageFragment$AlertListener(this, alert));
                    customPopWindow.setOutSideDismiss(alert.is_outside_enable);
                    customPopWindow.setAllowDismissWhenTouchOutside(alert.is_outside_enable);
                    customPopWindow.showPopupWindow();
                }
                break;
            // 亲密度红包
            case 1058:
                ChatMsg.IntimacyGift intimacyGift = JsonUtil.parseObject(event.code, ChatMsg.IntimacyGift.class);
                if (intimacyGift != null) {
                    if (intimacyGiftPopWindow == null) {
                        intimacyGiftPopWindow = new IntimacyGiftPop(getContext());
                    }
                    intimacyGiftPopWindow.setData(intimacyGift);
                    intimacyGiftPopWindow.showPopupWindow();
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
                if (!RealTimeData.showHeadPacket) {
                    if (emptyView.getVisibility() == View.VISIBLE) {
                        emptyView.setVisibility(View.GONE);
                    }
                }
                break;
            case 2022:
                // For a boy the event code is an account id: null or 0 clears sessionTag and hides
                // the row, while a non-zero value such as 123 is kept and shows it. parseLong
                // needs the code to be numeric. Other users have the row hidden.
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

    /**
     * Event 1002, posted for example after the hidden state changes, rewrites the title with the
     * peer's note name.
     */
    private void handleChatMessageEvent(ChatMessageEvent event) throws Exception {
        if (event.type == 1002) {
            if (tvName != null) {
                tvName.setText(RealTimeData.getNoteName(sessionAccount, UserInfoHelper.getUserTitleName(sessionAccount, SessionTypeEnum.P2P)));
            }
        }
    }

    /**
     * Adds the event's message to the list unless its type is 1.
     */
    private void handleMessageCallEvent(MessageCallEvent event) throws Exception {
        if (event != null && event.type != 1) {
            messageListPanel.addMessage(event.message);
        }
    }

    /**
     * A background picked elsewhere is applied as the chat background.
     */
    private void handleBgSetEvent(BgSetEvent event) throws Exception {
        applyBackgroundUrl(event.bg);
    }

    /**
     * Session-specific setup, run from onActivityCreated and again when a team member's info
     * changes. Team sessions get the team toolbar, the more-functions grid built from config flags
     * and a pending family level-up pop; one-to-one sessions get avatars, names, the anti-spam
     * flag, tip words and topics.
     */
    public final void initData() {
        // A non-empty show_message_tips text shows the notice strip in either session type.
        if (userProvider.getConfigInfo() != null && userProvider.getConfigInfo().sys != null && !StringUtils.isEmpty(userProvider.getConfigInfo().sys.show_message_tips)) {
            nameTV.setText(userProvider.getConfigInfo().sys.show_message_tips);
            shareView.setVisibility(View.VISIBLE);
        }
        if (sessionType == SessionTypeEnum.Team) {
            countBackUtils = new CountBackUtils();
            ImmersionBar.setTitleBar(this, flLin);
            rlButton.setVisibility(View.GONE);
            if (inputPanel != null && inputPanel.getChatCall() != null) {
                inputPanel.getChatCall().setVisibility(View.GONE);
            }
            flLin.setVisibility(View.VISIBLE);
            rlBottom.setVisibility(View.GONE);
            if (inputPanel != null && rvFunctionMore != null) {
                List<MoreFunDto> chats = new ArrayList<>();
                // The grid gets only the items the config switches on: gift_bag gives id 0, dice
                // 1, fist 2, couple 3. With no is_open_family_add block the more button itself is
                // hidden.
                if (userProvider.getConfigInfo() != null && userProvider.getConfigInfo().sys != null && userProvider.getConfigInfo().sys.is_open_family_add != null) {

                    inputPanel.getChatAdd().setVisibility(View.VISIBLE);
                    // The red point shows until the couple item is first used, since the stored
                    // flag defaults to true.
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
                // A level-up saved for the family channel shows once: the stored value is removed
                // before the pop opens.
                String extra = SPUtils.getInstance().getString("sp_family_level_up");
                if (!TextUtils.isEmpty(extra)) {
                    SPUtils.getInstance().remove("sp_family_level_up");
                    ChatMsg.FamilyLevelUp familyLevelUp = JsonUtil.parseObject(extra, ChatMsg.FamilyLevelUp.class);
                    if (familyLevelUpPop == null) {
                        familyLevelUpPop = new FamilyLevelUpPop(getContext());
                    }
                    KeyboardUtils.hideSoftInput(getActivity());
                    familyLevelUpPop.setLevelUp(familyLevelUp);
                    familyLevelUpPop.showPopupWindow();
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
                // The hot talk view is visible only for a boy.
                inputPanel.setHotTalkView(userProvider.getUserInfo() != null && userProvider.getUserInfo().isBoy() ?
                        View.VISIBLE :
                        View.GONE);
            }
            if (type == 1 && inputPanel != null) {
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

            // The tip word list feeds the suggested lines row; the topic list below fills tipWords
            // and shows the topic button only when it has entries.
            ResponseObserver<BaseResponse<ArrayList<ChatTipWordBean>>> responseObserver = new ResponseObserver<BaseResponse<ArrayList<ChatTipWordBean>>>() {
                @Override
                public void onSuccess(BaseResponse<ArrayList<ChatTipWordBean>> response) {
                    MessageFragment.setTipWords(MessageFragment.this, response.getData());
                }
            };
            mineService.getTipWordList(sessionAccount, responseObserver);


            ResponseObserver<BaseResponse<ArrayList<ChatTipWordBean>>> topicObserver = new ResponseObserver<BaseResponse<ArrayList<ChatTipWordBean>>>() {
                @Override
                public void onSuccess(BaseResponse<ArrayList<ChatTipWordBean>> response) {
                    tipWords.clear();
                    if (response.getData() != null && !response.getData().isEmpty()) {
                        tipWords.addAll(response.getData());
                    }
                    MessageFragment.setPageState(MessageFragment.this, tipWords.isEmpty() ? View.GONE : View.VISIBLE);
                }
            };
            mineService.getTopicLibList(sessionAccount, topicObserver);
            updateBottomBar();
        }

        // Once-a-day head tip: shown to a boy when the stored day is not today; each click path
        // stores the today value captured here.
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

    /**
     * Long presses on messages are refused while audio is being recorded.
     */
    @Override
    public boolean isLongClickEnabled() {
        return !inputPanel.isRecording();
    }

    /**
     * 退出直播间
     */
    public final void leaveChatRoom() {
        // The leave request is kept out of disposables, so it still completes after the
        // fragment's subscriptions are released. A successful response disposes the whole
        // container, including any other subscriptions it still holds.
        new RetrofitManager().createChatRoomApi(PublicService.class)
                .leaveRoom(sessionAccount).compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (disposables != null && !disposables.isDisposed()) {
                            disposables.dispose();
                            disposables.clear();
                        }
                    }
                });

    }

    public final void playGiftAnimation(GiftDto data, int sendNum) {
        KLog.d("lol>>>lottie data.animation=" + data.animation);
        // The animation string is split on commas, and only a value of two or more parts (lottie
        // files) plays, with its first part passed as the URL. For example, "a,b" plays "a", while
        // a single value (an svga) leaves the view unchanged.
        String[] arr = data.animation.split(",");
        // Lottie loads image assets from the gift folder of the app's assets.
        lottieAnimationView.setImageAssetsFolder("gift/");
        if (arr.length >= 2) {
            KLog.d("lol>>>lottie data.animation=" + data.animation);
            lottieAnimationView.setAnimationFromUrl(arr[0]);
            lottieAnimationView.setFailureListener(Throwable::printStackTrace);
            lottieAnimationView.playAnimation();
            lottieAnimationView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes messages already filtered to this session by handleMessageList. All are added and the
     * list scrolls; then each message may start a gift effect (others' gifts only), store a family
     * notice, queue an airdrop, or update intimacy from the peer's self_attach extension.
     */
    public final void handleIncomingMessages(List<IMMessage> messages) {

        KLog.d("lol>>>" + "onMessageIncoming");
        if (com.netease.nim.uikit.common.CommonUtil.isEmpty(messages)) {
            return;
        }
        messageListPanel.addMessages(messages);
        messageListPanel.scrollToBottom();
        // One try covers the whole loop, so an exception from one message skips the effects of the
        // rest of the batch, though every message is already in the list.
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
                        // A gift plays only where its cmd fits the screen: family in a family
                        // channel, room in a room, and p2p from this peer in a one-to-one chat.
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
                            // Stored per user, so user 42 gets the key 42family_announcement;
                            // initUserState runs afterwards.
                            MMKVUtils.getInstance().encode(userProvider.getUserId() + "family_announcement", applyMessage.message);
                        }
                        initUserState();
                    }
                }
                //空投礼物消息
                if (chatMsg != null && TextUtils.equals(chatMsg.cmd_type, "family_gift_bag_im")) {
                    // Airdrops play only in a family channel, and the sender's own airdrop plays
                    // too since this block is outside the sender check.
                    if (sessionType == SessionTypeEnum.Team && chatType == 0) {
                        //家族频道空投
                        ChatMsg.Airdrop airdrop = JsonUtil.parseObject(chatMsg.content, ChatMsg.Airdrop.class);
                        GiftDto airdropGiftDto = new GiftDto();
                        if (airdrop != null) {
                            airdropGiftDto.group = airdrop.num;
                            airdropGiftDto.name = airdrop.gift_bag_name;
                            airdropGiftDto.animation = airdrop.animation;
                        }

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
                            handleAttachIntimacy((String) remoteExtension.get("self_attach"));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a picture, adding a one-to-one anti-spam extension with the intimacy level and the
     * sender's sex (0 without user info). Level 0 means no value yet; 5℃ gives 1, 50℃ gives 2, and
     * 100℃ or more gives 3.
     */
    public void sendImage(File file) {
        IMMessage imMessage = MessageBuilder.createImageMessage(sessionAccount, sessionType, file, file.getName());

        if (sessionType == SessionTypeEnum.P2P) {
            int level = 0;
            int gender;
            if (TextUtils.isEmpty(intimacyText)) {
                level = 0;
            } else {
                String replace = intimacyText.replace("℃", "");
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
            imMessage.setYidunAntiSpamExt("{\"level\":\"" + level + "\",\"gender\":" + "\"" + gender + "\"" + "}");
        }
        sendMessage(imMessage);
    }

    /**
     * 弹出空投包红包框
     */
    public final void showAirdropWindow(IMMessage message, int replyType) {
        // Shows the airdrop open pop for a bag. The value passed in goes to showAirdropBags, and
        // the pop's result is stored on the message as its airdrop state.
        if (openAirdropWindow == null) {
            openAirdropWindow = new OpenAirdropWindow(getActivity());
        }
        openAirdropWindow.showAirdropBags(replyType);
        openAirdropWindow.setOnAirdropOpenListener(i -> onMessageItemClick(message, i));
        openAirdropWindow.showPopupWindow();

    }

    /**
     * Couple gift bag item: the pop opens only when the server returns at least one bag, and it is
     * built once and reused.
     */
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
                        if (response.getData() != null && response.getData().size() > 0) {
                            if (MessageFragment.accessGetCoupleGiftBagPop(MessageFragment.this) == null) {
                                MessageFragment.accessSetCoupleGiftBagPop(MessageFragment.this,
                                        new CoupleGiftBagPop(MessageFragment.this.getActivity()));
                            }
                            MessageFragment.accessGetCoupleGiftBagPop(MessageFragment.this)
                                    .showBags(MessageFragment.this.sessionAccount, response.getData());
                            MessageFragment.accessGetCoupleGiftBagPop(MessageFragment.this).showPopupWindow();
                        }
                    }
                }));
    }

    // .mp4 files go to the VAP player, everything else is decoded as SVGA
    public final void playGiftFile(File giftFile, GiftDto giftDto) {
        // Set before playing, so playNextGift cannot start a second file at the same time.
        isAnimating = true;
        if (giftFile.getAbsolutePath().endsWith(".mp4")) {
            animView.setVisibility(View.VISIBLE);
            animView.startPlay(giftFile);
            return;
        }
        try {
            BufferedInputStream stream = new BufferedInputStream(new FileInputStream(giftFile));
            // The decode result goes to svgaCallback, whose completion or error decides when the
            // next gift starts.
            svgaParser.decodeFromInputStream(stream, giftFile.getAbsolutePath(), svgaCallback, true, null, null);
        } catch (FileNotFoundException e) {
            // A file that cannot be opened clears the flag and skips straight to the next gift.
            e.printStackTrace();
            isAnimating = false;
            playNextGift();
        }
    }

    // Plays the next queued gift, downloading its animation first when it is not cached
    public final void playNextGift() {
        // Gifts wait while one is animating or a download is in progress. With gifts A and B
        // queued and A not cached, A is taken and downloaded; B stays queued until A's download
        // completes and A finishes playing, or until the download fails.
        if (svgaImageView == null) {
            return;
        }
        if (!isAnimating && !hasRoomPermission && !giftQueue.isEmpty()) {
            GiftDto giftDto = giftQueue.peek();
            if (giftDto == null) {
                return;
            }
            // Cached files live under DownloadHelper.FILE_PATH with the gift's name as the file
            // name.
            File giftFile = new File(DownloadHelper.FILE_PATH + File.separator + giftDto.name);
            Utils.logE("lol>>>" + giftDto.name + " -- " + giftDto.animation);
            // The gift leaves the queue before it plays or downloads, so a failed download drops
            // it.
            giftQueue.poll();
            if (giftFile.exists()) {
                playGiftFile(giftFile, giftDto);
            } else {
                hasRoomPermission = true;
                DownloadHelper.downloadGift(giftDto.animation, new DownloadHelper.DownloadListener() {
                    @Override
                    public void completed() {
                        MessageFragment.accessSetHasRoomPermission(MessageFragment.this, false);
                        MessageFragment.accessPlayGiftFile(MessageFragment.this, giftFile, giftDto);
                    }

                    @Override
                    public void failed() {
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

    /**
     * Topic library button: fetches the topics when none are cached and opens the pop only if the
     * fetch returns entries; otherwise opens the pop from the cached list.
     */
    public final void loadTipWords() {
        if (tipWords.size() == 0) {
            mineService.getTopicLibList(sessionAccount, new ResponseObserver<BaseResponse<ArrayList<ChatTipWordBean>>>() {
                @Override
                public void onSuccess(BaseResponse<ArrayList<ChatTipWordBean>> result) {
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
        // Codes 7101 and 20010 refresh the failed message and save a local tip with unread
        // counting off. A team send failing with 812 or 802 requests the family tips instead.
        // Other codes do nothing here.
        if (code != 7101 && code != 20010) {
            if (sessionType == SessionTypeEnum.Team && (code == 812 || code == 802)) {
                requestFamilyStatus();
            }
        } else {
            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
            messageListPanel.refreshMessageList();
            IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            if (getActivity() != null) {
                tip.setContent(getActivity().getString(R.string.black_list_send_tip));
            }
            tip.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            tip.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
        }
    }

    public final void sendTeamGift(GiftDto giftDto, int combo, List<String> team) {
        // Team sends take the target id from the team provider; the result comes back to
        // onTeamGiftSendResult with the gift, combo count and targets.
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
        // The scene is room for chatType 1 and family otherwise.
        ChatMsgUtil.sendGiftMessage(sessionType, userId, teamId, is_choose_num, cate, tag_value, giftId, coin, name, image,
                animationType, animation, animations, giftCombo, "", combo, chatType == 1 ? "room" : "family", teamId,
                null, team,
                (code, message) -> fragment.onTeamGiftSendResult(giftDto, combo, team, code, message));
    }

    /**
     * Plays one's own sent gift: a gift message goes through handleGiftMessage with direction 0,
     * so the sender's own id is used, then the gift panel is told the gift is done.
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
        if (getActivity() != null) {
            LoadingDialog.getInstance()
                    .show(getActivity().getFragmentManager(), "\u6b63\u5728\u53d1\u9001\u4e2d,\u8bf7\u7a0d\u540e...");
        }
        Observable apiCall;
        // enabledFlag overrides envelopeType: the recruit endpoint takes neither the total nor the
        // room.
        if (enabledFlag) {
            apiCall = RetrofitManager.getInstance().createFamilyApi(PublicService.class)
                    .sendGoldRedEnvelopeFamilyRecruit(eachGoldNum, num, time);
        } else {
            PublicService service = RetrofitManager.getInstance().createExchApi(PublicService.class);
            apiCall = envelopeType == 0 ? service.sendGoldRedEnvelopeFamily(eachGoldNum, num, totalGold, time)
                    : service.sendGoldRedEnvelopeRoom(sessionAccount, eachGoldNum, num, time);
        }
        // The loading dialog is dismissed on both failure and success; success tells the pop,
        // reloads the coin balance and scrolls to the newest message.
        disposables.add((Disposable) apiCall.compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        LoadingDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        LoadingDialog.getInstance().dismiss();
                        MessageFragment.accessGetSendRedEnvelopePop(MessageFragment.this).onSendSuccess();
                        MessageFragment.accessRefreshGiftState(MessageFragment.this);
                        MessageFragment.this.messageListPanel.scrollToLatest();
                    }
                }));
    }

    /**
     * Team sessions go through sendTeamGift; one-to-one sends use the p2p scene with no team id
     * and report to onGiftSendResult.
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

    /**
     * Sends a suggested line: the service records the choice, and only a result code of 0 sends
     * the word as a text message and hides the row; any other code shows a failure toast.
     */
    public final void sendTipWord2(ChatTipWordBean chatTipWordBean) {
        mineService.sendTipWord(chatTipWordBean.getId(), sessionAccount, new ResponseObserver<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> result) {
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
     * Starts the intimacy marquee for the given seconds with the config's intimacy_marquee text or
     * the built-in text, reusing one timer object.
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
        marqueeText.setPauseScroll(false);
        if (countBackUtils3 == null) {
            countBackUtils3 = new CountBackUtils();
        }
        // Each tick stores the seconds left so onPause can save them; when the countdown finishes
        // the field goes to 0, the marquee is hidden and paused, and the timer is destroyed.
        countBackUtils3.countBack(seconds, new CountBackUtils.Callback() {
            @Override
            public void countBacking(long s) {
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

    public final void setHotTalkLevel(int hotTalkLevel) {
        InputPanel panel = inputPanel;
        if (panel != null) {
            panel.setHotTalkView(hotTalkLevel);
        }
    }

    /**
     * Builds the UIKit session listener on the first call and registers it on every call. It
     * routes message list actions, such as gifts, envelopes, airdrops, avatars, family links,
     * welcomes and call messages, to this fragment.
     */
    public void registerSessionListener() {
        if (sessionListener == null) {
            sessionListener = new SessionEventListener() {
                @Override
                public void continueSendGift(IMMessage message) {
                    MessageFragment fragment = MessageFragment.this;
                    fragment.showGiftPopup(fragment.sessionAccount, fragment.chatType == 1 ? 5 : 2);
                }

                @Override
                public void getRedEnvelopeDetail(int id) {
                    if (MessageFragment.accessGetRedEnvelopeDetailsPop(MessageFragment.this) == null) {
                        MessageFragment.accessSetRedEnvelopeDetailsPop(MessageFragment.this,
                                new RedEnvelopeDetailsPopWindow(MessageFragment.this.getActivity()));
                    }
                    MessageFragment.accessGetRedEnvelopeDetailsPop(MessageFragment.this).setEnvelopeId(id);
                }

                @Override
                public void onAddAmount() {
                    ARouterUtils.toPathWithId("/mine/MineIncomeActivity");
                }

                @Override
                public void onAitClicked(String account) {
                    // Tapping an @ of oneself opens one's own profile; others open the gift panel
                    // for them, with origin 3 in a family channel and 4 otherwise.
                    if (TextUtils.equals(account, "" + MessageFragment.this.userProvider.getUserId())) {
                        ARouterUtils.toMineDetailActivity("");
                        return;
                    }
                    MessageFragment fragment = MessageFragment.this;
                    fragment.showGiftPopup(account, fragment.chatType == 0 ? 3 : 4);
                }

                @Override
                public void onAvatarClicked(Context context, IMMessage message) {
                    // Own avatar opens one's own profile, a team member's avatar goes through
                    // handleSendTarget with panel 0 (gift panel after the membership check), and a
                    // one-to-one peer's avatar opens their profile.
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
                    // A long press in a team adds an @ of that member (panel 1) after the
                    // membership check.
                    if (fragment.sessionType == SessionTypeEnum.Team) {
                        MessageFragment.accessShowUserCard(fragment, context, message.getFromAccount(), 1, null, 0,
                                null, null);
                    }
                }

                @Override
                public void onCardClicked(Context context, IMMessage message) {
                    if (TextUtils.equals(String.valueOf(MessageFragment.this.userProvider.getUserId()),
                            message.getSessionId())) {
                        ARouterUtils.toMineDetailActivity("");
                    } else {
                        ARouterUtils.toMineDetailActivity(String.valueOf(message.getSessionId()));
                    }
                }

                @Override
                public void onCreateFamilyEvent(String link) {
                    // Matches four fixed link strings: family home, the apply_family share list,
                    // the share config pop and the recruit envelope pop. Any other link is
                    // ignored.
                    if (TextUtils.equals("laiyu://familyHome", link)) {
                        MessageFragment.accessOpenFamilyHome(MessageFragment.this, true, false);
                    } else if (TextUtils.equals("laiyu://familyShare", link)) {
                        ARouterUtils.toUserShareList("apply_family");
                    } else if (TextUtils.equals("laiyu://familyDownload", link)) {
                        if (MessageFragment.accessGetSharePopWindow(MessageFragment.this) == null) {
                            MessageFragment.accessSetSharePopWindow(MessageFragment.this,
                                    new SharePopWindow(MessageFragment.this.getActivity()));
                        }
                        MessageFragment.accessGetSharePopWindow(MessageFragment.this).loadShareConfig("apply_family");
                    } else if (TextUtils.equals("laiyu://familyRecruitRed", link)) {
                        MessageFragment.accessShowRecruitRedEnvelope(MessageFragment.this);
                    }
                }

                @Override
                public void onFamilyJoin(String s, IMMessage message) {
                    MessageFragment fragment = MessageFragment.this;
                    SessionTypeEnum sessionType = fragment.sessionType;
                    if (sessionType == SessionTypeEnum.Team) {
                        // The welcome @-mentions the joiner under their team display name and is
                        // sent with anti-spam turned off.
                        IMMessage welcome = MessageBuilder.createTextMessage(fragment.sessionAccount, sessionType,
                                MessageFragment.this.aitManager.insertAitMember(message.getFromAccount(),
                                TeamHelper.getTeamMemberDisplayName(message.getSessionId(), message.getFromAccount()),
                                2, MessageFragment.this.inputPanel.getEditSelectionStart(), true)
                                + " \u6b22\u8fce\u52a0\u5165\u5927\u5bb6\u5ead\uff01");
                        NIMAntiSpamOption option = new NIMAntiSpamOption();
                        option.enable = false;
                        welcome.setNIMAntiSpamOption(option);
                        MessageFragment.this.sendMessage(welcome);
                        // marks the join message as already welcomed
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("family_join", 1);
                        message.setLocalExtension(map);
                        // Saving the flag and redrawing that item lets the list show the join
                        // message as welcomed.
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
                    // The message is kept first, so loadRedEnvelopeDetail can read and mark it.
                    MessageFragment.accessSetRedEnvelopeMessage(MessageFragment.this, message);
                    MessageFragment.accessOpenRedEnvelope(MessageFragment.this, id);
                }

                @Override
                public void openVideoMessage(IMMessage message) {
                    ChatMsg chatMsg = ChatMsgUtil.parseMessage(message);
                    if (chatMsg == null) {
                        return;
                    }
                    // A call message of type 2 takes the video path (call type 1 after
                    // permissions); any other type the other path (type 3).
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
        // Runs on every call, so the UIKit points at this fragment's listener.
        NimUIKit.setSessionListener(sessionListener);
    }

    /**
     * Sets the window background from a picture url. An empty url restores the plain background
     * except in dialog mode. Otherwise the image is loaded at screen size, center-cropped and
     * blurred with a radius of 20; submit loads it with no view target, so the listener applies
     * the result.
     */
    public final void applyBackgroundUrl(final String url) {
        if (TextUtils.isEmpty(url)) {
            if (getActivity() != null && isAdded() && activityDialog != 1) {
                getActivity().getWindow().setBackgroundDrawable(Utils.getDrawable(R.drawable.shape_bg_f9f9f9));
            }
            return;
        }

        GlideUtils.BlurTransformation transformation = new GlideUtils.BlurTransformation(20);
        RequestOptions requestOptions = new RequestOptions().transform(transformation);

        Glide.with(BaseApplication.getInstance())
                .asDrawable()
                .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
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
                        // Both callbacks return false so Glide goes on with its normal handling;
                        // nothing is set when the fragment is detached.
                        if (getActivity() == null || !isAdded()) {
                            return false;
                        }
                        if (activityDialog != 1) {
                            // A failed load restores the plain background, except in dialog mode,
                            // posting through bottomLayout so it runs on the main thread.
                            getBottomLayout(MessageFragment.this).post(this::resetBackground);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (getActivity() == null || !isAdded()) {
                            return false;
                        }
                        getBottomLayout(MessageFragment.this).post(() -> setBackground(resource));
                        return false;
                    }
                })
                .submit();
    }


    /**
     * Shows the unread @ count only in a family channel and once the badge is bound.
     */
    public final void updateAitNum() {
        if (sessionType == SessionTypeEnum.Team && chatType == 0 && aitLayout != null) {
            CommonUtil.isShowAitNum(userProvider.getUserId(), aitLayout, aitNumText, aitNumLabel);
        }
    }

    /**
     * Shows a typing toast while the screen is in front, when the notification content is JSON
     * with id 1. Content that is not JSON is ignored.
     */
    public void showTypingNotification(CustomNotification notification) {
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

    /**
     * One-button pop, used for the call limit messages.
     */
    public final void showCustomPopup(String failContent) {
        CustomPopWindow customPopWindow = new CustomPopWindow(getActivity());
        customPopWindow.setContent(failContent);
        customPopWindow.hideCancelButton();
        customPopWindow.showPopupWindow();
    }

    /**
     * 发送红包弹窗
     */
    public final void showRedEnvelopePopup() {
        // Opens the envelope pop in recruit mode: enabledFlag true routes the send to the recruit
        // endpoint. The listener is set only when the pop is first built.
        if (redEnvelopePopWindow == null) {
            redEnvelopePopWindow = new SendRedEnvelopePopWindow(getActivity());
            redEnvelopePopWindow.setOnSendListener(this::onRedEnvelopeSelected);

        }
        enabledFlag = true;
        redEnvelopePopWindow.setSendEnabled(true);
        refreshUserCoin();
        redEnvelopePopWindow.show();
    }

    //收到礼物消息
    public final void handleGiftMessage(final IMMessage message, final ChatMsg msg, final int position) {
        // Turns a gift message into effects. For accost gifts (tag value 8 or 9) the animations
        // and ext come from the callback extension instead. A gift with an animations list gives
        // one effect per entry, so two entries queue two effects; otherwise its single animation
        // is used.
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
                    gift.gift_info = accostGift;
                    gift.ext = extGift.ext;
                }
            }
        }

        if (gift != null && gift.gift_info != null) {
            if (gift.gift_info.animations != null && !gift.gift_info.animations.isEmpty()) {
                for (String animation : gift.gift_info.animations) {
                    showGift(message, position, gift, animation);
                }
            } else {
                showGift(message, position, gift, gift.gift_info.animation);
            }
        }
    }

    /**
     * Opens the gift panel aimed at the target account. The reference is cleared on dismiss, so
     * each opening after a dismiss builds a fresh panel, with layer type 4 in a family channel and
     * 1 otherwise. Origin 3 passes the session as the group id; the visit is logged with page 2
     * for family and 1 otherwise.
     */
    public void showGiftPopup(String type, int pageFrom) {
        refreshUserCoin();
        int popPageFrom = pageFrom;
        if (sessionType == SessionTypeEnum.P2P) {
            popPageFrom = 1;
        }
        if (giftPopWindow == null) {
            int roomLayerType = 1;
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
                giftPopWindow = null;
            }
        });
        giftPopWindow.setDismissCallback(this::dismissCoupleGiftPop);

        if (pageFrom == 3) {
            giftPopWindow.setupPop(type, popPageFrom, sessionAccount);
        } else {
            giftPopWindow.setupPop(type, popPageFrom, "");
        }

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
                // Marks a send in progress, then routes the gift through sendGift with the chosen
                // targets and group id.
                setLoading(MessageFragment.this, true);
                sendGiftMsg(MessageFragment.this, giftDto, logicType, aitAccIdList, groupId);

            }

            @Override
            public void onAtUsersConfirm(List<String> aitAccIdList, String groupId) {
                // Only the first picked user is @-mentioned.
                if (aitAccIdList != null && aitAccIdList.size() > 0) {
                    aitManager.addAitMemberAndNotify(aitAccIdList.get(0), groupId, 2, inputPanel.getEditSelectionStart(), true);
                }
            }
        });
    }

    /**
     * Handles a command carried as JSON in clientId, either a notification's content or a callback
     * string. A failing alert removes the message; gift_play plays one's own gift;
     * call_after_intimacy_tips shows the call card; intimacy_red_heart between this pair updates
     * the title bar and may play a nested gift.
     */
    public final void handleCustomMessage(IMMessage message, String clientId) {
        if (TextUtils.isEmpty(clientId)) {
            return;
        }

        ChatMsg chatMsg = ChatMsgUtil.parseMessage(clientId);

        String content = JsonUtil.toJson(chatMsg);
        if (chatMsg == null) {
            return;
        }
        try {
            if (TextUtils.equals(chatMsg.cmd_type, "alert")) {
                ChatMsg.Alert alert = JsonUtil.parseObject(chatMsg.content, ChatMsg.Alert.class);
                if (alert == null) {
                    return;
                }
                // Only a message-bound alert with is_fail changes anything: the message is marked
                // failed, deleted from history and removed from the list.
                if (message != null && alert.is_fail) {
                    message.setStatus(MsgStatusEnum.fail);
                    NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
                    NIMClient.getService(MsgService.class).deleteChattingHistory(message);

                    messageListPanel.removeMessageByUuid(message.getUuid());
                    messageListPanel.refreshMessages();

                }
            }

            if (TextUtils.equals("gift_play", chatMsg.cmd_type)) {
                GiftDto giftDto = JsonUtil.parseObject(chatMsg.content, GiftDto.class);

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

                        // Saves the row with isShow 1, creating one for this peer when none was
                        // loaded, and shows the card only after the insert has finished.
                        IntimacyEntity entityToSave = intimacyEntity;
                        if (entityToSave == null) {
                            entityToSave = new IntimacyEntity();
                            entityToSave.setUserId(eventType.her_user_id);
                            entityToSave.setSelfId("" + userProvider.getUserId());
                        }
                        entityToSave.setIsShow(1);

                        final IntimacyEntity finalIntimacyEntity = entityToSave;
                        disposables.add(IntimacyRepository.getInstance().insertAsync(entityToSave).subscribe(new Consumer<Long>() {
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
                // Reached only between this pair, in either direction: from the peer to this user
                // or from this user to the peer.
                if (TextUtils.equals(chatMsg.cmd_type, "intimacy_red_heart")) {
                    ChatMsg.Intimacy intimacy = JsonUtil.parseObject(chatMsg.content, ChatMsg.Intimacy.class);
                    if (intimacy == null) {
                        return;
                    }
                    // The heart layout takes 105 dp when hasPendingAction adds the heart icon and
                    // 90 dp otherwise; the no-heart layout takes 90 dp and shows the number beside
                    // the title.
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
                        p.height = ConvertUtils.dp2px(hasPendingAction ? 105.0F : 90.0F);
                    } else {
                        intimacyCountText.setText(intimacy.intimacy);
                        intimacyCountText.setVisibility(View.VISIBLE);
                        contentLayout.setVisibility(View.GONE);
                        intimacyHintText.setVisibility(View.VISIBLE);
                        avatarBadge.setVisibility(hasPendingAction ? View.VISIBLE : View.GONE);
                        p.height = ConvertUtils.dp2px(90.0F);
                    }
                    intimacyText = intimacy.intimacy;

                    if (inputPanel != null) {
                        inputPanel.setSpamExt(intimacyText, userProvider.getUserInfo() != null ? userProvider.getUserInfo().getSex() : 0);
                    }
                    topBarLayout.setLayoutParams(p);
                    messageListPanel.updateLayout();
                    // A nested gift_play in child plays the gift that caused the change.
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
     * Applies the intimacy block of a peer message's self_attach extension to the title bar, with
     * the same layout rules as intimacy_red_heart.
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
                    p.height = ConvertUtils.dp2px(hasPendingAction ? 105.0F : 90.0F);
                } else {
                    intimacyCountText.setText(chatMsg.msg_intimacy.intimacy);
                    intimacyCountText.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.GONE);
                    intimacyHintText.setVisibility(View.VISIBLE);
                    avatarBadge.setVisibility(hasPendingAction ? View.VISIBLE : View.GONE);
                    p.height = ConvertUtils.dp2px(90.0F);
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


        // Opens the recharge pop, built once with the given account and layer 4 in a family
        // channel or 1 otherwise. Each opening resets it, marks whether the session is a team, and
        // reloads its data.
        if (rechargePopWindow == null) {
            int roomLayerType = 1;
            if (chatType == 0) {
                roomLayerType = 4;
            }

            rechargePopWindow = new RechargePopWindow(getActivity(), 3, roomLayerType, 0, 0, s);
        }
        rechargePopWindow.reset();
        rechargePopWindow.setTeamType(sessionType == SessionTypeEnum.Team ? 1 : 0);

        rechargePopWindow.refresh();
        rechargePopWindow.showPopupWindow();

    }


    //显示提示语列表
    public final void showTipWords(ArrayList<ChatTipWordBean> tipWordLists) {
        // Shows the suggested lines; an empty or null list hides the row. A new adapter is built
        // for each list.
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

    /**
     * Builds a new topic pop from tipWords each time; a chosen entry goes to sendTipWord.
     */
    public final void showTopicLibPopup() {
        ChatTopicLibPop instance = new ChatTopicLibPop(requireContext(), tipWords, chatTipWordBean -> sendTipWord(chatTipWordBean));
        instance.showPopupWindow();
    }

    /**
     * Stores an airdrop state on the message as a local extension map holding only airdrop_type,
     * saves it and redraws its row.
     */
    public final void markAirdropType(IMMessage message, int currentSeat) {
        if (message != null) {
            HashMap<String, Object> pushMap = new HashMap<>();
            pushMap.put("airdrop_type", currentSeat);
            message.setLocalExtension(pushMap);
            NIMClient.getService(MsgService.class).updateIMMessage(message);
            messageListPanel.refreshMessageItem(message.getUuid());
        }
    }

    public final void sendTextMessage(String text, String clientId, String burn) {
        messageListPanel.sendText(text, clientId, burn);
    }

    /**
     * Stores a red envelope state on lastMessage the same way; nothing happens when no envelope
     * message is kept.
     */
    public final void markRedPackageType(int currentDynamicPos) {
        if (lastMessage != null) {
            HashMap<String, Object> pushMap = new HashMap<>();
            pushMap.put("red_package_type", currentDynamicPos);
            lastMessage.setLocalExtension(pushMap);
            NIMClient.getService(MsgService.class).updateIMMessage(lastMessage);
            messageListPanel.refreshMessageItem(lastMessage.getUuid());
        }
    }

    /**
     * Hands the token upload to the worker. execute after onDestroy's shutdown throws, and the
     * exception is caught and printed.
     */
    public final void runOnExecutor(String text) {
        try {
            backgroundExecutor.execute(() -> requestTokenAndUpload(text));
        } catch (Exception e) {
            System.out.print(e.getMessage());
        }
    }


    /**
     * Logs the gift panel visit with the user id, page, time, target, app label and sort id.
     */
    public void trackGiftPopupVisit(int touid, int chatpage, String sortid) {
        //送礼弹窗页面曝光
        UserProviderService serviceHolder = ARouter.getInstance().navigation(UserProviderService.class);
        MineService mineServiceHolder = ARouter.getInstance().navigation(MineService.class);
        NavigationLogEntity logEntity = new NavigationLogEntity(serviceHolder.getUserId(), chatpage, System.currentTimeMillis(), touid, CommonUtil.getStr(),
                AppConfig.appLabel, sortid, "0", 0L);

        mineServiceHolder.buriedPoint("送礼弹窗页面曝光", "gift_send_popup_visit", "", JSON.toJSONString(logEntity), null);

    }

    /**
     * 展示收到或送出的礼物，direction 为 0 时表示自己送出
     */
    public final void showGift(IMMessage message, int direction, ChatMsg.Gift gift, String animation) {
        // Turns one animation into an effect, unless the current activity is missing or is the
        // video call screen. The file name without .svga becomes the gift name, which playNextGift
        // uses as the cache file name. Animation type 1 plays as a banner in teams or through
        // Lottie in one-to-one chats; other types join the gift queue.
        KLog.d("lol>>>showGift>addOffer>ani=" + animation);
        // 视频通话页面中不展示礼物动画
        if (AppManager.getAppManager().currentActivity() != null && !TextUtils.equals(AppManager.getAppManager()
                .currentActivity().getClass().getSimpleName(), VideoCallActivity.class.getSimpleName())) {
            GiftDto dto = new GiftDto();
            dto.group = gift.gift_num;
            dto.name = Utils.getFileName(animation).replace(".svga", "");
            dto.image = gift.gift_info.image;
            dto.animation = animation;
            if (direction == 0) {
                dto.headUrl = "" + userProvider.getUserId();
            } else {
                dto.headUrl = message.getFromAccount();
            }
            List<String> to = gift.to;
            if (to != null && to.size() > 0) {
                dto.toUserName = UserInfoHelper.getUserDisplayName(to.get(0));
            }
            dto.userName = message.getFromNick();
            if (gift.gift_info.animationType == 1) {
                if (sessionType == SessionTypeEnum.Team) {
                    // In a team the banner shows only for an appended gift, and for one's own gift
                    // only when the count is not 1.
                    if (gift.is_append == 1
                            && (!TextUtils.equals("" + userProvider.getUserId(), message.getFromAccount()) || dto.group != 1)) {
                        showTeamGiftAnimation(dto);
                    }
                } else {
                    playGiftAnimation(dto, direction);
                }
            } else {
                giftQueue.offer(dto);
                showNextGift();
                // A queued gift closes the gift panel when this user sent it.
                BasePopupWindow popup = giftPopWindow;
                if (popup != null && direction == 0) {
                    popup.dismiss();
                }
            }
        }
    }

    /**
     * Counts messages sent to a session today. While the backpack tip has not been shown and the
     * config's has_bag_gift_popup_window equals the user's sex or is 3, each send adds one; the
     * fifth marks the tip shown and 500 ms later checks for backpack gifts.
     */
    public void checkSendCountTip(String string) {
        KLog.d("addSendCount " + string);
        ConfigInfo config = userProvider.getConfigInfo();
        if (RealTimeData.getGiftTip(string) == 0 && config != null && (config.sys.has_bag_gift_popup_window == userProvider.getUserInfo().getSex() || config.sys.has_bag_gift_popup_window == 3)) {
            RealTimeData.incrementSentCount(string);
            if (RealTimeData.getTodaySentCount(string) >= 5) {
                RealTimeData.saveGiftTip(string, 1);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MessageFragment.refreshMoreFun(MessageFragment.this);
                    }
                }, 500L);
            }
        }
    }

    /**
     * 发出消息
     *
     * @param message 你所发出的消息
     */
    public final void sendChatMessage(IMMessage message) {
        // Sends through the IM service, as a reply when the input panel holds a reply target. A
        // boy's send is recorded before sending and, on success, CommonUtil.checkTop runs and
        // event 1001 goes out. Failures go through updateMessage. The reply target is reset right
        // after the send starts, not in the callbacks.
        ChatMsgUtil.appendPushConfig(message);
        MsgService msgService = NIMClient.getService(MsgService.class);

        IMMessage replyMsg = inputPanel != null ? inputPanel.getReplyMessage() : null;
        if (UserInfoHelper.userIsBoy()) {
            RealTimeData.putSendMsg(message.getFromAccount(), message.getSessionId());
        }


        if (replyMsg == null) {
            msgService.sendMessage(message, false).setCallback(new RequestCallback<Void>() {

                @Override
                public void onSuccess(Void param) {
                    if (UserInfoHelper.userIsBoy()) {
                        CommonUtil.checkTop(message.getFromAccount(), message.getSessionId(), false);
                        RxBus.getInstance().post(new ChatMessageEvent(1001));
                    }
                }

                @Override
                public void onFailed(int code) {
                    MessageFragment.updateMessage(MessageFragment.this, code, message);
                }

                @Override
                public void onException(Throwable exception) {


                }
            });
        } else {
            msgService.replyMessage(message, replyMsg, false).setCallback(new RequestCallback<Void>() {

                @Override
                public void onSuccess(Void param) {
                    // 回复发送成功，更新被回复的消息
                    String messageId = message.getThreadOption().getThreadMsgIdClient();
                    // The replied-to message id comes from the thread option, so its row can show
                    // the reply.
                    MessageFragment.this.messageListPanel.notifyThreadSent(messageId);

                    if (UserInfoHelper.userIsBoy()) {
                        CommonUtil.checkTop(message.getFromAccount(), message.getSessionId(), false);
                        RxBus.getInstance().post(new ChatMessageEvent(1001));
                    }
                }

                @Override
                public void onFailed(int code) {
                    MessageFragment.updateMessage(MessageFragment.this, code, message);
                }

                @Override
                public void onException(Throwable exception) {

                }
            });
        }
        // 重置回复状态
        if (inputPanel != null) {
            inputPanel.resetReplyMessage();
        }
    }

    /**
     * 添加艾特的群成员信息
     */
    public final void applyAitMembers(IMMessage msg) {
        // In a team with @ targets, forces a push to those members, or leaves the list empty when
        // -9999 is among them, and stores ait 1 and the member list as the remote extension.
        if (aitManager == null) {
            return;
        }
        if (sessionType == SessionTypeEnum.Team) {
            List<String> uuids = aitManager.getAitTeamMembers();
            if (uuids == null || uuids.isEmpty()) {
                return;
            }

            MemberPushOption memberPushOption = new MemberPushOption();
            memberPushOption.setForcePush(true);
            memberPushOption.setForcePushContent(msg.getContent());

            // 艾特全体成员时推送给所有人
            if (uuids.toString().contains("-9999")) {
                // For example a list holding 12 and -9999 matches the all-member marker, so no
                // push list is set.
                memberPushOption.setForcePushList(null);
            } else {
                memberPushOption.setForcePushList(uuids);
            }
            msg.setMemberPushOption(memberPushOption);

            Map<String, Object> payload = new HashMap<>();
            payload.put("ait", 1);
            payload.put("member", uuids);
            msg.setRemoteExtension(payload);
        }
    }

    /**
     * Toggles following the user; true in the result means the user is now followed. The toast
     * follows the result, and an AttentionEvent 10030 announces it.
     */
    public void toggleAttention(long userId) {
        attentionService.attentionUser(userId, new ResponseObserver<BaseResponse<Boolean>>() {
            @Override
            public void onSuccess(BaseResponse<Boolean> result) {
                if (result.getData().booleanValue()) {
                    ToastUtil.showToast(MessageFragment.this.getActivity(), "已关注成功");
                } else {
                    ToastUtil.showToast(MessageFragment.this.getActivity(), "已取消关注");
                }
                RxBus.getInstance().post(new AttentionEvent(10030, userId, result.getData().booleanValue()));
            }
        });
    }

    /**
     * Checks whether this user may call the peer before starting; an empty session account is sent
     * as 0. When the data is null or the accost check lets the call go on, type 2 opens the
     * chooser, type 1 checks the video lock and starts call type 2 with the anonymous flag, and
     * type 3 checks the same lock and starts call type 1.
     */
    public final void startCallCheck(int callType, boolean anonymousMode) {
        KLog.i("sessionId:" + sessionAccount);
        mineService.getCallCheck(TextUtils.isEmpty(sessionAccount) ? 0L : Long.parseLong(sessionAccount), 2,
                new ResponseObserver<BaseResponse<CallCheckDto>>() {
            private void startCall(int type, boolean anonymous) {
                KLog.d("lol>>>call>type=" + type);
                RxBus.getInstance().post(new VoiceChatEvent(1063));
                MessageFragment.this.userProvider.setMatchType("");
                ChatMsgUtil.callMessage(type, String.valueOf(MessageFragment.this.userProvider.getUserId()),
                        MessageFragment.this.sessionAccount, "", false, anonymous);
            }

            private void rechargeBeforeCall() {
                MessageFragment fragment = MessageFragment.this;
                MessageFragment.showRechargePop(fragment, fragment.sessionAccount);
            }

            private void rechargeBeforeVoiceCall() {
                MessageFragment fragment = MessageFragment.this;
                MessageFragment.showRechargePop(fragment, fragment.sessionAccount);
            }

            @Override
            public void onSuccess(BaseResponse<CallCheckDto> response) {
                CallCheckDto data = response.getData();
                // The call goes ahead when there is no data or hasPerformAccost returns false;
                // otherwise it stops here.
                if (data == null || !CommonUtil.hasPerformAccost(data.tips_msg, data.is_real_alert, data.is_self_alert,
                        MessageFragment.this.userProvider.getUserInfo())) {
                    int type = callType;
                    if (type == 2) {
                        if (MessageFragment.getVideoCallPop(MessageFragment.this) == null) {
                            MessageFragment.setVideoCallPop(MessageFragment.this,
                                    new VideoCallPopWindow(MessageFragment.this.getActivity(), 1,
                                    MessageFragment.this.sessionAccount));
                        }
                        MessageFragment.getVideoCallPop(MessageFragment.this).setCallInfo(data);
                        KLog.d("lol>>>call>getCallCheck");
                        MessageFragment.getVideoCallPop(MessageFragment.this)
                                .setCallListener((selectedType, anonymous) -> startCall(selectedType, anonymous));
                        MessageFragment.getVideoCallPop(MessageFragment.this).showPopupWindow();
                    } else if (type == 1) {
                        KLog.d("lol>>>call>getCallCheck");
                        if (data != null) {
                            CallCheckDto.CallList list = data.list;
                            if (list != null) {
                                CallCheckDto.CallTpe video = list.video;
                                if (video != null) {
                                    // A locked call shows the intimacy error first when there is
                                    // one. Otherwise a direct_recharge video error shows the
                                    // pre-recharge pop when is_limit_from_channel is 1 and the
                                    // recharge pop if not; any other video error shows its
                                    // message.
                                    if (video.is_lock) {
                                        CallCheckDto.Error error = data.error;
                                        if (error != null) {
                                            CallCheckDto.ErrorContent intimacy = error.intimacy;
                                            if (intimacy != null) {
                                                MessageFragment.showCallLimitTip(MessageFragment.this, intimacy.msg);
                                                return;
                                            }
                                        }
                                        if (error != null) {
                                            CallCheckDto.ErrorContent videoError = error.video;
                                            if (videoError != null) {
                                                if (TextUtils.equals(videoError.cmd_type, "direct_recharge")) {
                                                    if (MessageFragment.this.userProvider.getConfigInfo() != null
                                                            && MessageFragment.this.userProvider.getConfigInfo().share_config
                                                            != null
                                                            && MessageFragment.this.userProvider.getConfigInfo().share_config.is_limit_from_channel
                                                            == 1) {
                                                        if (MessageFragment.getRechargeBeforePop(MessageFragment.this) == null) {
                                                            MessageFragment.setRechargeBeforePop(MessageFragment.this,
                                                                    new RechargeBeforePop(MessageFragment.this.getActivity()));
                                                        }
                                                        MessageFragment.getRechargeBeforePop(MessageFragment.this)
                                                                .setRechargeListener(() -> rechargeBeforeCall());
                                                        MessageFragment.getRechargeBeforePop(MessageFragment.this).showPopupWindow();
                                                    } else {
                                                        MessageFragment fragment = MessageFragment.this;
                                                        MessageFragment.showRechargePop(fragment, fragment.sessionAccount);
                                                    }
                                                } else {
                                                    MessageFragment.showCallLimitTip(MessageFragment.this, data.error.video.msg);
                                                }
                                            }
                                        }
                                    } else {
                                        RxBus.getInstance().post(new VoiceChatEvent(1063));
                                        MessageFragment.this.userProvider.setMatchType("");
                                        ChatMsgUtil.callMessage(2,
                                                String.valueOf(MessageFragment.this.userProvider.getUserId()),
                                                MessageFragment.this.sessionAccount, "", false, anonymousMode);
                                    }
                                }
                            }
                        }
                    } else if (type == 3) {
                        // Type 3 repeats the type 1 lock checks, but an unlocked call starts call
                        // type 1 without the anonymous flag.
                        KLog.d("lol>>>call>getCallCheck");
                        if (data != null) {
                            CallCheckDto.CallList list = data.list;
                            if (list != null) {
                                CallCheckDto.CallTpe video = list.video;
                                if (video != null) {
                                    if (video.is_lock) {
                                        CallCheckDto.Error error = data.error;
                                        if (error != null) {
                                            CallCheckDto.ErrorContent intimacy = error.intimacy;
                                            if (intimacy != null) {
                                                MessageFragment.showCallLimitTip(MessageFragment.this, intimacy.msg);
                                                return;
                                            }
                                        }
                                        if (error != null) {
                                            CallCheckDto.ErrorContent videoError = error.video;
                                            if (videoError != null) {
                                                if (TextUtils.equals(videoError.cmd_type, "direct_recharge")) {
                                                    if (MessageFragment.this.userProvider.getConfigInfo() != null
                                                            && MessageFragment.this.userProvider.getConfigInfo().share_config
                                                            != null
                                                            && MessageFragment.this.userProvider.getConfigInfo().share_config.is_limit_from_channel
                                                            == 1) {
                                                        if (MessageFragment.getRechargeBeforePop(MessageFragment.this) == null) {
                                                            MessageFragment.setRechargeBeforePop(MessageFragment.this,
                                                                    new RechargeBeforePop(MessageFragment.this.getActivity()));
                                                        }
                                                        MessageFragment.getRechargeBeforePop(MessageFragment.this)
                                                                .setRechargeListener(() -> rechargeBeforeVoiceCall());
                                                        MessageFragment.getRechargeBeforePop(MessageFragment.this).showPopupWindow();
                                                    } else {
                                                        MessageFragment fragment = MessageFragment.this;
                                                        MessageFragment.showRechargePop(fragment, fragment.sessionAccount);
                                                    }
                                                } else {
                                                    MessageFragment.showCallLimitTip(MessageFragment.this, data.error.video.msg);
                                                }
                                            }
                                        }
                                    } else {
                                        RxBus.getInstance().post(new VoiceChatEvent(1063));
                                        MessageFragment.this.userProvider.setMatchType("");
                                        ChatMsgUtil.callMessage(1,
                                                String.valueOf(MessageFragment.this.userProvider.getUserId()),
                                                MessageFragment.this.sessionAccount, "", false, false);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 将消息转换为机器人消息
     */
    public final IMMessage convertToRobotMessage(IMMessage message) {
        // Sends to a robot when needed. In a robot session a text becomes a robot message to that
        // robot; elsewhere an @ of a robot turns the message into one for the first @ robot, with
        // the @ text stripped. Empty text is replaced by a single space.
        if (aitManager == null) {
            return message;
        }
        if (message.getMsgType() == MsgTypeEnum.robot) {
            return message;
        }
        // 发往机器人的消息 直接转为机器人消息
        if (isRobotSession()) {
            if (message.getMsgType() == MsgTypeEnum.text && message.getContent() != null) {
                // Empty text becomes a space before it goes into the robot message.
                String content = message.getContent().equals("") ? " " : message.getContent();
                message = MessageBuilder.createRobotMessage(message.getSessionId(), message.getSessionType()
                        , message.getSessionId(), content, "01", content, null, null);
            }
        } else {
            // 如果消息是要AIT，并且AIT模板中有机器人，将Common消息转为ROBOT消息
            String robotId = aitManager.getFirstAitRobot();
            if (TextUtils.isEmpty(robotId)) {

                return message;
            } else {
                // 将消息中 @ 的文字去掉
                String content = message.getContent();
                String realContent = aitManager.stripAitText(content, robotId);
                realContent = realContent.equals("") ? " " : realContent;
                message = MessageBuilder.createRobotMessage(message.getSessionId(), message.getSessionType(),
                        robotId, content, "01", realContent, null, null);
            }
        }
        return message;
    }

    /**
     * The call check runs only when CommonUtil.showCallTip returns false.
     */
    public final void startCallIfAllowed(int callType, boolean anonymousMode) {
        if (!CommonUtil.showCallTip()) {
            startCallCheck(callType, anonymousMode);


        }
    }

    /**
     * Runs on each send. When this user is hidden from the peer, it explains that contacting the
     * peer ends the hidden state, asks the server to toggle it, and on success updates the cache
     * and the title. It returns false then, but sendMessage does not use the result.
     */
    public boolean checkUserVisible() {
        if (RealTimeData.isHide(sessionAccount)) {
            CustomPopWindow popWindow = new CustomPopWindow(getActivity());
            popWindow.setListener(new CustomPopWindow.ConfirmCallback() {
                @Override
                public void onCancel() {


                }

                @Override
                public void onSure() {
                }
            });

            popWindow.setTitle("已取消在线对Ta隐身");
            popWindow.setContent("对该用户设置在线隐身后，您再次发送消息等主动联系对方行为，都将取消隐身状态，如需保持隐身状态请重新设置。");
            popWindow.setSureButtonCompact();
            popWindow.showPopupWindow();

            attentionService.hideUser(Long.parseLong(sessionAccount), new ResponseObserver<BaseResponse<Boolean>>() {

                @Override
                public void onFail(int code, String message) {
                    super.onFail(code, message);
                }

                @Override
                public void onSuccess(BaseResponse<Boolean> result) {
                    RxBus.getInstance().post(new AttentionEvent(11030, Long.parseLong(MessageFragment.this.sessionAccount),
                            result.getData().booleanValue()));

                    RealTimeData.refreshIsHide(MessageFragment.this.sessionAccount, result.getData().booleanValue());
                    RxBus.getInstance().post(new ChatMessageEvent(1002));
                }
            });
            return false;
        }
        return true;
    }

    /**
     * Asks whether the user holds tagged backpack gifts; if so, a pop offers the gift panel opened
     * on its last tab.
     */
    public final void checkPackGiftTip() {
        disposables.add(RetrofitManager.getInstance().createExchApi(PublicService.class).hasTagGift()
                .compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<PackGiftDto>>() {
            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
            }

            @Override
            public void onSuccess(BaseResponse<PackGiftDto> result) {
                if (result != null && result.getData() != null && result.getData().has_tag_gift > 0) {
                    CustomPicPopWindow popWindow = new CustomPicPopWindow(MessageFragment.this.getActivity());
                    popWindow.setTitleIcon(MessageFragment.this.getContext().getResources().getDrawable(R.drawable.icon_gift));
                    popWindow.setContent("您有免费背包礼物可用，礼物可增加互动乐趣，赶快送给心仪的Ta吧!");
                    popWindow.setCancelable(true);
                    popWindow.setSureButtonText("去送礼");
                    popWindow.setButtonText("去聊天");
                    popWindow.setListener(new CustomPicPopWindow.ConfirmCallback() {
                        @Override
                        public void onCancel() {
                            popWindow.dismiss();
                        }

                        @Override
                        public void onSure() {
                            MessageFragment fragment = MessageFragment.this;
                            fragment.showGiftPopup(fragment.sessionAccount, fragment.chatType == 1 ? 5 : 2);
                            GiftPopWindow giftPop = MessageFragment.this.giftPopWindow;
                            if (giftPop != null) {
                                giftPop.setSelectLastTab(true);
                            }
                        }
                    });
                    popWindow.showPopupWindow();
                    popWindow.showPopupWindow();
                }
            }
        }));
    }

    /**
     * Returns true when all four permissions are already held. Otherwise it shows the reason,
     * starts the request and returns false; the answer reaches onVoicePermissionResult later.
     */
    public final boolean checkVoicePermission() {
        TipsPopWindow tipsPopWindow = new TipsPopWindow(getActivity(), "麦克风和存储权限", "我们需要获取您的麦克风和存储权限，用于您使用的音频输入，以便让您获得更好的体验交友体验");
        RxPermissions rxPermissions = new RxPermissions(this);
        if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                && rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)
                && rxPermissions.isGranted(Manifest.permission.ACCESS_NETWORK_STATE)
                && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            KLog.d("checkVoicePermission>>>权限已获取");
            return true;
        }
        tipsPopWindow.showPopupWindow();

        disposables.add(
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.RECORD_AUDIO
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.ACCESS_NETWORK_STATE
                )
                        .subscribe(granted -> onVoicePermissionResult(tipsPopWindow, granted))
        );
        return false;
    }

    /**
     * Creates the voice room; any non-null answer switches the item from the chat_voice_chat label
     * to the chat_voice_chat_text one.
     */
    public final void updateVoiceChatStatus(MoreFunDto message, int position) {
        disposables.add(
                new RetrofitManager().createFamilyApi(ChatApi.class).createRoom()
                        .compose(RxUtil.applySchedulers())
                        .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                            @Override
                            public void onSuccess(BaseResponse<Boolean> baseResponse) {
                                if (baseResponse.getData() != null) {
                                    if (TextUtils.equals(getString(R.string.chat_voice_chat), moreFunAdapter.getData().get(position).content)) {
                                        moreFunAdapter.getData().get(position).content = getString(R.string.chat_voice_chat_text);
                                        moreFunAdapter.getData().get(position).bg = R.mipmap.chat_ic_voice_chat_text;
                                        moreFunAdapter.setData(position, moreFunAdapter.getData().get(position));
                                    }
                                }
                            }
                        })
        );
    }

    /**
     * Deletes the voice room; only a true answer stores voice_is_open 0 and switches the label
     * back.
     */
    public final void resetVoiceChatItem(MoreFunDto message, int position) {
        disposables.add(
                new RetrofitManager().createFamilyApi(ChatApi.class).deleteRoom()
                        .compose(RxUtil.applySchedulers())
                        .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                            @Override
                            public void onSuccess(BaseResponse<Boolean> baseResponse) {
                                if (baseResponse.getData() != null && baseResponse.getData()) {
                                    MMKVUtils.getInstance().encode("voice_is_open", 0);
                                    if (TextUtils.equals(getString(R.string.chat_voice_chat_text), moreFunAdapter.getData().get(position).content)) {
                                        moreFunAdapter.getData().get(position).content = getString(R.string.chat_voice_chat);
                                        moreFunAdapter.getData().get(position).bg = R.drawable.chat_ic_voice_chat;
                                        moreFunAdapter.setData(position, moreFunAdapter.getData().get(position));
                                    }
                                }
                            }
                        })
        );
    }

    /**
     * Last step of onDestroy: unregisters the IM observers, closes the pops that are showing,
     * destroys the input panel, empties the views, disposes pending requests and drops the view
     * references.
     */
    public void clearResources() {
        registerObservers(false);

        if (giftRootLayout != null) {
            giftRootLayout.removeAllViews();
            giftRootLayout = null;
        }

        if (chatCall != null) {

            chatCall = null;
        }

        if (rechargeBeforePop != null) {
            if (rechargeBeforePop.isShowing()) {
                rechargeBeforePop.dismiss();
            }
            rechargeBeforePop = null;
        }

        if (giftPopWindow != null) {
            if (giftPopWindow.isShowing()) {
                giftPopWindow.dismiss();
            }
            giftPopWindow = null;
        }

        if (chatMessagePop != null) {
            if (chatMessagePop.isShowing()) {
                chatMessagePop.dismiss();
            }
            chatMessagePop = null;
        }


        if (customPopWindow != null) {
            if (customPopWindow.isShowing()) {
                customPopWindow.dismiss();
            }
            customPopWindow = null;
        }

        if (customPopWindow2 != null) {
            if (customPopWindow2.isShowing()) {
                customPopWindow2.dismiss();
            }
            customPopWindow2 = null;
        }

        if (videoCallPop != null) {
            if (videoCallPop.isShowing()) {
                videoCallPop.dismiss();
            }
            videoCallPop = null;
        }


        if (openAirdropWindow != null) {
            if (openAirdropWindow.isShowing()) {
                openAirdropWindow.dismiss();
            }
            openAirdropWindow = null;
        }

        if (inputPanel != null) {
            inputPanel.onDestroy();
            inputPanel.removeAllViews();
            inputPanel = null;
        }

        if (animationContainer != null) {
            animationContainer = null;
        }

        // The fragment's root view is emptied after the panels are released.
        ViewGroup vv = (ViewGroup) getView();
        if (vv != null) {
            vv.removeAllViews();
        }
        if (disposables != null) {
            if (!disposables.isDisposed()) {
                disposables.dispose();
                disposables.clear();
            }
        }
        contentLayout = null;
        if (bottomContainer != null) {
            bottomContainer.removeAllViews();
            bottomContainer = null;
        }

        if (topBarLayout != null) {
            topBarLayout.removeAllViews();
            topBarLayout = null;
        }

        rightAvatar = null;
        leftAvatar = null;
        callIcon = null;
        callStatusIcon = null;


        lottieView = null;
        backIcon = null;
        backgroundImage = null;
        lastMessage = null;

    }

    /**
     * Runs a game action for the family; 1 and 2 come from the two game items. The result is not
     * used.
     */
    public final void sendFamilyAction(int type) {
        disposables.add(new RetrofitManager()
                .createFamilyApi(ChatApi.class).playDiceGame(type)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> baseResponse) {
                    }
                })
        );
    }


    /**
     * Input actions: picture, video and location, followed by any from the session customization.
     */
    public List<BaseAction> getSessionActions() {
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageAction());
        actions.add(new VideoAction());
        actions.add(new LocationAction());
        if (sessionCustomization != null && sessionCustomization.actions != null) {
            actions.addAll(sessionCustomization.actions);
        }
        return actions;
    }

    /**
     * Opens an airdrop bag message. With a stored state the detail opens; a local extension
     * without that key does nothing. Otherwise the latest bag is fetched: unreceived with status 0
     * or 1 opens the bag, status 2 or 3 marks it and opens the detail, and a received bag is
     * marked 1.
     */
    public final void onAirdropClicked(int id, IMMessage imMessage) {
        if (imMessage.getLocalExtension() != null) {
            if (imMessage.getLocalExtension().get("airdrop_type") != null) {
                AirdropDetailActivity.start(getActivity(), id);
            }
        } else {
            disposables.add(
                    RetrofitManager.getInstance().createFamilyApi(ChatApi.class).getLatelyGiftBag(id)
                            .compose(RxUtil.applySchedulers())
                            .subscribeWith(new ResponseObserver<BaseResponse<List<AirdropBagDto>>>() {
                                @Override
                                public void onFail(int code, String msg) {
                                    super.onFail(code, msg);
                                }

                                @Override
                                public void onSuccess(BaseResponse<List<AirdropBagDto>> listBaseResponse) {
                                    if (listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0) {
                                        if (id != 0) {
                                            AirdropBagDto bean = listBaseResponse.getData().get(0);
                                            if (bean.is_receive == 0) {
                                                if (bean.status == 0 || bean.status == 1) {
                                                    processMessage(MessageFragment.this, imMessage, id);
                                                } else if (bean.status == 2) {
                                                    handleAnimationMessage(MessageFragment.this, imMessage, 2);
                                                    AirdropDetailActivity.start(getActivity(), id);
                                                } else if (bean.status == 3) {
                                                    handleAnimationMessage(MessageFragment.this, imMessage, 3);
                                                    AirdropDetailActivity.start(getActivity(), id);
                                                }
                                            } else {
                                                handleAnimationMessage(MessageFragment.this, imMessage, 1);
                                                AirdropDetailActivity.start(getActivity(), id);
                                            }
                                        }
                                    }
                                }
                            })
            );
        }
    }

    /**
     * For a boy with sign data, shows the free call mask and the panel's free call view when at
     * least one call card is left.
     */
    public final void updateCallCardView() {
        SignNumBean signNumBean = userProvider.getSignNumBean();
        if (signNumBean == null || userProvider.getUserInfo() == null ||
                !userProvider.getUserInfo().isBoy()) {
            return;
        }
        if (callCardIcon != null) {
            callCardIcon.setVisibility(signNumBean.call_card_num > 0 ? View.VISIBLE : View.GONE);
            if (inputPanel != null) {
                inputPanel.setCallFreeView(signNumBean.call_card_num > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }


    /**
     * Reads the coin balance from the server, stores it in the cached user info, and writes it
     * into the gift and envelope pops that exist.
     */
    public final void refreshUserCoin() {
        userProvider.getFiled("property", "coin", new ResponseObserver<BaseResponse<IntegralDto>>() {
            @Override
            public void onSuccess(BaseResponse<IntegralDto> baseResponse) {
                if (baseResponse.getData() != null) {
                    UserInfo cache = userProvider.getUserInfo();
                    cache.setCoin(baseResponse.getData().coin);
                    userProvider.setUserInfo(cache);
                    if (giftPopWindow != null) {
                        giftPopWindow.setCoinText(baseResponse.getData().coin);
                    }
                    if (getRedEnvelopePop(MessageFragment.this) != null) {
                        getRedEnvelopePop(MessageFragment.this).setCoin(MessageFragment.this.userProvider.getUserInfo().getCoin());
                    }
                }
            }
        });
    }


    /**
     * A non-zero user_id means a couple exists and its task opens; otherwise the group couple page
     * opens for this session.
     */
    public final void checkGroupCouple() {
        disposables.add(
                new RetrofitManager().createFamilyApi(ChatApi.class).checkCouple()
                        .compose(RxUtil.applySchedulers())
                        .subscribeWith(new ResponseObserver<BaseResponse<GroupCoupleDto>>() {
                            @Override
                            public void onSuccess(BaseResponse<GroupCoupleDto> baseResponse) {
                                if (baseResponse.getData() != null && baseResponse.getData().user_id != 0) {
                                    showCoupleTask(String.valueOf(baseResponse.getData().user_id));
                                } else {
                                    ARouterUtils.toGroupCouple(getActivity(), sessionAccount);
                                }
                            }
                        })
        );
    }

    /**
     * Resolves the team's family id, then stores it as the task status, opens the family detail,
     * or logs a red packet rain visit. Nothing happens when the team is not found.
     */
    public final void openFamilyEntry(boolean isFamilyDetail, boolean refreshTaskStatus) {
        Team team = NimUIKit.getTeamProvider().getTeamById(sessionAccount);
        if (team == null) return;
        disposables.add(
                new RetrofitManager().createFamilyApi(ChatApi.class).getFamilyId(team.getId())
                        .compose(RxUtil.applySchedulers())
                        .subscribeWith(new ResponseObserver<BaseResponse<FamilyIdDto>>() {
                            @Override
                            public void onSuccess(BaseResponse<FamilyIdDto> baseResponse) {
                                if (baseResponse.getData() != null) {
                                    if (refreshTaskStatus) {
                                        setTaskStatus(MessageFragment.this, baseResponse.getData().family_id);
                                    } else {
                                        if (isFamilyDetail) {
                                            ARouterUtils.toFamilyDetail(baseResponse.getData().family_id, 1);
                                        } else {
                                            ARouter.getInstance().navigation(MineService.class).buriedPoint("红包雨开始", "family_red_packet_rain_visit", "", JSON.toJSONString(new NavigationLogEntity(userProvider.getUserId(), System.currentTimeMillis(), CommonUtil.getStr(), AppConfig.appLabel, baseResponse.getData().family_id)), null);
                                        }
                                    }

                                }
                            }
                        })
        );
    }


    /**
     * Loads couple info for the given user (0 when empty). If the couple is with this user, the
     * task pop opens, built once; otherwise the group couple pop for that user opens. Results
     * arriving after the activity closes are dropped.
     */
    public void showCoupleTask(String uid) {
        disposables.add(
                new RetrofitManager().createFamilyApi(ChatApi.class).getCoupleInfo(TextUtils.isEmpty(uid) ? 0 : Long.parseLong(uid))
                        .compose(RxUtil.applySchedulers())
                        .subscribeWith(new ResponseObserver<BaseResponse<GroupCoupleDto>>() {
                                       @Override
                                       public void onSuccess(BaseResponse<GroupCoupleDto> baseResponse) {
                                           if (baseResponse.getData() != null) {
                                               if (!isActivityDestroyed(MessageFragment.this)) {
                                                   setGroupCoupleDto(MessageFragment.this, baseResponse.getData());
                                                   if (baseResponse.getData().is_couple_to_me) {
                                                       if (getCouplesTaskPop(MessageFragment.this) == null) {
                                                           if (getTaskStatus(MessageFragment.this) == 0) {
                                                               updateMoreFunState(MessageFragment.this, false, true);
                                                           }
                                                           setCouplesTaskPop(MessageFragment.this, new CouplesTaskPop(requireActivity(), getTaskStatus(MessageFragment.this) == 0 ?
                                                                   sessionAccount : String.valueOf(getTaskStatus(MessageFragment.this)), uid));
                                                       }
                                                       getCouplesTaskPop(MessageFragment.this).setData(baseResponse.getData());
                                                       getCouplesTaskPop(MessageFragment.this).show();
                                                   } else {
                                                       refreshTitle(MessageFragment.this, uid);
                                                   }
                                               }
                                           }
                                       }
                                   }
                        )
        );
    }

    /**
     * Loads the peer's follow and hidden flags, then opens the more pop with them; its follow
     * action toggles following.
     */
    public void showUserMorePop(String userId) {
        attentionService.getUserHidenBean(TextUtils.isEmpty(userId) ? 0 : Long.parseLong(userId), new ResponseObserver<BaseResponse<HidenBean>>() {
            @Override
            public void onSuccess(BaseResponse<HidenBean> baseResponse) {
                HidenBean hidenBean = baseResponse.getData();
                MineDetailMorePopWindow pop = new MineDetailMorePopWindow(getActivity(), String.valueOf(sessionAccount), hidenBean.is_follow ? 1 : 0, hidenBean.is_hide ? 1 : 0, Long.parseLong(sessionAccount), 1);
                pop.setAttentionListener(new MineDetailMorePopWindow.AttentionListener() {
                    @Override
                    public void onAttention() {
                        MessageFragment.this.attentionUser(Long.parseLong(sessionAccount));
                    }
                });
                pop.showPopupWindow();
            }
        });
    }

    /**
     * Loads the intimacy info and shows it in the message pop, built once, with heights 300 and
     * 449.
     */
    public void showIntimacyPop() {
        disposables.add(RetrofitManager.getInstance().createUserApi(ChatApi.class)
                .getIntimacyInfo(TextUtils.isEmpty(sessionAccount) ? 0 : Long.parseLong(sessionAccount))
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<IntimacyDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<IntimacyDto> intimacyDtoBaseResponse) {
                        if (getChatMessagePop(MessageFragment.this) == null) {
                            setChatMessagePop(MessageFragment.this, new ChatMessagePopWindow(getActivity()));
                        }
                        getChatMessagePop(MessageFragment.this).setContentHeights(300, 449);
                        getChatMessagePop(MessageFragment.this).showIntimacy(intimacyDtoBaseResponse.getData());
                        getChatMessagePop(MessageFragment.this).showPopupWindow();
                    }
                }));
    }

    /**
     * The pop is built once with the first id given; later calls only bind the couple data again.
     */
    public final void showGroupCouplePopWindow(String strSessionId) {
        if (groupCouplePopWindow == null) {
            groupCouplePopWindow = new GroupCouplePopWindow(getActivity(), strSessionId);
        }


        groupCouplePopWindow.bindData(groupCoupleInfo, this::startRoomMode);
        groupCouplePopWindow.show();
    }

    /**
     * Opens a red envelope; lastMessage must be set first. A stored state opens the detail; a
     * local extension without it does nothing. Otherwise the envelope is fetched: unreceived marks
     * complete (2) or expired (3), with 3 winning when both hold, then opens the receive pop;
     * received marks 1 and opens the detail.
     */
    public final void loadRedEnvelopeDetail(int id) {
        if (lastMessage.getLocalExtension() != null) {
            if (lastMessage.getLocalExtension().get("red_package_type") != null) {
                if (redEnvelopeDetailsPop == null) {
                    redEnvelopeDetailsPop = new RedEnvelopeDetailsPopWindow(getActivity());
                }
                redEnvelopeDetailsPop.setEnvelopeId(id);
            }
            return;
        }
        disposables.add(RetrofitManager.getInstance().createExchApi(PublicService.class).getRedDetail(id)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<RedDetailInfo>>() {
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
        // Creates the @ watcher when the options allow @. Member @ is limited to team sessions,
        // the watcher learns the chat type, and it tells the input panel of text changes.
        UIKitOptions options = NimUIKitImpl.getOptions();
        if (options.aitEnable) {
            aitManager = new AitTextWatcher((type, account) -> openMemberPage(type, account), options.aitTeamMember && sessionType == SessionTypeEnum.Team ? sessionAccount : null, options.aitIMRobot);
            inputPanel.addAitTextWatcher(aitManager);
            aitManager.setTextChangeListener(inputPanel);
            aitManager.setAitType(chatType);
        }
    }


    /**
     * Logs the call patch click, shows the reason when any permission is missing, and requests all
     * five; an already granted set answers at once. The answer goes to onPermissionResult.
     */
    public final void requestCameraPermission(boolean needRequestCameraPermission, boolean needRequestAudioPermission) {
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
        if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) || !rxPermissions.isGranted(Manifest.permission.CAMERA) || !rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO) || !rxPermissions.isGranted(Manifest.permission.ACCESS_NETWORK_STATE) || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            popWindow.showPopupWindow();
        }
        disposables.add(new RxPermissions(this).
                request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_NETWORK_STATE)
                .subscribe(b -> onPermissionResult(popWindow, needRequestCameraPermission, needRequestAudioPermission, b)));
    }

    /**
     * Must run before registerObservers(true) in parseIntent, since registration uses these
     * instances.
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
                messageListPanel.refreshReceipts();
            }
        };

        notificationObserver = this::handleCustomNotification;
        userInfoObserver = this::onTeamMembersChanged;
    }


    /**
     * Subscribes to the four bus event types; for a boy, event 2023 is posted after 200 ms.
     */
    public final void subscribeEvents() {
        disposables.add(RxBus.getInstance().toObservable(MessageCallEvent.class).subscribe(this::handleMessageCallEvent));
        disposables.add(RxBus.getInstance().toObservable(BgSetEvent.class).subscribe(this::handleBgSetEvent));
        disposables.add(RxBus.getInstance().toObservable(CommonEvent.class).subscribe(this::handleCommonEvent));
        disposables.add(RxBus.getInstance().toObservable(ChatMessageEvent.class).subscribe(this::handleChatMessageEvent));
        if (userProvider.getUserInfo().isBoy()) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    RxBus.getInstance().post(new CommonEvent(2023, ""));
                }
            }, 200);
        }
    }

    /**
     * Binds the views, sets up their aliases, the banner pager, the gift layer, the keyboard
     * listener and the callbacks of the three animation players.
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
        ivDelete = headTipCloseView;
        // the same views under the names the session setup (initData) gives them
        flLin = countBackLayout;
        rlButton = topBarLayout;
        rlBottom = bottomContainer;
        ivAvatar = rightAvatar;
        chatContentTV = leftAvatar;
        ivBackground = backgroundAvatar;
        tvName = intimacyHintText;
        bannerAdapter = new ViewPagerScrollAdapter();
        bannerAdapter.setOnItemClickListener(this::onBannerItemClick);
        bannerPager.setAdapter(bannerAdapter);
        // ViewPager2's first child is its inner RecyclerView; turning off overscroll removes the
        // edge glow.
        View childAt = bannerPager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        ConstraintLayout.LayoutParams giftLayoutParams = (ConstraintLayout.LayoutParams) giftRootLayout.getLayoutParams();
        giftLayoutParams.topMargin = com.blankj.utilcode.util.ConvertUtils.dp2px(120.0F);
        giftRootLayout.setLayoutParams(giftLayoutParams);

        EPSoftKeyBoardListener.setListener(getActivity(), new EPSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            // 隐藏键盘
            @Override
            public void keyBoardHide(int height) {
                // In dialog mode the tip row sits on the keyboard: its bottom margin follows the
                // keyboard height and returns to 0 when it hides.
                if (activityDialog == 1) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getTipLayout(MessageFragment.this).getLayoutParams();
                    layoutParams.bottomMargin = 0;
                    getTipLayout(MessageFragment.this).setLayoutParams(layoutParams);
                }
            }

            // 显示键盘
            @Override
            public void keyBoardShow(int height) {
                messageListPanel.scrollToBottom();
                if (activityDialog == 1) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getTipLayout(MessageFragment.this).getLayoutParams();
                    layoutParams.bottomMargin = height;
                    getTipLayout(MessageFragment.this).setLayoutParams(layoutParams);
                }
            }
        });

        if (svgaParser == null) {
            svgaParser = new SVGAParser(getActivity());
        }
        if (svgaCallback == null && !isDestroyed() && isAdded()) {
            if (isPanelLocked) {
                svgaCallback = new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {

                        // A decoded gift plays only while the screen is in front and the views
                        // exist; otherwise the flag is cleared without starting the next gift, and
                        // onResume's playNextGift picks the queue up again.
                        if (isTipShowing(MessageFragment.this) && getSvgaView(MessageFragment.this) != null && getBannerImage(MessageFragment.this) != null) {
                            if (getMarqueeView(MessageFragment.this).isRunning()) {
                                getBannerImage(MessageFragment.this).setVisibility(View.VISIBLE);
                            }
                            getSvgaView(MessageFragment.this).setVideoItem(svgaVideoEntity);
                            // Starting at frame 0 plays the whole animation once it is decoded.
                            getSvgaView(MessageFragment.this).stepToFrame(0, true);
                            ChatSoundPlayer.getInstance().play(ChatSoundPlayer.RingerTypeEnum.GIFT_PLAY);
                        } else {
                            setAnimating(MessageFragment.this, false);
                        }

                    }

                    @Override
                    public void onError() {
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

                // A finished SVGA clears both flags and starts the next gift.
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
                setAnimating(MessageFragment.this, false);
                refreshGiftQueue(MessageFragment.this);
            }

            @Override
            public boolean onVideoConfigReady(@NonNull AnimConfig config) {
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
                // The view is hidden in a post, while the next gift starts at once.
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

    /**
     * 拉取对方资料卡并插入消息列表
     */
    public final void fetchInfoCard() {
        // Inserts the peer's info card at most once per pair: a stored true under
        // info_card_local_<me>_<peer> skips the fetch.
        if (TextUtils.isEmpty(sessionAccount)) {
            return;
        }

        String userId = String.valueOf(userProvider.getUserId());
        String account = sessionAccount;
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
        // Without a session customization nothing may be sent; sendMessage then saves a local tip
        // instead.
        if (sessionCustomization != null) {
            return sessionCustomization.isAllowSendMessage(message);
        } else {
            return false;
        }
    }

    /**
     * 判断是否为机器人
     */
    public final boolean isRobotSession() {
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
                // Result of the membership check. Members are handled by giftPanel: 0 opens the
                // gift panel for them, 1 adds an @ at the cursor, 2 sends the gift with the given
                // count, targets and id. Non-members, and a 404 failure, get a toast.
                @Override
                public void onSuccess(TeamMember param) {
                    if (!param.isInTeam()) {
                        ToastHelper.showToast(context, context.getResources().getString(R.string.isinteam));
                    } else {
                        // 4. 根据类型处理不同的业务逻辑
                        if (giftPanel == 0) {
                            showGiftPopup(account, chatType == 0 ? 3 : 4);
                        } else if (giftPanel == 1) {
                            // 确保inputPanel不为null
                            if (inputPanel != null) {
                                // 获取显示名称
                                String displayName = TeamHelper.getTeamMemberDisplayName(sessionAccount, account);
                                // 获取光标位置
                                int cursorPosition = inputPanel.getEditSelectionStart();
                                aitManager.addAitMemberAndNotify(account, displayName, 2, cursorPosition, true);

                            }
                        } else if (giftPanel == 2) {
                            sendGiftMsg(MessageFragment.this, dto, giftCount, lightPad, traceId);
                        }
                    }
                }

                @Override
                public void onFailed(int code) {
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


    public final void loadChatBackground() {
        // Applies the cached background for this peer at once, then joins the chat on the server.
        // The answer sets the gift tag, replaces the background when the server's differs from the
        // cached one, and blocks the chat with a pop that closes the activity when the peer is
        // banned or logged out.
        String sp_key = "sp_chat_bg_" + userProvider.getUserId();
        String json = MMKVUtils.getInstance().decodeString(sp_key);
        JSONObject jsonObject = new JSONObject();
        if (!TextUtils.isEmpty(json)) {
            try {
                jsonObject = JSON.parseObject(json);
                applyBackgroundUrl(jsonObject.getString(sessionAccount));
            } catch (Exception e) {
                applyBackgroundUrl("");
            }
        } else {
            applyBackgroundUrl("");
        }
        JSONObject finalJsonObject = jsonObject;
        disposables.add(new RetrofitManager()
                .createIMApi(ChatApi.class)
                .joinLeaveP2p(sessionAccount)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<JoinLeaveRoom>>() {
                    @Override
                    public void onSuccess(BaseResponse<JoinLeaveRoom> response) {
                        JoinLeaveRoom data = response.getData();
                        if (data != null && !TextUtils.isEmpty(data.new_gift_tag)) {
                            getTipIconView(MessageFragment.this).setVisibility(View.VISIBLE);
                            GlideUtils.loadImage(getActivity(), getTipIconView(MessageFragment.this), data.new_gift_tag);
                        } else {
                            getTipIconView(MessageFragment.this).setVisibility(View.GONE);
                        }
                        if (data != null && data.to_user != null) {
                            String cachedChatBg = finalJsonObject.getString(sessionAccount);
                            // The map is kept per user under sp_chat_bg_<id>, keyed by peer
                            // account, so only a changed background is applied and stored.
                            if (cachedChatBg == null || !TextUtils.equals(cachedChatBg, data.chat_bg)) {
                                showToast(MessageFragment.this, data.chat_bg);
                                finalJsonObject.put(sessionAccount, data.chat_bg);
                                MMKVUtils.getInstance().encode("sp_chat_bg_" + userProvider.getUserId(),
                                        JSON.toJSONString(finalJsonObject));
                            }
                            JoinLeaveRoom.ToUser toUser = response.getData().to_user;
                            if (toUser.isDisable()) {
                                CustomPopWindow customPopWindow = new CustomPopWindow(BaseApplication.getInstance());
                                SpannableStringBuilder content = new SpannableStringBuilder();
                                content.append("由于该用户“存在严重违规行为”已被封禁");
                                // The span colors characters 5 to 14 of the text.
                                content.setSpan(new ForegroundColorSpan(Color.parseColor("#FE1C52")), 5, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                customPopWindow.setTitle("该用户已被封禁").setContentSpannable(content).setSureText("确定")
                                        .setListener(new CustomPopWindow.ConfirmCallback() {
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
                                customPopWindow.setOutSideTouchable(false);
                                customPopWindow.setBackPressEnable(false);
                                customPopWindow.showPopupWindow();
                                return;
                            }

                            if (toUser.isLogout()) {
                                CustomPopWindow customPopWindow = new CustomPopWindow(BaseApplication.getInstance());
                                customPopWindow.setContent(getString(R.string.user_no_exist)).setSureText("我知道了")
                                        .setListener(new CustomPopWindow.ConfirmCallback() {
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
                                customPopWindow.setOutSideTouchable(false);
                                customPopWindow.setBackPressEnable(false);
                                customPopWindow.showPopupWindow();
                            }
                        }
                    }
                }));
    }


    /**
     * Adds a gift to the banner layer and makes the layer visible; a null gift or a cleared layer
     * does nothing.
     */
    public void showGiftAnimation(GiftDto dto) {
        if (dto == null || giftRootLayout == null) {
            return;
        }

        // 确保礼物布局可见
        giftRootLayout.setVisibility(View.VISIBLE);

        // 创建监听器
        if (giftLayoutListener == null) {
            giftLayoutListener = new GiftRootLayout.PlayGiftEndListener() {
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

    /**
     * The order matters: services first, then observers (used by parseIntent's registration),
     * views (parseIntent sets the badge), arguments (initData needs the session type), bus events
     * and session setup.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disposables = new CompositeDisposable();
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        mineService = ARouter.getInstance().navigation(MineService.class);
        partyService = ARouter.getInstance().navigation(PartyService.class);
        attentionService = ARouter.getInstance().navigation(AttentionService.class);
        publicService = RetrofitManager.getInstance().createUploadCheatApi(PublicService.class);

        ImmersionBar.setTitleBar(this, findView(R.id.base_tool_bar));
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

    /**
     * Request 10001 with OK carries a userId whose couple task is then shown.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 处理@相关活动结果
        if (aitManager != null) {
            aitManager.handleActivityResult(requestCode, resultCode, data);
        }
        inputPanel.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001 && Activity.RESULT_OK == resultCode) {
            long friendId = data.getLongExtra("userId", 0L);
            showCoupleTask(String.valueOf(friendId));
        }
        messageListPanel.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sets isPanelLocked before onActivityCreated so the SVGA callback gets built, and gives the
     * host activity the touch test for its type.
     */
    @Override
    public void onAttach(@NonNull Context context) {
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
        // Requests audio and storage permission for each touch event; the answer goes to
        // onVoiceTouch with the same event.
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
        // Returns the input panel's collapse result, or true when the panel is gone.
        if (inputPanel != null) {
            return inputPanel.collapse(true);
        }
        return true;
    }

    /**
     * ***************************** Event ********************************
     */

    @Override
    public void onClick(View v) {
        // ClickUtil drops taps that come too fast; the rest are dispatched by view id.
        int id = v.getId();

        if (!ClickUtil.canOperate()) {
            return;
        }

        if (id == R.id.toolbar_iv_menu) {
            showUserMorePop(sessionAccount);
        } else if (id == R.id.toolbar_back_all) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            // The keyboard is hidden after finish is requested, so getActivity can still return the closing
            // activity.
            KeyboardUtils.hideSoftInput(getActivity());
        } else if (id == R.id.v_tips) {
            shareView.setVisibility(View.GONE);
        } else if (id == R.id.rl_intimacy) {
            showIntimacyPop();
        } else if (id == R.id.iv_left || id == R.id.toolbar_title) {
            ARouterUtils.toMineDetailActivity(sessionAccount);
        } else if (id == R.id.iv_right) {
            ARouterUtils.toMineDetailActivity("");
        } else if (id == R.id.toolbar_team_iv_menu) {
            if (chatType == 0) {
                openFamilyEntry(true, false);
            } else {
                ARouterUtils.toRoomMember(getActivity(), sessionAccount, 0);
            }
        } else if (id == R.id.rl_intimacy_call) {
            //亲密视频通话
            requestCameraPermission(true, false);
        } else if (id == R.id.iv_close_call) {//关闭通话卡片
            // Hides the call card and saves isShow 0, so it stays hidden on the next resume.
            bottomContainer.setVisibility(View.GONE);
            if (intimacyEntity != null) {
                intimacyEntity.setIsShow(0);
                disposables.add(IntimacyRepository.getInstance()
                        .updateAsync(intimacyEntity).subscribe(MessageFragment::consumeIgnoredCount));
            }
        } else if (id == R.id.fl_ait) {
            ARouterUtils.toPathWithId("/family/FamilyAitActivity");
        } else if (id == R.id.next_msg_ll) {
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


    /**
     * Tears down the sound, the list, the worker (waiting up to 1000 ms), the queues, the timers,
     * the @ watcher and the SVGA player. A room is left on the server, the listeners are removed,
     * and clearResources runs last.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ChatSoundPlayer.getInstance().release();
        messageListPanel.onDestroy();
        try {
            backgroundExecutor.shutdown();
            if (!backgroundExecutor.awaitTermination(1000L, TimeUnit.MILLISECONDS)) {
                backgroundExecutor.shutdownNow();
            }
        } catch (InterruptedException e) {
            backgroundExecutor.shutdownNow();
        }
        giftQueue.clear();
        ImmersionBar.destroy(this);
        if (animView != null) {
            animView.stopPlay();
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
        if (aitManager != null) {
            aitManager.reset();
            aitManager = null;
        }

        if (svgaImageView != null) {
            svgaImageView.clearAnimation();
            svgaImageView.clear();
            svgaImageView = null;
        }


        // A team session with chatType 1 is a room.
        if (sessionType == SessionTypeEnum.Team && chatType == 1) {
            leaveChatRoom();
        }
        isLoading = false;
        NimUIKit.setSessionListener(null);
        registerOnlineStateChangeListener(false);
        Utils.removeHandler();
        clearResources();
    }

    @Override
    public void onInputPanelExpand() {
        if (inputPanel != null && inputPanel.getMessageEdit() != null) {
            inputPanel.getMessageEdit().post(this::refreshMessageList);
        }

    }


    /**
     * A footer tap on a robot reply adds an @ of that robot at the cursor, only when @ is enabled
     * in the list.
     */
    @Override
    public void onItemFooterClick(IMMessage message) {
        if (aitManager == null) {
            return;
        }

        if (messageListPanel.isAitEnabled()) {
            RobotAttachment attachment = (RobotAttachment) message.getAttachment();
            com.netease.nimlib.sdk.uinfo.model.UserInfo robotInfo = NimUIKitImpl.getRobotInfoProvider()
                    .getRobotByAccount(attachment.getFromRobotAccount());
            aitManager.addAitMemberWithAt(robotInfo.getAccount(), robotInfo.getName(), inputPanel.getEditSelectionStart());
        }
    }

    /**
     * Clears the chatting account, stops effects, and saves the marquee's seconds left into the
     * one-to-one intimacy row.
     */
    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        inputPanel.onPause();
        messageListPanel.onPause();
        isPlayingEffect = false;

        SessionTypeEnum sessionType = this.sessionType;
        SessionTypeEnum team = SessionTypeEnum.Team;
        if (intimacyEntity != null && sessionType == SessionTypeEnum.P2P) {
            intimacyEntity.setEndTime(intimacyEndTime);
            disposables.add(IntimacyRepository.getInstance().updateAsync(intimacyEntity).subscribe(MessageFragment::consumeIgnoredResult));
        }
    }

    /**
     * Restarts effects and the gift queue, marks this session as the chatting account, blanks the
     * marquee and reloads the one-to-one intimacy row, which may show the call card or restart the
     * marquee.
     */
    @Override
    public void onResume() {
        super.onResume();
        messageListPanel.onResume();
        isPlayingEffect = true;
        playNextGift();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionAccount, sessionType);
        if (getActivity() != null) {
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
            disposables.add(IntimacyRepository.getInstance()
                    .queryAsync(sessionAccount, userProvider.getUserId() + "")
                    .subscribe(this::updateIntimacy));
        }
    }

    /**
     * Allowed messages get @ data, may become robot messages, and go out at once or after the
     * anti-cheat token. Refused messages become a local tip. The list is told of either result,
     * the @ watcher is reset, and true is returned in every case.
     */
    @Override
    public boolean sendMessage(IMMessage message) {
        KLog.d("lol>>>sendMessage");
        checkUserVisible();
        IMMessage sendMessage = message;

        if (canSendMessage(message)) {
            KLog.d("lol>>> mIsOpenImAnti=" + imAntiOpen);
            applyAitMembers(message);
            sendMessage = convertToRobotMessage(sendMessage);

            if (imAntiOpen == 1) {
                long startTime = System.currentTimeMillis();
                IMMessage finalSendMessage = sendMessage;
                // Waits up to 1000 ms for the token; the send happens in attachAntiCheatInfo,
                // after onMsgSend below has already run.
                HTProtect.getTokenAsync(1000, "YOUR_HTPROTECT_BUSINESS_ID", (bddsToken) -> attachAntiCheatInfo(finalSendMessage, startTime, bddsToken));
            } else {
                sendChatMessage(sendMessage);
                afterMessageSent(sendMessage.getSessionId());
                checkSendCountTip(sessionAccount);
            }
        } else {
            sendMessage = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            sendMessage.setContent("该消息无法发送");
            sendMessage.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).saveMessageToLocal(sendMessage, false);
        }

        messageListPanel.onMsgSend(sendMessage);

        if (aitManager != null) {
            aitManager.reset();
        }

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

    /**
     * Reads the arguments (account, type, online flag, dialog mode, team type, anchor,
     * customization), which must be present. It builds or reloads the list and input panels,
     * registers the IM observers and wires the input panel's buttons.
     */
    public void parseIntent() {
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

        boolean isFirstShowTeamTip = MMKVUtils.getInstance().decodeBoolean("team_is_first");
        if (messageListPanel == null) {
            // The first team session shows the list's team tip; the flag is then stored, so later
            // sessions do not.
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

        moreFunRecycler = inputPanel.getRvMore();
        rvFunctionMore = moreFunRecycler;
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

    /**
     * Registers or unregisters the notification, message, receipt and user info observers;
     * receipts only when the options handle them. Unregistering nulls them, so registering again
     * needs initObservers2 first.
     */
    public final void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, register);
        service.observeReceiveMessage(messageObserver, register);
        if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
            service.observeMessageReceipt(receiptObserver, register);
        }
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, register);
        if (!register) {
            notificationObserver = null;
            messageObserver = null;
            receiptObserver = null;
            userInfoObserver = null;
        }
    }

    /**
     * Skipped when online state is disabled in the UIKit.
     */
    public final void registerOnlineStateChangeListener(boolean register) {
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        NimUIKitImpl.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateObserver, register);
    }

    /**
     * Aligns the more-functions grid with the server's button config. With no config, the first
     * recruit item is removed. Otherwise items 4, 5 and 6 that are turned off are removed, and
     * those turned on but absent are added; recruit on with no item 4 adds it.
     */
    @Override
    public void showMoreOperation() {
        disposables.add(RetrofitManager.getInstance().createFamilyApi(ChatApi.class).getButtonConfig().compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<ButtonConfigDto>>() {
            @Override
            public void onSuccess(BaseResponse<ButtonConfigDto> data) {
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


    // ---- members its pieces and helpers use (accessors of this screen's views and pops, and the steps they name) ----

    public static CoupleGiftBagPop accessGetCoupleGiftBagPop(MessageFragment fragment) {
        return fragment.coupleGiftBagPop;
    }

    public static void accessSetCoupleGiftBagPop(MessageFragment fragment, CoupleGiftBagPop pop) {
        fragment.coupleGiftBagPop = pop;
    }

    /** The timer of the intimacy marquee. */
    public static CountBackUtils accessGetCountBackUtils(MessageFragment fragment) {
        return fragment.countBackUtils3;
    }

    public static MarqueeTextView accessGetMarqueeText(MessageFragment fragment) {
        return fragment.marqueeText;
    }

    public static RedEnvelopeDetailsPopWindow accessGetRedEnvelopeDetailsPop(MessageFragment fragment) {
        return fragment.redEnvelopeDetailsPop;
    }

    public static void accessSetRedEnvelopeDetailsPop(MessageFragment fragment, RedEnvelopeDetailsPopWindow pop) {
        fragment.redEnvelopeDetailsPop = pop;
    }

    public static RedEnvelopeDetailsPopWindow getRedEnvelopeDetailsPop(MessageFragment fragment) {
        return fragment.redEnvelopeDetailsPop;
    }

    public static void setRedEnvelopeDetailsPop(MessageFragment fragment, RedEnvelopeDetailsPopWindow pop) {
        fragment.redEnvelopeDetailsPop = pop;
    }

    public static SendRedEnvelopePopWindow accessGetSendRedEnvelopePop(MessageFragment fragment) {
        return fragment.redEnvelopePopWindow;
    }

    public static SendRedEnvelopePopWindow getRedEnvelopePop(MessageFragment fragment) {
        return fragment.redEnvelopePopWindow;
    }

    public static SharePopWindow accessGetSharePopWindow(MessageFragment fragment) {
        return fragment.sharePopWindow;
    }

    public static void accessSetSharePopWindow(MessageFragment fragment, SharePopWindow pop) {
        fragment.sharePopWindow = pop;
    }

    public static void accessSetHasRoomPermission(MessageFragment fragment, boolean value) {
        fragment.hasRoomPermission = value;
    }

    public static void setRoomPermission(MessageFragment fragment, boolean value) {
        fragment.hasRoomPermission = value;
    }

    /** The intimacy marquee's seconds left, saved into the intimacy entity on pause. */
    public static void accessSetIntimacyCountdown(MessageFragment fragment, int seconds) {
        fragment.intimacyEndTime = seconds;
    }

    public final void refreshCountdown(int seconds) {
        intimacyEndTime = seconds;
    }

    /** The red envelope message being opened (its state is written back to it). */
    public static void accessSetRedEnvelopeMessage(MessageFragment fragment, IMMessage message) {
        fragment.lastMessage = message;
    }

    public static void accessPlayGiftFile(MessageFragment fragment, File file, GiftDto giftDto) {
        fragment.playGiftFile(file, giftDto);
    }

    public static void accessPlayNextGift(MessageFragment fragment) {
        fragment.playNextGift();
    }

    public static void refreshGiftQueue(MessageFragment fragment) {
        fragment.playNextGift();
    }

    public final void showNextGift() {
        playNextGift();
    }

    public static void setAnimating(MessageFragment fragment, boolean animating) {
        fragment.isAnimating = animating;
    }

    public static void accessShowTopicLibPopup(MessageFragment fragment) {
        fragment.showTopicLibPopup();
    }

    /** After a red envelope or a gift: the coin balance again. */
    public static void accessRefreshGiftState(MessageFragment fragment) {
        fragment.refreshUserCoin();
    }

    public static void refreshGiftState(MessageFragment fragment) {
        fragment.refreshUserCoin();
    }

    public static void accessShowRecruitRedEnvelope(MessageFragment fragment) {
        fragment.showRedEnvelopePopup();
    }

    /** A member's card in a team: gift panel (0), an @ (1) or a gift sent to them (2). */
    public static void accessShowUserCard(MessageFragment fragment, Context context, String account, int giftPanel, GiftDto dto,
                                          int giftCount, List<String> lightPad, String traceId) {
        fragment.handleSendTarget(context, account, giftPanel, dto, giftCount, lightPad, traceId);
    }

    /** A call from a call message: video or voice, after the permissions. */
    public static void accessStartCall(MessageFragment fragment, boolean video, boolean audio) {
        fragment.requestCameraPermission(video, audio);
    }

    public static void accessOpenAirdrop(MessageFragment fragment, int id, IMMessage message) {
        fragment.onAirdropClicked(id, message);
    }

    public static void accessOpenFamilyHome(MessageFragment fragment, boolean isFamilyDetail, boolean refreshTaskStatus) {
        fragment.openFamilyEntry(isFamilyDetail, refreshTaskStatus);
    }

    public static void accessOpenRedEnvelope(MessageFragment fragment, int id) {
        fragment.loadRedEnvelopeDetail(id);
    }

    /** An airdrop bag to open: the open pop for that message. */
    public static void processMessage(MessageFragment fragment, IMMessage message, int id) {
        fragment.showAirdropWindow(message, id);
    }

    /** The airdrop message's state (1 opened, 2 gone, 3 expired) kept on it. */
    public static void handleAnimationMessage(MessageFragment fragment, IMMessage message, int state) {
        fragment.markAirdropType(message, state);
    }

    public final void onMessageItemClick(IMMessage message, int state) {
        markAirdropType(message, state);
    }

    /** The red envelope message's state (1 received, 2 all taken, 3 expired) kept on it. */
    public static void updateBadge(MessageFragment fragment, int state) {
        fragment.markRedPackageType(state);
    }

    public static VideoCallPopWindow getVideoCallPop(MessageFragment fragment) {
        return fragment.videoCallPop;
    }

    public static void setVideoCallPop(MessageFragment fragment, VideoCallPopWindow pop) {
        fragment.videoCallPop = pop;
    }

    public static RechargeBeforePop getRechargeBeforePop(MessageFragment fragment) {
        return fragment.rechargeBeforePop;
    }

    public static void setRechargeBeforePop(MessageFragment fragment, RechargeBeforePop pop) {
        fragment.rechargeBeforePop = pop;
    }

    public static void showRechargePop(MessageFragment fragment, String account) {
        fragment.showRechargePopup(account);
    }

    public static void showCallLimitTip(MessageFragment fragment, String message) {
        fragment.showCustomPopup(message);
    }

    public static ChatMessagePopWindow getChatMessagePop(MessageFragment fragment) {
        return fragment.chatMessagePop;
    }

    public static void setChatMessagePop(MessageFragment fragment, ChatMessagePopWindow pop) {
        fragment.chatMessagePop = pop;
    }

    public static CouplesTaskPop getCouplesTaskPop(MessageFragment fragment) {
        return fragment.couplesTaskPop;
    }

    public static void setCouplesTaskPop(MessageFragment fragment, CouplesTaskPop pop) {
        fragment.couplesTaskPop = pop;
    }

    public static int getTaskStatus(MessageFragment fragment) {
        return fragment.taskProgress;
    }

    public static void setTaskStatus(MessageFragment fragment, int status) {
        fragment.taskProgress = status;
    }

    public static RedEnvelopeReceivePopWindow getRedEnvelopeReceivePop(MessageFragment fragment) {
        return fragment.receiveRedEnvelopePop;
    }

    public static void setRedEnvelopeReceivePop(MessageFragment fragment, RedEnvelopeReceivePopWindow pop) {
        fragment.receiveRedEnvelopePop = pop;
    }

    public static void setGroupCoupleDto(MessageFragment fragment, GroupCoupleDto dto) {
        fragment.groupCoupleInfo = dto;
    }

    public static void setIntimacyEntity(MessageFragment fragment, IntimacyEntity entity) {
        fragment.intimacyEntity = entity;
    }

    public static void setTipWords(MessageFragment fragment, ArrayList<ChatTipWordBean> tipWords) {
        fragment.showTipWords(tipWords);
    }

    /** The topic library button shows while there are topics. */
    public static void setPageState(MessageFragment fragment, int visibility) {
        if (fragment.moreButton != null) {
            fragment.moreButton.setVisibility(visibility);
        }
    }

    public static void setLoading(MessageFragment fragment, boolean loading) {
        fragment.isLoading = loading;
    }

    /** The head bar's heart, shown for a while after the intimacy animation. */
    public static ImageView getHeadImage(MessageFragment fragment) {
        return fragment.heartIcon;
    }

    public static AnimView getAnimView(MessageFragment fragment) {
        return fragment.animView;
    }

    public static LottieAnimationView getLottieView(MessageFragment fragment) {
        return fragment.lottieView;
    }

    public static ImageView getBannerImage(MessageFragment fragment) {
        return fragment.bannerImage2;
    }

    public static SVGAImageView getSvgaView(MessageFragment fragment) {
        return fragment.svgaImageView;
    }

    public static MarqueeTextView getMarqueeView(MessageFragment fragment) {
        return fragment.marqueeText;
    }

    /** Whether the screen is in front (effects play only then). */
    public static boolean isTipShowing(MessageFragment fragment) {
        return fragment.isPlayingEffect;
    }

    public static LinearLayout getBottomLayout(MessageFragment fragment) {
        return fragment.bottomLayout;
    }

    public static RecyclerView getTipLayout(MessageFragment fragment) {
        return fragment.tipRecyclerView;
    }

    /** The gift button's "new" mark. */
    public static ImageView getTipIconView(MessageFragment fragment) {
        return fragment.bannerImage;
    }

    /** The intimacy call card and its call icon. */
    public static RelativeLayout getTopLayout(MessageFragment fragment) {
        return fragment.bottomContainer;
    }

    public static ImageView getMoreIconView(MessageFragment fragment) {
        return fragment.callIcon;
    }

    /**
     * True when there is no activity, or it is finishing or destroyed.
     */
    public static boolean isActivityDestroyed(MessageFragment fragment) {
        Activity activity = fragment.getActivity();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** The couple exists but not with this user: the group couple pop for that user. */
    public static void refreshTitle(MessageFragment fragment, String uid) {
        fragment.showGroupCouplePopWindow(uid);
    }

    /** The couple item's "new" mark in the more panel. */
    public static void updateMoreFunState(MessageFragment fragment, boolean showNew, boolean refresh) {
        // Applies to every item with id 3; when refresh is true the whole grid redraws.
        if (fragment.moreFunAdapter == null) {
            return;
        }
        for (MoreFunDto item : fragment.moreFunAdapter.getData()) {
            if (item.id == 3) {
                item.show_new = showNew;
            }
        }
        if (refresh) {
            fragment.moreFunAdapter.notifyDataSetChanged();
        }
    }

    /** Leaving voice chat: the room is deleted and the item shows voice chat again. */
    public static void showMoreFunDialog(MessageFragment fragment, MoreFunDto item, int position) {
        fragment.resetVoiceChatItem(item, position);
    }

    /** Five messages sent today: the backpack gift tip. */
    public static void refreshMoreFun(MessageFragment fragment) {
        fragment.checkPackGiftTip();
    }

    /** The server's chat background for this pair, when it differs from the one kept. */
    public static void showToast(MessageFragment fragment, String background) {
        fragment.applyBackgroundUrl(background);
    }

    public static void sendGiftMsg(MessageFragment fragment, GiftDto giftDto, int count, List<String> team, String groupId) {
        fragment.sendGift(giftDto, count, team, groupId);
    }

    /** Incoming messages: those of this session go into the list. */
    public static void handleMessageList(MessageFragment fragment, List<IMMessage> messages) {
        // A message with a matching id but another session type, such as a team message in a
        // one-to-one chat, is dropped.
        List<IMMessage> mine = new ArrayList<>();
        for (IMMessage message : messages) {
            if (TextUtils.equals(message.getSessionId(), fragment.sessionAccount) && message.getSessionType() == fragment.sessionType) {
                mine.add(message);
            }
        }
        fragment.handleIncomingMessages(mine);
    }

    /** A send failure: a refused picture offers a gift instead; other codes as custom messages. */
    public static void updateMessage(MessageFragment fragment, int code, IMMessage message) {
        // The black-list refusal gets no gift pop; every failure then goes through
        // handleCustomMessage.
        if (message.getMsgType() == MsgTypeEnum.image && fragment.getActivity() != null
                && code != ResponseCode.RES_IN_BLACK_LIST) {
            CustomPicPopWindow picSendTip = new CustomPicPopWindow(fragment.getActivity());
            picSendTip.setContent("图片发送失败，亲密度越高越容易被看到，送个礼物吧");
            picSendTip.setSureButtonText("去送礼");
            picSendTip.setButtonText("知道了");
            picSendTip.setListener(new MessageFragment$RetryPicSendListener(fragment, picSendTip));
            picSendTip.showPopupWindow();
        }
        fragment.handleCustomMessage(code, message);
    }

    public boolean canSendMessage(IMMessage message) {
        return isMessageAllowed(message);
    }

    /** The tip words are for starting a talk: they go once a message is out. */
    public void afterMessageSent(String sessionId) {
        if (tipRecyclerView != null) {
            tipRecyclerView.setVisibility(View.GONE);
        }
    }

    /** One-to-one only: the pair's background and the peer's info card. */
    public final void initP2pSession() {
        loadChatBackground();
        fetchInfoCard();
    }

    /**
     * Updates the badge only when the changed set includes this peer and the badge is bound.
     */
    public final void handleOnlineState(Set<String> accounts) {
        if (accounts != null && accounts.contains(sessionAccount) && avatarBadge != null) {
            avatarBadge.setVisibility(RealTimeData.isOnline(sessionAccount) ? View.VISIBLE : View.GONE);
        }
    }

    public final void onTipWordSelected(ChatTipWordBean bean) {
        sendTipWord2(bean);
    }

    /** The next lucky gift's line in the marquee. */
    public final void showNextLuckyGift() {
        // The oldest waiting lucky gift is removed and shown; one per call.
        if (luckyGifts.isEmpty() || marqueeText == null) {
            return;
        }
        ChatMsg.LuckyGift luckyGift = luckyGifts.remove(0);
        marqueeText.setText(luckyGift.msg);
        marqueeText.setVisibility(View.VISIBLE);
        marqueeText.setPauseScroll(false);
    }

    /** A lucky gift's result as a tip in this session (local only). */
    public final void addLuckyGiftMessage(String msgId, String msg, String desc) {
        // The message and the description are joined by a space; the tip is saved locally without
        // notifying.
        IMMessage tip = MessageBuilder.createTipMessage(sessionAccount, sessionType);
        tip.setContent(TextUtils.isEmpty(desc) ? msg : msg + " " + desc);
        tip.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(tip, false);
        messageListPanel.addMessage(tip);
    }

    /** A command to the room or family (e.g. the couple room mode). */
    public final void sendCommandMessage(String account, int command) {
        // The command number becomes the cmd string, from this user to the given account.
        ChatMsg chatMsg = new ChatMsg();
        chatMsg.cmd_type = "command";
        chatMsg.cmd = String.valueOf(command);
        chatMsg.from = String.valueOf(userProvider.getUserId());
        chatMsg.to = account;
        sendMessage(ChatMsgUtil.createChatMessage(account, sessionType, chatMsg));
    }

    public final void showGiftFlyAnimation(GiftDto giftDto) {
        showGiftAnimation(giftDto);
    }

    public final void showTeamGiftAnimation(GiftDto giftDto) {
        showGiftAnimation(giftDto);
    }

    /** A one-to-one gift sent: it shows in the list and plays; the balance is read again. */
    public final void onGiftSendResult(int code, IMMessage message) {
        // A failed send goes to handleCustomMessage; a successful one is added to the list, played
        // as one's own gift, and the balance is read again.
        isLoading = false;
        if (code != ChatMsgUtil.CODE_SUCCESS) {
            handleCustomMessage(code, message);
            return;
        }
        messageListPanel.onMsgSend(message);
        ChatMsg chatMsg = ChatMsgUtil.parseMessage(message);
        if (chatMsg != null) {
            handleGiftMessage(message, chatMsg, 0);
        }
        refreshUserCoin();
    }

    public final void onTeamGiftSendResult(GiftDto giftDto, int combo, List<String> team, int code, IMMessage message) {
        // A failed send goes to the team failure handler; a successful one is added to the list,
        // played through onGiftSent, and the balance is read again.
        isLoading = false;
        if (code != ChatMsgUtil.CODE_SUCCESS) {
            handleGiftMessage(giftDto, combo, team, code, message);
            return;
        }
        messageListPanel.onMsgSend(message);
        onGiftSent(giftDto, message, team);
        refreshUserCoin();
    }

    public final void updateBottomBar() {
        updateCallCardView();
    }

    public void attentionUser(long userId) {
        toggleAttention(userId);
    }

    public void onBackAll() {
    }

}
