/*
 * Shows a user's profile page for the "userId" extra, or the signed-in user's own page when the id
 * is empty or equals their own, in which case userId is reset to "" so isSelf keeps returning
 * true. initData asks the presenter for the user's data; the show* callbacks fill the header
 * views, photo strip and trend count, keep follow and hide state in hidenBean, and insert
 * MineDetailFragment once info arrives. Clicks go to the presenter, whose results come back
 * through those callbacks. The follow, more and next buttons, which parse userId as a number, are
 * hidden on one's own page.
 */
package com.melverix.mine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.TypeReference;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.CallCheckDto;
import com.melverix.common.entity.HidenBean;
import com.melverix.common.entity.MsgCheckDto;
import com.melverix.common.event.AttentionEvent;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.CallHelper;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.ToastUtil;
import com.melverix.common.widget.pop.MineDetailMorePopWindow;
import com.melverix.common.widget.pop.VideoCallPopWindow;
import com.melverix.mine.R;
import com.melverix.mine.adapter.PhotoAdapter;
import com.melverix.mine.entity.dto.GiftDto;
import com.melverix.mine.entity.dto.TrendDto;
import com.melverix.mine.mvp.ui.fragment.MineDetailFragment;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import app.common.rxbus.RxBus;
import app.mine.presenter.ProfilePresenter2;
import app.mine.view.MineProfileView;

/**
 * 个人主页（ARouterUtils.toMineDetailActivity，extra "userId"；空为自己的主页）：照片、昵称与签名、动态，资料部分是
 * MineDetailFragment。看别人时有关注、更多（拉黑、举报、隐身）、下一位，以及底部的搭讪、私信、视频。
 */
@Route(path = "/mine/MineDetailActivity")
public class MineDetailActivity extends BaseMvpActivity<MineProfileView, ProfilePresenter2> implements MineProfileView, View.OnClickListener {
    public String userId;
    public UserInfo userInfo;
    /**
     * Follow and hide flags for the viewed user; null until showHiddenStatus, and the follow and
     * hide callbacks create an empty one when it is still missing.
     */
    public HidenBean hidenBean;
    /**
     * Obtained through ARouter at the start of initView; isSelf reads it, so it must be set before
     * isSelf is first called.
     */
    public UserProviderService userProvider;
    public MineDetailFragment detailFragment;

    public ImageView coverImage;
    public RecyclerView photoList;
    public PhotoAdapter photoAdapter;
    public TextView nameText;
    public TextView ageText;
    public TextView cityText;
    public TextView signText;
    public TextView followText;
    public TextView trendText;

    @Override
    public int getLayout() {
        return R.layout.activity_mine_detail;
    }

    @Override
    public ProfilePresenter2 initPresenter() {
        return new ProfilePresenter2();
    }

