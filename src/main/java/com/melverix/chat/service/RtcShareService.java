/*
 * Keeps this service in the foreground with a media-projection notification for as long as a
 * client is bound. Binding calls startForegroundNotification, which creates the notification
 * channel, sets the notification provider, and then starts foreground mode with a notification
 * from that provider. Unbinding leaves foreground mode and removes the notification. The binder
 * adds no methods of its own.
 */
package com.melverix.chat.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class RtcShareService extends Service {
    /**
     * Stays null until initNotification runs, so buildNotification can only be called after that
     * method.
     */
    public NotificationHelper.NotificationProvider foregroundNotification;
    public LocalBinder binder = new LocalBinder();

    public final void initNotification() {
        this.foregroundNotification =  new NotificationHelper.NotificationProvider(){
            @Override
            public Notification buildNotification() {
                Intent notificationIntent = new Intent(getApplicationContext(), getApplicationContext().getClass());
                PendingIntent pendingIntent = PendingIntent.getActivity(
                        getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                Notification.Builder builder = new Notification.Builder(getApplicationContext())
                        .setContentTitle("RtcShareService")
                        .setContentIntent(pendingIntent)
                        .setContentText("RtcShareService");
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    // On Android 8 and later this id must match the channel created in
                    // createNotificationChannel2, or the notification has no valid channel.
                    builder.setChannelId("RtcShareService");
                }
                return builder.build();
            }
        };
    }

    /**
     * Android 8 及以上需要通知渠道
     */
    public final void createNotificationChannel2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 创建NotificationChannel
            NotificationChannel notificationChannel = new NotificationChannel("RtcShareService",
                    "RtcShareService", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("RtcShareService"); // 设置渠道描述
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    public final void startForegroundNotification(){
        // The channel is created before any notification is posted, and the provider is set before
        // it is used at either startForeground call.
        createNotificationChannel2();
        initNotification();
        // The same id is used on both the typed path and the fallback path, so either path shows
        // one notification under id 1.
        int startId = 1;
        // android 10以上需要声明前台服务类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                int foregroundServiceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION;
                startForeground(
                        startId,
                        foregroundNotification.buildNotification(),
                        foregroundServiceType);
            } catch (IllegalArgumentException e) {
                // If the system rejects the media-projection type with IllegalArgumentException,
                // foreground mode is dropped and started again without a type.
                e.printStackTrace();
                stopForeground(true);
                startForeground(startId, foregroundNotification.buildNotification());
            }
        } else {
            startForeground(startId, foregroundNotification.buildNotification());
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // This runs on every onBind, so the channel and provider are created again each time.
        startForegroundNotification();
        return binder;
    }

    public class LocalBinder extends Binder {
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Passing true removes the notification as well as leaving foreground mode.
        stopForeground(true);
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
