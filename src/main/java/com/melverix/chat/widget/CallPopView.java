/*
 * Puts a full-screen overlay over its parent, holding an 80x75dp call card anchored to the
 * bottom-right corner. Tapping the card posts CommonEvent 1098 on RxBus, unless the tap is
 * throttled or the user has already accosted. getCallInfo shows a "free" badge from the user's
 * card counts. slideIn and slideOut move the card horizontally, and an SVGA animation from assets
 * plays inside it. The detached flag, set once in onDetachedFromWindow, turns every later call
 * into a no-op.
 */
package com.melverix.chat.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverix.chat.R;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.entity.SignNumBean;
import com.melverix.common.event.CommonEvent;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.CommonUtil;
import com.melverix.common.utils.Utils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import com.opensource.svgaplayer.SVGADrawable;

import app.common.rxbus.RxBus;

public class CallPopView extends FrameLayout {
    public View popContainer;
    public View callButton;
    public UserProviderService userProvider;
    public SVGAImageView svgaView;
    public Context context;
    public View freeView;

    public boolean detached;

    public CallPopView(@NonNull Context context) {
        super(context);

        this.context = context;
        // The user service is looked up through ARouter; click handling and getCallInfo both
        // depend on it.
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        popContainer= LayoutInflater.from(context).inflate(R.layout.layout_call_pop_view,null);
        LayoutParams popLayoutParams = new LayoutParams(Utils.dip2px(context, 80), Utils.dp2px(context, 75));
        // The card is pinned bottom-right, 100dp above the bottom and 16dp from the right edge.
        popLayoutParams.gravity=Gravity.RIGHT|Gravity.BOTTOM;
        popLayoutParams.bottomMargin=Utils.dip2px(context, 100);
        popLayoutParams.rightMargin=Utils.dp2px(context, 16);
        popContainer.setLayoutParams(popLayoutParams);
        addView(popContainer);
        callButton=popContainer.findViewById(R.id.llCall);
        svgaView = popContainer.findViewById(R.id.svgView);
        freeView = popContainer.findViewById(R.id.viewFree);
        callButton.setOnClickListener(v -> onCallClick(v));

        getCallInfo();

        loadSvgaAnimation();


    }

    private void onCallClick(View v){
        if (!ClickUtil.canOperate()) {
            return;
        }
        //已搭讪过则不处理
        if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) {
            return;
        }
        RxBus.getInstance().post(new CommonEvent(1098));
    }

    public void getCallInfo(){
        if (detached) {
            return;
        }

        SignNumBean signNumBean = userProvider.getSignNumBean();
        if (signNumBean != null && freeView != null){
            // The badge is shown if either card count is positive and hidden otherwise; a null
            // bean leaves its visibility as it was.
            freeView.setVisibility(signNumBean.call_card_num > 0 || signNumBean.match_card_num > 0 ? View.VISIBLE :View.GONE);
        }
    }

    public void slideIn(){
        if (detached) {
            return;
        }
        // The slide starts from one card-width off to the right. Before layout the width is 0, so
        // the card just appears in place.
        popContainer.setTranslationX(popContainer.getWidth());
        popContainer.animate()
                .translationX(0)
                .setDuration(500)
                .setInterpolator(new AccelerateDecelerateInterpolator());
    }

    public void slideOut(){
        if (detached) {
            return;
        }

        // Slides the card right by its own width; it stays in the layout, only translated
        // off-screen.
        popContainer.animate()
                .translationX(popContainer.getWidth())
                .setDuration(500)
                .setInterpolator(new AccelerateDecelerateInterpolator());
    }

    public final void loadSvgaAnimation() {
        if (svgaView == null||detached) {
            return;
        }

        SVGAParser parser = new SVGAParser(BaseApplication.getInstance());
        parser.decodeFromAssets("home_top_tab_animation_1.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoEntity) {
                // The completion can arrive after detach or releaseSvga, so both are checked again
                // before the drawable is set.
                if (svgaView == null||detached) {
                    return;
                }
                SVGADrawable svgaDrawable = new SVGADrawable(videoEntity);
                svgaView.setImageDrawable(svgaDrawable);
                svgaView.startAnimation();
            }

            @Override
            public void onError() {
                // 动画加载失败，忽略
            }
        }, null);

    }

    public final void releaseSvga() {
        if (svgaView != null) {
            try {
                if (svgaView.isAnimating()) {
                    svgaView.stopAnimation();
                }
            } catch (Exception ignored) {
            }
            // Clearing the reference makes later loadSvgaAnimation calls and pending completions
            // return early.
            svgaView = null;
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The flag is set before releasing, so any callback that runs afterwards sees the view as
        // gone.
        detached = true;
        releaseSvga();
        if (popContainer != null) {
            popContainer.clearAnimation();
        }

    }
}
