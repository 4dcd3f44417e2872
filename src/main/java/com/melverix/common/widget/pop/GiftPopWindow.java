/*
 * Shows a bottom sheet where the user picks a gift, a count and one or more recipients, then hands
 * the send request to a GiftPopListener. setupPop sets popType, which chooses the layout, the
 * category type sent to the server and the pay type; it then calls loadGiftTitles, which creates
 * one empty page per category title. Selecting a title fetches that page's gift list, which
 * arrives encrypted and is decrypted in requestGiftList, and each successful load calls
 * showPopupWindow. Recipient ids are kept in selectedUserIdList and come from the target's
 * profile, a family-member bus event or the selected seats. The send branch of onClick checks the
 * gift, the recipients, the balance and the network before calling onSendGift.
 */
package com.melverix.common.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melverix.common.R;
import com.melverix.common.adapter.GifTitleAdapter;
import com.melverix.common.adapter.GiftChildVpAdapter;
import com.melverix.common.adapter.GiftVpAdapter;
import com.melverix.common.adapter.GiftWheatAdapter;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.databinding.PopGiftBinding;
import com.melverix.common.entity.ActivityGiftInfoDto;
import com.melverix.common.entity.FamilyIdDto;
import com.melverix.common.entity.FamilyInactiveDto;
import com.melverix.common.entity.FamilyRoleDto;
import com.melverix.common.entity.GifTitleDto;
import com.melverix.common.entity.GiftDto;
import com.melverix.common.entity.NavigationLogEntity;
import com.melverix.common.entity.PartyInfoDto;
import com.melverix.common.event.BuriedPointExtendDto;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.event.FamilyMemberEvent;
import com.melverix.common.event.KeyBordEvent;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.MineService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.nertcvoiceroom.model.VoiceRoomSeat;
import com.melverix.common.nim.ChatSoundPlayer;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.AesUtil;
import com.melverix.common.utils.AnimationUtil;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.NetworkUtil;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.widget.CircleImageView;
import com.melverix.common.widget.MySegmentTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.UIUtils;
import com.netease.nim.uikit.common.util.DownloadHelper;
import com.netease.nim.uikit.common.util.JsonUtil;
import com.netease.nim.uikit.common.util.MD5Util;
import com.netease.nim.uikit.common.util.VipUtils;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.team.model.Team;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.robinhood.ticker.TickerView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.netease.nim.uikit.common.util.Base64;
import app.common.config.AppConfig;
import io.reactivex.disposables.CompositeDisposable;
import app.gift.callback.CountOptions;
import app.gift.callback.GiftSelectListener;
import app.common.rxbus.RxBus;
import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Acts as its own click listener, as the GiftSelectListener for the gift pages and as the listener
 * for the count tab strip, so the pages and tabs report back to this one object.
 */
public class GiftPopWindow extends BaseBottomPop implements View.OnClickListener, GiftSelectListener, OnTabSelectListener {
    public PopGiftBinding binding;
    public LinearLayout ll_voice_chat;
    public ImageView iv_voice;
    public TextView tv_add_voice;
    public ImageView nobleIconView;
    public TextView tv_sex;
    public TextView typeView;
    public TextView tv_send_gift;
    public LinearLayout operationLayout;
    public ConstraintLayout rl_info;
    public TextView tv_team_name;
    public CircleImageView iv_team_avatar;
    public TextView tv_at_name;
    public TextView tv_at_user;
    public LinearLayout rl_at_user;
    public ImageView iv_at_avatar;
    public ViewPager2 viewPager;
    public TickerView coinView;
    public GifTitleAdapter titleAdapter;
    public MySegmentTabLayout tabLayout;
    public GiftChildVpAdapter childVpAdapter;
    public ImageView moreView;
    public GiftWheatAdapter wheatAdapter;
    public GiftPopListener listener;
    /**
     * Set from the current page's selection when the send button is pressed; it is read in the
     * rest of that send check.
     */
    public GiftDto selectedGift;
    /**
     * Written by onCountSelected and passed to the page adapter during a partial reload, so the
     * adapter can keep its selection.
     */
    public int selectedNumber = 0;
    public FamilyIdDto familyInfo;
    public FamilyMutePopWindow familyMutePop;
    public FamilyManagerPopWindow familyManagerPop;
    public final Map<Integer, ActivityGiftInfoDto> activityGiftMap = new HashMap<>();
    public ImageView headerNewView;
    public ConstraintLayout activityVisibleLayout;
    /**
     * Starts as CountOptions.LONG_COUNTS; setCustomTabText replaces its last entry with a number
     * the user typed, and showCustomTabs pushes it to the tab strip.
     */
    public String[] tabTitles;
    public RoundedImageView activityAvatarView;
    public TextView popGiftTextView;
    public TextView atSendView;
    public boolean isEnabled = true;
    public PartyInfoDto partyInfo;
    public int micState;
    public TextView popGiftNameView;
    /**
     * Compared with the target's role_id in loadPartyUserInfo; a larger value reveals the receiver
     * name row (and, in owner mode, the mic toggle title).
     */
    public int myRoleId;
    public boolean selfOnWheat;
    /**
     * When true, the down-wheat button asks the listener to put the target on a seat instead of
     * taking the current user off one.
     */
    public boolean managerOnWheat;
    public boolean ownerMode;
    /**
     * Set by setupPop. The values fall into the groups 1, 2/5, 3/4 and 6/7, which decide which
     * rows are visible and what getCateType, getAltCateType and payType return.
     */
    public int popType;
    public ImageView popGiftBgView;
    public ImageView popGiftAlignView;
    public CoupleClickListener coupleListener;
    public ImageView notAvatarImage;
    public RelativeLayout notAvatarHintLayout;
    public TextView avatarHintBtn;

    public LinearLayout teamLayout;
    public ImageView avatarView;
    public TextView nameView;
    public TextView userMessageView;

    /**
     * Index of the highlighted title, and of the gift page that goes with it; selectTitle keeps
     * the two in step.
     */
    public int currentTitleIndex = 0;
    /**
     * The most recently loaded or selected page's gifts; if it is non-null and empty, the send
     * button only shows a toast.
     */
    public List<GiftDto> giftList;
    /**
     * Receiver ids for the next send. bindFamilyInfo and onFamilyMemberEvent reset it to one id,
     * and the send branch rebuilds it from the selected seats when the seat banner is visible.
     */
    public final List<String> selectedUserIdList;
    public List<VoiceRoomSeat> selectedSeats;
    /**
     * Passed unchanged to onSeatVoiceClick when the voice or close-mic button is pressed.
     */
    public int seatIndex;
    /**
     * setupPop stores its first argument in targetUserId. It is parsed with Long.parseLong for
     * profile, mute and seat calls, and for the @ row it is also used as a team id.
     */
    public String targetUserId, targetName;
    /**
     * When true, loadGiftTitles opens the last title instead of the one the server marks active.
     */
    public boolean selectLastTab;
    /**
     * The balance text last given to setCoinText; the send check parses it as a double, and an
     * empty value counts as a balance of 0.
     */
    public String coinText;
    public final UserProviderService userProvider;
    public RechargePopWindow rechargePop;
    public RechargeBeforePop rechargeBeforePop;
    /**
     * Derived from popType in setupPop (2/3 give 1, 6/7 give 2, anything else gives 0) and passed
     * to the recharge pop and the recharge page.
     */
    public int payType;
    /**
     * Filled by loadFamilyInfo only for popType 4. It is used by the mute calls, the recharge pop
     * and the team row click.
     */
    public int familyId;
    /**
     * Holds the bus subscriptions and most request subscriptions; onDestroy disposes it so late
     * responses do not touch a destroyed window.
     */
    public final CompositeDisposable disposables;
    /**
     * Created lazily by loadSvga the first time an animation URL is not empty; playSvga relies on
     * it being set by then.
     */
    public SVGAParser svgaParser;
    public SVGAParser.ParseCompletion svgaCallback;
    public final Context context;
    public final int sourceType;
    public int sceneType;
    public int sceneSubType;
    /**
     * A recipient id string: the single target for popType 1, a member picked via the bus, or the
     * comma-joined seat ids from getSelectedUserIds.
     */
    public String selectedUserIds;

    /**
     * The fields are assigned before initViews and initEvents, because those read context,
     * userProvider and selectedUserIdList. With this constructor coupleListener stays null.
     */
    public GiftPopWindow(Context context, int sceneType, int sceneSubType, int sourceType) {
        super(context);
        this.context = context;
        this.sourceType = sourceType;
        this.sceneType = sceneType;
        this.sceneSubType = sceneSubType;
        disposables = new CompositeDisposable();
        selectedUserIdList = new ArrayList<>();
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        initViews();
        initEvents();
    }

