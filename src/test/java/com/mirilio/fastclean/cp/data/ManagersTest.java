/*
 * Fetches each manager from the application component and drives its Rx observables synchronously,
 * mostly with toBlocking().single() and, for removals, a TestSubscriber. The counts asserted
 * assume every test starts with no stored rows.
 */
package com.mirilio.fastclean.cp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mirilio.fastclean.cp.MiriLioApplication;
import com.mirilio.fastclean.cp.TestSupport;
import com.mirilio.fastclean.cp.di.ApplicationComponent;
import com.mirilio.fastclean.cp.vo.AppProcessInfo;
import com.mirilio.fastclean.cp.vo.AppsListItem;
import com.mirilio.fastclean.cp.vo.NotificationItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import rx.observers.TestSubscriber;

/**
 * The managers as the app's component hands them out, on the app's database.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagersTest {
    /**
     * JUnit makes a new instance per test, so each test takes the component of its own
     * application.
     */
    private final ApplicationComponent component = MiriLioApplication.getInstance().getAppComponent();

    @Test
    public void ignoreListSavesListsAndRemoves() {
        IgnoreAppManager manager = component.ignoreAppManager();
        // single() waits for the save and throws unless exactly one item is emitted, so each save
        // is done before the next call.
        manager.saveApp(new AppsListItem("com.example.mail", "Mail", null, 0, null)).toBlocking().single();
        manager.saveApp(new AppsListItem("com.example.maps", "Maps", null, 0, null)).toBlocking().single();

        assertTrue(manager.existApp("com.example.mail").toBlocking().single());
        assertFalse(manager.existApp("com.example.chat").toBlocking().single());
        List<String> names = new ArrayList<>();
        for (AppsListItem item : manager.getAllApps().toBlocking().single()) {
            names.add(item.applicationName);
        }
        assertEquals(2, names.size());
        assertTrue(names.contains("Mail") && names.contains("Maps"));

        TestSubscriber<AppsListItem> removed = new TestSubscriber<>();
        manager.removeApp("com.example.mail").subscribe(removed);
        // This is checked straight after subscribe, so the removal must complete on the calling
        // thread.
        removed.assertCompleted();
        assertFalse(manager.existApp("com.example.mail").toBlocking().single());
        assertEquals("com.example.maps", manager.getAllApps().toBlocking().single().get(0).packageName);
    }

    @Test
    public void appListIsSeededFromLauncherAppsThenReadBackWithItsBlockedFlag() {
        // Installed in reverse order, so the asserts below show the list is sorted by label, not
        // by install order.
        TestSupport.installLauncherApp("com.example.zoo", "Zoo");
        TestSupport.installLauncherApp("com.example.atlas", "Atlas");
        AppInforManager manager = component.appInforManager();

        List<AppProcessInfo> seeded = manager.getAllApps().toBlocking().single();
        // Only the two ends are checked, because the seeded list may hold other launcher entries
        // besides these two.
        assertEquals("Atlas", seeded.get(0).appName);
        assertEquals("com.example.zoo", seeded.get(seeded.size() - 1).packageName);
        // Seeding clears the first-time flag, so the next getAllApps reads the stored rows, which
        // is why the locked flag survives.
        assertFalse(component.dataReference().getIsFirstTime());

        manager.updateApp(new AppProcessInfo("Zoo", "com.example.zoo", 1)).toBlocking().single();
        List<AppProcessInfo> stored = manager.getAllApps().toBlocking().single();
        // Updating changes the existing row and adds none.
        assertEquals(seeded.size(), stored.size());
        for (AppProcessInfo app : stored) {
            // The package name is the failure message, so a mismatch names the app.
            assertEquals(app.packageName, app.packageName.equals("com.example.zoo") ? 1 : 0, app.locked);
        }
    }

    @Test
    public void quietNotificationsAreStoredAndRemovedById() {
        NotificationManager manager = component.notificationManager();
        // The constructor takes package, title and body in that order, as the asserts on title and
        // body show.
        manager.saveNotification(new NotificationItem("com.example.chat", "Anna", "Hi")).toBlocking().single();
        manager.saveNotification(new NotificationItem("com.example.mail", "Bank", "Statement")).toBlocking().single();

        List<NotificationItem> stored = manager.getAllNotifications().toBlocking().single();
        assertEquals(2, stored.size());
        assertEquals("Anna", stored.get(0).title);
        assertEquals("Hi", stored.get(0).body);

        TestSubscriber<NotificationItem> removed = new TestSubscriber<>();
        // Removal goes by the id read back from the stored list.
        manager.removeNotification(stored.get(0).id).subscribe(removed);
        removed.assertCompleted();
        List<NotificationItem> left = manager.getAllNotifications().toBlocking().single();
        assertEquals(1, left.size());
        assertEquals("Statement", left.get(0).body);
    }
}
