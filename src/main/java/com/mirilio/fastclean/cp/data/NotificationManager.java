package com.mirilio.fastclean.cp.data;

import com.mirilio.fastclean.cp.vo.NotificationItem;

import java.util.List;

import rx.Observable;

public interface NotificationManager {

    /**
     * Save a notification.
     */
    Observable<NotificationItem> saveNotification(NotificationItem item);

    /**
     * Emits one list of every stored notification.
     */
    Observable<List<NotificationItem>> getAllNotifications();

    /**
     * Deletes by row id, unlike the package-based lookup.
     */
    Observable<NotificationItem> removeNotification(int id);

    /**
     * Emits true when this package's notifications are blocked (its app is locked in the App tab).
     */
    Observable<Boolean> existedNotification(String packageName);
}
