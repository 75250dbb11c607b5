/*
 * Each request subscribes to a manager's observable and forwards the result to the matching View
 * callback, printing any error without calling the view. onGetMemoryCache alone does work of its
 * own: for each ignore list emitted it builds a map of running apps keyed by package name, removes
 * this app and every ignored package, then sums the remaining sizes on the main thread before
 * reporting.
 */
package com.mirilio.fastclean.cp.view.component;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.mirilio.fastclean.cp.data.AppInforManager;
import com.mirilio.fastclean.cp.data.IgnoreAppManager;
import com.mirilio.fastclean.cp.data.NotificationManager;
import com.mirilio.fastclean.cp.util.AppUtil;
import com.mirilio.fastclean.cp.util.StatsUtils;
import com.mirilio.fastclean.cp.vo.AppsListItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads on the io scheduler and answers the view on the main thread.
 */
public class CleanerPresenter implements CleanerContract.Presenter {
    private final CleanerContract.View mView;
    private final IgnoreAppManager mIgnoreAppManager;
    private final AppInforManager mAppInforManager;
    private final NotificationManager mNotificationManager;

    public CleanerPresenter(CleanerContract.View view, IgnoreAppManager ignoreAppManager,
                            AppInforManager appInforManager, NotificationManager notificationManager) {
        mView = view;
        mIgnoreAppManager = ignoreAppManager;
        mAppInforManager = appInforManager;
        mNotificationManager = notificationManager;
    }

    @Override
    public void onGetMemoryCache(Context context) {
        // The ignore list is only the starting point; every list it emits triggers a fresh scan of
        // running apps, which subscribeOn(io) keeps off the main thread unless the source emits on
        // a thread of its own.
        mIgnoreAppManager.getAllApps()
                .map(ignoredApps -> {
                    Map<String, AppsListItem> running = runningApps(context);
                    // Removing by key does nothing for packages that are not running, so the
                    // ignore list may hold any package.
                    running.remove(context.getPackageName());
                    for (AppsListItem ignored : ignoredApps) {
                        running.remove(ignored.packageName);
                    }
                    return new ArrayList<>(running.values());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apps -> {
                    // Adds the bytes of each app kept, so 125829120 and 31457280 give 157286400.
                    long total = 0;
                    for (AppsListItem app : apps) {
                        total += app.cacheSize;
                    }
                    mView.getListAppsSuccessful(apps, total);
                }, Throwable::printStackTrace);
    }

    /**
     * The installed packages that have a running process or were used in the last minute, by
     * package name; memory is the processes' proportional set size, 0 for an app without process.
     */
    private static Map<String, AppsListItem> runningApps(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        PackageManager pm = context.getPackageManager();
        Map<String, Long> sizes = new LinkedHashMap<>();
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // getRunningAppProcesses may return null, which leaves only the packages added below.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                Debug.MemoryInfo[] memoryInfos = activityManager.getProcessMemoryInfo(new int[]{process.pid});
                // getTotalPss is in kilobytes, so 51200 becomes 52428800 bytes; a missing result
                // counts as 0.
                long size = memoryInfos == null || memoryInfos.length == 0 ? 0 : memoryInfos[0].getTotalPss() * 1024L;
                // A process can host several packages, and each is charged the whole process; a
                // package seen in two processes gets both sizes added, so 10 MB and 5 MB give 15
                // MB.
                for (String packageName : process.pkgList) {
                    Long known = sizes.get(packageName);
                    sizes.put(packageName, known == null ? size : known + size);
                }
            }
        }
        // Adds packages that had no process above with size 0, keeping any size already found.
        for (String packageName : StatsUtils.getPackageListRunning(context)) {
            if (!sizes.containsKey(packageName)) {
                sizes.put(packageName, 0L);
            }
        }
        // LinkedHashMap keeps the order in which packages were found: process packages first, then
        // the extra ones.
        Map<String, AppsListItem> apps = new LinkedHashMap<>();
        for (Map.Entry<String, Long> entry : sizes.entrySet()) {
            try {
                // The label and icon are looked up per entry; a package that is not found throws
                // and is skipped below.
                apps.put(entry.getKey(), new AppsListItem(entry.getKey(),
                        AppUtil.getNameWithPackage(context, entry.getKey()),
                        pm.getApplicationInfo(entry.getKey(), 0).loadIcon(pm), entry.getValue(), entry.getKey()));
            } catch (PackageManager.NameNotFoundException e) {
                // a process of a package that is not installed for this user
            }
        }
        return apps;
    }

    @Override
    public void onGetIgnoreApps() {
        mIgnoreAppManager.getAllApps()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mView::getIgnoreAppsSuccessful, Throwable::printStackTrace);
    }

    @Override
    public void onGetBlockedApps() {
        // Passes the app-info manager's list straight to the view.
        mAppInforManager.getAllApps()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mView::getBlockedAppsSuccessful, Throwable::printStackTrace);
    }

    @Override
    public void onGetQuietNotification() {
        mNotificationManager.getAllNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mView::getQuietNotificationSuccessful, Throwable::printStackTrace);
    }
}
