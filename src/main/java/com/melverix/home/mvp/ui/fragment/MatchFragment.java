/*
 * Drives a matching screen: a radar scan with a delayed Lottie animation, the user's avatar, and
 * two match buttons that post video or audio match events on RxBus. initUI binds the views and
 * looks up one provider. initDataLazy then starts the radar, loads the avatar, wires the clicks,
 * sets the card masks and subscribes to CommonEvent, so initUI must run first. The avatar and
 * masks read from the injected provider, while click handling reads from the provider found in
 * initUI. An event of type 1101 refreshes the masks from the provider's current counts.
 */
package com.melverix.home.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.base.BaseFragment;
import com.melverix.common.entity.SignNumBean;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.AnimationUtil;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.Utils;
import com.melverix.home.R;
import com.melverix.home.widget.RadarView;

import app.view.MatchView;
import app.view.ViewUtils;

import app.common.rxbus.RxBus;

public class MatchFragment extends BaseFragment implements RadarView.ScanningListener, View.OnClickListener, MatchView {

    public RadarView radarView;
    public LottieAnimationView animationView;
    public ImageView avatarView;
    public TextView videoMatchButton, audioMatchButton;
    public View freeVideoMask, freeAudioMask;
    public UserProviderService userProvider;
    /**
     * Set by the generated injector's inject call, not in this class; initDataLazy and
     * updateCardMasks dereference it without a null check.
     */
    @Autowired
    public UserProviderService autowiredUserProvider;

    @Override
    public void showMessage(String message) {
        ViewUtils.showText(this, message);
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        radarView = (RadarView) getView(R.id.radar_view);
        animationView = (LottieAnimationView) getView(R.id.animation_view);
        avatarView = (ImageView) getView(R.id.iv_avatar);
        videoMatchButton = (TextView) getView(R.id.tvVideoMatch);
        audioMatchButton = (TextView) getView(R.id.tvAudioMatch);
        freeVideoMask = getView(R.id.freeVideoMask);
        freeAudioMask = getView(R.id.freeAudioMask);

        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
    }

    @Override
    public void initData() {

    }

    @Override
    public void checkToThisPage() {
        super.checkToThisPage();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_radar_layout;
    }

    @Override
    public void initDataLazy() {
        animationView.setImageAssetsFolder("gift/");
        radarView.setScanningListener(this);
        radarView.start();

        // The avatar image is requested only when user info exists; otherwise nothing is loaded
        // into the view.
        if (autowiredUserProvider.getUserInfo() != null) {
            GlideUtils.loadRouteImage(mContext, avatarView, autowiredUserProvider.getUserInfo().getIcon());
        }

        AnimationUtil.createAvatarAnimation(avatarView);

        radarView.setMaxScanItemCount(1);
        animationView.setAnimation("radar.json");
        // Playback begins 1000 ms after the animation is set, on the UI thread.
        Utils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                animationView.playAnimation();
            }
        },1000);

        videoMatchButton.setOnClickListener(this);
        audioMatchButton.setOnClickListener(this);

        // This sets the masks from the counts known at start; later changes arrive through event
        // 1101 once subscribeEvents has run.
        updateCardMasks();

        subscribeEvents();
    }

    @Override
    public void onScanningFinished() {
        // Called by the radar through the listener registered in initDataLazy.
        radarView.stop();
    }

    @Override
    public void onScanProgress(int index, float newProgress) {

    }

    // The free-call masks are shown while the user still has call or match cards.
    public void updateCardMasks() {
        SignNumBean signNumBean = autowiredUserProvider.getSignNumBean();
        // Does nothing when the counts are unknown or a mask view was not found. Example:
        // call_card_num 0 and match_card_num 2 show both masks; both 0 sets them to GONE, which
        // also removes their layout space.
        if (signNumBean!=null && freeVideoMask!=null && freeAudioMask != null) {
            freeVideoMask.setVisibility(signNumBean.call_card_num > 0 || signNumBean.match_card_num > 0 ? View.VISIBLE : View.GONE);
            freeAudioMask.setVisibility(signNumBean.call_card_num > 0 || signNumBean.match_card_num > 0 ? View.VISIBLE : View.GONE);
        }
    }

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on this handler, so none of them
        // runs after destruction.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setLoading(boolean active) {
    }

    @Override
    public void showMessageWithCode(String message, int code) {

    }

    @Override
    public void showWarning(String message) {
        ViewUtils.showHint(this, message);
    }

    public final void subscribeEvents() {
        // bindToLifecycle ends the subscription with the fragment's lifecycle, and the disposable
        // is also held in mCompositeDisposable.
        mCompositeDisposable.add(RxBus.getInstance()
                .toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> handleCommonEvent(event)));
    }

    private void handleCommonEvent(CommonEvent event) throws Exception {
        // Only type 1101 is acted on; every other CommonEvent type is ignored.
        switch (event.type) {
            case 1101:
                updateCardMasks();
                break;
            default:
                break;
        }
    }

    /**
     * Applies the same visibility rule as updateCardMasks to counts passed in rather than those
     * held by the provider; a null response leaves the masks unchanged.
     */
    public void updateCardMasksWith(SignNumBean response) {
        if (response!=null && freeVideoMask!=null && freeAudioMask != null) {
            freeVideoMask.setVisibility(response.call_card_num > 0 || response.match_card_num > 0 ? View.VISIBLE : View.GONE);
            freeAudioMask.setVisibility(response.call_card_num > 0 || response.match_card_num > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // When hasPerformAccost is true for the current user info, the method returns before any
        // other check, so neither button posts an event.
        if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) {
            return;
        }

        int id = v.getId();
        // Rapid repeat taps are dropped by the shared fast-click check before anything is posted.
        if (BaseFragment.isFastClick()) return;

        if (id == R.id.tvVideoMatch) {
            // Posts 1098 for video and 1099 for audio; the fragment itself starts no match and
            // only posts the event.
            RxBus.getInstance().post(new CommonEvent(1098));
        } else if (id == R.id.tvAudioMatch) {
            RxBus.getInstance().post(new CommonEvent(1099));
        }
    }
}
