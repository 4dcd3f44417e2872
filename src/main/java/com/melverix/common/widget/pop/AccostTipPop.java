/*
 * Shows a bottom popup with a sender's round avatar. Tapping its body opens a one-to-one chat with
 * the account and dismisses, the back area only dismisses, and a main-thread handler dismisses it
 * after three seconds. The static activeCount rises in the constructor and falls in the dismiss
 * listener, and showTipIfAllowed uses it to keep at most five open at once. When FeatureSwitch is
 * enabled, construction also plays the accost ringer.
 */
package com.melverix.common.widget.pop;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.common.R;
import com.melverix.common.base.PublicPopWindow;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.nim.ChatSoundPlayer;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.MyLifeHelper;
import com.melverix.common.utils.Utils;
import com.netease.nim.uikit.api.NimUIKit;

import app.uikit.FeatureSwitch;

public class AccostTipPop extends PublicPopWindow {

    public Activity activity;
    public UserProviderService userProvider;

    public ViewGroup layoutGround;
    public ViewGroup layoutBack;

    public AccostTipPop(Activity pActivity, String accountId, String avatar) {
        super(pActivity, R.layout.pop_accost_tip);
        setFocusable(false);
        setAnimBottom();


        activity = pActivity;
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        layoutBack = (ViewGroup) findViewById(R.id.layoutBack);
        layoutGround = (ViewGroup) findViewById(R.id.layoutGround);

        ImageView imgHead = (ImageView) findViewById(R.id.imgHead);

        if(!TextUtils.isEmpty(avatar)){

            GlideUtils.loadCircleImage(pActivity,imgHead,avatar);
        }

        // handler and dismissTask are declared further down, but as instance initializers they are
        // already set once super() returns, before this line runs.
        handler.postDelayed(dismissTask, 3000);

        layoutGround.setOnClickListener(view->openChat(accountId,view));
        layoutBack.setOnClickListener(view->onBackClick(view));
        // Cancels the pending auto-dismiss and lowers activeCount, whichever way the popup closes.
        setOnDismissListener(this::onPopDismissed);
        activeCount++;
        new StringBuilder().append("MessageNotifyPop: ").append(activeCount);

        if(FeatureSwitch.isEnabled()){

            ChatSoundPlayer.getInstance().play(ChatSoundPlayer.RingerTypeEnum.ACCOST);
        }

    }

    private void openChat(String accountId, View v) {

        // Taps are ignored while ClickUtil.canOperate is false; otherwise the popup closes even
        // when accountId is empty.
        if (!ClickUtil.canOperate()) {
            return;
        }
        if(!TextUtils.isEmpty(accountId)){
            ARouterUtils.toChatP2PActivity(accountId, NimUIKit.getCommonP2PSessionCustomization(), null);

        }

        dismiss();
    }

    private void onBackClick(View v){
        if (!ClickUtil.canOperate()) {
            return;
        }
        dismiss();
    }

    private void onPopDismissed() {
        activeCount--;
        handler.removeCallbacks(dismissTask);
    }

    public static void showTip(final Activity activity, String accountId, String avatar) {

        // Anchored to the decor view at the bottom, raised 70dp.
        new AccostTipPop(activity, accountId, avatar).showAtLocation(
                activity.getWindow().getDecorView(),
                Gravity.BOTTOM,
                0,
                Utils.dp2px(activity, 70));
    }

    public static void showTipIfAllowed(String accountId, String avatar) {

        Activity activity = MyLifeHelper.getInstance().getTopActivity();
        // A missing or finishing top activity drops the tip, and so does an empty account id or
        // avatar.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // 同时最多显示5个提示
        if(TextUtils.isEmpty(accountId)||TextUtils.isEmpty(avatar)||activeCount>=5){
            return;
        }

        View decorView = activity.getWindow().getDecorView();
        if (decorView == null) {
            return;
        }
        // Posting runs showTip on the main thread rather than inside the caller's stack.
        decorView.post(() -> showTip(activity,accountId,avatar));

    }

    public static int activeCount;

    public Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            // Runs three seconds after construction unless onPopDismissed removed it first; a
            // finishing activity or a popup already closed is left alone.
            if (!getActivity().isFinishing() && isShowing()) {
                dismiss();
            }
        }
    };

    private Activity getActivity() {
        return activity;
    }
}
