/*
 * Renders the current user's own profile page: a header with name, counters, avatar and banner, a
 * configurable menu list, VIP and visitor cards, and a daily sign-in strip. initUI binds the
 * views, resolves userService and asks the presenter for the sign list and app init. initData
 * builds the menu list, shows cached user info or a config-only menu, subscribes to RxBus events
 * and loads tasks, and it relies on the views and userService that initUI assigned. The presenter
 * answers through the SignInRewardView callbacks, which update fields and sometimes post bus
 * events that this fragment's own handlers also receive. User-info requests are throttled to one
 * per 10 seconds through lastRefreshTime, and visitor-row updates to one per 10 minutes through
 * lastVisitorRefreshTime.
 */
package com.melverix.mine.mvp.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.faceunity.nama.ui.BeautySettingActivity;
import com.melverix.common.base.BaseMvpFragment;
import com.melverix.common.entity.NavigationLogEntity;
import com.melverix.common.entity.SignInBean;
import com.melverix.common.entity.SignInSuccessBean;
import com.melverix.common.entity.TaskBean;
import com.melverix.common.event.AttentionEvent;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.iservice.MineService;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.PermissionUtil;
import com.melverix.common.utils.RealTimeData;
import com.melverix.common.utils.SpannableStringUtils;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.KLog;
import com.melverix.common.widget.pop.SignCallCardPopWindow;
import com.melverix.common.widget.pop.SignChatCardPopWindow;
import com.melverix.common.widget.pop.SignInPopWindow;
import com.melverix.common.widget.pop.SignSuccessPopWindow;
import com.melverix.common.widget.pop.TipsPopWindow;
import com.melverix.mine.R;
import com.melverix.mine.adapter.BaseItemAdapter;
import com.melverix.mine.adapter.MineSignAdapter;
import com.melverix.mine.entity.BaseItemBean;
import com.melverix.mine.mvp.ui.activity.MineFriendActivity;
import com.melverix.mine.mvp.ui.activity.MineIncomeActivity;
import com.melverix.mine.mvp.ui.activity.MineInfoActivity;
import com.melverix.mine.mvp.ui.activity.VipActivity;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.common.util.JsonUtil;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

import app.mine.view.SignInRewardView;

import app.mine.presenter.MinePresenter2;

import app.common.config.AppConfig;

import app.common.rxbus.RxBus;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/mine/mineFragment")
public class MineFragment extends BaseMvpFragment<SignInRewardView, MinePresenter2> implements SignInRewardView, View.OnClickListener, SignInPopWindow.OnSignClickListener {

    /**
     * Entry type passed to loadSignList. When showSignInWithMessage receives this value it
     * rebuilds the inline sign strip; any other value, such as the empty string, routes the data
     * into the sign-in popup instead.
     */
    public final String ENTRY_TYPE_ENTER = "enter";

    public TextView nameText;
    public TextView userIdText;
    public TextView friendText;
    public TextView fansText;
    public TextView attentionText;
    public TextView sexText;
    public ImageView avatarImage;
    public ImageView authImage;
    public ImageView realPeopleImage;
    public TextView expiredTimeText;
    public TextView signText;
    public View picFrameView;
    public ImageView vipIcon;
    public ConstraintLayout topLayout;
    public ConstraintLayout lookLayout;
    public ConstraintLayout vipLayout;
    public TextView vipTitleText;
    public TextView signTitleText;
    public View packLabelView;
    public View incomeView;
    public ImageView lookImage;
    public TextView lookNumText;
    public Banner banner;
    public SignInPopWindow signInPopWindow;
    public BaseItemAdapter itemAdapter;
    public MineSignAdapter signAdapter;
    public ConstraintLayout signInLayout;
    public LinearLayout trendIncomeLayout;
    public RecyclerView mineListView;
    public RecyclerView signListView;
    public LinearLayout vipTipLayout;

