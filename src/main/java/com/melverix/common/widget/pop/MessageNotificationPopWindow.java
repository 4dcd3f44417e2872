/*
 * Centered prompt asking the user to turn on message notifications, shown with an SVGA animation.
 * Each showPopupWindow call shows the popup and then parses notification_anim.svga from assets.
 * The first completed parse installs the drawable and plays it once, and later parses replay the
 * drawable already set. The open button calls NotifyPermissionUtils.skipToNotifyPage, both buttons
 * dismiss, outside taps do not, and onDestroy stops the animation and drops animView.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.melverix.common.R;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.utils.NotifyPermissionUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import com.opensource.svgaplayer.SVGADrawable;

/**
 * 【开启消息提示】
 */
public class MessageNotificationPopWindow extends BaseCenterPop {

    public Context mContext;
    public SVGAImageView animView;

    public MessageNotificationPopWindow(Context context) {
        super(context);
        mContext = context;
        initViews();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onOpenSettingsClick(View view) {
        NotifyPermissionUtils.INSTANCE.skipToNotifyPage(mContext);
        dismiss();
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        playNotificationAnim();
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_message_notification);
    }

    public final void initViews() {
        setOutSideDismiss(false);
        animView = findViewById(R.id.sgImageView);
        findViewById(R.id.iv_del).setOnClickListener(this::onCloseClick);
        findViewById(R.id.tv_open).setOnClickListener(this::onOpenSettingsClick);
    }

    //播放通知动画
    public final void playNotificationAnim() {
        if (animView != null) {
            animView.setVisibility(View.VISIBLE);
            // The parser uses the application context, so it does not hold the caller's context.
            SVGAParser parser = new SVGAParser(BaseApplication.getInstance());

            parser.decodeFromAssets("notification_anim.svga", new SVGAParser.ParseCompletion() {
                // A failed parse is ignored, and the popup stays visible with no animation.
                @Override
                public void onError() {

                }

                @Override
                public void onComplete(@NonNull SVGAVideoEntity SVGAVideoEntity) {
                    // animView is checked again because releaseAnim may have cleared it while the
                    // asset was being parsed.
                    if (animView != null && animView.getDrawable() == null) {
                        animView.setVisibility(View.VISIBLE);
                        SVGADrawable svgaDrawable = new SVGADrawable(SVGAVideoEntity);
                        animView.setImageDrawable(svgaDrawable);
                        animView.setLoops(1);
                        animView.startAnimation();
                    } else {
                        if (animView != null) animView.startAnimation();
                    }
                }
            }, null);
        }
    }

    public final void releaseAnim() {
        if (animView != null) {
            try {
                // Errors from stopping are swallowed so cleanup still hides and clears the view.
                if (animView.isAnimating()) animView.stopAnimation();
            } catch (Exception ignore) {
            }
            animView.setVisibility(View.INVISIBLE);
            // Clearing the field makes pending parse callbacks and later playNotificationAnim
            // calls skip the view.
            animView = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseAnim();
    }
}
