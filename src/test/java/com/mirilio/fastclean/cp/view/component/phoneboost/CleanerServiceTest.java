/*
 * Drives CleanerService directly through its action listener. Two launcher apps are installed and
 * only one of them gets storage stats with a cache. The listener keeps every progress package, the
 * scan result and the clean outcome in fields that the tests wait on. A scan must report both
 * packages but return only the app with a cache, and a clean must leave the external cache alone
 * until write access is granted, then delete it.
 */
package com.mirilio.fastclean.cp.view.component.phoneboost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;

import com.mirilio.fastclean.cp.TestSupport;
import com.mirilio.fastclean.cp.vo.AppsListItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CleanerServiceTest {
    private CleanerService mService;
    /**
     * Packages in the order onScanProgressUpdated reported them.
     */
    private final List<String> mProgress = new ArrayList<>();
    /**
     * Stays null until the scan completes, and the scan waits poll for exactly that.
     */
    private List<AppsListItem> mScanned;
    /**
     * Boxed so that null can mean no clean has finished yet, as distinct from false.
     */
    private Boolean mCleaned;

    @Before
    public void setUp() {
        TestSupport.installLauncherApp("com.example.chat", "Chat");
        TestSupport.installLauncherApp("com.example.mail", "Mail");
        StorageStats stats = new StorageStats();
        // The cache size is written into the stats field by reflection: 7,340,032 bytes is 7 MiB.
        ReflectionHelpers.setField(stats, "cacheBytes", 7_340_032L);
        StorageStatsManager manager = (StorageStatsManager) TestSupport.app()
                .getSystemService(Context.STORAGE_STATS_SERVICE);
        // Only the chat app gets stats, so the mail app is scanned but has no cache.
        shadowOf(manager).addStorageStats(StorageManager.UUID_DEFAULT, "com.example.chat",
                Process.myUserHandle(), stats);

        mService = TestSupport.serveCleanerService();
        mService.setOnActionListener(new CleanerService.OnActionListener() {
            @Override
            public void onScanStarted(Context context) {
            }

            @Override
            public void onScanProgressUpdated(Context context, String packageName) {
                mProgress.add(packageName);
            }

            @Override
            public void onScanCompleted(Context context, List<AppsListItem> cacheItems) {
                mScanned = cacheItems;
            }

            @Override
            public void onCleanStarted(Context context) {
            }

            @Override
            public void onCleanCompleted(Context context, boolean hasCleaned) {
                mCleaned = hasCleaned;
            }
        });
    }

    @Test
    public void scanReportsEachPackageAndTheAppsWithACache() {
        mService.scanCache();
        // The scan runs after the call returns, so the service already reports that it is
        // scanning.
        assertTrue(mService.isScanning());

        TestSupport.waitUntil(() -> mScanned != null);
        assertFalse(mService.isScanning());
        assertTrue(mProgress.contains("com.example.chat") && mProgress.contains("com.example.mail"));
        // The mail app was reported as progress but left out of the result, as it has no cache.
        assertEquals(1, mScanned.size());
        assertEquals("com.example.chat", mScanned.get(0).packageName);
        assertEquals("Chat", mScanned.get(0).applicationName);
        assertEquals(7_340_032L, mScanned.get(0).cacheSize);
        // The service's total equals the one app's 7 MiB.
        assertEquals(7_340_032L, mService.getCacheSize());
    }

    @Test
    public void cleanDeletesTheScannedAppsExternalCacheWhenItMayWriteTheStorage() throws Exception {
        File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.chat/cache");
        // A nested file means the clean must delete a folder with contents, not just an empty one.
        assertTrue(new File(cache, "images").mkdirs());
        assertTrue(new File(cache, "images/a.jpg").createNewFile());
        mService.scanCache();
        TestSupport.waitUntil(() -> mScanned != null);

        mService.cleanCache();
        TestSupport.waitUntil(() -> mCleaned != null);
        // Without WRITE_EXTERNAL_STORAGE the clean reports false and the folder remains.
        assertFalse(mCleaned);
        assertTrue(cache.exists());

        shadowOf((Application) TestSupport.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Clearing the old result makes the next wait hold until the second clean reports, instead
        // of passing on the first clean's value.
        mCleaned = null;
        mService.cleanCache();
        // Cleaning also runs after the call returns, so the service reports cleaning at once.
        assertTrue(mService.isCleaning());
        TestSupport.waitUntil(() -> mCleaned != null);
        assertTrue(mCleaned);
        assertFalse(mService.isCleaning());
        assertFalse(cache.exists());
    }
}
