/*
 * Shows a centered call invitation from an RCVideoBean that a tap outside cannot close. It fills
 * in the nickname, description, avatar and free badges, and wires two buttons that start a video
 * call or a voice call through CallHelper. A 60-second countdown writes the remaining seconds onto
 * the answer button each second and dismisses the popup at the end if it is still counting. The
 * CompositeDisposable handed to CallHelper and the timer are both released in cleanup. The dismiss
 * listener runs cleanup, so they are released whichever way the popup closes.
 */
package com.melverix.common.widget.pop;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.R;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.entity.RCVideoBean;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.CallHelper;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.StringUtils;

import io.reactivex.disposables.CompositeDisposable;

import razerdp.basepopup.BasePopupWindow;

public class RecommendVideoPop extends BaseCenterPop {
    public CountDownTimer countDownTimer;
    /**
     * Countdown phase read by the timer callbacks: startCountdown sets 1, cleanup and onFinish
     * reset it to 0, and onTick cancels the timer when it is 2.
     */
    public int state = 0;
    public UserProviderService userProvider;
    /**
     * Passed to every CallHelper.callVideo call and disposed in cleanup when the popup closes.
     */
    public CompositeDisposable adapter;

    public RecommendVideoPop(Activity activity, RCVideoBean bean) {
        super(BaseApplication.getInstance());
        setOutSideDismiss(false);

        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        adapter = new CompositeDisposable();
        String callUserId = bean.from_user_id;
        String receiveId = bean.to_user_id;

        ImageView delView = findViewById(R.id.del);
        ImageView icon = findViewById(R.id.icon);
        TextView tvName = findViewById(R.id.tvName);
        TextView tvContent = findViewById(R.id.tvContent);
        TextView tvMask = findViewById(R.id.tvMask);
        TextView tvAnswer = findViewById(R.id.tvAnswer);
        View freeMask = findViewById(R.id.freeMask);
        View freeAnswer = findViewById(R.id.freeAnswer);

        // Empty bean fields keep whatever text or image the layout already shows.
        if (!StringUtils.isEmpty(bean.nickname)) {
            tvName.setText(bean.nickname);
        }
        if (!StringUtils.isEmpty(bean.desc)) {
            tvContent.setText(bean.desc);
        }
        if (!StringUtils.isEmpty(bean.icon)) {
            GlideUtils.loadRouteImage(getContext(), icon, bean.icon);
        }

        tvMask.setOnClickListener(view -> {
            onVideoCallClick(activity, receiveId, view);
        });
        tvAnswer.setOnClickListener(view -> {
            onVoiceCallClick(activity, receiveId, view);
        });
        // The same is_free flag controls both badges, so they always show or hide together.
        freeMask.setVisibility(bean.is_free ? View.VISIBLE : View.GONE);
        freeAnswer.setVisibility(bean.is_free ? View.VISIBLE : View.GONE);
        delView.setOnClickListener(this::onCloseClick);

        startCountdown(tvAnswer);

        // Tying cleanup to dismissal releases the timer and the requests on every close path,
        // whether by the close icon, the countdown ending, or a call starting.
        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //清除请求监听
                cleanup();
            }
        });
    }

    /**
     * Starts a video call, the true flag; onVoiceCallClick is the same except it passes false.
     * Both return early while ClickUtil blocks repeat taps, or when CommonUtil.hasPerformAccost is
     * true for the current user info.
     */
    private void onVideoCallClick(Activity activity, String receiveId, View view) {
        if (!ClickUtil.canOperate()) {
            return;
        }
        if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) {
            return;
        }
        CallHelper.callVideo(activity, adapter, 2, receiveId, true, RecommendVideoPop.this);
    }
    private void onVoiceCallClick(Activity activity, String receiveId, View view) {
        if (!ClickUtil.canOperate()) {
            return;
        }
        if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) {
            return;
        }
        CallHelper.callVideo(activity, adapter, 2, receiveId, false, RecommendVideoPop.this);
    }

    /**
     * Also guarded by ClickUtil, so rapid taps do not dismiss twice.
     */
    private void onCloseClick(View view) {
        if (!ClickUtil.canOperate()) {
            return;
        }
        dismiss();
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_recommand_video);
    }

    /**
     * Can run more than once: the timer is null-checked and then set to null, and disposing an
     * already disposed CompositeDisposable does nothing. The state is reset to 0 before
     * cancelling, so a tick still queued will not update the label.
     */
    public final void cleanup() {
        if (adapter != null) {
            adapter.dispose();
            adapter.clear();
        }
        if (countDownTimer != null) {
            state = 0;
            try {
                countDownTimer.cancel();
            } catch (Exception ignored) {
            }
            countDownTimer = null;
        }
    }

    /**
     * Any timer already running is cancelled first, so only one countdown ever drives the label.
     */
    public final void startCountdown(TextView tvAns) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        state = 1;
        // 60000 ms in total with a tick every 1000 ms. The label uses whole seconds, truncated, so
        // 59400 ms left shows 59.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (state == 2 && countDownTimer != null) {
                    countDownTimer.cancel();
                }
                if (state == 1) {
                    tvAns.setText(mContext.getString(R.string.str_format_answer_count, (int) (millisUntilFinished / 1000)));
                }
            }

            @Override
            public void onFinish() {
                // Dismissing here triggers the listener and so cleanup; the lines after it then
                // leave the state at 0 and the timer null in either case.
                if (state == 1) {
                    dismiss();
                }
                state = 0;
                countDownTimer = null;
            }
        };
        countDownTimer.start();
    }
}
