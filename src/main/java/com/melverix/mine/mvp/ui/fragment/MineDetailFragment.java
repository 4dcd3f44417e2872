/*
 * Shows a user's profile details: rich and charm level cards, a five-column gift grid, label and
 * hobby chips, and a two-column info grid. newInstance packs the user id and UserInfo into the
 * arguments. initUI reads them back, looks up the views, and calls updateVipVisibility, which asks
 * ProfilePresenter2 for gifts and sets the rank and gift setting labels. initData binds the
 * current UserInfo and subscribes to CommonEvent on RxBus, so some events reload the own profile.
 * The presenter answers through showUserInfo, which rebinds, and through showGifts, which rebuilds
 * the gift adapter.
 */
package com.melverix.mine.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.melverix.common.base.BaseFragment;
import com.melverix.common.base.BaseMvpFragment;
import com.melverix.common.entity.CallCheckDto;
import com.melverix.common.entity.HidenBean;
import com.melverix.common.entity.MsgCheckDto;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.mine.R;
import com.melverix.mine.adapter.BaseUserInfoAdapter;
import com.melverix.mine.adapter.GiftAdapter;
import com.melverix.mine.adapter.LabelAdapter;
import com.melverix.mine.entity.dto.GiftDto;
import com.melverix.mine.entity.dto.TrendDto;
import com.melverix.mine.mvp.ui.activity.GradeIntroduceActivity;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.common.util.JsonUtil;

import java.util.List;

import app.mine.view.MineProfileView;

import app.mine.presenter.ProfilePresenter2;

import app.common.rxbus.RxBus;

public class MineDetailFragment extends BaseMvpFragment<MineProfileView, ProfilePresenter2> implements View.OnClickListener, MineProfileView {
    public RecyclerView userInfoList;
    public RecyclerView giftList;
    public TextView emptyText;
    public View giftEmptyView;
    /**
     * The profile being shown. It comes from the arguments in initUI and is replaced whenever
     * showUserInfo delivers a new one. While it is null, bindUserInfo and onClick do nothing.
     */
    public UserInfo userInfo;
    /**
     * Empty or null selects the own-profile path. Any other value is parsed as a long in
     * updateVipVisibility, so "12345" becomes 12345.
     */
    public String userId;
    public TextView localTyrantTitle;
    public TextView localTyrantValue;
    public TextView localTyrantLevel;
    public TextView charmTitle;
    public TextView charmValue;
    public TextView charmLevel;
    public ImageView charmIcon;
    public ImageView tranIcon;
    public LinearLayout richVipLayout;
    public LinearLayout giftVipLayout;
    public TextView richVipSetting;
    public TextView giftVipSetting;
    public TextView giftTitle;
    public View labelLayout;
    public View hobbyLayout;
    public RecyclerView labelList;
    public RecyclerView hobbyList;

    public TextView levelText;
    /**
     * Set by MineDetailFragment$$ARouter$$Autowired. initUI still checks it for null before it
     * reads the config.
     */
    @Autowired
    public UserProviderService userProviderService;


    /**
     * The id and profile travel in the Bundle under the keys that initUI reads back, so they
     * survive fragment recreation.
     */
    public static MineDetailFragment newInstance(String userId,UserInfo userInfo) {
        Bundle args = new Bundle();
        args.putString("user_id", userId);
        args.putParcelable("user_info", userInfo);
        MineDetailFragment fragment = new MineDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_mine_detail;
    }

