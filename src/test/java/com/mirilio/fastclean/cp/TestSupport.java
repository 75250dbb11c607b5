package com.mirilio.fastclean.cp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;

import com.mirilio.fastclean.cp.databinding.FragmentMainBinding;
import com.mirilio.fastclean.cp.databinding.IncludeMainCardBinding;
import com.mirilio.fastclean.cp.view.component.phoneboost.CleanerService;
import com.mirilio.fastclean.cp.view.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * What the tests give the device: installed launcher apps and memory figures, and a wait for the
 * app's background work (Rx threads that answer on the main looper).
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the main looper until done holds, for at most 20 seconds of real time.
     */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /**
     * Lets real time pass, for the app's Rx timers, while the main looper's clock follows.
     */
    public static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Robolectric binds no service by itself: this creates CleanerService and hands its binder to
     * the activities that bind it.
     */
    public static CleanerService serveCleanerService() {
        CleanerService service = Robolectric.buildService(CleanerService.class).create().get();
        shadowOf((Application) app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), CleanerService.class), service.onBind(null));
        return service;
    }

    public static void installLauncherApp(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.processName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app().getPackageManager()).installPackage(info);
        shadowOf(app().getPackageManager()).setApplicationIcon(packageName, new ColorDrawable(Color.BLUE));
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(main).nonLocalizedLabel = label;
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    /**
     * A launcher app with a running process (pid 200) of the given memory and a cache of the given
     * size; needs ShadowProcessMemory in the test's config.
     */
    public static void runApp(String packageName, String label, int pssKb, long cacheBytes) {
        installLauncherApp(packageName, label);
        ActivityManager activityManager = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(activityManager).setProcesses(Collections.singletonList(
                new ActivityManager.RunningAppProcessInfo(packageName, 200, new String[]{packageName})));
        ((ShadowProcessMemory) Shadow.extract(activityManager)).setPss(200, pssKb);
        StorageStats stats = new StorageStats();
        ReflectionHelpers.setField(stats, "cacheBytes", cacheBytes);
        shadowOf((StorageStatsManager) app().getSystemService(Context.STORAGE_STATS_SERVICE))
                .addStorageStats(StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle(), stats);
    }

    /**
     * The home screen's four cards, in the activity as it starts.
     */
    public static IncludeMainCardBinding homeCards(MainActivity main) {
        FragmentMainBinding home = ReflectionHelpers.getField(
                main.getSupportFragmentManager().findFragmentById(R.id.container), "mBinding");
        return ReflectionHelpers.getField(home, "includeMainCard");
    }

    /**
     * Taps an app's row and, in the dialog that opens, the button that adds it to the ignore list
     * (shown once the app is known not to be there), then waits until the app is stored.
     */
    public static void ignoreFromItsDialog(View row, String packageName) {
        row.performClick();
        View add = ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_ignore_list);
        waitUntil(() -> add.getVisibility() == View.VISIBLE);
        add.performClick();
        waitUntil(() -> MiriLioApplication.getInstance().getAppComponent().ignoreAppManager()
                .existApp(packageName).toBlocking().single());
    }

    public static void setMemory(long totalMb, long availableMb) {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = totalMb << 20;
        memory.availMem = availableMb << 20;
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
    }
}
