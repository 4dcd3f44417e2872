/*
 * Holds only the nested NotificationProvider interface, whose single method returns an Android
 * Notification.
 */
package com.melverix.chat.service;

import android.app.Notification;

/**
 * 前台服务的通知
 */
public class NotificationHelper {

    /**
     * 前台服务开始时建出它的通知
     */
    public interface NotificationProvider {
        Notification buildNotification();
    }
}