    /**
     * True for an empty id or one equal to the signed-in id as a string, e.g. userId "123" with
     * getUserId() 123 counts as self.
     */
    public boolean isSelf() {
        return TextUtils.isEmpty(userId) || TextUtils.equals(userId, String.valueOf(userProvider.getUserId()));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        userId = getIntent().getStringExtra("userId");
        // Normalised to "" so later isSelf calls are decided by the empty check alone.
        if (isSelf()) {
            userId = "";
        }
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle(isSelf() ? "我的主页" : "Ta的主页").build();
        coverImage = findViewById(R.id.iv_cover);
        photoList = findViewById(R.id.rv_photo);
        nameText = findViewById(R.id.tv_name);
        ageText = findViewById(R.id.tv_age);
        cityText = findViewById(R.id.tv_city);
        signText = findViewById(R.id.tv_sign);
        followText = findViewById(R.id.tv_follow);
        trendText = findViewById(R.id.tv_trend);
        trendText.setText("查看全部");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photoList.setLayoutManager(layoutManager);
        photoAdapter = new PhotoAdapter(new ArrayList<>());
        // Tapping a thumbnail marks it selected and shows that photo in the large cover.
        photoAdapter.setOnItemClickListener((adapter, view, position) -> {
            photoAdapter.setSelectedPosition(position);
            GlideUtils.loadRoundImageRadius(this, coverImage, photoAdapter.getItem(position));
        });
        photoList.setAdapter(photoAdapter);
        // Follow, more, next, the bottom bar and labels are hidden on one's own page, but they
        // still get the click listener.
        int othersOnly = isSelf() ? View.GONE : View.VISIBLE;
        for (int id : new int[]{R.id.tv_follow, R.id.iv_more, R.id.tv_next, R.id.ll_bottom, R.id.tv_labels}) {
            findViewById(id).setVisibility(othersOnly);
            findViewById(id).setOnClickListener(this);
        }
        // These open on both kinds of page; the trend row picks its id in onClick.
        for (int id : new int[]{R.id.tv_accost, R.id.tv_chat, R.id.tv_call, R.id.ll_trend}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        if (isSelf()) {
            p.loadSelfInfo();
            p.loadTags(9);
        } else {
            // Only reached for another user's page, where userId is non-empty and is parsed as a
            // number for all three requests.
            long uid = Long.parseLong(userId);
            p.loadUserInfo(uid);
            p.loadStringList(9, uid);
            p.loadHiddenBean(uid);
        }
    }

    @Override
    public void showUserInfo(UserInfo info) {
        if (info == null) {
            return;
        }
        userInfo = info;
        nameText.setText(info.getNickname());
        CommonUtil.setSexAndAge(this, info.getSex(), info.getAge(), ageText);
        cityText.setText(info.getCity());
        signText.setText(TextUtils.isEmpty(info.getDesc()) ? "这个人很懒，什么也没写~" : info.getDesc());
        // The avatar is used as cover only when no photos have arrived; showPhotoUrls later
        // overwrites it with the first photo.
        if (photoAdapter.getData().isEmpty()) {
            GlideUtils.loadRoundImageRadius(this, coverImage, info.getIcon());
        }
        // 资料部分要等资料到了才建（MineDetailFragment 建好就读 userInfo）
        detailFragment = MineDetailFragment.newInstance(userId, info);
        // replace swaps in a fresh fragment each time info arrives instead of stacking them;
        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_detail, detailFragment).commitAllowingStateLoss();
    }

    @Override
    public void showPhotoUrls(List<String> urls) {
        // A null list is shown as empty; otherwise the first photo is selected and becomes the
        // cover.
        photoAdapter.setList(urls == null ? new ArrayList<>() : urls);
        if (urls != null && !urls.isEmpty()) {
            photoAdapter.setSelectedPosition(0);
            GlideUtils.loadRoundImageRadius(this, coverImage, urls.get(0));
        }
    }

    @Override
    public void showTrends(List<TrendDto> trends) {
        // e.g. three trends read "3条动态"; null or empty shows the no-trends text.
        trendText.setText(trends == null || trends.isEmpty() ? "还没有发布动态" : trends.size() + "条动态");
    }

    @Override
    public void showGifts(List<GiftDto> gifts) {
    }

    /**
     * ProfilePresenter2.loadNextUser 的结果：下一位的 user_id，没有时为 null
     */
    @Override
    public void showGiftError(String nextUserId) {
        // Empty or null means there is no next user, so the page stays open.
        if (TextUtils.isEmpty(nextUserId)) {
            toastTip("没有更多了");
            return;
        }
        ARouterUtils.toMineDetailActivity(nextUserId);
        // The current page is closed so stepping through users replaces it instead of piling pages
        // up.
        finish();
    }

    @Override
    public void showHiddenStatus(HidenBean bean) {
        // A null result becomes a default HidenBean so later reads of is_follow and is_hide have
        // an object.
        hidenBean = bean == null ? new HidenBean() : bean;
        followText.setText(hidenBean.is_follow ? "已关注" : "关注");
    }

    @Override
    public void showFollowState(boolean followed) {
        if (hidenBean == null) {
            hidenBean = new HidenBean();
        }
        hidenBean.is_follow = followed;
        followText.setText(followed ? "已关注" : "关注");
        toastTip(followed ? "关注成功" : "已取消关注");
        // Broadcasts the new follow state with code 10030 and the numeric user id over RxBus to
        // its subscribers.
        RxBus.getInstance().post(new AttentionEvent(10030, Long.parseLong(userId), followed));
    }

