/*
 * Persists the ignore list as AppsListItem rows in DBFlow, with lookup and removal done by package
 * name. Each method wraps one insert, select or delete in an Observable. The statement runs when
 * the Observable is subscribed and again on each later subscription. It then emits its result, if
 * it has one, and completes.
 */
package com.mirilio.fastclean.cp.data;

import com.raizlabs.android.dbflow.sql.language.Insert;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.mirilio.fastclean.cp.vo.AppsListItem;
import com.mirilio.fastclean.cp.vo.AppsListItem_Table;

import java.util.List;

import rx.Observable;

public class IgnoreAppManagerImpl implements IgnoreAppManager{
    @Override
    public Observable<AppsListItem> saveApp(AppsListItem appsListItem){
        return Observable.create(subscriber -> {
            // Only packageName and applicationName are written, so any other column on the new row
            // takes its default.
            Insert<AppsListItem> insertQuery = SQLite.insert(AppsListItem.class).columnValues(
                    AppsListItem_Table.packageName.eq(appsListItem.packageName),
                    AppsListItem_Table.applicationName.eq(appsListItem.applicationName)

            );
            insertQuery.execute();
            subscriber.onNext(appsListItem);
            subscriber.onCompleted();
        });
    }

    @Override
    public Observable<List<AppsListItem>> getAllApps() {
        return Observable.create(subscriber -> {
            List<AppsListItem> apps = SQLite.select()
                    .from(AppsListItem.class).queryList();
            subscriber.onNext(apps);
            subscriber.onCompleted();
        });
    }

    @Override
    public Observable<Boolean> existApp(String packageName) {
        return Observable.create(subscriber -> {
            // querySingle gives null when no row has this package name, which becomes false. If
            // several rows match, one is returned and the answer is still true.
            AppsListItem app = SQLite.select()
                    .from(AppsListItem.class).where(AppsListItem_Table.packageName
                            .is(packageName)).querySingle();
            subscriber.onNext(app!=null);
            subscriber.onCompleted();
        });
    }

    @Override
    public Observable<AppsListItem> removeApp(String packageName) {
        // Every row with this package name is deleted. A package that isn't stored still completes
        // normally.
        return Observable.create(subscriber -> {
            // Emits no value; completion tells subscribers the row is gone.
            SQLite.delete().from(AppsListItem.class)
                    .where(AppsListItem_Table.packageName.is(packageName))
                    .execute();
            subscriber.onCompleted();
        });
    }
}
