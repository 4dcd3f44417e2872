/*
 * Shows a small floating call window over other apps and keeps it in step with an ongoing call.
 * Binding creates the window, but only if overlay permission is granted, and returns a
 * LocalBinder. Through the binder the caller registers a tap listener, pushes call-state changes
 * that switch between an audio icon, a video icon or live remote video, and reads the elapsed call
 * time from the window's chronometer. Touches on the line1 area drag the window by editing the
 * shared layoutParams, while short taps fall through to the click handler. Static helpers check
 * for overlay permission from an Activity and prompt for it.
 */
package com.melverix.chat.widget;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.melverix.chat.R;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.log.KLog;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nim.uikit.common.DensityUtils;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import app.voice.VoiceCallController;

public class FloatBoxService extends Service {
    /**
     * Stays null until LocalBinder.setListener is called, and taps are silently dropped until
     * then.
     */
    private ActionListener2 listener;

    /**
     * Shared with DragTouchListener, which changes x and y in place and re-applies the same object
     * on each move.
     */
    private WindowManager.LayoutParams layoutParams;
    private WindowManager windowManager;
    private LayoutInflater layoutInflater;
    /**
     * A non-null value marks the window as already built, so showFloatView does nothing on a
     * second call.
     */
    private View rootView;
    /**
     * These views stay null when overlay permission was missing at bind time, which makes
     * updateCallState return 0 without doing anything.
     */
    NERtcVideoView remoteVideoView;
    ImageView smallFaceView;
    private RelativeLayout line1Layout;
    private Chronometer timeChronometer;

    public class LocalBinder extends Binder {
        public int getElapsedSeconds() {
            return TimeUtil.getChronometerSeconds(timeChronometer);
        }

        public void setListener(ActionListener2 listener) {
            FloatBoxService.this.listener = listener;
        }

        /**
         * Returns 1 only when remote video was attached to remoteVideoView, and 0 in every other
         * case; for example, callState 2 with videoUserUid 0 shows the video icon and returns 0. A
         * callState other than 1 or 2 leaves both views unchanged. A videoBaseTime of 0 or less
         * means the call is not yet connected, so the chronometer shows fixed waiting text instead
         * of counting.
         */
        public int updateCallState(VoiceCallController controller, long videoUserUid, int callState, long videoBaseTime) {
            if (remoteVideoView == null || smallFaceView == null) {
                return 0;
            }
            if (timeChronometer != null) {
                if (videoBaseTime > 0) {
                    timeChronometer.setBase(videoBaseTime);
                    timeChronometer.start();
                } else {
                    timeChronometer.setText("等待接听");
                }
            }
            // 1 = audio call, 2 = video call
            if (callState == 1) {
                remoteVideoView.setVisibility(View.GONE);
                smallFaceView.setImageResource(R.mipmap.icon_float_voice);
            } else if (callState == 2) {
                if (controller != null && videoUserUid > 0) {
                    remoteVideoView.setVisibility(View.VISIBLE);
                    controller.setRemoteView(remoteVideoView, videoUserUid);
                    return 1;
                } else {
                    smallFaceView.setImageResource(R.mipmap.icon_float_video);
                }
            }
            return 0;
        }
    }

