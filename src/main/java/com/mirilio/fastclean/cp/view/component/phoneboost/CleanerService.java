/*
 * A client binds, takes the instance from CleanerServiceBinder, sets a listener, then calls
 * scanCache and later cleanCache. The scan keeps the apps with a positive cache and their byte
 * total, and cleanCache works on the list from the last completed scan, not one in progress. Flags
 * and fields are written on the calling thread and in main-thread callbacks, so isScanning and
 * isCleaning report the last started run until its stream completes.
 */
package com.mirilio.fastclean.cp.view.component.phoneboost;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Service;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.Process;
import android.os.storage.StorageManager;
import android.support.v4.content.ContextCompat;

import com.mirilio.fastclean.cp.vo.AppsListItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Bound service that measures the installed apps' caches and deletes their external cache
 * folders. The work runs on the io scheduler; the listener hears of it on the main thread.
 */
public class CleanerService extends Service {

    /**
     * onScanStarted and onCleanStarted are called on the caller's thread before any work starts;
     * the other three arrive on the main thread.
     */
    public interface OnActionListener {
        void onScanStarted(Context context);

        void onScanProgressUpdated(Context context, String packageName);

        void onScanCompleted(Context context, List<AppsListItem> cacheItems);

        void onCleanStarted(Context context);

        void onCleanCompleted(Context context, boolean hasCleaned);
    }

    /**
     * Returns the service object itself, so it only works for clients in the same process.
     */
    public class CleanerServiceBinder extends Binder {
        public CleanerService getService() {
            return CleanerService.this;
        }
    }

    private final IBinder mBinder = new CleanerServiceBinder();
    private OnActionListener mOnActionListener;
    private boolean mIsScanning = false;
    private boolean mIsCleaning = false;
    private long mCacheSize = 0;
    /**
     * Replaced, not filled, when a scan completes, so cleanCache never sees a half-built list.
     */
    private List<AppsListItem> mCacheItems = new ArrayList<>();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public void setOnActionListener(OnActionListener listener) {
        mOnActionListener = listener;
    }

    public boolean isScanning() {
        return mIsScanning;
    }

    public boolean isCleaning() {
        return mIsCleaning;
    }

    /**
     * Bytes of cache the last scan found.
     */
    public long getCacheSize() {
        return mCacheSize;
    }

    /**
     * Lists every installed app with a cache; the listener hears of each package and of the list.
     */
    public void scanCache() {
        mIsScanning = true;
        // The total restarts at 0, but mCacheItems keeps the previous list until this scan
        // completes.
        mCacheSize = 0;
        List<AppsListItem> cacheItems = new ArrayList<>();
        if (mOnActionListener != null) {
            mOnActionListener.onScanStarted(this);
        }
        PackageManager pm = getPackageManager();
        // getInstalledApplications runs right here on the caller's thread; only the per-app size
        // queries in map move to io.
        Observable.from(pm.getInstalledApplications(0))
                .subscribeOn(Schedulers.io())
                .map(info -> new AppsListItem(info.packageName, info.loadLabel(pm).toString(),
                        null, cacheBytes(info), info.processName))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                    // Only apps with a positive cache are kept, yet the listener hears of every
                    // package, so progress covers all installed apps.
                    if (item.cacheSize > 0) {
                        cacheItems.add(item);
                        mCacheSize += item.cacheSize;
                    }
                    if (mOnActionListener != null) {
                        mOnActionListener.onScanProgressUpdated(this, item.packageName);
                    }
                }, Throwable::printStackTrace, () -> {
                    mCacheItems = cacheItems;
                    mIsScanning = false;
                    if (mOnActionListener != null) {
                        mOnActionListener.onScanCompleted(this, cacheItems);
                    }
                });
    }

    /**
     * The app's cache in bytes as the platform's storage stats give it, 0 when it can't be read.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private long cacheBytes(ApplicationInfo info) {
        // Below API 26 every app reports 0, so the scan finds nothing to clean there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return 0;
        }
        try {
            StorageStatsManager stats = (StorageStatsManager) getSystemService(Context.STORAGE_STATS_SERVICE);
            return stats.queryStatsForPackage(StorageManager.UUID_DEFAULT, info.packageName,
                    Process.myUserHandle()).getCacheBytes();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Deletes the external cache folders of the apps the last scan found, when this app may write
     * the external storage.
     */
    public void cleanCache() {
        mIsCleaning = true;
        if (mOnActionListener != null) {
            mOnActionListener.onCleanStarted(this);
        }
        // Checked once, on the caller's thread; without the permission every item maps to false
        // and nothing is deleted.
        boolean mayClean = canCleanExternalCache(this);
        Observable.from(mCacheItems)
                .subscribeOn(Schedulers.io())
                .map(item -> mayClean && deleteFolder(new File(Environment.getExternalStorageDirectory(),
                        "Android/data/" + item.packageName + "/cache")))
                .reduce(false, (cleaned, deleted) -> cleaned || deleted)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hasCleaned -> {
                    mIsCleaning = false;
                    if (mOnActionListener != null) {
                        mOnActionListener.onCleanCompleted(this, hasCleaned);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Deletes depth first because File.delete fails on a non-empty directory; the result is only
     * the outer folder's delete, so it is false when the folder was missing or a child could not
     * be removed.
     */
    private static boolean deleteFolder(File folder) {
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFolder(child);
            }
        }
        return folder.delete();
    }

    /**
     * Public and static, so a caller can run the same check without a bound service.
     */
    public static boolean canCleanExternalCache(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
