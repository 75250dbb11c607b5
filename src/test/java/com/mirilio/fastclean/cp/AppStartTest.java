/*
 * Starts the app the way the launcher would and checks the home screen's figures once the
 * background load has filled them in, then opens every activity the manifest declares. The first
 * test fakes memory and storage, reads MainFragment's binding by reflection and polls the main
 * looper until the ticker settles. The second serves CleanerService first so activities that bind
 * it can start.
 */
package com.mirilio.fastclean.cp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.mirilio.fastclean.cp.databinding.FragmentMainBinding;
import com.mirilio.fastclean.cp.view.main.MainActivity;
import com.mirilio.fastclean.cp.view.main.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsToTheHomeScreenWithMemoryAndStorage() throws Exception {
        // Both figures come to 75% in use: 3000 of 4000 MB of memory here and 750 of 1000 storage
        // blocks on the next line.
        TestSupport.setMemory(4000, 1000);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 250, 250);
        PackageManager pm = TestSupport.app().getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(TestSupport.app().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        MainFragment home = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // mBinding is read by name, so renaming the fragment's field breaks this at runtime rather
        // than at compile time.
        FragmentMainBinding binding = ReflectionHelpers.getField(home, "mBinding");
        // The texts are filled asynchronously, so the asserts wait here; waitUntil fails after 20
        // seconds.
        TestSupport.waitUntil(() -> "75".equals(binding.tickerView.getText()));

        assertEquals("75", binding.tickerView.getText());
        assertEquals(75f, binding.circularProgressbar.getProgress(), 0f);
        assertEquals("Good", binding.tvMessageStatus.getText().toString());
        assertTrue(binding.tvStorageInfo.getText().toString().endsWith(" Free / 4.10 MB Total"));
        assertEquals("75%", binding.tvStoragePercent.getText().toString());
    }

    @Test
    public void everyActivityOfTheManifestOpens() throws Exception {
        ActivityInfo[] activities = TestSupport.app().getPackageManager()
                .getPackageInfo(TestSupport.app().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // An exact count: adding or removing an activity in the manifest needs this number
        // changed.
        assertEquals(8, activities.length);
        TestSupport.serveCleanerService();
        for (ActivityInfo info : activities) {
            // asSubclass throws ClassCastException for a declared name that is not an Activity.
            Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class))
                    .setup().get();
            assertNotNull(activity.getWindow().getDecorView().findViewById(android.R.id.content));
        }
    }
}
