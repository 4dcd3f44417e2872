/*
 * Runs a voice or video matching screen driven by the WalletPresenter p. initView binds the
 * widgets, and initData reads the call type and subscribes to RxBus CommonEvents. onResume starts
 * matching when CommonUtil.canCall() allows it. Starting adds the user to matching, sends a
 * heartbeat every 10 s, loops a ring and animates the avatar and SVGA background. stopMatching
 * undoes all of this and posts event 100009. Minimizing binds MatchService and moves the task to
 * the back, and while bound, onPause keeps matching alive; the service callback posts 100007,
 * which relaunches this activity.
 */
package com.melverix.home.mvp.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.entity.SignNumBean;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.AnimationUtil;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.StatusBarUtil;
import com.melverix.common.utils.Utils;
import com.melverix.common.utils.log.KLog;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.common.widget.pop.RechargePopWindow;
import com.melverix.home.R;
import com.melverix.home.widget.MatchService;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.view.MatchView;

import app.presenter.WalletPresenter;

import app.common.rxbus.RxBus;

import com.opensource.svgaplayer.SVGADrawable;

/**
 * Serves as its own MatchView, so presenter results arrive through the show/hide methods below
 * rather than through dedicated callbacks.
 */
public class RadarActivity extends BaseMvpActivity<MatchView, WalletPresenter> implements MatchView, View.OnClickListener {
    /**
     * Read without a null check in initData, onResume, refreshViewState and reportCallId, so it
     * must be injected before those run.
     */
    @Autowired
    public UserProviderService userProvider;

    // UI控件
    public ConstraintLayout radarLayout;
    public ImageView avatarImage;
    public TextView coinText;
    public TextView matchText;
    public View freeTipLayout;
    public View videoTipLayout;
    public TextView matchTimeText;
    public SVGAImageView svgImage;
    public View useLayout;
    public TextView useCoinText;
    public TextView useTimeText;
    public TextView titleText;

    // 状态变量
    public boolean matching = false;
    /**
     * Set in initData from the "type" extra, defaulting to 1; any value other than 1 takes the
     * video branches for add and heartbeat calls.
     */
    public int callType; // 1:语音 2:视频
    public RechargePopWindow rechargePopWindow;

