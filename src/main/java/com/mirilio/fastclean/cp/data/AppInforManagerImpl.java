/*
 * Keeps a DBFlow table of apps with a locked flag. It fills the table from the installed apps
 * once, then serves it from the table after that. getAllApps checks the first-run flag held by the
 * DataReference and clears it after filling the table. updateApp rewrites one row, matched by
 * package name. Both return Observables whose database work runs only when subscribed, runs again
 * on each subscription, and runs on the subscriber's thread.
 */
package com.mirilio.fastclean.cp.data;

import com.raizlabs.android.dbflow.sql.language.Insert;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.mirilio.fastclean.cp.config.DataReference;
import com.mirilio.fastclean.cp.util.AppUtil;
import com.mirilio.fastclean.cp.vo.AppProcessInfo;
import com.mirilio.fastclean.cp.vo.AppProcessInfo_Table;

import java.util.List;

import rx.Observable;

public class AppInforManagerImpl implements AppInforManager {

    /**
     * Holds the persisted first-run flag that decides whether getAllApps fills the table or reads
     * it.
     */
    private DataReference mDataReference;

    public AppInforManagerImpl(DataReference dataReference){
        mDataReference = dataReference;
    }

    @Override
    public Observable<AppProcessInfo> updateApp(AppProcessInfo appProcessInfo) {
        // Rows are matched by packageName, so this changes something only when that package is
        // already stored. OR REPLACE matters only if the new values collide with another row's
        // unique key. The emitted item is the argument as given, not a row read back from the
        // table.
        return Observable.create(subscriber->{
            SQLite.update(AppProcessInfo.class)
                    .orReplace()
                    .set(AppProcessInfo_Table.appName.eq(appProcessInfo.appName),
                            AppProcessInfo_Table.packageName.eq(appProcessInfo.packageName),
                            AppProcessInfo_Table.locked.eq(appProcessInfo.locked))
                    .where(AppProcessInfo_Table.packageName.eq(appProcessInfo.packageName))
                    .execute();
            subscriber.onNext(appProcessInfo);
            subscriber.onCompleted();
        });
    }

    @Override
    public Observable<List<AppProcessInfo>> getAllApps() {
        return Observable.create(subscriber -> {
            List<AppProcessInfo> apps;
            // The first-run flag is cleared only after seeding, so if seeding stops midway the next
            // call empties the partial table and seeds it again.
            if (mDataReference.getIsFirstTime()) {
                // First run: seed the table with the installed apps, all unlocked
                SQLite.delete().from(AppProcessInfo.class).execute();
                // On this path the emitted list is this freshly built one, not rows read back from
                // the table.
                apps = AppUtil.getAllApp();
                for (int i = 0; i < apps.size(); i++) {
                    AppProcessInfo appProcessInfo = apps.get(i);
                    // Every seeded row starts with locked at 0, whatever the object's own locked
                    // field holds.
                    Insert<AppProcessInfo> insertQuery = SQLite.insert(AppProcessInfo.class).columnValues(
                            AppProcessInfo_Table.appName.eq(appProcessInfo.appName),
                            AppProcessInfo_Table.packageName.eq(appProcessInfo.packageName),
                            AppProcessInfo_Table.locked.eq(0)

                    );
                    insertQuery.execute();
                }
                mDataReference.putIsFirstTime(false);
            } else {
                // Later calls read every stored row, so lock changes made through updateApp show
                // up here.
                apps = SQLite.select().from(AppProcessInfo.class).queryList();
            }
            subscriber.onNext(apps);
            subscriber.onCompleted();
        });
    }
}
