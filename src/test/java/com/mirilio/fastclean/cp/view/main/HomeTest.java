/*
 * Robolectric tests of the main screen's fragment: each test builds a fully set-up MainActivity,
 * takes the fragment hosted in R.id.container and reads its private binding by reflection. The
 * tests then drive the fragment through clicks or private calls and check the progress circle, the
 * status text and ticker, the toasts shown and the activity started. The run times stored in
 * DataReference decide between a toast and a new screen.
 */
package com.mirilio.fastclean.cp.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.mirilio.fastclean.cp.MiriLioApplication;
import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.TestSupport;
import com.mirilio.fastclean.cp.config.DataReference;
import com.mirilio.fastclean.cp.databinding.FragmentMainBinding;
import com.mirilio.fastclean.cp.view.component.cooler.CPUCoolerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private MainFragment mHome;
    private FragmentMainBinding mBinding;

    /**
     * Tests that need memory values call TestSupport.setMemory before this, so the values are
     * already in place while setup() takes the activity through creation, start and resume.
     */
    private void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        mHome = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        mBinding = ReflectionHelpers.getField(mHome, "mBinding");
    }

    @Test
    public void tappingTheCircleBoostsThenKeepsTheBoostTime() {
        TestSupport.setMemory(4000, 1000);
        start();
        DataReference dataReference = MiriLioApplication.getInstance().getAppComponent().dataReference();
        // This time is taken before the click, so the wait below ends only once the boost has
        // stored a scan time at or after this moment.
        long before = System.currentTimeMillis();
        View circle = ReflectionHelpers.getField(mBinding, "clickArea");

        circle.performClick();
        TestSupport.setMemory(4000, 2000);
        // The boost finishes asynchronously, so the asserts run only after the stored main scan
        // time reaches the time taken before the click.
        TestSupport.waitUntil(() -> dataReference.getScanMain() >= before);

        assertEquals(50f, mBinding.circularProgressbar.getProgress(), 0f);
        assertEquals("Great", mBinding.tvMessageStatus.getText().toString());
        // This second tap comes right after the boost was recorded, so it is expected to show the
        // boosted toast.
        circle.performClick();
        assertEquals("Your phone was boosted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aToolOpensAgainOnlyMoreThan100SecondsAfterItsLastRun() {
        start();
        DataReference dataReference = MiriLioApplication.getInstance().getAppComponent().dataReference();
        // Exactly 100 seconds ago still counts as too recent: the cooler shows the toast and
        // starts no activity.
        dataReference.putCooler(System.currentTimeMillis() - 100_000);
        mHome.onCPUCoolerClick();
        assertEquals("Your phone was cooled", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(mHome.getActivity()).getNextStartedActivity());

        // At 101 seconds the limit is passed, so CPUCoolerActivity is the next activity started.
        dataReference.putCooler(System.currentTimeMillis() - 101_000);
        mHome.onCPUCoolerClick();
        assertEquals(CPUCoolerActivity.class.getName(),
                shadowOf(mHome.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void statusIsBadUpTo20GoodUpTo80AndGreatAbove() {
        start();
        String[] expected = {"Bad", "Bad", "Good", "Good", "Great"};
        // Each value sits at the edge of a band: 20 is still Bad, 21 is Good, 80 is still Good and
        // 81 is Great. The ticker must show the same number as text.
        int[] percents = {0, 20, 21, 80, 81};
        for (int i = 0; i < percents.length; i++) {
            // changeStatus is private, so it is called by reflection, and the int parameter type
            // must match its signature.
            ReflectionHelpers.callInstanceMethod(mHome, "changeStatus", ClassParameter.from(int.class, percents[i]));
            assertEquals(expected[i], mBinding.tvMessageStatus.getText().toString());
            assertEquals(String.valueOf(percents[i]), mBinding.tickerView.getText());
        }
    }
}