    // 定时器相关
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Milliseconds between heartbeat calls.
     */
    public final int refreshInterval = 10000; // 10秒
    /**
     * Heartbeat that reposts itself, so it repeats until stopMatching removes it or onDestroy
     * clears the handler. With the 1000 ms first delay it fires at 1 s, 11 s, 21 s and so on after
     * matching starts.
     */
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (callType == 1) {
                p.beatVoiceMatching();
            } else {
                p.beatVideoMatching();
            }
            handler.postDelayed(this, refreshInterval);
        }
    };
    public TextView tipText1;
    public MediaPlayer ringPlayer;
    public MatchService.LocalBinder matchBinder;
    /**
     * Set true at the moment bindService is requested, not when the connection arrives; it decides
     * whether onPause stops matching and whether unbind runs.
     */
    public boolean bound;
    public ServiceConnection serviceConnection;
    public TextView tipText;
    public ImageView iconImage;
    public TextView floatText;


    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers holding a non-activity context launch this screen.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, RadarActivity.class);
        intent.putExtra("type", type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void setLoading(boolean b) {

    }

    /**
     * Reveals the coin text, which is clickable and opens the recharge popup.
     */
    @Override
    public void showMessageWithCode(String msg, int code) {
        coinText.setVisibility(View.VISIBLE);
        coinText.setText(msg);
    }

    /**
     * Shows the value as points gained and hides the coin icon; showWarning below shows it as
     * coins spent with the icon visible.
     */
    @Override
    public void showMessage(String msg) {
        useCoinText.setText("获得" + msg + "积分");
        iconImage.setVisibility(View.GONE);
    }

    @Override
    public void showWarning(String msg) {
        useCoinText.setText("消费" + msg +"金币" );
        iconImage.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the screen 500 ms later instead of hiding any loader.
     */
    @Override
    public void hideLoading() {
        Utils.runOnUiThreadDelayed(RadarActivity.this::finish, 500);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_radar_layout;
    }

    @Override
    public void initData() {
        super.initData();

        callType = getIntent().getIntExtra("type", 1);
        // 设置标题
        titleText.setText(callType == 2 ? "视频速配" : "语音速配");

        // The background colour is set here in code, on every initData.
        radarLayout.setBackgroundColor(Color.parseColor("#1A0B32"));

        if (userProvider.getUserInfo() != null) {
            GlideUtils.loadRouteImage(this, avatarImage, userProvider.getUserInfo().getIcon());
        }
        // Subscribing here ties event handling to this activity's lifecycle through
        // bindToLifecycle in subscribeEvents.
        subscribeEvents();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.fullScreen(this);
        avatarImage = findViewById(R.id.iv_avatar);
        radarLayout = findViewById(R.id.cl_radar);
        titleText = findViewById(R.id.tv_title);
        svgImage = findViewById(R.id.svgView);
        coinText = findViewById(R.id.tvCoin);
        matchText = findViewById(R.id.tvMatch);
        freeTipLayout = findViewById(R.id.layoutFreeTip);
        videoTipLayout = findViewById(R.id.layoutVedioTip);
        useLayout = findViewById(R.id.layoutUse);
        tipText = findViewById(R.id.tv_tip);
        tipText1 = findViewById(R.id.tv_tip1);
        floatText = findViewById(R.id.tv_to_float);
        useCoinText = findViewById(R.id.tvUseCoin);
        useTimeText = findViewById(R.id.tvUseTime);
        iconImage = findViewById(R.id.imgIcon);

        // 事件监听
        findViewById(R.id.toolbar_back_all).setOnClickListener(this);
        findViewById(R.id.tvExit).setOnClickListener(this);
        coinText.setOnClickListener(this);
        matchText.setOnClickListener(this);
        floatText.setOnClickListener(this);

    }

    /**
     * Each call replaces the stored serviceConnection, so unbindMatchService always unbinds the
     * connection from the latest bindMatchService.
     */
    public final ServiceConnection createServiceConnection() {
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (service instanceof MatchService.LocalBinder) {
                    matchBinder = (MatchService.LocalBinder) service;
                    // The service triggers restartActivity through this callback to bring the
                    // matching screen back.
                    matchBinder.setCallback(this::restartActivity);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                KLog.i("uiLife", "FloatBoxService.onServiceDisconnected");
            }

            private void restartActivity() {
                if (!isFinishing()) {
                    // Event 100007 is handled in onCommonEvent by relaunching this activity.
                    RxBus.getInstance().post(new CommonEvent(100007));
                }
            }
        };
        return serviceConnection;
    }

    // 显示充值弹窗
    public final void showRechargeDialog() {
        // Created lazily once and reused; reset and refresh run before every show so each display
        // starts fresh.
        if (rechargePopWindow == null) rechargePopWindow = new RechargePopWindow(mActivity, 3, 3, false);
        rechargePopWindow.reset();
        rechargePopWindow.refresh();
        rechargePopWindow.showPopupWindow();

    }

    // 显示退出确认弹窗
    public final void showExitDialog() {
        new CustomPopWindow(this).setListener(new CustomPopWindow.ConfirmCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onSure() {
                // Only confirming ends the task; cancelling leaves matching untouched.
                finishAndRemoveTask();
            }
        }).setContent("确定结束当前匹配吗?").showPopupWindow();
    }

    public final void loadBackgroundSvga() {
        // When a drawable is already loaded, the animation is restarted without parsing again; a
        // missing view just returns.
        if (svgImage == null || svgImage.getDrawable() != null) {
            if (svgImage != null) {
                svgImage.startAnimation(); // 直接启动动画
            }
            return;
        }

        SVGAParser parser = new SVGAParser(BaseApplication.getInstance());
        // The girl asset is chosen only when config info and user info are both present and the
        // user is a girl; otherwise the default asset is used.
        String svgUrl = userProvider.getConfigInfo()!= null && userProvider.getUserInfo() != null && userProvider.getUserInfo().isGirl() ?  "radar_background_girl.svga": "radar_background.svga";

        parser.decodeFromAssets(svgUrl, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                svgImage.setImageDrawable(drawable);
                svgImage.startAnimation();
            }

            @Override
            public void onError() {

            }
        }, null);
    }

    // 开始匹配逻辑
    public final void startMatching() {
        // Guard against double starts, since onResume may call this on every resume.
        if (!matching) {
            matching = true;
            // 开始匹配逻辑
            if (callType == 1) {
                p.addVoiceMatching();
            } else {
                p.addVideoMatching();
            }
            // The first heartbeat is delayed 1000 ms; after that refreshRunnable reschedules
            // itself every refreshInterval.
            handler.postDelayed(refreshRunnable, 1000);
            playRing();

            refreshViewState();
            AnimationUtil.createAvatarAnimation(avatarImage);
            loadBackgroundSvga();
        }
    }

    public final void playRing() {
        try {
            // MediaPlayer.create returns null when the player cannot be created, so the null check
            // skips playback; any exception is swallowed.
            if (ringPlayer == null) ringPlayer = MediaPlayer.create(this, R.raw.radar_ring);
            if (ringPlayer != null) {
                ringPlayer.setLooping(true);
                ringPlayer.start();
            }
        } catch (Exception e) {

        }
    }

    public final void stopSvga() {
        if (svgImage != null && svgImage.isAnimating()) {
            svgImage.stopAnimation();
        }
    }

    // 停止匹配逻辑
    public final void stopMatching() {
        if (matching) {
            // The flag is cleared first so repeated calls from onPause and onDestroy do nothing;
            // 100009 carries callType to listeners.
            matching = false;

            RxBus.getInstance().post(new CommonEvent(100009, callType));
            handler.removeCallbacks(refreshRunnable);
            stopRing();
            refreshViewState();
            avatarImage.clearAnimation();
            stopSvga();
        }
    }

    public final void stopRing() {
        try {
            if (ringPlayer != null) {
                ringPlayer.stop();
                ringPlayer.release();
                // Nulled after release so the next playRing builds a fresh player instead of
                // reusing a released one.
                ringPlayer = null;
            }
        } catch (Exception e) {

        }
    }

    private void onCommonEvent(CommonEvent event) throws Exception {
        switch (event.type) {
            // 回到匹配页面
            case 100007:
                Intent intent = new Intent(mActivity, RadarActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            // 结束匹配
            case 100008:
                unbindMatchService();
                finishAndRemoveTask();
                break;
            // familyId carries a duration in seconds. Example: 125 gives minute 2 and second 5,
            // shown as "2:5" because seconds are not zero-padded.
            case 1102:
                if (!isFinishing()) {
                    int time = event.familyId;
                    if (time > 0) {
                        int minute = time / 60;
                        int second = time % 60;
                        useLayout.setVisibility(View.VISIBLE);
                        useTimeText.setText("通话时长" + minute + ":" + second);
                        useCoinText.setText("");
                        if (userProvider.getUserInfo() != null) {
                            // The call id is read now but reported 2000 ms later; onDestroy's
                            // handler clear drops it if the screen goes away first.
                            String callId = userProvider.getCallId();
                            handler.postDelayed(() -> reportCallId(callId), 2000);
                        }
                    }
                }
                break;

        }
    }

    // 加载通话信息
    private void reportCallId(String callId) {
        // A null call id skips the call-info request.
        if (callId != null)
            p.loadCallInfo(callId, userProvider.getUserInfo().isBoy());
    }

    // 刷新界面布局
    public final void refreshViewState() {
        if (isFinishing()) return;
        // info may be null; the free tip shows only for a boy whose call_card_num or
        // match_card_num is positive.
        SignNumBean info = userProvider.getSignNumBean();
            if (matching) {
                // 匹配中的UI变化
                freeTipLayout.setVisibility(userProvider.getUserInfo() != null && userProvider.getUserInfo().isBoy() && info != null && (info.call_card_num > 0 || info.match_card_num > 0) ? View.VISIBLE : View.GONE);
                videoTipLayout.setVisibility(View.GONE);
                matchText.setVisibility(View.GONE);
                tipText.setVisibility(View.VISIBLE);
                tipText1.setVisibility(View.VISIBLE);
                // The float option appears only for a known user who is not a boy.
                floatText.setVisibility(userProvider.getUserInfo() == null || userProvider.getUserInfo().isBoy() ? View.GONE: View.VISIBLE);
                // Only the matching branch hides useLayout, so the call result shown by event 1102
                // stays visible after matching stops.
                useLayout.setVisibility(View.GONE);
            } else {
                // 停止匹配的UI变化
                freeTipLayout.setVisibility(View.GONE);
                videoTipLayout.setVisibility(View.GONE);
                matchText.setVisibility(View.VISIBLE);
                tipText.setVisibility(View.GONE);
                tipText1.setVisibility(View.GONE);
                floatText.setVisibility(View.GONE);
            }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_back_all || id == R.id.tvExit) {
            showExitDialog();
        } else if (id == R.id.tvCoin) {
            showRechargeDialog();
        } else if (id == R.id.tvMatch) {
            // Matching starts only when CommonUtil.showCallTip() returns false.
            if (!CommonUtil.showCallTip()) startMatching();
        } else if (id == R.id.tv_to_float) {
            minimizeToFloat();
        }
    }

    public final void minimizeToFloat() {
        // Without overlay permission nothing happens; with it, the service is bound before the
        // task moves back, so onPause sees bound true and keeps matching.
        if (MatchService.checkOverlayPermission(mActivity)) {
            bindMatchService();
            moveTaskToBack(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation as the exit buttons instead of closing directly.
        showExitDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Still posts 100009 if matching was active, then drops any service binding.
        stopMatching();
        unbindMatchService();

        if (handler != null) {
            // Clears every pending post, including heartbeats and delayed reportCallId runs.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // While minimized to the float window the binding keeps matching alive in the background.
        if (!bound) {
            stopMatching();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (CommonUtil.canCall()) {
            startMatching();
        }
        // Returning to the screen drops the float binding, so the next pause stops matching again.
        unbindMatchService();
        if (userProvider.getUserInfo() != null && userProvider.getUserInfo().isBoy()) {
            // Coin balance is reloaded only for boys.
            p.loadCoin(0);
        }
    }

    public final void unbindMatchService() {
        if (bound) {
            unbindService(serviceConnection);
            bound = false;
        }
    }

    public final void bindMatchService() {
        if (!bound) {
            // Marked bound before binding so a second call cannot bind twice.
            bound = true;
            Intent intent = new Intent(this, MatchService.class);
            bindService(intent, createServiceConnection(), Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }


    public final void subscribeEvents() {
        // The subscription is added to mCompositeDisposable and bound to the lifecycle;
        // onCommonEvent's checked exception is passed on through the Rx lambda.
        mCompositeDisposable.add(RxBus.getInstance()
                .toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    onCommonEvent(event);
                }));
    }

    @Override
    public WalletPresenter initPresenter() {
        return new WalletPresenter();
    }

}
