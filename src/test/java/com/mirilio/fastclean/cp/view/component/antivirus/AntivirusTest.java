/*
 * Drives the virus-scan screen from the home menu with two launcher apps installed. On every poll
 * it samples the percent label and the list's item count, until the before-scan panel is gone. The
 * samples must show that the list reached three items and that the percent only climbed, through
 * at least one value above zero, before it reached 100%.
 */
package com.mirilio.fastclean.cp.view.component.antivirus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.mirilio.fastclean.cp.TestSupport;
import com.mirilio.fastclean.cp.databinding.ActivityAntivirusBinding;
import com.mirilio.fastclean.cp.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AntivirusTest {

    @Test
    public void theInstalledAppsPassThroughTheListUntil100Percent() {
        TestSupport.installLauncherApp("com.example.chat", "Chat");
        TestSupport.installLauncherApp("com.example.mail", "Mail");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        shadowOf(main).clickMenuItem(1);
        AntivirusActivity scan = Robolectric.buildActivity(AntivirusActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ActivityAntivirusBinding binding = ReflectionHelpers.getField(scan, "mBinding");
        List<String> percents = new ArrayList<>();
        List<Integer> icons = new ArrayList<>();
        // Each poll records one sample, so the lists hold the screen's state at every check and
        // not only at the end.
        TestSupport.waitUntil(() -> {
            percents.add(binding.tvPercent.getText().toString());
            icons.add(binding.recyclerView.getAdapter().getItemCount());
            return binding.rlBefore.getVisibility() == View.GONE;
        });

        assertEquals("100%", binding.tvPercent.getText().toString());
        assertTrue(icons.contains(3));
        int last = 0;
        // The 100% sample and any later ones are left out. Each earlier reading must be no lower
        // than the one before it: 12%, 40%, 40% passes, but 40%, 12% fails.
        for (String percent : percents.subList(0, percents.indexOf("100%"))) {
            int value = Integer.parseInt(percent.replace("%", ""));
            assertTrue(value >= last);
            last = value;
        }
        // A positive last value proves that at least one reading between 0% and 100% was caught.
        assertTrue(last > 0);
    }
}