    /**
     * Same setup as the other constructor, plus the listener that receives clicks on the couple
     * avatar and couple hint views.
     */
    public GiftPopWindow(Context context, int sceneType, int sceneSubType, int sourceType, CoupleClickListener coupleListener) {
        super(context);
        this.context = context;
        this.sourceType = sourceType;
        this.sceneType = sceneType;
        this.sceneSubType = sceneSubType;
        disposables = new CompositeDisposable();
        selectedUserIdList = new ArrayList<>();
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        this.coupleListener = coupleListener;
        initViews();
        initEvents();
    }

    /**
     * 接收自定义键盘输入
     *
     * @param event 事件内容
     */
    private void onKeyBoardEvent(KeyBordEvent event) throws Exception {
        // A typed number is passed to setCustomTabText: it selects a matching tab, or otherwise
        // becomes the label of the last tab.
        setCustomTabText(event.num);
    }

    /**
     * Replaces the recipient with the single member named in the event. The list is cleared first,
     * so only one id remains. The footer icon made visible here is what lets a popType 2 or 5 send
     * pass its recipient check.
     */
    private void onFamilyMemberEvent(FamilyMemberEvent event) throws Exception {
        selectedUserIdList.clear();
        atSendView.setVisibility(View.VISIBLE);
        tv_at_name.setVisibility(View.VISIBLE);
        iv_at_avatar.setVisibility(View.VISIBLE);
        tv_at_user.setVisibility(View.GONE);
        tv_at_name.setText(event.name);
        binding.optionPrice.setText(event.name);
        selectedUserIds = String.valueOf(event.userId);
        binding.footerIconOne.setVisibility(View.VISIBLE);
        GlideUtils.loadRoundImage(context, binding.footerIconOne, event.icon);
        selectedUserIdList.add(event.userId + "");
        targetName = event.name;
    }

    /**
     * For type 1004, asks the listener to refresh, but only while no recharge pop has been
     * created. The other branch reloads the balance from the user provider into the ticker.
     */
    private void onCommonEvent(CommonEvent event) throws Exception {
        if (event.type == 1004) {
            if (rechargePop == null) {
                if (listener != null) listener.onRefreshRequested();
            }
        } else if (event.type == 10004) {//刷新金币
            setCoinText(userProvider.getUserInfo().getCoin());
        }
    }

    /**
     * Kept as a separate step so the constructors attach the bus handlers after the views exist.
     */
    public final void initEvents() {
        subscribeEvents();
    }

    /**
     * Each subscription is added to disposables so onDestroy stops it. The handlers are declared
     * to throw Exception so they fit the RxJava Consumer signature.
     */
    public final void subscribeEvents() {
        disposables.add(RxBus.getInstance().toObservable(KeyBordEvent.class).subscribe(this::onKeyBoardEvent));
        disposables.add(RxBus.getInstance().toObservable(FamilyMemberEvent.class).subscribe(this::onFamilyMemberEvent));
        disposables.add(RxBus.getInstance().toObservable(CommonEvent.class).subscribe(this::onCommonEvent));
    }

    /**
     * Looks up the views and registers this object as their click listener. The tab strip starts
     * with SHORT_COUNTS while tabTitles holds LONG_COUNTS; onGiftSelected later picks which set to
     * show. The page-change callback is registered last, after both adapters exist.
     */
    public final void initViews() {
        notAvatarImage = (ImageView) findViewById(R.id.img_not_avatar);
        notAvatarImage.setOnClickListener(this);
        notAvatarHintLayout = (RelativeLayout) findViewById(R.id.tv_not_avatar_hint);
        notAvatarHintLayout.setOnClickListener(this);
        avatarHintBtn = (TextView) findViewById(R.id.tv_avatar_hint_btn);
        avatarHintBtn.setOnClickListener(this);
        headerNewView = (ImageView) findViewById(R.id.img_headernew);
        activityVisibleLayout = (ConstraintLayout) findViewById(R.id.cos_activityvisible2);
        activityAvatarView = (RoundedImageView) findViewById(R.id.iv_activitys_avatars);
        popGiftTextView = (TextView) findViewById(R.id.tv_popgift_text);
        popGiftNameView = (TextView) findViewById(R.id.tv_popgift_name);
        popGiftBgView = (ImageView) findViewById(R.id.imgalgin_popgift_bg);
        popGiftAlignView = (ImageView) findViewById(R.id.popgift_algin_img);
        moreView = (ImageView) findViewById(R.id.more);
        teamLayout = (LinearLayout) findViewById(R.id.ll_team);
        teamLayout.setOnClickListener(this);
        iv_team_avatar = (CircleImageView) findViewById(R.id.iv_team_avatar);
        tv_team_name = (TextView) findViewById(R.id.tv_team_name);
        avatarView = (ImageView) findViewById(R.id.ci_avatar);
        nameView = (TextView) findViewById(R.id.tv_name);
        nobleIconView = (ImageView) findViewById(R.id.noble_icon);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        typeView = (TextView) findViewById(R.id.tv_type);
        rl_at_user = (LinearLayout) findViewById(R.id.rl_at_user);
        atSendView = (TextView) findViewById(R.id.tv_at_send);
        tv_at_name = (TextView) findViewById(R.id.tv_at_name);
        tv_at_user = (TextView) findViewById(R.id.tv_at_user);
        iv_at_avatar = (ImageView) findViewById(R.id.iv_at_avatar);
        ll_voice_chat = (LinearLayout) findViewById(R.id.ll_voice_chat);
        iv_voice = (ImageView) findViewById(R.id.iv_voice);
        tv_add_voice = (TextView) findViewById(R.id.tv_add_voice);
        operationLayout = (LinearLayout) findViewById(R.id.ll_operation);
        rl_info = (ConstraintLayout) findViewById(R.id.rl_info);
        viewPager = (ViewPager2) findViewById(R.id.vp);
        tv_send_gift = (TextView) findViewById(R.id.tv_send_gift);
        coinView = (TickerView) findViewById(R.id.tv_coin);
        userMessageView = (TextView) findViewById(R.id.tv_user_message);
        tabLayout = (MySegmentTabLayout) findViewById(R.id.st_layout);
        tabTitles = CountOptions.LONG_COUNTS;
        tabLayout.setTabData(CountOptions.SHORT_COUNTS);
        tabLayout.setOnTabSelectListener(this);
        bindClickListeners();
        initTitleViewPager();
        disableOverScroll(viewPager);
        initTitleRecyclerView();
        initWheatRecyclerView();
        initViewPager2Listener();
    }

    /**
     * The page adapter gets this object as its GiftSelectListener, so a tap on a gift inside a
     * page arrives at onGiftSelected.
     */
    private void initTitleViewPager() {
        childVpAdapter = new GiftChildVpAdapter(this);
        viewPager.setAdapter(childVpAdapter);
        viewPager.setCurrentItem(0);
    }

    /**
     * A horizontal list of category titles; a tap only switches the page, and the page callback
     * then does the selection.
     */
    private void initTitleRecyclerView() {
        binding.giftList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        titleAdapter = new GifTitleAdapter();
        binding.giftList.setAdapter(titleAdapter);
        titleAdapter.onAttachedToRecyclerView(binding.giftList);
        binding.giftList.setVisibility(View.VISIBLE);
        titleAdapter.setOnItemClickListener((baseAdapter, b, clickPosition) -> onTitleItemClick(baseAdapter, b, clickPosition));
    }

    /**
     * A horizontal list of seats (wheat). Tapping a seat toggles it as a recipient via
     * onWheatItemClick.
     */
    private void initWheatRecyclerView() {
        binding.rankList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        wheatAdapter = new GiftWheatAdapter();
        wheatAdapter.setOnItemClickListener((baseAdapter, b, clickPosition) -> onWheatItemClick(baseAdapter, b, clickPosition));
        binding.rankList.setAdapter(wheatAdapter);
        wheatAdapter.onAttachedToRecyclerView(binding.rankList);
    }

    /**
     * Toggles one seat, then sets the combo (all selected) flag to true only if every seat is now
     * selected. For example, with 3 seats of which 2 are selected, tapping the third makes the
     * flag true; tapping any selected seat makes it false at once.
     */
    private void onWheatItemClick(BaseQuickAdapter baseAdapter, View b, int clickPosition) {
        VoiceRoomSeat item = wheatAdapter.getItem(clickPosition);
        item.setGiftPopSel(!item.isGiftPopSel());
        updateWheatItemStyle(clickPosition, item.isGiftPopSel());
        if (!item.isGiftPopSel()) {
            binding.setComboVisible(false);
            return;
        }
        for (VoiceRoomSeat data : wheatAdapter.getData()) {
            if (!data.isGiftPopSel()) {
                binding.setComboVisible(false);
                return;
            }
        }
        binding.setComboVisible(true);
    }