    /**
     * ProfilePresenter2.hideUser 的结果：现在是否对 Ta 隐身
     */
    @Override
    public void showOnlineState(boolean hidden) {
        if (hidenBean == null) {
            hidenBean = new HidenBean();
        }
        hidenBean.is_hide = hidden;
        toastTip(hidden ? "已对Ta在线隐身" : "已取消对Ta在线隐身");
    }

    @Override
    public void showAccostInfo(AccostDto accostDto) {
        // The accost result is handed on with the viewed user's id and the fixed value 3.
        CommonUtil.sendAccostGirlBoy(userProvider, Long.parseLong(userId), accostDto, 3);
    }

    @Override
    public void showMsgCheck(String uid, MsgCheckDto dto) {
        // checkMsg runs when there is no dto or when hasPerformAccost returns false for it.
        if (dto == null || !CommonUtil.hasPerformAccost(dto.tips_msg, dto.is_real_alert, dto.is_self_alert, userProvider.getUserInfo())) {
            CommonUtil.checkMsg(userProvider.getConfigInfo(), uid, dto);
        }
    }

    @Override
    public void showCallCheck(String uid, CallCheckDto dto) {
        // When hasPerformAccost returns true the call popup is skipped; otherwise the popup opens,
        // possibly with a null dto.
        if (dto != null && CommonUtil.hasPerformAccost(dto.tips_msg, dto.is_real_alert, dto.is_self_alert, userProvider.getUserInfo())) {
            return;
        }
        VideoCallPopWindow callPop = new VideoCallPopWindow(this, 1, uid);
        callPop.setCallInfo(dto);
        // The chosen callType is passed on while isMask is not used; the call is placed with false
        // as the last flag.
        callPop.setCallListener((callType, isMask) -> CallHelper.callVideo(this, mCompositeDisposable, callType, uid, false));
        callPop.showPopupWindow();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_follow) {
            p.followUser(Long.parseLong(userId));
        } else if (id == R.id.iv_more) {
            showMore();
        } else if (id == R.id.tv_next) {
            p.loadNextUser();
        } else if (id == R.id.tv_accost) {
            p.accostUser(userId, 1);
        } else if (id == R.id.tv_chat) {
            p.checkMessage(userId);
        } else if (id == R.id.tv_call) {
            p.startCallIfAllowed(userId);
        } else if (id == R.id.ll_trend) {
            // On one's own page userId is "", so the signed-in id from the provider is used
            // instead.
            ARouterUtils.toTrendActivity(isSelf() ? String.valueOf(userProvider.getUserId()) : userId, isSelf() ? "我的动态" : "Ta的动态");
        } else if (id == R.id.tv_labels && userInfo != null) {
            ArrayList<String> tags = new ArrayList<>();
            for (String list : new String[]{userInfo.label_list, userInfo.hobby_list}) {
                List<String> parsed = TextUtils.isEmpty(list) ? null : JsonUtil.parseObject(list, new TypeReference<List<String>>() {
                });
                if (parsed != null) {
                    tags.addAll(parsed);
                }
            }
            startActivity(new Intent(this, UserLabelActivity.class).putStringArrayListExtra("tag", tags));
        }
    }

    private void showMore() {
        // Before showHiddenStatus has run, both flags default to off; the popup gets them as 1 or
        // 0.
        HidenBean state = hidenBean == null ? new HidenBean() : hidenBean;
        MineDetailMorePopWindow more = new MineDetailMorePopWindow(this, userId, state.is_follow ? 1 : 0, state.is_hide ? 1 : 0, Long.parseLong(userId), 1);
        // Both menu actions go through the presenter, whose results come back in showFollowState
        // and showOnlineState.
        more.setAttentionListener(() -> p.followUser(Long.parseLong(userId)));
        more.setHideListener(() -> p.hideUser(Long.parseLong(userId)));
        more.showPopupWindow();
    }
}