    @Override
    public void initData() {
        bindUserInfo();
        subscribeEvents();
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // Without arguments both fields stay null, and updateVipVisibility then takes the
        // own-profile branch.
        if (getArguments() != null){
            userInfo = getArguments().getParcelable("user_info");
            userId = getArguments().getString("user_id");
        }
        userInfoList = getView(R.id.rv_user_info);
        localTyrantTitle = getView(R.id.tv_local_tyrant_title);
        localTyrantValue = getView(R.id.tv_local_tyrant_value);
        localTyrantLevel = getView(R.id.tv_local_tyrant_level);
        charmTitle = getView(R.id.tv_charm_title);
        charmValue = getView(R.id.tv_charm_value);
        charmLevel = getView(R.id.tv_charm_level);
        levelText = getView(R.id.tv_level);
        charmIcon = getView(R.id.iv_charm);
        tranIcon = getView(R.id.iv_tran);
        richVipLayout = getView(R.id.cl_vip_rich);
        giftVipLayout = getView(R.id.cl_vip_gift);
        giftVipSetting = getView(R.id.tv_gift_vip_setting);
        richVipSetting = getView(R.id.tv_rich_vip_setting);
        giftTitle = getView(R.id.tv_gift);
        // Resource id 0 clears the background. updateVipVisibility puts bg_vip_rich back when
        // open_hidden_rank is non-zero.
        richVipLayout.setBackgroundResource(0);
        richVipSetting.setVisibility(View.GONE);
        giftVipSetting.setVisibility(View.GONE);
        giftList = getView(R.id.rv_gift);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        giftList.setLayoutManager(layoutManager);
        // Inflated against the list's parent so it gets matching layout params, but it is not
        // attached here. showGifts hands it to the gift adapter as the empty view.
        giftEmptyView = getLayoutInflater().inflate(R.layout.layout_mine_detail_gift_empty_view, (ViewGroup) giftList.getParent(), false);
        emptyText = giftEmptyView.findViewById(R.id.tv_empty);
        emptyText.setText("已隐藏收到的礼物");
        // The level cards get click listeners unless the config reports sys.is_verified as 0. A
        // missing service, config or sys block also leaves them clickable.
        if (userProviderService ==null || userProviderService.getConfigInfo()==null || userProviderService.getConfigInfo().sys==null || userProviderService.getConfigInfo().sys.is_verified!=0){
            getView(R.id.cl_local_tyrant).setOnClickListener(this);
            getView(R.id.cl_charm).setOnClickListener(this);
        }
        labelList = getView(R.id.rvLabel);
        hobbyList = getView(R.id.rvHobby);
        hobbyLayout = getView(R.id.llHobby);
        labelLayout = getView(R.id.llLabel);
        // In the Flexbox library 0 means row direction and flex-start for both justify and align.
        // Chips therefore wrap left to right, packed at the start of each line.
        FlexboxLayoutManager labelLayoutManager = new FlexboxLayoutManager(getActivity(), 0);
        labelLayoutManager.setJustifyContent(0);
        labelLayoutManager.setAlignItems(0);
        labelList.setLayoutManager(labelLayoutManager);
        FlexboxLayoutManager hobbylayoutManager = new FlexboxLayoutManager(getActivity(), 0);
        hobbylayoutManager.setJustifyContent(0);
        hobbylayoutManager.setAlignItems(0);
        hobbyList.setLayoutManager(hobbylayoutManager);
        // Must come after the view lookups above, because it changes their background and
        // visibility.
        updateVipVisibility();

    }

    @Override
    public void showUserInfo(UserInfo info) {
        this.userInfo =info;
        bindUserInfo();
    }

    @Override
    public void showGiftError(String msg){
    }

    @Override
    public void showGifts(List<GiftDto> list) {
        // A new adapter is built on every delivery, so the empty-view setup from an earlier call
        // does not carry over.
        BaseQuickAdapter<GiftDto, BaseViewHolder> giftAdapter = new GiftAdapter(list);
        giftList.setAdapter(giftAdapter);
        // A null or empty list hides the gift setting label and shows "no gifts received yet" in
        // the empty view.
        if (list!=null && list.size() > 0){
            giftVipLayout.setVisibility(View.VISIBLE);

        }else {
            giftVipSetting.setVisibility(View.GONE);
            emptyText.setText("暂未收到礼物");
            giftAdapter.setEmptyView(giftEmptyView);
        }
        // For another user who hides received gifts, the text switches back to the hidden-gifts
        // message, overriding the text set just above.
        if (userInfo!=null && userInfo.open_hidden_gift==1 && !TextUtils.isEmpty(userId)){
            emptyText.setText("已隐藏收到的礼物");
            giftAdapter.setEmptyView(giftEmptyView);
        }

    }