    /**
     * Ignores taps within 500 ms of the last accepted one, and taps on the title already shown.
     * Without animation the page jumps directly, and onPageSelected then updates the title and the
     * selected gift.
     */
    private void onTitleItemClick(BaseQuickAdapter baseAdapter, View v, int clickPosition) {
        if (!ClickUtil.canOperate(500)) return;
        if (currentTitleIndex == clickPosition) return;
        viewPager.setCurrentItem(clickPosition, false);
    }

    /**
     * Checks that the adapter has items first, so getItem is never called on an empty title list.
     * For a title with id 43 the count is checked against the gift's own number and reloads are
     * partial.
     */
    public boolean isSpecialTitleSelected() {
        return titleAdapter.getItemCount() > 0 && titleAdapter.getItem(currentTitleIndex).getId() == 43;
    }

    /**
     * Parses the file into the given view. On success it makes the view visible, starts from frame
     * 0 and plays the gift sound. A missing file only prints a stack trace.
     */
    public final void playSvga(File file, SVGAImageView view) {
        if (svgaCallback == null) {
            svgaCallback = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    view.setVisibility(View.VISIBLE);
                    view.setVideoItem(videoItem);
                    view.stepToFrame(0, true);
                    ChatSoundPlayer.instance().play(ChatSoundPlayer.RingerTypeEnum.GIFT_PLAY);
                }

                @Override
                public void onError() {

                }
            };
        }
        try {
            BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file));
            svgaParser.decodeFromInputStream(inputStream, file.getAbsolutePath(), svgaCallback, true, null, null);
            svgaParser.setFileDownloader(new SVGAParser.FileDownloader());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * On each page change the title is selected and a load is requested when the page is still
     * empty; then the page's remembered gift is re-applied and giftList points at that page.
     */
    private void initViewPager2Listener() {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                boolean isEmpty = childVpAdapter.getItem(position).isEmpty();
                selectTitle(position, isEmpty);
                onGiftSelected(childVpAdapter.getSelectedGift(position));
                giftList = childVpAdapter.getItem(position);
            }

        });
    }

    /**
     * The first child of ViewPager2 is its internal RecyclerView; the over-scroll glow is turned
     * off on that child.
     */
    public final void disableOverScroll(ViewPager2 viewPager) {
        View childAt = viewPager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }

    public void setSelectLastTab(boolean behavior) {
        selectLastTab = behavior;
    }

    /**
     * Clears is_active on the old title and sets it on the new one, then moves the pager. When
     * isReport is true it loads that title's gifts and logs a category click and a popup exposure.
     * In the exposure log, level is index + 1, so index 2 gives 3, and a fiy_number of empty or
     * "-1" becomes 0.
     */
    public final void selectTitle(int index, boolean isReport) {
        Utils.logE("setTitleSelected: 当前:" + currentTitleIndex + "   改后最终:" + index + " - " + isReport);
        GifTitleDto item = titleAdapter.getItem(currentTitleIndex);
        item.setIs_active(false);
        titleAdapter.setData(currentTitleIndex, item);
        item = titleAdapter.getItem(index);
        item.setIs_active(true);
        titleAdapter.setData(index, item);
        // 处理选中项
        currentTitleIndex = index;
        viewPager.setCurrentItem(index, false);
        if (isReport) {
            popGiftAlignView.setVisibility(View.GONE);
            popGiftAlignView.setImageBitmap(null);
            loadGiftList(getCateType(), item.getChild_cate(), item.getId());
            ARouter.getInstance().navigation(MineService.class).buriedPoint("礼物栏分类", "gifts_sort_click", "", JSON.toJSONString(new NavigationLogEntity(userProvider.getUserId(), item.getChild_cate(), System.currentTimeMillis(), com.melverix.common.utils.CommonUtil.getStr(), AppConfig.appLabel)), null);
            try {
                String fiyNumber = MMKVUtils.getInstance().decodeString("fiy_number");
                MineService service = ARouter.getInstance().navigation(MineService.class);
                long userId = userProvider.getUserId();
                int cateType = getAltCateType();
                long timestamp = System.currentTimeMillis();
                int level = currentTitleIndex + 1;
                String targetStr = com.melverix.common.utils.CommonUtil.getStr();
                String toUserIds = getSelectedUserIds();
                String sceneTypeStr = sourceType + "";
                long fiyNumberValue = !TextUtils.isEmpty(fiyNumber) && !fiyNumber.equals("-1") ? Long.parseLong(fiyNumber) : 0L;
                service.buriedPoint("送礼弹窗页面曝光", "gift_send_popup_visit", "", JSON.toJSONString(new NavigationLogEntity(userId, cateType, timestamp, level, targetStr, AppConfig.appLabel, toUserIds, sceneTypeStr, fiyNumberValue, null)), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Resolves a team id to its family id. Type 0 opens the family member list; any other type
     * loads the family profile of the target user.
     */
    public final void loadFamilyId(int type, String teamId) {
        disposables.add(RetrofitManager.getInstance().createFamilyApi(PublicService.class).getFamilyId(teamId).compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<FamilyIdDto>>() {
            @Override
            public void onSuccess(BaseResponse<FamilyIdDto> t) {
                if (t.getData() != null) {
                    if (type == 0) {
                        ARouterUtils.toFamilyMember(t.getData().family_id);
                    } else {
                        loadFamilyInfo(t.getData().family_id);
                    }
                }
            }
        }));
    }

    /**
     * Maps popType to the category type the server expects: 2 to 5 give 1, 6 and 7 give 2,
     * anything else (including 1) gives 3. For example, popType 4 gives 1.
     */
    public final int getCateType() {
        int cateType = 3;
        if (popType == 2 || popType == 3 || popType == 4 || popType == 5) {
            cateType = 1;
        } else if (popType == 6 || popType == 7) {
            cateType = 2;
        }
        return cateType;
    }

    /**
     * A second mapping used only in the exposure log: 2 to 5 give 2, 6 and 7 give 3, anything else
     * gives 1.
     */
    public final int getAltCateType() {
        int cateType = 1;
        if (popType == 2 || popType == 3 || popType == 4 || popType == 5) {
            cateType = 2;
        } else if (popType == 6 || popType == 7) {
            cateType = 3;
        }
        return cateType;
    }

    /**
     * Fills the target's card and couple area. The team row and familyId are set only when popType
     * is 4 and the family name is not empty; otherwise the row is hidden. bindFamilyInfo runs
     * first, because the following lines read familyInfo.
     */
    public final void loadFamilyInfo(int family_id) {
        disposables.add(RetrofitManager.getInstance().createFamilyApi(PublicService.class).getFamilyInfoById(targetUserId, family_id).compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<FamilyIdDto>>() {
            @Override
            public void onSuccess(BaseResponse<FamilyIdDto> t) {
                if (t.getData() != null) {
                    bindFamilyInfo(t.getData(), false);
                    updateFamilyCouple(t.getData());
                    if (!TextUtils.isEmpty(familyInfo.family_name) && popType == 4) {
                        GlideUtils.loadRoundImage(context, iv_team_avatar, familyInfo.family_icon);
                        tv_team_name.setText(familyInfo.family_name);
                        teamLayout.setVisibility(View.VISIBLE);
                        familyId = familyInfo.family_id;
                    } else teamLayout.setVisibility(View.GONE);
                }
            }
        }));
    }

    /**
     * When same_sex is 1 the couple button becomes INVISIBLE, so it keeps its space. For an
     * existing couple the couple's avatar replaces the hint layout; otherwise the hint layout
     * stays shown with the confession text.
     */
    public final void updateFamilyCouple(FamilyIdDto familyIdDto) {
        if (familyIdDto.same_sex == 1) {
            avatarHintBtn.setVisibility(View.INVISIBLE);
        } else {
            avatarHintBtn.setVisibility(View.VISIBLE);
        }
        avatarHintBtn.setText(familyIdDto.is_couple == 1 ? "TA的情侣" : "跟TA表白");
        notAvatarHintLayout.setVisibility(View.VISIBLE);
        if (familyIdDto.is_couple == 1) {
            GlideUtils.loadRoundImage(context, notAvatarImage, familyIdDto.couple_icon);
            notAvatarImage.setVisibility(View.VISIBLE);
            notAvatarHintLayout.setVisibility(View.GONE);
        } else {
            notAvatarImage.setVisibility(View.GONE);
        }
    }

    /**
     * Stores partyInfo, which the manager button later posts on the bus, and binds the target with
     * party levels. Extra controls appear only when the current role id is greater than the
     * target's; in owner mode the title reads "闭麦" when micState is 0 and "开麦" otherwise.
     */
    public void loadPartyUserInfo(String teamId) {
        disposables.add(RetrofitManager.getInstance().createPartyApi(PublicService.class).getPartyUserInfo(targetUserId, teamId)
                .compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<PartyInfoDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<PartyInfoDto> t) {
                        if (t.getData() != null) {
                            partyInfo = t.getData();
                            bindFamilyInfo(t.getData().userinfo, true);
                            if (ownerMode) {
                                if (myRoleId > partyInfo.userinfo.role_id) {
                                    binding.receiverNameText.setVisibility(View.VISIBLE);
                                    binding.headerTitle.setText(micState == 0 ? "闭麦" : "开麦");
                                    binding.headerTitle.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (myRoleId > partyInfo.userinfo.role_id) {
                                    if (!managerOnWheat) binding.receiverNameText.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * Sends a mute or unmute request for the family member; the response is not used.
     */
    public final void muteUser2(int teamId, long userId, int isMute, int type) {
        disposables.add(RetrofitManager.getInstance().createFamilyApi(PublicService.class).muteUser(teamId, userId, isMute, type).compose(BasePresenter.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
            @Override
            public void onSuccess(BaseResponse<Boolean> baseResponse) {
            }
        }));
    }

    //动态操作麦位选中
    public final void updateWheatItemStyle(int position, boolean isSelected) {
        // getViewByPosition returns null for rows that are not laid out, so those rows are skipped
        // here; the selection itself is kept on the seat object.
        View selView = wheatAdapter.getViewByPosition(position, R.id.gift_view);
        if (selView != null) {
            selView.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        }
        TextView textView = (TextView) wheatAdapter.getViewByPosition(position, R.id.gift_name);
        if (textView != null) {
            textView.setTextColor(Utils.getColor(isSelected ? R.color.gift_wheat_text_color : R.color.white));
            textView.setBackgroundResource(isSelected ? R.drawable.bg_orange_radius100 : R.drawable.shape_radio100_7f89f3);
        }
    }

    /**
     * Closes this sheet first, then loads the role list for the target and opens the manager menu.
     * Nothing happens when targetUserId is empty; a null other_info gives the target role 0.
     */
    public final void showManagerMenu(int roleId, FamilyIdDto.OtherInfo dto) {
        dismiss();
        if (!TextUtils.isEmpty(targetUserId))
            disposables.add(RetrofitManager.getInstance().createFamilyApi(PublicService.class).getRole(Long.parseLong(targetUserId)).compose(BasePresenter.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<List<FamilyRoleDto>>>() {
                @Override
                public void onFail(int code, String msg) {
                    super.onFail(code, msg);
                }

                @Override
                public void onSuccess(BaseResponse<List<FamilyRoleDto>> listBaseResponse) {
                    showFamilyManagerPop(Long.parseLong(targetUserId), roleId, dto != null ? dto.role_id : 0, listBaseResponse.getData());
                }
            }));
    }

    /**
     * The manager pop is created on the first call and reused after that; its data and its action
     * listener are set again on each call. Where the target is the current user, the report and
     * mute actions pass 0 as the user id.
     */
    public final void showFamilyManagerPop(long userId, int myRoleId, int otherRoleId, List<FamilyRoleDto> roles) {
        if (familyManagerPop == null) {
            familyManagerPop = new FamilyManagerPopWindow(context, myRoleId);
        }
        familyManagerPop.setData(otherRoleId, Utils.getText(nameView), roles);
        familyManagerPop.setManagerActionListener(new FamilyManagerPopWindow.ManagerActionListener() {

            @Override
            public void onReport() {
                new ReportPopWindow(context, userId == userProvider.getUserId() ? 0 : userId, 1).showPopupWindow();
            }

            @Override
            public void onMute(int type) {
                // Type 1 loads the mute duration options and shows the picker only when the role
                // list is not empty; the chosen value is sent as isMute with type 1. Any other
                // type unmutes by sending 0 and 0.
                if (type == 1) {//禁言
                    RetrofitManager.getInstance().createFamilyApi(PublicService.class).getMuteMap().compose(BasePresenter.applySchedulers()).subscribe(new ResponseObserver<BaseResponse<List<FamilyInactiveDto>>>() {

                        private void applyMute(long userId, int type) {
                            muteUser2(familyId, userId == userProvider.getUserId() ? 0 : userId, type, 1);
                        }

                        @Override
                        public void onSuccess(BaseResponse<List<FamilyInactiveDto>> t) {
                            if (roles != null && roles.size() > 0) {
                                if (familyMutePop == null) {
                                    familyMutePop = new FamilyMutePopWindow(context);
                                }
                                familyMutePop.setInactiveList(t.getData());
                                familyMutePop.setOnInactiveSelectListener(type12 -> applyMute(userId, type12));
                                familyMutePop.showPopupWindow();
                            }
                        }
                    });
                } else {//解禁
                    muteUser2(familyId, userId == userProvider.getUserId() ? 0 : userId, 0, 0);
                }
            }

            @Override
            public void onSetRole(int position) {
                // On success it shows a toast and posts CommonEvent 1012, which blacklist and kick
                // also post after they succeed.
                RetrofitManager.getInstance().createFamilyApi(PublicService.class).setUserRole(userId, position).compose(BasePresenter.applySchedulers()).subscribe(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> booleanBaseResponse) {
                        Utils.toast("设置成功");
                        RxBus.getInstance().post(new CommonEvent(1012));
                    }
                });
            }

            @Override
            public void onBlack(int type) {
                disposables.add(RetrofitManager.getInstance().createFamilyApi(PublicService.class).blackUser(userProvider.getUserInfo().family_id, userId, type).compose(BasePresenter.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> t) {
                        RxBus.getInstance().post(new CommonEvent(1012));
                    }
                }));
            }

            @Override
            public void onKick() {
                disposables.add(RetrofitManager.getInstance().createFamilyApi(PublicService.class).removeUser(userId).compose(BasePresenter.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> t) {
                        Utils.toast("踢出成功");
                        RxBus.getInstance().post(new CommonEvent(1012));
                    }
                }));
            }

            @Override
            public void onViewProfile() {
                // For the current user an empty id is passed, while other users are passed as
                // their id text.
                ARouterUtils.toMineDetailActivity(userId != userProvider.getUserId() ? userId + "" : "");
            }
        });
        familyManagerPop.showPopupWindow();
    }


    /**
     * 绑定点击事件
     */
    public final void bindClickListeners() {
        // Registers the remaining clickable views, including ones from the data binding, with the
        // shared onClick dispatcher.
        moreView.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        iv_voice.setOnClickListener(this);
        tv_add_voice.setOnClickListener(this);
        findViewById(R.id.ll_coin).setOnClickListener(this);
        tv_send_gift.setOnClickListener(this);
        findViewById(R.id.tv_more).setOnClickListener(this);
        rl_at_user.setOnClickListener(this);
        findViewById(R.id.tv_at_team_user).setOnClickListener(this);
        findViewById(R.id.tv_user_detail).setOnClickListener(this);
        userMessageView.setOnClickListener(this);


        binding.receiverBadge.setOnClickListener(this);
        binding.rankText.setOnClickListener(this);
        binding.optionCountLabel.setOnClickListener(this);
        binding.footerDivider.setOnClickListener(this);
        findViewById(R.id.tv_manager).setOnClickListener(this);
        findViewById(R.id.tv_down_wheat).setOnClickListener(this);
        findViewById(R.id.tv_close_wheat).setOnClickListener(this);
        findViewById(R.id.view_dismiss).setOnClickListener(this);
    }

    /**
     * Also keeps the raw text, because the send check parses coinText and not the ticker.
     */
    public void setCoinText(String coinText) {
        this.coinText = coinText;
        // 先立即同步到最新文本
        coinView.setAnimationDuration(0L);
        coinView.setText(coinText);
    }

    /**
     * 对于自定义数字的处理
     */
    public final void setCustomTabText(String text) {
        // If a tab already shows this text, that tab is selected and nothing else changes.
        // Otherwise the last tab is selected and its title becomes the text; for example, typing
        // 520 turns the last tab into "520". "全部" (all) is handled the same way and later resolves
        // to the gift's own number.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            String text1 = Utils.getText(tabLayout.getTitleView(i));
            if (TextUtils.equals(text, text1)) {
                tabLayout.setCurrentTab(i);
                return;
            }
        }
        tabLayout.setCurrentTab(tabLayout.getTabCount() - 1);
        ArrayList<String> tabIndicators = new ArrayList<>();
        Collections.addAll(tabIndicators, tabTitles);
        tabIndicators.set(tabIndicators.size() - 1, String.valueOf(text));
        tabTitles = tabIndicators.toArray(new String[0]);
        tabLayout.setTabData(tabTitles);
        tabLayout.setTabPadding(0.0F);
    }

    /**
     * 显示自定义礼物数量的Pop
     */
    public final void showGiftNumberPop() {
        // Both callbacks pass through setCustomTabText, so the chosen value becomes the current
        // tab that the send button reads.
        GiftNumberPopWindow.OnGiftNumberListener listener = new GiftNumberPopWindow.OnGiftNumberListener() {
            @Override
            public void onSendAll() {
                setCustomTabText("全部");
            }

            @Override
            public void onNumberSelected(int number) {
                setCustomTabText(String.valueOf(number));
            }
        };
        // The flag is computed only when the special title is selected. It is true when popType is
        // 2 or the middle panel is shown, unless popType is 6 or 5, and it is also true in the
        // remaining case.
        boolean isHdr = false;
        if (isSpecialTitleSelected()) {
            if (this.popType == 2 || binding.middlePanel.getVisibility() != View.GONE) {
                isHdr = !(this.popType == 6 || this.popType == 5);
            } else {
                isHdr = true;
            }
        }

        // isNum is true only when the current page has a selected gift with tag_value 4.
        boolean isNum = childVpAdapter.getSelectedGift(viewPager.getCurrentItem()) != null && childVpAdapter.getSelectedGift(viewPager.getCurrentItem()).tag_value == 4;

        GiftNumberPopWindow numberPopWindow = new GiftNumberPopWindow(context, listener, true, isHdr, isNum);
        numberPopWindow.showPopupWindow();
    }

    /**
     * Only stores the count; the send path reads the count from the current tab instead.
     */
    @Override
    public void onCountSelected(int giftCount) {
        selectedNumber = giftCount;
    }

    /**
     * A null gift is ignored. The count tabs appear only for gifts with is_choose_num 1: gifts
     * with tag_value 4 get the short set, and others get tabTitles. The tab data is set in a
     * post() so it runs after the current layout pass; if the tab count changes, the first tab is
     * selected. Gift ids 173 to 178 and 193/194 also send click logs.
     */
    @Override
    public void onGiftSelected(GiftDto dto) {
        if (dto == null) return;
        // 更新选中的礼物
        childVpAdapter.setSelectedGift(viewPager.getCurrentItem(), dto);
        // 显示数量标签
        if (!isSpecialTitleSelected() && dto.is_choose_num == 1) {
            this.tabTitles = CountOptions.LONG_COUNTS;
        }
        if (dto.is_choose_num == 1) {
            binding.setGiftSelected(true);
            if (dto.tag_value == 4) {
                if (tabLayout.getTabCount() != CountOptions.SHORT_COUNTS.length) {
                    tabLayout.setCurrentTab(0);
                }
                tabLayout.post(this::showDefaultTabs);
            } else {
                if (tabLayout.getTabCount() != tabTitles.length) {
                    tabTitles = CountOptions.LONG_COUNTS;
                    tabLayout.setCurrentTab(0);
                }
                tabLayout.post(this::showCustomTabs);
            }
        } else {
            binding.setGiftSelected(false);
        }
        //（人气、背包中的）礼物点击和展示
        if (dto.tag_value == 4) {
            // Ids 173, 174 and 175 map to 1, 2 and 3 and go into the popular-category log; for
            // example, id 174 logs 2. Any other id falls through to the backpack mapping below.
            int i = 0;
            if (dto.getId() == 173) {
                i = 1;
            } else if (dto.getId() == 174) {
                i = 2;
            } else if (dto.getId() == 175) {
                i = 3;
            }
            if (i != 0) {
                ARouter.getInstance().navigation(MineService.class).buriedPoint("人气分类中的暴击礼物点击", "pop_luck_gift_click", "", JSON.toJSONString(new NavigationLogEntity(userProvider.getUserId(), i, System.currentTimeMillis(), com.melverix.common.utils.CommonUtil.getStr(), AppConfig.appLabel)), null);
            } else {
                // Ids 176, 177 and 178 map to 1, 2 and 3 in the backpack log; other ids log
                // nothing.
                i = 0;
                if (dto.getId() == 176) {
                    i = 1;
                } else if (dto.getId() == 177) {
                    i = 2;
                } else if (dto.getId() == 178) {
                    i = 3;
                }
                if (i != 0) {
                    ARouter.getInstance().navigation(MineService.class).buriedPoint("背包分类中的暴击礼物点击", "backpack_luck_gift_click", "", JSON.toJSONString(new NavigationLogEntity(userProvider.getUserId(), i, System.currentTimeMillis(), com.melverix.common.utils.CommonUtil.getStr(), AppConfig.appLabel)), null);
                }
            }
        }

        if (dto.getId() == 193 || dto.getId() == 194) {
            // Id 193 is logged as 1 and id 194 as 2, together with sourceType.
            ARouter.getInstance().navigation(MineService.class).buriedPoint("派对内盲盒礼物点击", "blind_box_click", "", JSON.toJSONString(new NavigationLogEntity(userProvider.getUserId(), sourceType, dto.getId() == 193 ? 1 : 2, System.currentTimeMillis(), com.melverix.common.utils.CommonUtil.getStr(), AppConfig.appLabel)), null);
        }
        if (popType != 3) {
            binding.footerContainer.getVisibility();
        }
    }

    /**
     * Run through tabLayout.post from onGiftSelected, so tabTitles is read when the runnable runs.
     */
    private void showCustomTabs() {
        tabLayout.setTabData(tabTitles);
    }

    private void showDefaultTabs() {
        tabLayout.setTabData(CountOptions.SHORT_COUNTS);
    }

    /**
     * Stores the target as familyInfo and fills the card. For the animation, the nobility card
     * SVGA comes first, then the avatar SVGA, then a static crown. Recipients are reset to this
     * single user. For party pops (6/7) the family title is given role 0.
     */
    public final void bindFamilyInfo(FamilyIdDto dto, boolean isPartUser) {
        familyInfo = dto;
        CommonUtil.setBadge(nobleIconView, dto.getBadge());
        GlideUtils.loadCircleImage(context, avatarView, dto.icon);
        nameView.setText(dto.nickname);
        if (!TextUtils.isEmpty(dto.nobility_card_svga)) {
            loadSvga(dto.nobility_card_svga, binding.auraAnimation);
        } else if (!TextUtils.isEmpty(dto.icon_svga)) {
            loadSvga(dto.icon_svga, binding.effectAnimation);
        } else VipUtils.setPersonalise(binding.crownBadge, dto.icon_id, false, true);
        com.melverix.common.utils.CommonUtil.setSexAndAge(context, dto.sex, dto.age, tv_sex);

        // The message button is hidden for a target of the same sex as the current user. It is
        // also hidden when the current user is a girl, the target's sex is 1 and the config's
        // is_girl_open_party_accost is 0. In every other case it is shown.
        if (userProvider.getUserInfo() != null && dto.sex == userProvider.getUserInfo().getSex()) {
            userMessageView.setVisibility(View.GONE);
        } else if (userProvider.getUserInfo() != null && userProvider.getUserInfo().isGirl() && dto.sex == 1) {
            if (userProvider.getConfigInfo() != null && userProvider.getConfigInfo().share_config != null && userProvider.getConfigInfo().share_config.is_girl_open_party_accost == 0) {
                userMessageView.setVisibility(View.GONE);
            } else {
                userMessageView.setVisibility(View.VISIBLE);
            }
        } else {
            userMessageView.setVisibility(View.VISIBLE);
        }

        UIUtils.setFamilyTitle(typeView, (this.popType == 6 || this.popType == 7) ? 0 : dto.role_id);
        selectedUserIdList.clear();
        selectedUserIdList.add(dto.user_id + "");
        targetName = dto.nickname;
        // The rich and charm level row appears only for party users whose rich and charm data are
        // both present; otherwise it is hidden.
        if (isPartUser && dto.rich != null && dto.charm != null) {
            binding.actionRow.setVisibility(View.VISIBLE);
            binding.userLevelInclude.localTyrantTitle.setText(dto.rich.title);
            binding.userLevelInclude.localTyrantValue.setText(dto.rich.value);
            binding.userLevelInclude.localTyrantLevel.setText(dto.rich.level);
            binding.userLevelInclude.charmTitle.setText(dto.charm.title);
            binding.userLevelInclude.charmValue.setText(dto.charm.value);
            binding.userLevelInclude.charmLevel.setText(dto.charm.level);
        } else binding.actionRow.setVisibility(View.GONE);
        // Under popType 6 a target that cannot receive gifts hides the count row; under popType 7
        // a target that can receive gifts shows the rank text.
        if (popType == 6 && !dto.isToGift()) {
            binding.quantityRow.setVisibility(View.GONE);
        }
        if (dto.isToGift() && popType == 7) binding.rankText.setVisibility(View.VISIBLE);
    }

    /**
     * Creates one empty page per title, so the pager has a page for each title before any gifts
     * arrive. The offscreen limit equals the title count, so pages are not recreated on swipe.
     * Example: with 4 titles where index 1 is active, index 1 opens; with selectLastTab it is
     * index 3. selectTitle with true then loads that page.
     */
    public final void loadGiftTitles(int cateType, int childCate) {
        disposables.add(RetrofitManager.getInstance().createExchApi(PublicService.class).getGiftChildCate(cateType, childCate).compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<List<GifTitleDto>>>() {
            @Override
            public void onSuccess(BaseResponse<List<GifTitleDto>> t) {
                if (t == null || t.getData() == null) return;
                List<GifTitleDto> titles = t.getData();
                titleAdapter.setList(titles);
                List<List<GiftDto>> giftListList = new ArrayList<>();
                int selectedIndex = 0;
                for (int i = 0, size = titles.size(); i < size; i++) {
                    giftListList.add(new ArrayList<>());
                    if (t.getData().get(i).isIs_active()) {
                        selectedIndex = i;
                    }
                }
                childVpAdapter.setList(giftListList);
                viewPager.setOffscreenPageLimit(giftListList.size());
                if (selectLastTab) selectedIndex = giftListList.size() - 1;
                selectTitle(selectedIndex, true);
                currentTitleIndex = selectedIndex;
            }
        }));
    }

    /**
     * A full load: the result replaces the page of the current title.
     */
    public final void loadGiftList(int cateType, int childCate, int cate) {
        requestGiftList(cateType, childCate, cate, true, null);
    }

    /**
     * titleIndex is captured before the request, so a full load fills the page that asked for it
     * even if the user switched titles meanwhile. A partial load instead updates the adapter of
     * whatever page is current when the response arrives, keeping the selection by count and by
     * replaceDto's id (0 when there is none).
     */
    public final void requestGiftList(int cateType, int childCate, int cate, boolean isLoadingAll, GiftDto replaceDto) {
        int titleIndex = currentTitleIndex;
        disposables.add(RetrofitManager.getInstance().createExchApi(PublicService.class).getGiftList(cateType, childCate, cate).compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<String>>() {
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }

            @Override
            public void onSuccess(BaseResponse<String> t) {
                // A null, empty or missing payload stops here, so the window is not shown for that
                // response.
                if (t == null || t.getData() == null || TextUtils.isEmpty(t.getData())) return;
                String data = t.getData();
                // 前6位为密钥种子，其余为加密内容
                String key = data.substring(0, 6);
                String encryptedData = data.substring(6);
                // The AES key is the 32-character MD5 hex of the 6-character seed, and the IV is
                // the first 16 characters of that same hex. The rest of the payload is
                // Base64-decoded and decrypted in CBC mode. For example, a 30-character payload
                // gives a 6-character seed and a 24-character ciphertext.
                byte[] decrypted = AesUtil.AES_cbc_decrypt(Base64.decode(encryptedData.getBytes()), MD5Util.toMD532(key).getBytes(), MD5Util.toMD532(key).substring(0, 16).getBytes());
                String originalData = new String(decrypted);
                giftList = JsonUtil.parseObject(originalData, new TypeReference<List<GiftDto>>() {
                });
                if (isLoadingAll) {
                    // For a full load, the list replaces the page of the title that was current
                    // when it was asked for. A null result becomes an empty list, so the page still
                    // counts as loaded.
                    childVpAdapter.setData(titleIndex, giftList != null ? giftList : new ArrayList<>());
                } else {
                    GiftVpAdapter vpAdapter = childVpAdapter.getVpAdapter(viewPager.getCurrentItem());
                    int prevSelectdPos = vpAdapter.getSelectedPosition(selectedNumber);
                    vpAdapter.updateData(giftList, selectedNumber, prevSelectdPos, replaceDto != null ? replaceDto.getId() : 0);
                    childVpAdapter.notifyItemChanged(viewPager.getCurrentItem(), vpAdapter);
                }
                // The window is shown after each successful load, so it appears only once gift
                // data exists.
                showPopupWindow();
            }
        }));
    }

    /**
     * The cache name is the URL's last segment, including its leading slash, with ".svga" removed.
     * For example, "x/crown.svga" becomes FILE_PATH + "/" + "/crown". A cached file plays at once;
     * otherwise it is downloaded and played when the download completes, and a failed download is
     * only logged.
     */
    public final void loadSvga(String url, SVGAImageView svgaImage) {
        if (TextUtils.isEmpty(url)) return;
        if (svgaParser == null) svgaParser = new SVGAParser(getContext());
        File file = new File(DownloadHelper.FILE_PATH + File.separator + url.substring(url.lastIndexOf("/")).replace(".svga", ""));
        if (file.exists()) {
            playSvga(file, svgaImage);
        } else {
            DownloadHelper.downloadGift(url, new DownloadHelper.DownloadListener() {
                @Override
                public void completed() {
                    playSvga(file, svgaImage);
                }

                @Override
                public void failed() {
                    Utils.logE("下载失败");
                }

                @Override
                public void onProgress(int i) {

                }
            });
        }
    }

    /**
     * Reloads the current title: a full reload for normal titles, and a partial reload for the
     * special title that keeps the current gift selected.
     */
    public void reloadGifts() {
        GifTitleDto dto = titleAdapter.getItem(currentTitleIndex);
        requestGiftList(getCateType(), dto.getChild_cate(), dto.getId(), !isSpecialTitleSelected(), childVpAdapter.getSelectedGift(viewPager.getCurrentItem()));
    }

    /**
     * popType must be set before anything else, because getCateType and the visibility rules read
     * it. giftType is used as the team id for the family or party lookups. Types 3/4 and 6/7 show
     * the profile area, types 1, 2 and 5 hide it, and every type ends by loading the titles.
     */
    public void setupPop(String targetTeamId, int type, String giftType) {
        targetUserId = targetTeamId;
        this.popType = type;
        if (type == 2 || type == 3) {
            payType = 1;
        } else if (type == 6 || type == 7) {
            payType = 2;
        } else payType = 0;
        binding.setGiftSelected(false);
        if (type == 1) {
            rl_info.setVisibility(View.GONE);
            operationLayout.setVisibility(View.GONE);
            rl_at_user.setVisibility(View.GONE);
            teamLayout.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
            binding.countContainer.setBackgroundResource(R.drawable.bg_white_top_radius10);
            selectedUserIds = targetUserId;
        } else if (type == 2 || type == 5) {
            rl_info.setVisibility(View.GONE);
            operationLayout.setVisibility(View.GONE);
            rl_at_user.setVisibility(View.GONE);
            teamLayout.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
            binding.countContainer.setBackgroundResource(R.drawable.bg_white_top_radius10);
            binding.setRewardVisible(true);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.segmentTabs.getLayoutParams();
            // For types 2 and 5 the count tab strip is shrunk to 30dp.
            layoutParams.height = ConvertUtils.dp2px(30.0F);
            binding.segmentTabs.setLayoutParams(layoutParams);
        } else if (type == 3 || type == 4) {
            rl_at_user.setVisibility(View.GONE);
            rl_info.setVisibility(View.VISIBLE);
            operationLayout.setVisibility(View.VISIBLE);
            teamLayout.setVisibility(View.GONE);
            loadFamilyId(1, giftType);
            if (this.popType == 4) {
                teamLayout.setVisibility(View.VISIBLE);
            }
        } else if (type == 6 || type == 7) {
            loadPartyUserInfo(giftType);
            rl_at_user.setVisibility(View.GONE);
            rl_info.setVisibility(View.VISIBLE);
            operationLayout.setVisibility(View.VISIBLE);
            teamLayout.setVisibility(View.GONE);
            moreView.setVisibility(View.GONE);
            // The count label is shown only when the target is not the current user.
            if (!TextUtils.equals(targetUserId, String.valueOf(userProvider.getUserId())))
                binding.optionCountLabel.setVisibility(View.VISIBLE);
            binding.optionRowOne.setVisibility(View.VISIBLE);
            if (popType == 7) {
                binding.quantityRow.setVisibility(View.GONE);
            }
        }
        loadGiftTitles(getCateType(), 0);
    }

    /**
     * Only gifts with animationType 1 trigger a refresh, and only while a listener is set. The
     * special title reloads its own page in place; other titles ask the listener to refresh.
     */
    public void onGiftAnimationDone(GiftDto dto) {
        if (dto.animationType != 1) return;
        if (listener != null) {
            if (isSpecialTitleSelected()) {
                GifTitleDto titleDto = titleAdapter.getItem(currentTitleIndex);
                requestGiftList(getCateType(), titleDto.getChild_cate(), titleDto.getId(), false, childVpAdapter.getSelectedGift(viewPager.getCurrentItem()));
            } else {
                listener.onRefreshRequested();
            }
        }
    }

    /**
     * No work on tab change: the send path reads tabLayout.getCurrentTab() directly.
     */
    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * The init methods use binding, which is bound here from the inflated pop_gift layout.
     */
    @Override
    public View buildContentView() {
        View inflate = createPopupById(R.layout.pop_gift);
        binding = DataBindingUtil.bind(inflate);
        return inflate;
    }

    public void setGiftPopListener(GiftPopListener listener) {
        this.listener = listener;
    }

    /**
     * Dispatches every click registered in initViews and bindClickListeners by view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The couple views forward the couple flag and the couple user id. This requires a
        // familyInfo and a coupleListener given through the second constructor.
        if (R.id.tv_not_avatar_hint == id || R.id.img_not_avatar == id || R.id.tv_avatar_hint_btn == id) {
            if (familyInfo != null) {
                coupleListener.onCoupleClick(familyInfo.is_couple, familyInfo.couple_user_id + "");
            }
        } else if (id == R.id.tv_more) {
            showGiftNumberPop();
        } else if (id == R.id.tv_send_gift) {
            if (listener != null) {
                selectedGift = childVpAdapter.getSelectedGift(viewPager.getCurrentItem());
                JsonUtil.toJson(selectedGift);
                if (selectedGift == null) {
                    Utils.toast("请选择要送出的礼物");
                    return;
                }
                if (giftList != null && giftList.isEmpty()) {
                    Utils.toast("请选择要送出的礼物");
                    return;
                }
                // A gift that cannot be used and has a message opens that message through
                // performLink instead of sending.
                if (!selectedGift.can_use && !TextUtils.isEmpty(selectedGift.cannot_use_msg)) {
                    com.melverix.common.utils.CommonUtil.performLink(getContext(), new ConfigInfo.MineInfo(selectedGift.cannot_use_msg));
                    return;
                }
                // For popType 2 and 5 the footer icon is visible only after a member has been
                // picked, so its visibility serves as the recipient check.
                if ((popType == 2 || popType == 5) && binding.footerIconOne.getVisibility() == View.GONE) {
                    Utils.toast("请选择送给礼物的用户");
                    return;
                }
                if (binding.isBannerVisible()) {
                    selectedSeats = getSelectedSeats();
                    if (selectedSeats.size() == 0) {
                        Utils.toast("请选择送给礼物的用户");
                        return;
                    }
                }
                // Example: balance "100", gift coin 30, count 3 gives 90, which passes; count 4
                // gives 120, which goes to recharge.
                double coin = 0;
                if (!TextUtils.isEmpty(coinText)) {
                    coin = Double.parseDouble(coinText);
                }
                String number = "1";
                // The count comes from the current tab only when the count tabs are shown;
                // otherwise it is 1. "全部" resolves to the gift's own number.
                if (binding.isGiftSelected()) {
                    number = Utils.getText(tabLayout.getTitleView(tabLayout.getCurrentTab()));
                }
                int i = 1;
                if (!TextUtils.isEmpty(number)) {
                    i = TextUtils.equals("全部", number) ? selectedGift.getNumber() : Integer.parseInt(number);
                }
                // For the special title the count is checked against the gift's stock number
                // instead of the coin balance. For example, a stock of 2 and a count of 5 shows
                // the not-enough toast.
                if (isSpecialTitleSelected()) {
                    if (selectedGift.number < i) {
                        Utils.toast(R.string.not_enough_backpacks);
                        return;
                    }
                } else {
                    // Gifts of category 42 require VIP; users without it get a VIP offer dialog
                    // whose confirm button opens the VIP page.
                    if (selectedGift.cate == 42 && !userProvider.getUserInfo().isVip()) {
                        OpenVipGiftWindow dialog = new OpenVipGiftWindow(context);
                        dialog.sureListener = GiftPopWindow::openVipActivity;
                        dialog.showPopupWindow();
                        return;
                    }
                    // With seats shown, the cost is multiplied by the seat count: 30 coins × 3 × 2
                    // seats = 180, which exceeds a balance of 100. The single-recipient cost 30 ×
                    // 3 is also checked against the balance.
                    if (binding.isBannerVisible() && selectedGift.coin * i * selectedSeats.size() > coin || selectedGift.coin * i > coin) {
                        // When the config sets is_limit_from_channel to 1, a pre-recharge pop
                        // appears first and opens the recharge pop through showRechargePop;
                        // otherwise the recharge pop opens directly.
                        if (userProvider.getConfigInfo() != null && userProvider.getConfigInfo().share_config != null && userProvider.getConfigInfo().share_config.is_limit_from_channel == 1) {
                            if (rechargeBeforePop == null) rechargeBeforePop = new RechargeBeforePop(context);
                            rechargeBeforePop.setRechargeListener(this::showRechargePop);
                            rechargeBeforePop.showPopupWindow();
                        } else {
                            if (rechargePop == null)
                                rechargePop = new RechargePopWindow(context, sceneType, sceneSubType, sourceType, familyId, targetUserId);
                            rechargePop.reset();
                            rechargePop.refresh();
                            rechargePop.setPayType(payType);
                            rechargePop.showPopupWindow();
                        }
                        if (Utils.isPayTypeInFamily(payType))
                            ARouter.getInstance().navigation(MineService.class).buriedPoint("家族送礼余额不足","pop","family_send_gift", JSON.toJSONString(new BuriedPointExtendDto(new BuriedPointExtendDto.FamilyExtendDto(SPUtils.getInstance().getString("sp_team_id")))),null);
                        return;
                    }
                }
                if (!NetworkUtil.isNetworkAvailable(BaseApplication.getInstance())) {
                    ToastUtil.showToast(BaseApplication.getInstance(), "暂无网络，请连接网络后重试！");
                    return;
                }
                // 连续点击判断
                if (!ClickUtil.canOperate()) return;
                // Direct sends (popType 1, or a party without the seat banner) pass null ids and
                // an empty name; the listener is expected to use its own target.
                if (popType == 1 || ((popType == 6 || popType == 7) && !binding.isBannerVisible())) {
                    listener.onSendGift(selectedGift, i, null, "");
                } else {
                    // With the seat banner shown, the recipients are rebuilt from the selected
                    // seats, replacing any earlier single target.
                    if (binding.isBannerVisible()) {
                        selectedUserIdList.clear();
                        if (selectedSeats != null) {
                            for (VoiceRoomSeat seat : selectedSeats) {
                                selectedUserIdList.add(String.valueOf(seat.getUser_id()));
                            }
                        }
                    }
                    if (selectedUserIdList != null && selectedUserIdList.size() > 0) {
                        listener.onSendGift(selectedGift, i, selectedUserIdList, targetName);
                    } else {
                        ToastUtil.showToast(context, "请选择送礼物的用户");
                    }
                }
            }
        } else if (R.id.ll_coin == id) {
            // Family pay types log the manual recharge click before the recharge page opens.
            if (Utils.isPayTypeInFamily(payType))
                ARouter.getInstance().navigation(MineService.class).buriedPoint("家族送礼手动去充值", "click", "family_gift_go_to_recharge", JSON.toJSONString(new BuriedPointExtendDto(new BuriedPointExtendDto.FamilyExtendDto(SPUtils.getInstance().getString("sp_team_id")))),null);
            ARouterUtils.toRechargeActivity("", payType);
        } else if (R.id.rl_at_user == id || R.id.sel_view == id) {
            // For popType 5 targetUserId is treated as a room id and the member picker opens.
            // Otherwise it is looked up as a team, and that team's family member list opens
            // through loadFamilyId with type 0.
            Team team = NimUIKit.getTeamProvider().getTeamById(targetUserId);
            if (popType == 5) {
                ARouterUtils.toRoomMember((Activity) context, targetUserId, 1);
            } else {
                loadFamilyId(0, team.getId());
            }
        } else if (R.id.tv_at_team_user == id) {
            // Confirms the @ recipients only when at least one is chosen, then closes.
            if (listener != null && selectedUserIdList != null && selectedUserIdList.size() > 0) {
                listener.onAtUsersConfirm(selectedUserIdList, targetName);
                dismiss();
            }
        } else if (R.id.tv_user_detail == id || R.id.ci_avatar == id) {
            // The current user's own id is passed as null, while other users are passed by id.
            ARouterUtils.toMineDetailActivity(!TextUtils.equals(targetUserId, String.valueOf(userProvider.getUserId())) ? targetUserId : null);
            dismiss();
        } else if (R.id.tv_user_message == id) {
            ARouterUtils.toChatP2PActivity(targetUserId, NimUIKit.getCommonP2PSessionCustomization(), null);
            dismiss();
        } else if (R.id.ll_team == id) {
            ARouterUtils.toFamilyDetail(familyId, 1);
        } else if (R.id.more == id) {
            // Loads the current user's family role, then opens the manager menu, which closes this
            // sheet.
            RetrofitManager.getInstance().createFamilyApi(PublicService.class).getFamilyRole(targetUserId).compose(BasePresenter.applySchedulers()).subscribe(new ResponseObserver<BaseResponse<FamilyIdDto>>() {
                @Override
                public void onSuccess(BaseResponse<FamilyIdDto> t) {
                    showManagerMenu(t.getData().role_id, t.getData().other_info);
                }
            });
        } else if (R.id.tv_add_voice == id) {
            if (this.listener != null) {
                this.listener.onWheatStateChange(Long.parseLong(this.targetUserId), true);
            }
            dismiss();
        } else if (R.id.iv_voice == id || R.id.tv_close_wheat == id) {
            if (listener != null) {
                listener.onSeatVoiceClick(Long.parseLong(targetUserId), seatIndex);
            }
            dismiss();
        } else if (R.id.iv_all_wheat == id) {
            // Toggles the all-seats flag and sets every seat to it. Only seats whose state changes
            // are restyled; for example, turning it on with 1 of 3 seats selected restyles the
            // other 2.
            binding.setComboVisible(!binding.isComboVisible());
            // Icon刷新
            for (int i = 0, size = wheatAdapter.getData().size(); i < size; i++) {
                VoiceRoomSeat data = wheatAdapter.getItem(i);
                if (binding.isComboVisible()) {
                    if (!data.isGiftPopSel()) {
                        data.setGiftPopSel(true);
                        updateWheatItemStyle(i, true);
                    }
                } else {
                    if (data.isGiftPopSel()) {
                        data.setGiftPopSel(false);
                        updateWheatItemStyle(i, false);
                    }
                }
            }
        } else if (R.id.tv_a_gift == id) {
            // Switches from the option rows to the single-gift footer, copying the sender name and
            // the close icon into it and disabling the footer row.
            binding.quantityRow.setVisibility(View.VISIBLE);
            AnimationUtil.visibleAnimator(binding.quantityRow);
            binding.optionRowTwo.setVisibility(View.GONE);
            binding.actionRow.setVisibility(View.GONE);
            binding.footerContainer.setVisibility(View.GONE);
            binding.footerRow.setVisibility(View.VISIBLE);
            binding.nameText.setVisibility(View.VISIBLE);
            binding.crownAvatar.setVisibility(View.VISIBLE);
            binding.countText.setVisibility(View.GONE);
            binding.totalText.setVisibility(View.VISIBLE);
            binding.totalText.setText(Utils.getText(binding.senderNameText));
            binding.totalText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.crownAvatar.setImageDrawable(binding.closeButton.getDrawable());
            binding.footerRow.setEnabled(false);
        } else if (R.id.tv_manager == id) {
            if (familyInfo != null) {
                // Posts CommonEvent 1073 with the target's user id and the party info loaded by
                // loadPartyUserInfo.
                RxBus.getInstance().post(new CommonEvent(1073, familyInfo.user_id, partyInfo));
            }
        } else if (R.id.tv_down_wheat == id) {
            // A manager puts the target on a seat (true); otherwise, if the user is on a seat,
            // they leave it (false). If neither applies, the sheet just closes.
            if (managerOnWheat) {
                if (listener != null) {
                    listener.onWheatStateChange(Long.parseLong(targetUserId), true);
                }
            } else {
                if (selfOnWheat) {
                    if (listener != null) {
                        listener.onWheatStateChange(Long.parseLong(targetUserId), false);
                    }
                }
            }
            dismiss();
        } else if (R.id.report == id) {
            dismiss();
            // An empty target reports user 0.
            new ReportPopWindow(context, TextUtils.isEmpty(targetUserId) ? 0 : Long.parseLong(targetUserId), 1).showPopupWindow();
        } else if (R.id.view_dismiss == id) {
            dismiss();
        }
    }

    /**
     * Returns a new list of the seats marked selected; an empty result makes the send branch show
     * a toast.
     */
    public final List<VoiceRoomSeat> getSelectedSeats() {
        List<VoiceRoomSeat> list = new ArrayList<>();
        for (VoiceRoomSeat seat : wheatAdapter.getData()) {
            if (seat.isGiftPopSel()) {
                list.add(seat);
            }
        }
        return list;
    }

    /**
     * Joins the user ids of every seat in the adapter, whether selected or not; for example, seats
     * 11, 12 and 13 give "11,12,13". With no seats it returns the previous selectedUserIds, which
     * may still be null.
     */
    public final String getSelectedUserIds() {
        if (wheatAdapter != null && wheatAdapter.getData().size() > 0) {
            int size = wheatAdapter.getData().size();
            StringBuilder bi = new StringBuilder();
            for (int i = 0; i < size; i++) {
                bi.append(wheatAdapter.getData().get(i).getUser_id());
                if (i != size - 1) {
                    bi.append(",");
                }
            }
            selectedUserIds = bi.toString();
        }
        return selectedUserIds;
    }

    /**
     * Static, so it can be used as the method reference for the VIP dialog's confirm action.
     */
    public static void openVipActivity() {
        ARouterUtils.toVipActivity();
    }

    /**
     * Creates the recharge pop on first use and reuses it afterwards, resetting and refreshing it
     * and applying the current payType before it is shown.
     */
    private void showRechargePop() {
        if (rechargePop == null)
            rechargePop = new RechargePopWindow(context, sceneType, sceneSubType, sourceType, familyId, targetUserId);
        rechargePop.reset();
        rechargePop.refresh();
        rechargePop.setPayType(payType);
        rechargePop.showPopupWindow();
    }

    public Runnable dismissCallback;

    /**
     * Runs when the panel closes (the chat closes its couple pop with it).
     */
    public void setDismissCallback(Runnable dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (dismissCallback != null) {
            dismissCallback.run();
        }
    }

    /**
     * Callbacks through which this sheet asks its host to act; the sheet itself does not send
     * gifts or change seats.
     */
    public interface GiftPopListener {
        /**
         * userIds is null for direct sends and otherwise contains the recipient id strings; count
         * is the resolved number, with "全部" already turned into the gift's own number.
         */
        void onSendGift(GiftDto gift, int count, List<String> userIds, String username);

        /**
         * true asks to put the user on a seat (add-voice or a manager); false asks the user to
         * leave their seat.
         */
        void onWheatStateChange(long userId, boolean selfOnWheat);

        void onAtUsersConfirm(List<String> userIds, String username);

        void onSeatVoiceClick(long userId, int seatIndex);

        /**
         * Called for bus event 1004 while no recharge pop exists, and after a non-special gift
         * animation finishes.
         */
        void onRefreshRequested();
    }

    public interface CoupleClickListener {
        /**
         * type is the target's is_couple value, and coupleUserId is its couple user id as text.
         */
        void onCoupleClick(int type, String coupleUserId);
    }


    /**
     * Disposes the subscriptions first, so no late response writes into the lists cleared next.
     * Then it stops any running SVGA animations.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
        if (activityGiftMap != null) activityGiftMap.clear();
        if (selectedUserIdList != null) selectedUserIdList.clear();
        if (selectedSeats != null) selectedSeats.clear();
        if (giftList != null) giftList.clear();
        if (binding.auraAnimation.isAnimating())
            binding.auraAnimation.clearAnimation();
        if (binding.effectAnimation.isAnimating())
            binding.effectAnimation.clearAnimation();
    }
}
