/*
 * Keeps a draggable floating button on screen over other apps while a client is bound, and runs as
 * a foreground service with an ongoing notification that opens RadarActivity. onCreate prepares
 * the notification channel and foreground state. onBind adds the overlay view and its listeners
 * only when overlay permission is held, then returns a LocalBinder through which the client
 * registers the ClickCallback fired on a tap. The static helpers let an Activity check that
 * permission and, through a confirm dialog, send the user to the system settings page. The drag
 * listener and addFloatView share the layout params, window manager and touch coordinate fields.
 */
package com.melverix.home.widget;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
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
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.melverix.common.utils.log.KLog;
import com.melverix.common.widget.pop.CustomPopWindow;
import com.melverix.home.R;
import com.melverix.home.mvp.ui.activity.RadarActivity;
import com.netease.nim.uikit.common.DensityUtils;

public class MatchService extends Service {

    /**
     * Built in createLayoutParams, then changed in place by the drag listener; each move pushes it
     * back through updateViewLayout.
     */
    public WindowManager.LayoutParams layoutParams;
    public LayoutInflater layoutInflater;
    public WindowManager windowManager;
    public View floatView;
    public RelativeLayout contentLayout;
    /**
     * Set through LocalBinder by the bound client; stays null until then, so taps before that do
     * nothing.
     */
    public ClickCallback callback;

    /**
     * Drag state in raw screen pixels: lastRawX and lastRawY hold the previous move point for
     * deltas, while downX, downY, upX and upY hold the press and release points for the 10px
     * threshold.
     */
    public int rawX, rawY, downX, downY, upX, upY, lastRawX, lastRawY;
    /**
     * Reset on each press and set only on release, so it is false for every DOWN and MOVE event.
     */
    public boolean moved;

    /**
     * Returns true at once when permission is held; otherwise it shows a confirm dialog and
     * returns false without waiting, so the caller has to check again after the user comes back
     * from settings.
     */
    public static boolean checkOverlayPermission(Activity context){

        if(hasOverlayPermission(context)) return true;

        CustomPopWindow dialog = new CustomPopWindow(context);
        dialog.setTitle("浮窗权限未获取")
                .setContent("您还没允许浮窗权限，通话最小化不能使用哦~")
                .setCancelText("取消").setSureText("去设置")
                .setListener(new CustomPopWindow.ConfirmCallback() {
                    @Override
                    public void onCancel() {

                    }
                    @Override
                    public void onSure() {
                        requestOverlayPermission(context);
                    }
                }).showPopupWindow();

        return false;
    }

