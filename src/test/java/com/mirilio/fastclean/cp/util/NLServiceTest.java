/*
 * Checks that the notification listener stores only the notifications of apps the App tab marks as
 * blocked, and only while the quiet setting is on. Robolectric does not deliver posted
 * notifications to the listener, so post() adds each one to the shadow's active list and calls
 * onNotificationPosted itself. The tests then read back what the notification manager stored.
 */
package com.mirilio.fastclean.cp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.service.notification.StatusBarNotification;

import com.mirilio.fastclean.cp.MiriLioApplication;
import com.mirilio.fastclean.cp.TestSupport;
import com.mirilio.fastclean.cp.di.ApplicationComponent;
import com.mirilio.fastclean.cp.vo.AppProcessInfo;
import com.mirilio.fastclean.cp.vo.NotificationItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NLServiceTest {
    private final ApplicationComponent component = MiriLioApplication.getInstance().getAppComponent();
    private NLService mService;

    @Before
    public void setUp() {
        TestSupport.installLauncherApp("com.example.chat", "Chat");
        TestSupport.installLauncherApp("com.example.mail", "Mail");
        // what the App tab stores: the apps seeded, then Chat blocked
        component.appInforManager().getAllApps().toBlocking().single();
        component.appInforManager().updateApp(new AppProcessInfo("Chat", "com.example.chat", 1))
                .toBlocking().single();
        mService = Robolectric.setupService(NLService.class);
    }

    @Test
    public void catchesTheNotificationOfABlockedAppOnly() throws Exception {
        // The other test never sets this, so it relies on the setting being off by default.
        component.dataReference().putNotification(true);

        post("com.example.mail", "Bank", "Statement");
        post("com.example.chat", "Anna", "See you at 8");

        // Storing happens off the test thread, so this waits for the first item and then gives a
        // wrongly caught Mail notification 300 ms more to appear before counting.
        TestSupport.waitUntil(() -> !stored().isEmpty());
        Thread.sleep(300);
        List<NotificationItem> stored = stored();
        assertEquals(1, stored.size());
        assertEquals("com.example.chat", stored.get(0).packageName);
        assertEquals("Anna", stored.get(0).title);
        assertEquals("See you at 8", stored.get(0).body);
    }

    @Test
    public void catchesNothingWhileTheSettingIsOff() throws Exception {
        post("com.example.chat", "Anna", "See you at 8");

        Thread.sleep(500);
        assertTrue(stored().isEmpty());
    }

    private void post(String packageName, String title, String text) {
        Notification notification = new Notification.Builder(TestSupport.app(), "quiet")
                .setContentTitle(title).setContentText(text).build();
        shadowOf(mService).addActiveNotification(packageName, 1, notification);
        // Active notifications pile up across posts, so filtering by package keeps the second post
        // from delivering Mail's notification again.
        for (StatusBarNotification sbn : mService.getActiveNotifications()) {
            if (sbn.getPackageName().equals(packageName)) {
                mService.onNotificationPosted(sbn);
            }
        }
    }

    private List<NotificationItem> stored() {
        return component.notificationManager().getAllNotifications().toBlocking().single();
    }
}
