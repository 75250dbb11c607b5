/*
 * Stores captured notifications as NotificationItem rows and reports whether a package's
 * notifications are blocked. It answers that second question by reading the app table that
 * AppInforManagerImpl fills and updates. Each method returns an Observable whose statement runs on
 * subscription, on the subscriber's thread, and again on every new subscription.
 */
package com.mirilio.fastclean.cp.data;

import com.raizlabs.android.dbflow.sql.language.Insert;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.mirilio.fastclean.cp.vo.AppProcessInfo;
import com.mirilio.fastclean.cp.vo.AppProcessInfo_Table;
import com.mirilio.fastclean.cp.vo.NotificationItem;
import com.mirilio.fastclean.cp.vo.NotificationItem_Table;

import java.util.List;

import rx.Observable;

public class NotificationManagerImpl implements NotificationManager{

    @Override
    public Observable<NotificationItem> saveNotification(NotificationItem item) {
        return Observable.create(subscriber -> {
            // Only package, title and body are written; the id column isn't set here, and the
            // emitted item is the argument unchanged.
            Insert<NotificationItem> insertQuery = SQLite.insert(NotificationItem.class).columnValues(
                    NotificationItem_Table.packageName.eq(item.packageName),
                    NotificationItem_Table.title.eq(item.title),
                    NotificationItem_Table.body.eq(item.body)

            );
            insertQuery.execute();
            subscriber.onNext(item);
            subscriber.onCompleted();
        });
    }

    @Override
    public Observable<List<NotificationItem>> getAllNotifications() {
        return Observable.create(subscriber -> {
            List<NotificationItem> notifications = SQLite.select()
                    .from(NotificationItem.class).queryList();
            subscriber.onNext(notifications);
            subscriber.onCompleted();
        });
    }

    @Override
    public Observable<NotificationItem> removeNotification(int id) {
        // Deletes by row id, so callers need an id from rows read through getAllNotifications. An
        // item emitted by saveNotification carries only whatever id it had before the insert.
        return Observable.create(subscriber -> {
            // Like the ignore list removal, this emits no value and completes after deleting.
            SQLite.delete().from(NotificationItem.class)
                    .where(NotificationItem_Table.id.is(id))
                    .execute();
            subscriber.onCompleted();
        });
    }

    @Override
    public Observable<Boolean> existedNotification(String packageName) {
        return Observable.create(subscriber -> {
            // True when the package is blocked in the Quiet Notification "App" tab (locked is 1).
            AppProcessInfo blockedApp = SQLite.select()
                    .from(AppProcessInfo.class).where(AppProcessInfo_Table.packageName
                            .is(packageName), AppProcessInfo_Table.locked.is(1)).querySingle();
            // The lookup uses the app table, not the notification table. A package with no app
            // row, or with locked at 0, therefore gives false, even if notifications for it are
            // stored.
            subscriber.onNext(blockedApp!=null);
            subscriber.onCompleted();
        });
    }
}
