/*
 * Reaches the settings screen through the home screen's menu and follows its rows. The
 * notification switch stores each change, the ignore list shows and removes stored apps, and the
 * quiet-notifications screen blocks apps and lists what NLService quieted. The helpers open a
 * row's activity from the intent the home screen started and give each test app its own icon
 * instance so that identity checks work. They also hand an adapter its own list again to check a
 * reload, and post notifications through the listener's shadow. Helpers that tap or reload run the
 * main loop afterwards, so the result is in place before the next step.
 */
package com.mirilio.fastclean.cp.view.component.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirilio.fastclean.cp.MiriLioApplication;
import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.TestSupport;
import com.mirilio.fastclean.cp.di.ApplicationComponent;
import com.mirilio.fastclean.cp.util.NLService;
import com.mirilio.fastclean.cp.view.component.setting.notification.NotificationActivity;
import com.mirilio.fastclean.cp.view.main.MainActivity;
import com.mirilio.fastclean.cp.vo.AppProcessInfo;
import com.mirilio.fastclean.cp.vo.AppsListItem;
import com.mirilio.fastclean.cp.vo.NotificationItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings, the Ignore list and Quiet Notifications, reached from the home screen as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
    /**
     * Lets the tests seed the app's stores and read them back directly.
     */
    private final ApplicationComponent component = MiriLioApplication.getInstance().getAppComponent();
    /**
     * Set by openSettings, and open reads the started intent from it, so openSettings must run
     * before open.
     */
    private MainActivity mMain;

    @Test
    public void settingsShowTheKeptNotificationSettingAndKeepEveryChange() {
        // With the stored flag on, the switch must start out checked.
        component.dataReference().putNotification(true);
        ViewGroup settings = openSettings();
        SwitchCompat notification = find(settings, SwitchCompat.class);
        // find walks the settings view depth-first and returns the first SwitchCompat it meets.
        assertNotNull(settings.findViewById(R.id.adView));

        assertTrue(notification.isChecked());
        notification.performClick();
        assertFalse(component.dataReference().getNotification());
        notification.performClick();
        assertTrue(component.dataReference().getNotification());
    }

    @Test
    public void ignoreListShowsTheAddedAppsAndRemovesTheTappedOne() throws Exception {
        for (String name : new String[]{"Atlas", "Mail", "Zoo"}) {
            String packageName = "com.example." + name.toLowerCase();
            app(packageName, name);
            // toBlocking().single() waits for each save to finish, so the ignore list reads all
            // three apps.
            component.ignoreAppManager().saveApp(new AppsListItem(packageName, name, null, 0, null))
                    .toBlocking().single();
        }
        // The second settings row opens the ignore list.
        Activity ignoreList = open(openSettings().getChildAt(1));
        RecyclerView rows = ignoreList.findViewById(R.id.recycler_view);
        TestSupport.waitUntil(() -> rows.getChildCount() == 3);
        assertEquals("Atlas", text(rows.getChildAt(0), R.id.tv_title_app));
        // assertSame checks that the row shows the very instance the package manager returns for
        // that package.
        assertSame(icon("com.example.zoo"), ((ImageView) rows.getChildAt(2).findViewById(R.id.iv_icon_app)).getDrawable());
        // Reloading with the same three apps must not duplicate the rows.
        reload(rows);
        assertEquals(3, rows.getChildCount());

        // a double tap removes its own row only
        View remove = rows.getChildAt(0).findViewById(R.id.iv_remove);
        remove.performClick();
        // The second tap on the same view comes after its row is gone from the data, and it must
        // not remove another app.
        remove.performClick();
        TestSupport.runFor(100);
        // After the first app went, index 1 holds the third app, so only Mail is left.
        rows.getChildAt(1).findViewById(R.id.iv_remove).performClick();
        TestSupport.runFor(100);

        assertEquals(1, rows.getChildCount());
        assertEquals("Mail", text(rows.getChildAt(0), R.id.tv_title_app));
        // The store must match the screen: one app, the mail package.
        List<AppsListItem> stored = component.ignoreAppManager().getAllApps().toBlocking().single();
        assertEquals(1, stored.size());
        assertEquals("com.example.mail", stored.get(0).packageName);
    }

    @Test
    public void quietNotificationsBlockAnAppAndListWhatTheListenerQuieted() throws Exception {
        app("com.example.atlas", "Atlas");
        app("com.example.zoo", "Zoo");
        ViewGroup settings = openSettings();
        find(settings, SwitchCompat.class).performClick();
        View quietRow = settings.getChildAt(0);
        Activity quiet = open(quietRow);
        // With no listener access granted, opening the screen asks for it through the notification
        // listener settings.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                shadowOf(quiet).getNextStartedActivity().getAction());
        assertEquals("App", ((TabLayout) quiet.findViewById(R.id.tab_layout)).getTabAt(0).getText());
        RecyclerView apps = tab(quiet, 0);
        // appCount is the baseline that the reload must keep.
        int appCount = apps.getChildCount();
        reload(apps);
        assertEquals(appCount, apps.getChildCount());
        tapBlocked(apps, "Zoo");
        // The blocked control's image is compared by resource id; Zoo now shows a different one
        // from Atlas.
        assertBlocked(apps, "Zoo", R.drawable.iy);
        assertBlocked(apps, "Atlas", R.drawable.mn);

        NLService listener = Robolectric.setupService(NLService.class);
        // Atlas is not blocked, so its notification stays active and is not stored.
        post(listener, "com.example.atlas", "Bank", "Statement");
        post(listener, "com.example.zoo", "Anna", "See you at 8");
        // Waiting for the first item to be stored before posting the next keeps the stored order
        // equal to the posting order, and the row checks below rely on that order.
        TestSupport.waitUntil(() -> stored().size() == 1);
        post(listener, "com.example.zoo", "Ben", "Running late");
        // Both Zoo notifications are stored and removed from the active list, and only Atlas's is
        // left active.
        TestSupport.waitUntil(() -> stored().size() == 2 && listener.getActiveNotifications().length == 1);
        assertEquals("com.example.atlas", listener.getActiveNotifications()[0].getPackageName());

        // A fresh screen builds its pages from the stores, which shows that the block was kept.
        quiet = open(quietRow);
        assertBlocked(tab(quiet, 0), "Zoo", R.drawable.iy);
        RecyclerView notifications = tab(quiet, 1);
        reload(notifications);
        // The two stored notifications are listed; the first one posted is in the first row and
        // carries Zoo's icon.
        assertEquals(2, notifications.getChildCount());
        View first = notifications.getChildAt(0);
        assertEquals("Anna", text(first, R.id.tv_title));
        assertEquals("See you at 8", text(first, R.id.tv_body));
        assertSame(icon("com.example.zoo"), ((ImageView) first.findViewById(R.id.iv_icon)).getDrawable());
        View remove = notifications.getChildAt(1).findViewById(R.id.iv_remove);
        remove.performClick();
        // A double tap on the second row removes one item only.
        remove.performClick();
        TestSupport.runFor(100);
        assertEquals(1, notifications.getChildCount());
        assertEquals("Anna", stored().get(0).title);
        assertEquals(1, stored().size());

        // Another tap on the blocked control unblocks Zoo, and a freshly opened screen shows the
        // unblocked image.
        tapBlocked(tab(quiet, 0), "Zoo");
        assertBlocked(tab(open(quietRow), 0), "Zoo", R.drawable.mn);
    }

    @Test
    public void quietNotificationsAskNothingOnceAccessIsGranted() {
        // Granted listeners are read from this secure setting as package/class. With NLService
        // listed there, the screen opens no settings page.
        Settings.Secure.putString(TestSupport.app().getContentResolver(), "enabled_notification_listeners",
                TestSupport.app().getPackageName() + "/" + NLService.class.getName());
        assertNull(shadowOf(Robolectric.buildActivity(NotificationActivity.class).setup().get())
                .getNextStartedActivity());
    }

    @Test
    public void listenerNeitherKeepsNorQuietsABlockedNotificationWithoutText() throws Exception {
        TestSupport.installLauncherApp("com.example.zoo", "Zoo");
        // getAllApps runs to completion before updateApp stores Zoo with the value 1.
        component.appInforManager().getAllApps().toBlocking().single();
        component.appInforManager().updateApp(new AppProcessInfo("Zoo", "com.example.zoo", 1))
                .toBlocking().single();
        component.dataReference().putNotification(true);
        NLService listener = Robolectric.setupService(NLService.class);
        // The notification has a title but no text.
        shadowOf(listener).addActiveNotification("com.example.zoo", 1,
                new Notification.Builder(TestSupport.app(), "quiet").setContentTitle("Anna").build());
        // The shadow only records the notification, so onNotificationPosted is called by hand.
        listener.onNotificationPosted(listener.getActiveNotifications()[0]);
        // Nothing changes state to wait for, so a fixed pause gives any background store time to
        // happen before the check that none did.
        Thread.sleep(500);
        assertTrue(stored().isEmpty());
        // The notification is still active, so the listener did not cancel it.
        assertEquals(1, listener.getActiveNotifications().length);
    }

    private ViewGroup openSettings() {
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Menu item 2 swaps the settings fragment into the container, and runFor lets that swap
        // finish before its view is read.
        shadowOf(mMain).clickMenuItem(2);
        TestSupport.runFor(100);
        return (ViewGroup) mMain.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    /**
     * Taps a row of the settings and opens the activity it asks for.
     */
    private Activity open(View row) throws Exception {
        row.performClick();
        // The row belongs to the home screen's fragment, so its intent is read from mMain, also
        // when the same row is tapped again after earlier opens.
        Intent started = shadowOf(mMain).getNextStartedActivity();
        // The activity class named in the intent is built with that intent, so it gets the same
        // extras a real start would give it.
        Activity activity = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                .asSubclass(Activity.class), started).setup().get();
        // The 200 ms let the new screen's lists load before they are read.
        TestSupport.runFor(200);
        return activity;
    }

    /**
     * Hands the adapter the list it shows once more, as a reload does.
     */
    private static void reload(RecyclerView rows) {
        // The adapter type differs from screen to screen, so mApps and addItems are reached by
        // reflection; the copy keeps the argument apart from the adapter's own field.
        List<?> shown = new ArrayList<>(ReflectionHelpers.<List<?>>getField(rows.getAdapter(), "mApps"));
        ReflectionHelpers.callInstanceMethod(rows.getAdapter(), "addItems", ClassParameter.from(List.class, shown));
        TestSupport.runFor(100);
    }

    private static void app(String packageName, String label) {
        TestSupport.installLauncherApp(packageName, label);
        // A ColorDrawable whose color is the label's length gives each app its own instance, which
        // the assertSame checks compare against.
        shadowOf(TestSupport.app().getPackageManager()).setApplicationIcon(packageName, new ColorDrawable(label.length()));
    }

    private static Drawable icon(String packageName) throws Exception {
        return TestSupport.app().getPackageManager().getApplicationIcon(packageName);
    }

    private static RecyclerView tab(Activity quiet, int index) {
        ViewPager pager = quiet.findViewById(R.id.view_pager);
        // Each pager page holds its own list; page 0 is the app tab.
        return pager.getChildAt(index).findViewById(R.id.recycler_view);
    }

    private static View row(RecyclerView apps, String name) {
        for (int i = 0; i < apps.getChildCount(); i++) {
            // Only laid-out children are searched, so the row must be on screen.
            if (name.equals(text(apps.getChildAt(i), R.id.tv_title_app))) {
                return apps.getChildAt(i);
            }
        }
        // The error names the app that was not found.
        throw new AssertionError(name + " not listed");
    }

    private static void tapBlocked(RecyclerView apps, String name) {
        row(apps, name).findViewById(R.id.iv_blocked).performClick();
        TestSupport.runFor(100);
    }

    private static void assertBlocked(RecyclerView apps, String name, int drawable) {
        ImageView blocked = row(apps, name).findViewById(R.id.iv_blocked);
        // Compares the resource the image was created from, not the drawable instance.
        assertEquals(drawable, shadowOf(blocked.getDrawable()).getCreatedFromResId());
    }

    private static void post(NLService listener, String packageName, String title, String text) {
        Notification notification = new Notification.Builder(TestSupport.app(), "quiet")
                .setContentTitle(title).setContentText(text).build();
        // The title's length serves as the notification id, so titles of different lengths from
        // one package get separate ids; the two Zoo posts get 4 and 3.
        shadowOf(listener).addActiveNotification(packageName, title.length(), notification);
        // Only the notification just built is matched by identity and posted, so earlier active
        // ones are not posted again.
        for (StatusBarNotification sbn : listener.getActiveNotifications()) {
            if (sbn.getNotification() == notification) {
                listener.onNotificationPosted(sbn);
            }
        }
    }

    private List<NotificationItem> stored() {
        // Blocks until the store's query emits its one list.
        return component.notificationManager().getAllNotifications().toBlocking().single();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static <T> T find(View view, Class<T> type) {
        // The view itself is checked first and its children after, in order; a view that is not a
        // ViewGroup ends the loop, and null means no match in this branch.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
