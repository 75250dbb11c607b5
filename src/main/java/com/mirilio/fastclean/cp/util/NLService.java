package com.mirilio.fastclean.cp.util;

import android.app.Notification;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.mirilio.fastclean.cp.MiriLioApplication;
import com.mirilio.fastclean.cp.data.NotificationManager;
import com.mirilio.fastclean.cp.vo.NotificationItem;

import java.util.Objects;

import rx.schedulers.Schedulers;

import timber.log.Timber;

public class NLService extends NotificationListenerService {

    private NotificationManager mNotificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }


    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Does nothing unless the notification setting in DataReference is on.
        if (MiriLioApplication.getInstance().getAppComponent().dataReference().getNotification()) {
            mNotificationManager = MiriLioApplication.getInstance().getAppComponent().notificationManager();
            Notification notification = sbn.getNotification();
            if (notification != null) {
                // The blocked-app check runs on the io scheduler and its result is handled on a new
                // thread, so this callback never runs on the main thread. A failed check is logged
                // and leaves the notification alone.
                mNotificationManager.existedNotification(sbn.getPackageName()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(isExisted -> {
                    if (isExisted) {
                        Bundle extras = notification.extras;
                        NotificationItem item = null;
                        // A missing EXTRA_TEXT makes toString() throw; the catch leaves item null
                        // so the notification is neither saved nor cancelled.
                        try {
                            item = new NotificationItem(sbn.getPackageName(),
                                    Objects.toString(extras.getCharSequence(Notification.EXTRA_TITLE), null),
                                    extras.getCharSequence(Notification.EXTRA_TEXT).toString());
                        }
                        catch (Exception e) {
                            Timber.d("Can't parse notification " + e.getMessage());
                        }
                        if (item != null) {
                            // Cancel follows the save, so only notifications that were parsed and
                            // stored are dismissed. From API 21 the system ignores the
                            // package/tag/id form for apps targeting 21 or later, so it cancels by key.
                            mNotificationManager.saveNotification(item).subscribe();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                cancelNotification(sbn.getKey());
                            } else {
                                cancelNotification(sbn.getPackageName(), sbn.getTag(), sbn.getId());
                            }
                        }
                    }
                }, e -> Timber.d("Can't check notification " + e.getMessage()));
            }
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {

    }
}