    /**
     * Opens the system overlay-permission page for this package with request code 1000, which
     * comes back to the activity's onActivityResult; it does nothing below M or when permission is
     * already held.
     */
    public static void requestOverlayPermission(Activity context){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasOverlayPermission(context)) {
                Intent window = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
                context.startActivityForResult(window, 1000);
            }
        }
    }

    /**
     * Before M there is no runtime overlay check here, so the permission counts as granted.
     */
    public static boolean hasOverlayPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    private void onContentClick(View v){
        if(callback != null) callback.onClick();
    }

    public class LocalBinder extends Binder {
        public void setCallback(ClickCallback callback){
            MatchService.this.callback = callback;
        }
    }

    public interface ClickCallback{
        void onClick();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        KLog.i("uiLife", "onBind");
        // Without permission no view is added, yet a binder is still returned, so binding succeeds
        // either way and a registered callback simply never fires.
        if(hasOverlayPermission(this)){
            addFloatView();
            setupFloatListeners();
        }
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        KLog.i("uiLife", "onCreate");
        String channelId = "notify_call_float";
        // On O and above a notification needs an existing channel, so the channel is created
        // before startForeground posts one.
        createNotificationChannel3(channelId);
        // Foreground notification id; startForeground requires it to be non-zero.
        startForeground(100, createForegroundNotification(channelId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KLog.i("uiLife", "onDestroy");
        // Both checks cover a service destroyed without onBind ever adding a view, for example
        // when permission was missing.
        if(windowManager != null && floatView != null) {
            windowManager.removeView(floatView);
        }
    }

    public final Notification createForegroundNotification(String channelId) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // onCreate has already created this channel id; creating an existing id again updates its
        // name and description rather than adding a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "悬浮窗", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("悬浮窗");
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setSmallIcon(R.drawable.ic_launcher_ht);
        builder.setDefaults(8);
        builder.setContentTitle(getString(R.string.app_name));
        builder.setContentText("正在运行中");
        builder.setShowWhen(false);
        Intent notificationIntent = new Intent(getApplicationContext(), RadarActivity.class);
        // Android 12 and later demand an explicit mutability flag on a PendingIntent; tapping the
        // notification opens RadarActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),
                0,notificationIntent,PendingIntent.FLAG_IMMUTABLE
        );
        builder.setContentIntent(pendingIntent);
        builder.setAutoCancel(false);
        Notification notification = builder.build();
        // Plain assignment replaces whatever flags build() set, leaving only the ongoing flag so
        // the notification cannot be swiped away.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        return notification;
    }

    public final void createNotificationChannel3(String channel_id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager;
            NotificationChannel channel = new NotificationChannel(channel_id, channel_id, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(channel_id);
            manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
    }

    public final WindowManager.LayoutParams createLayoutParams(){
        layoutParams = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY is the only overlay type apps may use from O on; older levels
        // fall back to TYPE_PHONE or TYPE_TOAST.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        // NOT_FOCUSABLE leaves keys and input with the app underneath, and NOT_TOUCH_MODAL passes
        // touches outside the small window through to the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return layoutParams;
    }

    public final void setupFloatListeners() {
        contentLayout =  (RelativeLayout) floatView.findViewById(R.id.line1);
        // The touch listener sees each event before the click handling: returning false lets the
        // view track the click, and only a release after a drag of 10px or more returns true and
        // cancels it.
        contentLayout.setOnClickListener((View v) -> MatchService.this.onContentClick(v));
        contentLayout.setOnTouchListener(new DragTouchListener());
    }

    public final void addFloatView() {
        // A second bind keeps the existing view and params instead of adding another window.
        if (floatView != null) {
            return;
        }
        windowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = createLayoutParams();
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        // Starts near the right edge: with a 1080px wide display and 76dp equal to 228px at
        // density 3, x is 1080 - 228 = 852 from the left.
        layoutParams.x = windowManager.getDefaultDisplay().getWidth() - DensityUtils.dp2px(getBaseContext(), 76.0F);
        // Raw pixels, unlike the dp-based x offset.
        layoutParams.y = 210;
        layoutInflater = LayoutInflater.from(getApplicationContext());
        floatView = layoutInflater.inflate(R.layout.float_box_call_match, null);
        try {
            windowManager.addView(floatView, layoutParams);
        } catch (Exception e) {

        }
    }

    // Drags the floating window; consumes the touch (suppressing the click) once it moved 10px or more.
    public class DragTouchListener implements View.OnTouchListener {

        public DragTouchListener() {
        }

        @Override
        public boolean onTouch(View v, MotionEvent e) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Reset on each press so an earlier drag does not suppress the next tap.
                    moved = false;
                    lastRawX = (int) e.getRawX();
                    lastRawY = (int) e.getRawY();
                    downX = (int) e.getRawX();
                    downY = (int) e.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    rawX = (int) e.getRawX();
                    rawY = (int) e.getRawY();
                    // Moves the window by the finger's change since the last event: from (500,300)
                    // to (520,310), x grows by 20 and y by 10.
                    layoutParams.x += rawX - lastRawX;
                    layoutParams.y += rawY - lastRawY;
                    windowManager.updateViewLayout(floatView, layoutParams);
                    lastRawX = rawX;
                    lastRawY = rawY;
                    break;
                case MotionEvent.ACTION_UP:
                    upX = (int) e.getRawX();
                    upY = (int) e.getRawY();
                    // Raw screen coordinates, like MOVE, so the 10px check measures how far the
                    // finger travelled on screen between press and release.
                    if (Math.abs(downX - upX) >= 10 || Math.abs(downY - upY) >= 10) {
                        moved = true;
                    }
            }
            return moved;
        }
    }

}