    /**
     * Stores the new params in the field as well as returning them. The window type depends on the
     * API level: 26 and up use TYPE_APPLICATION_OVERLAY, 23 to 25 use TYPE_PHONE, and older
     * versions use TYPE_TOAST. NOT_FOCUSABLE with NOT_TOUCH_MODAL keeps key input with the app
     * underneath and lets touches outside the box pass through.
     */
    public final WindowManager.LayoutParams createLayoutParams1() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        this.layoutParams = layoutParams;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return layoutParams;
    }

    private void onLine1Click(View view) {
        // When ClickUtil.canOperate() is false the tap is dropped, so rapid repeated taps do not
        // fire onAction again.
        if (!ClickUtil.canOperate()) {
           return;
        }
        if (this.listener != null) {
            this.listener.onAction();
        }
    }

    /**
     * Reads rootView, so it must run after showFloatView has built the window, which is the order
     * onBind uses.
     */
    public final void bindLine1() {
        line1Layout = (RelativeLayout) rootView.findViewById(R.id.line1);
        line1Layout.setOnClickListener(view -> onLine1Click(view));
        line1Layout.setOnTouchListener(new DragTouchListener());
    }

    public final void showFloatView() {
        if (rootView != null) {
            return;
        }
        windowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = this.createLayoutParams1();
        // With LEFT|TOP gravity, x and y are offsets from the top-left corner, and the drag
        // arithmetic depends on that. For example, on a screen 1080 px wide at density 3, x = 1080
        // − 228 = 852, while y is a fixed 210 px.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = windowManager.getDefaultDisplay().getWidth() - DensityUtils.dp2px(getBaseContext(), 76.0F);
        layoutParams.y = 210;
        layoutInflater = LayoutInflater.from(getApplicationContext());
        rootView = layoutInflater.inflate(R.layout.float_box_call, null);
        remoteVideoView = (NERtcVideoView) rootView.findViewById(R.id.remote_video_view_container);
        smallFaceView = (ImageView)rootView.findViewById(R.id.small_face_view);
        timeChronometer = (Chronometer)rootView.findViewById(R.id.tvTime);
        // A failed addView is swallowed; rootView stays non-null afterwards, so showFloatView will
        // not try again.
        try {
            windowManager.addView(rootView, layoutParams);
        } catch (Exception ex) {
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        KLog.i("uiLife", "onBind");
        // When permission is missing no window is created, but a binder is still returned.
        if (canDrawOverlays(this)) {
            showFloatView();
            bindLine1();
        }
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        KLog.i("uiLife", "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KLog.i("uiLife", "onDestroy");
        // The chronometer is set to null after stopping, so getElapsedSeconds called after destroy
        // passes null to TimeUtil.
        if (timeChronometer != null) {
            timeChronometer.stop();
            timeChronometer = null;
        }
        // The window is removed only if showFloatView got far enough to create the root view.
        if (windowManager != null && rootView != null) {
            windowManager.removeView(rootView);
        }
    }

    public interface ActionListener2 {
        void onAction() ;
    }

    /**
     * Returns at once when permission is already granted. Otherwise it shows a prompt whose
     * confirm button opens the settings screen and returns false, so the caller has to check again
     * later.
     */
    public static boolean checkOverlayPermission(Activity activity) {
        if (FloatBoxService.canDrawOverlays(activity)) {
            return true;
        }

        CustomPopWindow popWindow = new CustomPopWindow(activity);
        popWindow.setTitle("浮窗权限未获取").setContent("您还没允许浮窗权限，通话最小化不能使用哦~")
                .setCancelText("取消").setSureText("去设置").setListener(new CustomPopWindow.ConfirmCallback() {
                    @Override
                    public void onSure() {
                        FloatBoxService.requestOverlayPermission(activity);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        popWindow.showPopupWindow();

        return false;
    }

    public static void requestOverlayPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !FloatBoxService.canDrawOverlays(activity)) {
            // Request code 1000 identifies this settings screen when the result comes back in the
            // activity's onActivityResult.
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())), 1000);
        }
    }

    public static boolean canDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below API 23 no runtime check exists, so permission is treated as granted.
            return Settings.canDrawOverlays(context);
        } else {
            return true;
        }
    }

    //拖拽部分的代码
    private int rawX;
    private int rawY;
    /**
     * Track the previous move position so each ACTION_MOVE adds only the step since the last
     * event.
     */
    private int lastRawX;
    private int lastRawY;
    /**
     * Down and up positions are compared only to tell a tap from a drag.
     */
    private int downX;
    private int downY;
    private int upX;
    private int upY;
    /**
     * Reset on every ACTION_DOWN and returned from onTouch, so a new gesture never inherits the
     * previous result.
     */
    private boolean moved;

    private class DragTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                // Returning false here lets the view's own touch handling also take the down
                // event, which its click detection needs.
                case MotionEvent.ACTION_DOWN:
                    moved = false;
                    lastRawX = (int) event.getRawX();
                    lastRawY = (int) event.getRawY();
                    downX = (int) event.getRawX();
                    downY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    rawX = (int) event.getRawX();
                    rawY = (int) event.getRawY();
                    // For example, moving from lastRawX 500 to rawX 520 shifts the window 20 px
                    // right.
                    layoutParams.x += rawX - lastRawX;
                    layoutParams.y += rawY - lastRawY;
                    windowManager.updateViewLayout(rootView, layoutParams);
                    lastRawX = rawX;
                    lastRawY = rawY;
                    break;
                case MotionEvent.ACTION_UP:
                    upX = (int) event.getRawX();
                    upY = (int) event.getRawY();
                    // Taps and drags are told apart by the finger's travel between down and up in
                    // screen pixels. Under 10 on both axes counts as a tap, so false is
                    // returned and the view's own click handling fires onLine1Click.
                    if (Math.abs(downX - upX) >= 10 || Math.abs(downY - upY) >= 10) {
                        moved = true;
                    }
                    break;
                default:
                    break;
            }
            //移动距离小的时候，将相关事件交给点击事件处理
            return moved;
        }
    }
}
