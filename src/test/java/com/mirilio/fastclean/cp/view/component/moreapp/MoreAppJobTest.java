/*
 * Opens the more-apps screen from the home screen's icon row and checks its single offer: the
 * title, subtitle and icon in the row, and an install button that starts a view intent for the
 * offered app's store page. A second tap, made with activity checking on and no handler registered
 * for that intent, must start nothing.
 */
package com.mirilio.fastclean.cp.view.component.moreapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.TestSupport;
import com.mirilio.fastclean.cp.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreAppJobTest {

    @Test
    public void moreAppsOffersFastChargerAndAsksForItsStorePage() {
        // The click goes to the icon's parent view rather than to the icon itself.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.iv_oe).getParent()).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        MoreAppActivity moreApps = Robolectric.buildActivity(MoreAppActivity.class, started).setup().get();
        // runFor lets the list lay out its row before the children are counted.
        TestSupport.runFor(100);

        RecyclerView rows = moreApps.findViewById(R.id.recycler_view);
        assertEquals(1, rows.getChildCount());
        ViewGroup row = (ViewGroup) rows.getChildAt(0);
        // The row's first child is the icon and its second is the group of the two texts.
        ViewGroup texts = (ViewGroup) row.getChildAt(1);
        assertEquals("Fast Charger", ((TextView) texts.getChildAt(0)).getText().toString());
        assertEquals("Extend battery life, charging quickly", ((TextView) texts.getChildAt(1)).getText().toString());
        assertEquals(R.drawable.vovobattery,
                shadowOf(((ImageView) row.getChildAt(0)).getDrawable()).getCreatedFromResId());

        row.findViewById(R.id.bt_install).performClick();
        Intent store = shadowOf(moreApps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=fastbatterycharger.quickcharger.vovobattery", store.getDataString());

        // with no store app to open the page, the tap does nothing
        shadowOf((Application) TestSupport.app()).checkActivities(true);
        // With checkActivities(true), an intent that no registered activity handles cannot start.
        // The tap must then start nothing and still return normally.
        row.findViewById(R.id.bt_install).performClick();
        assertNull(shadowOf(moreApps).getNextStartedActivity());
    }
}
