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
     * Emits true when any notification from this package is stored.
     */
    Observable<Boolean> existedNotification(String packageName);
}
