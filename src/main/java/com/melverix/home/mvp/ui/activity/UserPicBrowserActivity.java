/*
 * Full-screen picture browser for one user, reachable at an ARouter path. initView reads the uid,
 * the start index and an optional first icon from the intent extras, then asks the presenter for
 * the pictures. showPictures fills the header, sets the praise and accost buttons, and builds one
 * PicLoadFragment per picture, with the first icon, when given, placed ahead of them. Clicks on
 * the like and accost controls go to the presenter. showPraiseResult and showAccost then update
 * both pictureInfo and the buttons. pictureInfo stays null until showPictures runs, which is why
 * the click handlers check it.
 */
package com.melverix.home.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.like.LikeButton;
import com.melverix.common.adapter.FragmentVpAdapter;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.MsgCheckDto;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.fragment.PicLoadFragment;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.Utils;
import com.melverix.home.R;
import com.melverix.home.entity.InfoPictureBean;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.bean.AccostDto;
import com.robinhood.ticker.TickerView;

import java.util.ArrayList;
import java.util.List;

import app.view.PictureView;

import com.gyf.immersionbar.ImmersionBar;

import app.common.rxbus.RxBus;

import app.presenter.AccostPresenter;

/**
 * 大图浏览
 */
@Route(path = "/home/UserPicBrowserActivity")
public class UserPicBrowserActivity extends BaseMvpActivity<PictureView, AccostPresenter> implements
        PictureView, View.OnClickListener {

    public ViewPager picViewPager;
    /**
     * From extra_uid, or 0 when the extra is absent.
     */
    public long uid;
    /**
     * When non-empty, this icon becomes page 0, and an avatar tap closes the screen instead of
     * opening the profile.
     */
    public String firstIcon;
    /**
     * Page to open first. showPictures resets it to 0 when it falls outside the pages.
     */
    public int index;
    public boolean isBoyIcon;
    public InfoPictureBean pictureInfo;

    public ImageView avatarView;
    public TextView nameText;
    public TextView numText;
    public ImageView realIcon;

    public LinearLayout likeLayout;
    public LikeButton praiseButton;
    public TickerView likeCountView;

    public LikeButton accostButton;
    public TextView accostText;
    public LinearLayout accostLayout;

    public UserProviderService userProvider;

    @Override
    public int getLayout() {
        return R.layout.actvity_user_pic_browser_layout;
    }

    @Override
    public void initData() {
        // Black status and navigation bars with light icons, with content kept out of the system
        // bar areas.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.black)
                .navigationBarColor(R.color.black)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .init();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        picViewPager = findViewById(R.id.pic_viewpager);
        avatarView = findViewById(R.id.iv_avatar);
        nameText = findViewById(R.id.tv_name);
        numText = findViewById(R.id.tv_num);
        realIcon = findViewById(R.id.is_real);
        // Hidden until showPictures reads is_real.
        realIcon.setVisibility(View.GONE);
        likeLayout = findViewById(R.id.ll_like);
        praiseButton = findViewById(R.id.iv_like);
        likeCountView = findViewById(R.id.tv_like);
        accostButton = findViewById(R.id.iv_accost);
        accostText = findViewById(R.id.tv_accost);
        accostLayout = findViewById(R.id.ll_accost);
        accostButton.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        likeLayout.setOnClickListener(this);
        praiseButton.setOnClickListener(this);
        accostLayout.setOnClickListener(this);
        uid = getIntent().getLongExtra("extra_uid", 0);
        index = getIntent().getIntExtra("extra_index", 0);
        firstIcon = getIntent().getStringExtra("extra_first_icon");
        isBoyIcon = getIntent().getBooleanExtra("extra_isboy_icon", false);
        // Asynchronous. The pictures arrive in showPictures.
        p.loadPictures(uid);
        accostButton.setUnlikeDrawableRes(R.drawable.icon_accost_in_pic_browser);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void showPictures(InfoPictureBean pictureInfo) {
        this.pictureInfo = pictureInfo;
        // On your own pictures the avatar and name are hidden and accostLayout is never made
        // visible. The like layout width becomes half of ScreenUtils.getScreenWidth() minus ConvertUtils.dp2px(30.0F).
        if (uid == userProvider.getUserId()) {
            avatarView.setEnabled(false);
            avatarView.setVisibility(View.INVISIBLE);
            nameText.setVisibility(View.GONE);
            realIcon.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) likeLayout.getLayoutParams();
            // For example, a 1080 px wide screen with dp2px(30) equal to 90 px gives 540 − 90 =
            // 450 px.
            params.width = ScreenUtils.getScreenWidth() / 2 - com.blankj.utilcode.util.ConvertUtils.dp2px(30.0F);
            likeLayout.setLayoutParams(params);
            likeLayout.setVisibility(View.VISIBLE);
        } else {
            avatarView.setEnabled(true);
            GlideUtils.loadRoundImage(this, avatarView, pictureInfo.getIcon(), 100);
            // is_real 0 hides the badge, and any other value shows it.
            realIcon.setVisibility(pictureInfo.getIs_real() == 0 ? View.GONE : View.VISIBLE);
            likeLayout.setVisibility(View.VISIBLE);
            accostLayout.setVisibility(View.VISIBLE);
            // The VIP flag is true only when is_vip_new is exactly 1.
            CommonUtil.setUserName(nameText, pictureInfo.getNickname(), pictureInfo.is_vip_new == 1, false);
            nameText.setTextColor(Utils.getColor(R.color.colorWhite));
        }
        updatePraiseButton(pictureInfo.getIs_praise_picture(), pictureInfo.getPraise_picture_count());
        updateAccostButton(pictureInfo.getIs_accost());
        List<Fragment> fragments = new ArrayList<>();
        // With a first icon and 3 pictures, the fragments get indexes 0 to 3 and the counter reads
        // "1/4". Without the icon they get 0 to 2.
        if (!TextUtils.isEmpty(firstIcon)) {
            fragments.add(PicLoadFragment.newInstance(0, firstIcon));
        }
        for (int i = 0; i < pictureInfo.getPicture().size(); i++) {
            String url = pictureInfo.getPicture().get(i);
            fragments.add(PicLoadFragment.newInstance(TextUtils.isEmpty(firstIcon) ? i : i + 1, url));
        }
        picViewPager.setAdapter(new FragmentVpAdapter(getSupportFragmentManager(), fragments));
        // The limit equals the page count, so every page stays loaded once created.
        picViewPager.setOffscreenPageLimit(fragments.size());
        // Starts at 1. When index selects another page, the listener registered below rewrites the
        // counter on that selection.
        numText.setText(String.format("1/%d", fragments.size()));
        picViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is 0-based, so page 0 of 4 shows "1/4".
                numText.setText(String.format("%1$d/%2$d", position + 1, fragments.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Both 5 and 4 with 4 pages reset to 0, since any index of size or more is out of range.
        if (index + 1 > fragments.size()) {
            index = 0;
        }
        picViewPager.setCurrentItem(index, false);
    }

    @Override
    public AccostPresenter initPresenter() {
        return new AccostPresenter();
    }

    public final void updateAccostButton(int is_accost) {
        // 0 means not yet accosted. The label is one of two texts chosen by
        // CommonUtil.isBtnTextPhoto. Any other value switches to the private-chat state.
        if (is_accost == 0) {
            accostButton.setLiked(false);
            accostText.setText(CommonUtil.isBtnTextPhoto(userProvider) ? "喜欢" : "搭讪");

        } else {
            showPrivateChatState();
        }
    }

    public final void updatePraiseButton(int isPraisePicture, int count) {
        // The count rolls over 300 ms. The button shows as liked for any nonzero flag.
        likeCountView.setAnimationDuration(300);
        likeCountView.setText(String.valueOf(count));
        praiseButton.setLiked(isPraisePicture != 0);
    }

    public final void showPrivateChatState() {
        accostButton.setUnlikeDrawableRes(R.drawable.icon_accost_in_pic_browser);
        accostButton.setLiked(true);
        // Label reads "private message". The accost click handler uses pictureInfo.isAccost to
        // route later taps to chat.
        accostText.setText("私信");
    }

    @Override
    public void showMsgCheck(String uid, MsgCheckDto dto) {
        // Same gate as in SearchActivity. checkMsg runs only for a null DTO or when
        // hasPerformAccost returns false.
        if (dto == null || !CommonUtil.hasPerformAccost(dto.tips_msg, dto.is_real_alert, dto.is_self_alert, userProvider.getUserInfo())) {
            CommonUtil.checkMsg(userProvider.getConfigInfo(), uid, dto);
        }
    }

    @Override
    public void showAccost(AccostDto dto) {
        if (dto == null || !CommonUtil.hasPerformAccost(dto.tips_msg, dto.is_real_alert, dto.is_self_alert, userProvider.getUserInfo())) {
            // Fires the LikeButton's own click handling first. updateAccostButton(1) then forces
            // the liked, private-chat state.
            accostButton.onClick(null);
            updateAccostButton(1);
            // Updates the local copy so that the next tap opens chat instead of accosting again.
            pictureInfo.setIs_accost(1);
            RxBus.getInstance().post(new CommonEvent(10027, pictureInfo.getUser_id()));
            CommonUtil.sendAccostGirlBoy(userProvider, pictureInfo.getUser_id(), dto, 5);
        }
    }

    @Override
    public void showPraiseResult(Boolean result) {
        // The Boolean result is not checked. Any callback counts as success, and the count rises
        // locally, for example from 12 to 13, without reloading.
        praiseButton.onClick(null);
        pictureInfo.setIs_praise_picture(1);
        pictureInfo.setPraise_picture_count(pictureInfo.getPraise_picture_count() + 1);
        updatePraiseButton(1, pictureInfo.getPraise_picture_count());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_avatar) {
            // Ignored until pictures have loaded and a nonzero user id is known.
            if (pictureInfo != null && pictureInfo.getUser_id() != 0) {
                if (!TextUtils.isEmpty(firstIcon)) {
                    finish();
                } else {
                    ARouterUtils.toMineDetailActivity(String.valueOf(pictureInfo.getUser_id()));
                }
            }
        } else if (id == R.id.ll_like || id == R.id.iv_like) {
            if (pictureInfo != null) {
                // Any flag other than 1 allows a new praise request. Its success comes back
                // through showPraiseResult.
                if (pictureInfo.getIs_praise_picture() != 1) {
                    //未点赞
                    p.praisePicture(pictureInfo.getUser_id());
                } else {
                    toastTip("您已点过赞啦");
                }
            }
        } else if (id == R.id.ll_accost || id == R.id.iv_accost) {
            if (pictureInfo == null) return;
            //已打招呼直接跳转私聊
            if (pictureInfo.isAccost()) {
                // Girls go through a message check that answers in showMsgCheck. Everyone else,
                // including the case with no user info, opens the P2P chat directly.
                if (userProvider != null && userProvider.getUserInfo() != null && userProvider.getUserInfo().isGirl()) {
                    p.loadMsgCheck("" + pictureInfo.getUser_id());
                } else {
                    ARouterUtils.toChatP2PActivity("" + pictureInfo.getUser_id(), NimUIKit.getCommonP2PSessionCustomization(), null);
                }
            } else {
                // Sends 1 or 2 depending on CommonUtil.isBtnTextHome. The result comes back
                // through showAccost.
                int ac = CommonUtil.isBtnTextHome(userProvider) ? 1 : 2;
                p.accostUser(String.valueOf(pictureInfo.getUser_id()), ac);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.finishAfterTransition(mActivity);
    }
}