    public ImageView vipNorImage;
    public TextView vipNorHintText;
    public ImageView rechargeTipImage;
    public UserProviderService userService;
    /**
     * Menu entries in the same order as the rows of itemAdapter, because refreshMineData builds
     * exactly one row per entry; onItemClicked indexes this list with the adapter position.
     */
    public List<ConfigInfo.MineInfo> mineInfoList;
    /**
     * Set once showBanner has configured the banner, so later calls skip setup; event 1105 clears
     * it to force a rebuild.
     */
    public boolean bannerLoaded;
    /**
     * Last user info received, used by the edit-info and recharge clicks; it may be null until a
     * load finishes, and those clicks then do nothing.
     */
    public UserInfo userInfo;
    public boolean visibleToUser;
    /**
     * Copied from config only when is_show_vip is 0. When it is non-empty, a VIP user clicking a
     * VIP card gets this text as a toast instead of opening VipActivity.
     */
    public String vipDesc;
    /**
     * Time of the last user-info request or response. fetchMineData skips requests within 10
     * seconds of it, and setting it to 0 makes the next call go through.
     */
    public long lastRefreshTime;
    /**
     * 0 means the next same-size refresh replaces the whole menu list. Otherwise the visitor row
     * is replaced only when more than 10 minutes have passed since this time.
     */
    public long lastVisitorRefreshTime = 0;
    /**
     * Last sign-in data from the presenter, reopened in the popup when the sign button is clicked;
     * null until the first load, and the click then does nothing.
     */
    public SignInBean signInBean;


    @Override
    public int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initData() {
        // The cached user can be null, in which case the menu is built from config alone and the
        // header stays empty until showSignInUser arrives.
        userInfo = userService.getUserInfo();
        mineListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.itemAdapter = new BaseItemAdapter(0);
        mineListView.setAdapter(this.itemAdapter);
        // Starting with empty data makes the first refreshMineData pass take the size-0 branch and
        // set the full list.
        itemAdapter.setList(null);
        // Change animations are turned off and then the animator is removed entirely, so in-place
        // row updates such as setData on the visitor row redraw without a fade.
        if (mineListView.getItemAnimator() != null) {
            ((SimpleItemAnimator) mineListView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        mineListView.setItemAnimator(null);
        itemAdapter.onAttachedToRecyclerView(mineListView);
        itemAdapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));

        // The sign strip is a grid with seven columns.
        signListView.setLayoutManager(new GridLayoutManager(mActivity, 7));
        // showUserInfo also calls refreshMineOnUi, so both branches rebuild the menu list.
        if (userInfo != null) {
            showUserInfo(userInfo);
        } else {
            refreshMineOnUi();
        }
        subscribeEvents();
        p.loadTaskList();
    }

    /**
     * Dispatches a menu tap by the link prefix of the entry at that position. Nothing happens if
     * the list is null or empty, and the analytics events below are sent after whichever branch
     * ran.
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        if (mineInfoList != null && mineInfoList.size() > 0) {
            if (mineInfoList.get(position).link.startsWith("laiyu://blind_date_create")) {
                p.requestLiveToken("测试");
            } else if (mineInfoList.get(position).link.startsWith("laiyu://facial")) {
                // When canCall returns false, the toast tells the user a call is in progress and
                // that beauty settings must be changed from the call screen.
                if (!CommonUtil.canCall()) {
                    ToastUtil.showToast(mActivity, "正在通话中，请在通话界面设置~");
                    return;
                }
                TipsPopWindow tipsPopWindow = new TipsPopWindow(mContext, "摄像头权限和存储权限获取", "我们需要获取您的摄像头权限和存储权限，用于您使用的美颜功能，以便让您获得更好的体验交友体验");
                RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mContext);
                // The explanatory popup is shown only when at least one of the three permissions
                // is missing, but the request below always runs, and onCameraPermissionResult
                // dismisses the popup in either case.
                if (!rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                        !rxPermissions.isGranted(Manifest.permission.CAMERA) ||
                        !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    tipsPopWindow.showPopupWindow();
                }
                // The request emits a single boolean that is true only when all three permissions
                // are granted; the subscription is held in mCompositeDisposable.
                mCompositeDisposable.add(new RxPermissions(this)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(granted -> onCameraPermissionResult(tipsPopWindow, granted)));

            } else {
                CommonUtil.performLink(mActivity, mineInfoList.get(position), position, 0);
            }
            // Analytics are chosen by a substring of the entry title: one event for the outfit
            // entry and another for the nobility entry.
            if (mineInfoList.get(position).title.contains("我的装扮")) {
                ARouter.getInstance().navigation(MineService.class).buriedPoint("我的装扮点击", "outfit_click", "", JSON.toJSONString(new
                        NavigationLogEntity(userService.getUserId(), 1, System.currentTimeMillis(), CommonUtil.getStr(), AppConfig.appLabel)), null);
            } else if (mineInfoList.get(position).title.contains("贵族")) {
                ARouter.getInstance().navigation(MineService.class).buriedPoint("我的页面_我的贵族点击", "mynoble_click", "", JSON.toJSONString(new
                        NavigationLogEntity(userService.getUserId(), 1, System.currentTimeMillis(), CommonUtil.getStr(), AppConfig.appLabel)), null);
            }
        }
    }

    /**
     * Posts the work to the UI thread so presenter callbacks on any thread can call it. The method
     * returns before the refresh actually runs, and the lock covers only the posting.
     */
    public final synchronized void refreshMineOnUi() {
        Utils.runOnUiThread(() -> {
            refreshMineData();
        });
    }

