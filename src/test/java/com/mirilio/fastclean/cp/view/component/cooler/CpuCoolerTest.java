/*
 * Covers the CPU cooler screen reached from its home card. The screen reads the temperature from a
 * thermal zone file, lowers it by a random amount, kills the running app and shows an ad popup,
 * and afterwards the card only shows a toast. A second case points the zone at a path that does
 * not exist and expects a reading of 0 and an empty temperature label. Both cases swap the zone
 * path through a static field of CpuInfoManager before anything reads it.
 */
package com.mirilio.fastclean.cp.view.component.cooler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.ShadowProcessMemory;
import com.mirilio.fastclean.cp.TestSupport;
import com.mirilio.fastclean.cp.databinding.ActivityCpuCoolerBinding;
import com.mirilio.fastclean.cp.databinding.IncludeMainCardBinding;
import com.mirilio.fastclean.cp.util.CpuInfoManager;
import com.mirilio.fastclean.cp.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowProcessMemory.class)
public class CpuCoolerTest {

    @Test
    public void coolsDownKillsTheAppsAndThenRestsFor100Seconds() throws Exception {
        // The zone file holds millidegrees, so 45000 reads as 45 °C.
        File zone = File.createTempFile("thermal", "temp");
        Files.write(zone.toPath(), "45000\n".getBytes());
        ReflectionHelpers.setStaticField(CpuInfoManager.class, "sThermalZone", zone.getPath());
        // The running app's memory comes through the ShadowProcessMemory shadow set on the class;
        // this is the app the cooler is expected to kill.
        TestSupport.runApp("com.example.chat", "Chat", 10240, 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IncludeMainCardBinding cards = TestSupport.homeCards(main);

        cards.rlSetting.performClick();
        CPUCoolerActivity cooler = Robolectric.buildActivity(CPUCoolerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ActivityCpuCoolerBinding binding = ReflectionHelpers.getField(cooler, "mBinding");
        assertEquals("45 °C", binding.tvTemp.getText().toString());

        TestSupport.waitUntil(() -> binding.flAfter.getVisibility() == View.VISIBLE);
        // mActual is the drop the screen picked. With a drop of 3, the message reads "Dropped 3
        // °C" and the label reads 42 °C.
        int dropped = ReflectionHelpers.getField(cooler, "mActual");
        assertTrue(dropped >= 2 && dropped <= 5);
        assertEquals("Dropped " + dropped + " °C", binding.tvMessage.getText().toString());
        assertEquals((45 - dropped) + " °C", binding.tvTemp.getText().toString());
        ActivityManager activityManager = (ActivityManager) TestSupport.app().getSystemService(Context.ACTIVITY_SERVICE);
        // The recorded background package shows that the cooler asked ActivityManager to kill the
        // running app.
        assertEquals("com.example.chat", shadowOf(activityManager).getBackgroundPackage());

        // the ad popup follows the result, and its close button closes the screen
        TestSupport.waitUntil(() -> shadowOf((Application) TestSupport.app()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf((Application) TestSupport.app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The popup's own close button must finish the cooler screen, not just dismiss the popup.
        popup.getContentView().findViewById(R.id.btn_back).performClick();
        assertTrue(cooler.isFinishing());

        // Tapping the card again right after a cool-down shows a toast and starts no screen.
        cards.rlSetting.performClick();
        assertEquals("Your phone was cooled", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void readsNoTemperatureFromAMissingZone() {
        ReflectionHelpers.setStaticField(CpuInfoManager.class, "sThermalZone", "/nonexistent/thermal/temp");
        // A missing zone file yields 0 rather than an exception.
        assertEquals(0, CpuInfoManager.getCpuTemp());

        // the countdown shows no temperature either
        CPUCoolerActivity cooler = Robolectric.buildActivity(CPUCoolerActivity.class).setup().get();
        ActivityCpuCoolerBinding binding = ReflectionHelpers.getField(cooler, "mBinding");
        // The screen is built without the home screen's intent, and after its countdown the label
        // stays empty for the 0 reading.
        TestSupport.waitUntil(() -> binding.flAfter.getVisibility() == View.VISIBLE);
        assertEquals("", binding.tvTemp.getText().toString());
    }
}