    public final void updateVipVisibility() {
        if(TextUtils.isEmpty(userId)){
            p.loadGifts(20);
        }else {
            p.loadGiftsForUser(20,TextUtils.isEmpty(userId)?0:Long.parseLong(userId));
            // userInfo must be non-null here. An open_hidden_rank of 0 leaves the rich card plain
            // with its label hidden; any other value adds bg_vip_rich and shows the label. The
            // gift label follows open_hidden_gift the same way.
            if (userInfo.open_hidden_rank==0){
                richVipLayout.setBackgroundResource(0);
                richVipSetting.setVisibility(View.GONE);
            }else {
                richVipLayout.setBackgroundResource(R.drawable.bg_vip_rich);
                richVipSetting.setVisibility(View.VISIBLE);

            }
            if (userInfo.open_hidden_gift==0){
                giftVipSetting.setVisibility(View.GONE);
            }else {
                giftVipSetting.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public ProfilePresenter2 initPresenter() {
        return new ProfilePresenter2();
    }


    public final void subscribeEvents() {
        // The subscription is tied to the fragment lifecycle by bindToLifecycle and is also held
        // in mCompositeDisposable.
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(commonEvent -> handleCommonEvent(commonEvent)));
    }

    private void handleCommonEvent(CommonEvent commonEvent) throws Exception {
        switch (commonEvent.type){
            // MineIncomeFragment posts this type after a successful exchange. Every other type
            // besides 1004 and 1043 is ignored.
            case 1004:
                //刷新自己的信息
                p.loadSelfInfo();
                break;
            case 1043:
                // Unlike 1004, this reload happens only on the own profile.
                if (TextUtils.isEmpty(userId)){
                    p.loadSelfInfo();
                }
                break;
        }
    }

    /**
     * Must run after initUI, since it writes to the views looked up there. Labels, hobbies and the
     * info grid are rebuilt from scratch on each call, so a later call fully replaces the earlier
     * binding.
     */
    public final void bindUserInfo(){
        if (userInfo == null){
            return;
        }
        // The level cards need levels, rich and charm all present. If any of them is null, both
        // the rich card and the level header are hidden.
        boolean showLevel = userInfo.levels!=null && userInfo.levels.rich!=null && userInfo.levels.charm!=null;
        if (showLevel){
            richVipLayout.setVisibility(View.VISIBLE);
            levelText.setVisibility(View.VISIBLE);
            localTyrantTitle.setText(userInfo.levels.rich.name);
            localTyrantValue.setText(userInfo.levels.rich.value);
            localTyrantLevel.setText(userInfo.levels.rich.level);
            charmTitle.setText(userInfo.levels.charm.name);
            charmValue.setText(userInfo.levels.charm.value);
            charmLevel.setText(userInfo.levels.charm.level);
            Integer.parseInt(userInfo.levels.rich.level);
            Integer.parseInt(userInfo.levels.charm.level);
        }else {
            richVipLayout.setVisibility(View.GONE);
            levelText.setVisibility(View.GONE);
        }

        // label_list holds a JSON array of strings, so ["a","b"] gives two chips. An empty or null
        // string hides the section.
        if (!TextUtils.isEmpty(userInfo.label_list)){
            labelLayout.setVisibility(View.VISIBLE);
            BaseQuickAdapter<String, BaseViewHolder> labelAdapter = new LabelAdapter(1);
            // The local name shadows the field, which is why the adapter is set on this.labelList.
            List<String> labelList = JsonUtil.parseObject(userInfo.label_list, new TypeReference<List<String>>() {
            });
            labelAdapter.setList(labelList);
            this.labelList.setAdapter(labelAdapter);
        }else {
            labelLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(userInfo.hobby_list)){
            hobbyLayout.setVisibility(View.VISIBLE);
            BaseQuickAdapter<String, BaseViewHolder> hobbyAdapter = new LabelAdapter(2);
            List<String> labelList = JsonUtil.parseObject(userInfo.hobby_list, new TypeReference<List<String>>() {
            });
            hobbyAdapter.setList(labelList);
            this.hobbyList.setAdapter(hobbyAdapter);
        }else {
            hobbyLayout.setVisibility(View.GONE);
        }

        // A new two-column layout manager and adapter are set on every bind, built from
        // userInfo.info and is_show_icon.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        userInfoList.setLayoutManager(layoutManager);
        BaseUserInfoAdapter infoAdapter = new BaseUserInfoAdapter(userInfo.info,userInfo.is_show_icon);
        userInfoList.setAdapter(infoAdapter);
    }




    @Override
    public void onClick(View view) {
        // Drops a tap that BaseFragment.isFastClick counts as too soon after the previous one.
        if (BaseFragment.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (userInfo == null){
            return;
        }
        if (id==R.id.cl_local_tyrant){
            //是别人打开
            if (!TextUtils.isEmpty(userId)){
                return;
            }
            if (userInfo.levels!=null && userInfo.levels.rich!=null){
                // Passes 0 from this card and 1 from the charm card, each time with both level
                // objects.
                GradeIntroduceActivity.launch(getActivity(),0,userInfo.levels.charm,userInfo.levels.rich);

            }
        }else if (id == R.id.cl_charm){
            //是别人打开
            if (!TextUtils.isEmpty(userId)){
                return;
            }
            if (userInfo.levels!=null && userInfo.levels.charm!=null){
                GradeIntroduceActivity.launch(getActivity(),1,userInfo.levels.charm,userInfo.levels.rich);
            }
        }

    }

    /**
     * These MineProfileView callbacks have empty bodies here, so data the presenter sends through
     * them is dropped.
     */
    @Override
    public void showTrends(List<TrendDto> list) {

    }

    @Override
    public void showCallCheck(String button, CallCheckDto result) {

    }

    @Override
    public void showMsgCheck(String button, MsgCheckDto result) {

    }

    @Override
    public void showAccostInfo(AccostDto data) {

    }

    @Override
    public void showPhotoUrls(List<String> urlList) {

    }

    @Override
    public void showFollowState(boolean isFollowed) {

    }

    @Override
    public void showHiddenStatus(HidenBean bean) {

    }

    @Override
    public void showOnlineState(boolean online) {

    }
}