    /**
     * Entries come from a per-user cache key (user id plus "HOME_MAIN_MY") when it holds parseable
     * JSON; otherwise they come from share_config.my through addMineInfo. The red-packet entry
     * gets a fixed drawable, the visitor entry gets "N位访客" as its right-hand text, the note_value
     * link gets the user's note value, and every other entry uses its own complete_msg and colour.
     */
    private void refreshMineData() {
        ConfigInfo configInfo = userService.getConfigInfo();
        if (configInfo != null && null != configInfo.share_config) {
            List<ConfigInfo.MineInfo> mineInfoList = null;
            BaseItemBean peopleItem = null;
            String localList = MMKVUtils.getInstance().decodeString(userService.getUserId() + "HOME_MAIN_MY");
            if (!TextUtils.isEmpty(localList)) {
                mineInfoList = JsonUtil.parseObject(localList, new MineInfoListType());
            }
            // An empty cache string or a parse that yields null both fall back to the config list.
            if (null == mineInfoList) {
                mineInfoList = CommonUtil.addMineInfo(configInfo.share_config.my);
            }
            // An empty list leaves both the adapter and mineInfoList unchanged.
            if (mineInfoList.size() > 0) {
                List<BaseItemBean> itemBeanList = new ArrayList<>();
                for (ConfigInfo.MineInfo mineInfo : mineInfoList) {
                    if ("红包福利".equals(mineInfo.title)) {
                        itemBeanList.add(new BaseItemBean(mineInfo.icon, mineInfo.title, R.drawable.ic_red_packet));
                    } else if ("访客记录".equals(mineInfo.title)) {
                        peopleItem = new BaseItemBean(mineInfo.icon, mineInfo.title,
                                userInfo != null ? userInfo.visitor_count + "位访客" : "", "#999999");
                        itemBeanList.add(peopleItem);
                    } else if (mineInfo.link.equals("laiyu://note_value")) {
                        itemBeanList.add(new BaseItemBean(mineInfo.icon, mineInfo.title,
                                userInfo != null ? userInfo.getNote_value() : "", "#999999"));
                    } else {
                        itemBeanList.add(new BaseItemBean(mineInfo.icon, mineInfo.title, mineInfo.complete_msg, mineInfo.complete_msg_color));
                    }
                }
                // Stored only after the rows are built, so click positions line up with what is
                // displayed.
                this.mineInfoList = mineInfoList;
                BaseItemAdapter minePageAdapter = this.itemAdapter;
                if (minePageAdapter != null) {
                    List<BaseItemBean> oldInfoList = minePageAdapter.getData();
                    // If the adapter is empty or the row count changed, the whole list is
                    // replaced. With the same count, the list is replaced only while
                    // lastVisitorRefreshTime is 0; after that, only the visitor row is swapped,
                    // and only after more than 10 minutes, while note-value text is written
                    // straight into the visible view. For example, with the timer set at time t, a
                    // pass at t+5 minutes leaves the visitor count as it was, and a pass at t+11
                    // minutes replaces it.
                    if (oldInfoList.size() == 0) {
                        this.itemAdapter.setList(itemBeanList);
                    } else {
                        int oldInfoSize = oldInfoList.size();
                        if (itemBeanList.size() != oldInfoSize) {
                            this.itemAdapter.setList(itemBeanList);
                        } else {
                            if (lastVisitorRefreshTime == 0) {
                                this.itemAdapter.setList(itemBeanList);
                            }
                            for (int j = 0; j < oldInfoSize; j++) {
                                if (oldInfoList.get(j).title.equals("访客记录")) {
                                    if (peopleItem != null) {
                                        if (System.currentTimeMillis() - lastVisitorRefreshTime > 10 * 60 * 1000) {
                                            itemAdapter.setData(j, peopleItem);
                                        }
                                    }
                                } else {
                                    if (mineInfoList.get(j).link.equals("laiyu://note_value")) {
                                        // getViewByPosition returns null for rows that are not
                                        // laid out, and those rows are then skipped.
                                        TextView tv_right_tmp = (TextView) itemAdapter.getViewByPosition(j, R.id.right_txt);
                                        if (tv_right_tmp != null && userInfo != null) {
                                            tv_right_tmp.setText(userInfo.getNote_value());
                                        }
                                    }
                                }
                            }
                            // The timer is updated on every same-size pass, so the 10-minute
                            // window counts from the latest pass, not from the last visitor-row
                            // replacement.
                            lastVisitorRefreshTime = System.currentTimeMillis();
                        }
                    }
                }
            }
        }
        int vipSetting = 0;
        // An is_show_vip value of 0 hides the VIP, visitor and income cards and gives
        // trendIncomeLayout a 10 dp top margin in place of the hidden card. The recharge tip
        // follows is_show_first_payment on its own.
        if (configInfo != null && null != configInfo.share_config) {
            vipSetting = configInfo.share_config.is_show_vip;
            vipLayout.setVisibility(vipSetting == 0 ? View.GONE : View.VISIBLE);
            if (configInfo.share_config.is_show_vip == 0) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) trendIncomeLayout.getLayoutParams();
                params.topMargin = Utils.dp2px(getActivity(), 10);
                trendIncomeLayout.setLayoutParams(params);
            }
            KLog.d("configInfo.share_config.is_show_first_payment: " + configInfo.share_config.is_show_first_payment);
            rechargeTipImage.setVisibility(configInfo.share_config.is_show_first_payment == 0 ? View.GONE : View.VISIBLE);
            lookLayout.setVisibility(configInfo.share_config.is_show_vip == 0 ? View.GONE : View.VISIBLE);
            incomeView.setVisibility(configInfo.share_config.is_show_vip == 0 ? View.GONE : View.VISIBLE);
            if (configInfo.share_config.is_show_vip == 0) {
                vipDesc = configInfo.share_config.show_vip_desc;
            }
            // Reads the user from userService rather than from the field, so it uses whatever
            // showSignInUser last stored there.
            if (userService.getUserInfo() != null) {
                UserInfo userInfo = userService.getUserInfo();
                vipNorImage.setVisibility(View.VISIBLE);
                // Without a visitor icon, a default image is shown and the count is hidden;
                // INVISIBLE keeps its space in the layout.
                if (TextUtils.isEmpty(userInfo.getVisitor_icon())) {
                    GlideUtils.loadImage(getActivity(), lookImage, R.mipmap.mine_ic_mine_look);
                    lookNumText.setVisibility(View.INVISIBLE);
                } else {
                    GlideUtils.loadCircleImage(getActivity(), lookImage, userInfo.getVisitor_icon());
                    lookNumText.setText("" + userInfo.getVisitor_count());
                    lookNumText.setVisibility(View.VISIBLE);
                }
                // VIP users see the recharge image, and everyone else sees the open image.
                if ((userInfo.isVip())) {
                    vipNorImage.setBackgroundResource(R.mipmap.mine_vip_recharge);
                } else {
                    vipNorImage.setBackgroundResource(R.mipmap.mine_vip_open);
                }
            }
        }
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // Must be assigned before every other use of userService, including the one in initData.
        userService = ARouter.getInstance().navigation(UserProviderService.class);
        nameText = (TextView) getView(R.id.tv_name);
        signInLayout = (ConstraintLayout) getView(R.id.cl_sign_in);
        trendIncomeLayout = (LinearLayout) getView(R.id.rl_trend_income);
        userIdText = (TextView) getView(R.id.tv_user_id);
        friendText = (TextView) getView(R.id.tv_friend);
        fansText = (TextView) getView(R.id.tv_fans);
        attentionText = (TextView) getView(R.id.tv_attention);

        avatarImage = (ImageView) getView(R.id.iv_avatar);
        authImage = (ImageView) getView(R.id.iv_auth);
        realPeopleImage = (ImageView) getView(R.id.iv_real_people);
        sexText = (TextView) getView(R.id.iv_sex);
        mineListView = (RecyclerView) getView(R.id.rv_mine_bot);
        signListView = (RecyclerView) getView(R.id.rv_sign);
        signText = (TextView) getView(R.id.tv_sign);
        picFrameView = getView(R.id.pic_frame);
        banner = (Banner) getView(R.id.banner);
        vipIcon = (ImageView) getView(R.id.vip_icon);
        topLayout = (ConstraintLayout) getView(R.id.cl_top);
        vipLayout = (ConstraintLayout) getView(R.id.cl_vip);
        expiredTimeText = (TextView) getView(R.id.expired_time);
        vipNorImage = (ImageView) getView(R.id.vip_nor);
        vipNorHintText = (TextView) getView(R.id.vip_nor_hint);
        vipTitleText = (TextView) getView(R.id.vip_title);
        vipTipLayout = (LinearLayout) getView(R.id.llvip_tip);
        UserInfo loginUserInfo = userService.getUserInfo();
        if (loginUserInfo != null) {
            // Users for whom isGirl is true do not get the VIP tip bar.
            if (userService.getUserInfo().isGirl()) {
                vipTipLayout.setVisibility(View.GONE);
            }
        }
        lookLayout = (ConstraintLayout) getView(R.id.cl_look);
        lookImage = (ImageView) getView(R.id.iv_look);
        lookNumText = (TextView) getView(R.id.tv_look_num);
        signTitleText = (TextView) getView(R.id.tv_sign_title);
        rechargeTipImage = (ImageView) getView(R.id.iv_recharge_tip);
        incomeView = getView(R.id.tv_income);
        packLabelView = getView(R.id.tvPackLabel);
        // Mirrors the shared flag RealTimeData.showTaskPacket; event 1110 updates it again later.
        packLabelView.setVisibility(RealTimeData.showTaskPacket ? View.VISIBLE : View.GONE);
        bindClickListeners();
        // The "enter" entry type makes the result build the inline strip rather than open the
        // popup.
        p.loadSignList(ENTRY_TYPE_ENTER);
        p.loadAppInit();
        // Sets up the banner from cached data. The bannerLoaded flag then stops showUserInfo from
        // setting it up a second time.
        if (userService.getUserInfo() != null) {
            showBanner(userService.getUserInfo());
        }
    }

    @Override
    public void showSignInRetry() {

    }

    @Override
    public void showSignInWithMessage(SignInBean data, String entryType) {
        // The sign layout appears only once sign data has arrived.
        signInLayout.setVisibility(View.VISIBLE);
        // Users for whom isBoy is true see the coin sign-in title, and everyone else sees the
        // points title.
        signTitleText.setText(userService.isBoy() ? "金币签到" : "积分签到");
        this.signInBean = data;
        if (TextUtils.equals(entryType, ENTRY_TYPE_ENTER)) {
            // The adapter is rebuilt on every "enter" load from start_day and today's status. If
            // today is already done, the button is disabled and shows the number of signed days.
            signAdapter = new MineSignAdapter(data.start_day, data.is_complete_today);
            if (data.is_complete_today) {
                signText.setEnabled(false);
                signText.setText("已签" + data.start_day + "天");
                signText.setTextColor(Utils.getColor(R.color.color_cc));
                signText.setBackgroundResource(R.drawable.bg_gray_radius15);

            } else {
                signText.setEnabled(true);
                signText.setText("签到");
                signText.setTextColor(Color.parseColor("#85050D"));
                signText.setBackgroundResource(R.drawable.bg_sign);
            }
            signAdapter.setList(data.list);
            signListView.setAdapter(signAdapter);
            // Tapping any day reloads with an empty entry type, which sends the result to
            // showSignInPopup.
            signAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    p.loadSignList("");
                }
            });
        } else {
            showSignInPopup(data);
        }
    }

    /**
     * Every listener routes to onClick. signText and vipTipLayout must already be bound by initUI.
     */
    public final void bindClickListeners() {
        getView(R.id.ll_friend).setOnClickListener(this);
        getView(R.id.ll_attention).setOnClickListener(this);
        getView(R.id.ll_fans).setOnClickListener(this);
        getView(R.id.tv_edit_info).setOnClickListener(this);
        getView(R.id.cl_vip).setOnClickListener(this);
        getView(R.id.cl_top).setOnClickListener(this);
        getView(R.id.tv_trend).setOnClickListener(this);
        getView(R.id.tv_income).setOnClickListener(this);
        getView(R.id.cl_recharge).setOnClickListener(this);
        getView(R.id.cl_look).setOnClickListener(this);
        signText.setOnClickListener(this);
        vipTipLayout.setOnClickListener(this);
    }

    @Override
    public MinePresenter2 initPresenter() {
        return new MinePresenter2();
    }

    @Override
    public void showSignInDone() {
        // After signing in, only the menu list is rebuilt.
        refreshMineOnUi();
    }


    /**
     * Both subscriptions are added to mCompositeDisposable and bound to the fragment lifecycle, so
     * they stop when that lifecycle ends.
     */
    public final void subscribeEvents() {
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class)
                .compose(this.bindToLifecycle())
                .subscribe(event -> handleCommonEvent(event)));
        mCompositeDisposable.add(RxBus.getInstance().toObservable(AttentionEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> handleAttentionEvent(event)));
    }

    private void handleAttentionEvent(AttentionEvent event) throws Exception {
        // AttentionEvent type 10030 clears the throttle so user info reloads at once.
        if (event.type == 10030) {
            lastRefreshTime = 0;
            fetchMineData("");
        }
    }

    /**
     * Event 1004 forces a throttled reload to go through, and 1086 loads user info directly
     * without the throttle. 10028 resets the menu, 1091 loads the sign count, and 1092 reloads the
     * sign strip and tasks. 1100 reloads tasks, 1105 rebuilds the banner, and 1110 syncs the
     * packet label.
     */
    private void handleCommonEvent(CommonEvent event) throws Exception {
        switch (event.type) {
            case 1004:
                lastRefreshTime = 0;
                fetchMineData("");
                break;
            case 1086:
                p.loadUserInfo(getActivity(), "");
                break;
            case 10028:
                lastVisitorRefreshTime = 0;
                // Clearing the data, together with resetting the timer, makes the next
                // refreshMineData pass replace the whole list.
                itemAdapter.getData().clear();
                refreshMineOnUi();
                break;
            case 1091:
                p.loadSignNum();
                break;
            case 1092:
                p.loadSignList(ENTRY_TYPE_ENTER);
                p.loadTaskList();
                break;
            case 1100:
                p.loadTaskList();
                break;
            case 1105:
                if (userService.getUserInfo() != null) {
                    bannerLoaded = false;
                    showBanner(userService.getUserInfo());
                }
                break;
            case 1110:
                if (packLabelView != null) {
                    packLabelView.setVisibility(RealTimeData.showTaskPacket ? View.VISIBLE : View.GONE);
                }
                break;
        }
        // These types also trigger loadAppInit one second later. Type 1038 has no case in the
        // switch and is handled only here.
        if (event.type == 1086 || event.type == 1004 || event.type == 1038) {
            Utils.runOnUiThreadDelayed(() -> {
                delayedRefresh();
            }, 1000L);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showUserInfo(UserInfo userInfo) {
        refreshMineOnUi();
        nameText.setText(userInfo.getNickname());
        KLog.d("userInfo.picture_frame:" + userInfo.getIcon());
        userIdText.setText("用户号:" + userInfo.getUser_code());
        // is_show_icon equal to 1 adds a left drawable to the user id; any other value removes it.
        if (userInfo.is_show_icon == 1) {
            userIdText.setCompoundDrawablesWithIntrinsicBounds(Utils.getDrawable(R.drawable.min_name_img_left), null, null, null);
        } else {
            userIdText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        friendText.setText(String.valueOf(userInfo.getFriend_number()));
        attentionText.setText(String.valueOf(userInfo.getWatch_number()));
        fansText.setText(String.valueOf(userInfo.getFans_number()));
        vipTitleText.setText(new SpannableStringUtils.Builder().append("至尊VIP").setBold().create());
        // The placeholder is chosen by sex: 1 gets the boy icon, and every other value gets the
        // girl icon.
        GlideUtils.loadCircleImage(getActivity(), avatarImage, userInfo.getIcon(), userInfo.getSex() == 1 ? R.mipmap.icon_default_boy : R.mipmap.icon_default_girl);
        // Does nothing if the banner was already set up.
        showBanner(userInfo);
    }

    /**
     * Created once and reused. Its dismiss listener reloads the inline strip, so the page reflects
     * a sign-in made in the popup.
     */
    public final void showSignInPopup(SignInBean signInData) {
        if (signInPopWindow == null) {
            signInPopWindow = new SignInPopWindow(mContext, this);
            signInPopWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    p.loadSignList(ENTRY_TYPE_ENTER);
                }
            });
        }
        // The data is rebound even when the popup is already open, and showPopupWindow is called
        // only when it is not.
        signInPopWindow.bindSignData(signInData);
        if (!signInPopWindow.isShowing()) {
            signInPopWindow.showPopupWindow();
        }
    }

    /**
     * 展示banner
     */
    public final void showBanner(UserInfo userInfo) {
        // Once the banner is set up, later calls keep the old pages even if banner_list changed,
        // until event 1105 clears the flag.
        if (bannerLoaded) {
            return;
        }
        // A null or empty list stops and hides the banner and leaves bannerLoaded false, so a
        // later call that has banners can still show them.
        if (userInfo.banner_list != null && userInfo.banner_list.size() > 0) {
            bannerLoaded = true;
            banner.setVisibility(View.VISIBLE);
            banner.setIndicator(new RectangleIndicator(mContext)).setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, ConvertUtils.dp2px(10.0F)));
            banner.setAdapter(new BannerImageAdapter<UserInfo.Banner>(userInfo.banner_list) {

                @Override
                public void onBindView(BannerImageHolder holder, final UserInfo.Banner bean, final int position, int size) {
                    // A transparent background and FIT_XY scaling stretch each image over the
                    // whole page.
                    holder.imageView.setBackgroundColor(0);
                    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    GlideUtils.loadRouteImage(MineFragment.this.getActivity(), holder.imageView, bean.img);
                    holder.imageView.setOnClickListener(view -> performBannerLink(bean, position, view));
                }

                private void performBannerLink(UserInfo.Banner bean, int position, View v) {
                    // The banner's link and option are wrapped in a MineInfo so that performLink
                    // handles them; the last argument is 2 here, while menu taps pass 0.
                    CommonUtil.performLink(MineFragment.this.getActivity(), new ConfigInfo.MineInfo(bean.link, bean.option), position, 2);
                }
            });
            // The lifecycle observer ties autoplay to the fragment. Each page shows for 5 seconds
            // with a 600 ms slide.
            banner.addBannerLifecycleObserver(this).setLoopTime(5000).setScrollTime(600).start();
        } else {
            banner.stop();
            banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSignClicked() {
        // The presenter's result arrives in showSignInSuccess.
        p.signIn();
    }

    private void onCameraPermissionResult(TipsPopWindow tipsPopWindow, Boolean granted) throws Exception {
        // The tips popup is dismissed whatever the result. Granted opens beauty settings, and
        // denied shows the permission guidance popup.
        tipsPopWindow.dismiss();
        if (granted) {
            BeautySettingActivity.start(mActivity);
        } else {
            PermissionUtil.showPermissionPopSave(getActivity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1000 on Android 11 and later, a toast appears if all-files storage
        // access is still not granted.
        if (requestCode == 1000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    toastTip(getString(R.string.no_external_premiss));
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_edit_info) {
            if (userInfo != null) {
                MineInfoActivity.start2(getActivity(), userInfo);
            }
        } else if (id == R.id.ll_friend) {
            // The friend_type extra selects the list: 0 for friends, 1 for attention and 2 for
            // fans.
            openFriendList(0);
        } else if (id == R.id.ll_fans) {
            openFriendList(2);
        } else if (id == R.id.ll_attention) {
            openFriendList(1);
        } else if (id == R.id.cl_top) {
            ARouterUtils.toMineDetailActivity("");
        } else if (id == R.id.tv_trend) {
            ARouterUtils.toTrendActivity("", "");
        } else if (id == R.id.tv_income) {
            startActivity(MineIncomeActivity.class);
        } else if (id == R.id.cl_recharge) {
            if (userInfo != null) {
                ARouterUtils.toRechargeActivity(userInfo.getCoin());
            }
        } else if (id == R.id.cl_vip) {
            // When hasPerformAccost returns true, the click is dropped; the visitor card and the
            // VIP tip use the same guard.
            if (CommonUtil.hasPerformAccost(userService.getUserInfo())) {
                return;
            }
            // A VIP user with a non-empty vipDesc sees it as a toast, and everyone else opens
            // VipActivity.
            if (userService.getUserInfo() != null && userService.getUserInfo().isVip() && !TextUtils.isEmpty(vipDesc)) {
                toastTip(vipDesc);
            } else {
                startActivity(VipActivity.class);
            }
            // The analytics state is 1 for VIP users and 2 otherwise, including when no user is
            // cached.
            ARouter
                    .getInstance()
                    .navigation(MineService.class)
                    .buriedPoint("VIP入口卡片点击", "vip_card_click", "", JSON.toJSONString(new
                            NavigationLogEntity(userService.getUserId(), userService.getUserInfo() != null && userService.getUserInfo().isVip() ? 1 : 2, AppConfig.appLabel)), null);
        } else if (id == R.id.tv_sign) {
            if (signInBean != null) {
                showSignInPopup(signInBean);
            }
        } else if (id == R.id.cl_look) {
            if (CommonUtil.hasPerformAccost(userService.getUserInfo())) {
                return;
            }
            // Clearing the throttle lets onResume reload user info right away when the user comes
            // back from the visitor page.
            lastRefreshTime = 0;
            ARouterUtils.toPathWithId("/mine/VisitorActivity");
        } else if (id == R.id.llvip_tip) {
            if (CommonUtil.hasPerformAccost(userService.getUserInfo())) {
                return;
            }
            if (userService.getUserInfo() != null && userService.getUserInfo().isVip() && !TextUtils.isEmpty(vipDesc)) {
                toastTip(vipDesc);
            } else {
                startActivity(VipActivity.class);
            }
        }
    }

    private void delayedRefresh() {
        p.loadAppInit();
    }

    public final void openFriendList(int index) {
        Intent intent = new Intent(getContext(), MineFriendActivity.class);
        intent.putExtra("friend_type", index);
        startActivity(intent);
    }

    /**
     * Stops banner autoplay and resets the visitor timer, so a recreated view gets a full menu
     * replacement.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (banner != null) {
            banner.stop();
        }
        lastVisitorRefreshTime = 0;
    }

    /**
     * Calls closer than 10 seconds apart are dropped. For example, a call at t=0 loads, one at t=4
     * s is skipped and one at t=11 s loads. Resume and visibility pass "my" as the scene, and
     * events pass "".
     */
    public final void fetchMineData(String scene) {
        long curTime = System.currentTimeMillis();
        if (curTime - lastRefreshTime > 10 * 1000L) {
            p.loadUserInfo(getActivity(), scene);
            // The time is stamped when the request is sent; showSignInUser stamps it again when
            // the response arrives.
            lastRefreshTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchMineData("my");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // When the fragment becomes visible, the menu is refreshed and user info is fetched,
        // subject to the 10-second throttle.
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        if (visibleToUser) {
            refreshMineOnUi();
            fetchMineData("my");
        }
    }

    @Override
    public void showSignInUser(UserInfo userInfo) {
        // Stamping on arrival means fetches in the next 10 seconds are skipped.
        lastRefreshTime = System.currentTimeMillis();
        this.userInfo = userInfo;
        // Storing the user in the service lets refreshMineData and onClick read the fresh copy.
        userService.setUserInfo(userInfo);
        showUserInfo(userInfo);

        // Posts event 1011 for other subscribers.
        RxBus.getInstance().post(new CommonEvent(1011));
        boolean oldShowTaskPack = RealTimeData.showTaskPacket;
        // The task-packet flag is the inverse of is_task_done. Event 1110 is posted only when the
        // flag changes, and this fragment's own handler then updates packLabelView.
        boolean showTaskPack = !userInfo.is_task_done;
        if (showTaskPack != oldShowTaskPack) {
            RealTimeData.showTaskPacket = showTaskPack;
            RxBus.getInstance().post(new CommonEvent(1110));
        }
    }

    @Override
    public void showSignInTask(TaskBean taskInfo) {
        // The flag is true only when a task exists, is not done, has a user_icon part and that
        // part is not complete. Event 1110 is posted every time.
        RealTimeData.showHeadPacket = taskInfo != null && !taskInfo.is_done && taskInfo.user_icon != null && !taskInfo.user_icon.is_complete;
        RxBus.getInstance().post(new CommonEvent(1110));
    }

    @Override
    public void showSignInSuccess(SignInSuccessBean successBean) {
        // Event 1092 makes this fragment's handler reload the sign strip and the task list.
        RxBus.getInstance().post(new CommonEvent(1092));
        if (signInPopWindow != null) {
            signInPopWindow.dismiss();
        }
        // The reward popup is chosen by type. Call card, coin and chat card popups open
        // VipActivity on confirm, while a null bean, the integral type or any other type shows
        // nothing.
        if (successBean != null && "call_card".equals(successBean.type)) {
            new SignCallCardPopWindow(mContext).setSureListener(new SignCallCardPopWindow.CallCardSureListener() {
                @Override
                public void onSure() {
                    MineFragment.this.startActivity(VipActivity.class);
                }
            }).bindData(successBean);
        } else if (successBean != null && "coin".equals(successBean.type)) {
            new SignSuccessPopWindow(mContext).setListener(new SignSuccessPopWindow.OnSureListener() {
                @Override
                public void onSure() {
                    KLog.d("coin");
                    MineFragment.this.startActivity(VipActivity.class);
                }
            }).bindData(successBean);
        } else if (successBean != null && "chat_card".equals(successBean.type)) {
            new SignChatCardPopWindow(mContext).setSureListener(new SignChatCardPopWindow.ChatCardSureListener() {
                @Override
                public void onSure() {
                    MineFragment.this.startActivity(VipActivity.class);
                }
            }).bindData(successBean);

        } else if (successBean != null && "integral".equals(successBean.type)) {
            //积分

        }
    }

}
