/*
 * Builds the cleaner presenter through CleanerModule with a View that keeps only the memory-list
 * callback, then runs onGetMemoryCache against three fake running processes. ShadowProcessMemory,
 * loaded by @Config, supplies each process's PSS. Mail goes on the ignore list and this app's own
 * process is among the three, so only Chat should come back.
 */
package com.mirilio.fastclean.cp.view.component;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.text.SpannableString;

import com.mirilio.fastclean.cp.MiriLioApplication;
import com.mirilio.fastclean.cp.ShadowProcessMemory;
import com.mirilio.fastclean.cp.TestSupport;
import com.mirilio.fastclean.cp.di.ApplicationComponent;
import com.mirilio.fastclean.cp.vo.AppProcessInfo;
import com.mirilio.fastclean.cp.vo.AppsListItem;
import com.mirilio.fastclean.cp.vo.NotificationItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowProcessMemory.class)
public class CleanerPresenterTest {
    private final ApplicationComponent component = MiriLioApplication.getInstance().getAppComponent();
    /**
     * Written by the callback on the main looper and null until then, which is what waitUntil
     * polls.
     */
    private List<AppsListItem> mApps;
    private long mTotal;

    @Test
    public void memoryListLeavesOutIgnoredAppsAndThisApp() {
        TestSupport.installLauncherApp("com.example.chat", "Chat");
        TestSupport.installLauncherApp("com.example.mail", "Mail");
        Context app = TestSupport.app();
        // a styled label, not a String
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo("com.example.chat")
                .applicationInfo.nonLocalizedLabel = new SpannableString("Chat");
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // This app runs as pid 100 with no PSS set, so it would report 0 kB; it has to be left out
        // by package, not by size.
        shadowOf(activityManager).setProcesses(Arrays.asList(process(app.getPackageName(), 100),
                process("com.example.chat", 200), process("com.example.mail", 300)));
        ShadowProcessMemory memory = Shadow.extract(activityManager);
        // 51200 kB is 50 MB for Chat and 20480 kB is 20 MB for Mail.
        memory.setPss(200, 51200);
        memory.setPss(300, 20480);
        // Saved to completion before the presenter reads the ignore list.
        component.ignoreAppManager().saveApp(new AppsListItem("com.example.mail", "Mail", null, 0, null))
                .toBlocking().single();

        presenter().onGetMemoryCache(app);

        TestSupport.waitUntil(() -> mApps != null);
        assertEquals(1, mApps.size());
        assertEquals("com.example.chat", mApps.get(0).packageName);
        assertEquals("Chat", mApps.get(0).applicationName);
        // 51200 kB × 1024 = 52,428,800 bytes, and the total equals Chat's alone because the
        // ignored Mail's 20 MB is not counted.
        assertEquals(51200 * 1024L, mApps.get(0).cacheSize);
        assertEquals(51200 * 1024L, mTotal);
    }

    private static ActivityManager.RunningAppProcessInfo process(String packageName, int pid) {
        // The arguments are the process name, the pid and the packages running in it, all the same
        // package here.
        return new ActivityManager.RunningAppProcessInfo(packageName, pid, new String[]{packageName});
    }

    private CleanerContract.Presenter presenter() {
        return new CleanerModule(new CleanerContract.View() {
            @Override
            public void getListAppsSuccessful(List<AppsListItem> appProcesses, long cacheSize) {
                // Copied so that later changes the presenter makes to its list cannot alter what
                // the asserts see.
                mApps = new ArrayList<>(appProcesses);
                mTotal = cacheSize;
            }

            @Override
            public void getListPackageName(List<String> packageNames) {
            }

            @Override
            public void getIgnoreAppsSuccessful(List<AppsListItem> appsListItems) {
            }

            @Override
            public void getBlockedAppsSuccessful(List<AppProcessInfo> appProcesses) {
            }

            @Override
            public void getQuietNotificationSuccessful(List<NotificationItem> notificationItems) {
            }
        }).providePresenter(component.ignoreAppManager(), component.appInforManager(),
                component.notificationManager());
    }
}
