/*
 * Walks the phone boost screen from its home card, with 4000 of total memory, 1000 free and one
 * running app. The header first shows the used share and then the apps' memory. The list shows the
 * app with a checked flag that survives rebinding, and boosting kills the app, vibrates and shows
 * the result, after which the card only shows a toast. A second case checks that closing the
 * screen before its list arrives ends the ticker subscription.
 */
package com.mirilio.fastclean.cp.view.component.phoneboost;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import com.mirilio.fastclean.cp.ShadowProcessMemory;
import com.mirilio.fastclean.cp.TestSupport;
import com.mirilio.fastclean.cp.databinding.ActivityPhoneBoostBinding;
import com.mirilio.fastclean.cp.databinding.IncludeMainCardBinding;
import com.mirilio.fastclean.cp.databinding.ItemPhoneBoostBinding;
import com.mirilio.fastclean.cp.view.component.CleanerViewModel;
import com.mirilio.fastclean.cp.view.main.MainActivity;
import com.mirilio.fastclean.cp.vo.AppsListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowProcessMemory.class)
public class PhoneBoostTest {

    @Test
    public void listsTheRunningAppsBoostsThemAndThenRestsFor100Seconds() {
        // The used share is (4000 - 1000) / 4000 = 75%, which is the first label shown.
        TestSupport.setMemory(4000, 1000);
        // 10240 KiB is 10 MiB: it is shown as "10 MB" and counted as 10,485,760 bytes.
        TestSupport.runApp("com.example.chat", "Chat", 10240, 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IncludeMainCardBinding cards = TestSupport.homeCards(main);

        cards.rlChangeWallpager.performClick();
        PhoneBoostActivity boost = Robolectric.buildActivity(PhoneBoostActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ActivityPhoneBoostBinding binding = ReflectionHelpers.getField(boost, "mBinding");
        CleanerViewModel viewModel = ReflectionHelpers.getField(boost, "mViewModel");
        TestSupport.waitUntil(() -> binding.fab.getVisibility() == View.VISIBLE);
        assertEquals("75 %", binding.tvMemApp.getText().toString());

        // a second list replaces the first
        List<AppsListItem> again = new ArrayList<>(ReflectionHelpers.getField(boost, "mAppsListItems"));
        ((PhoneBoostAdapter) binding.recyclerView.getAdapter()).addItems(again);
        // The adapter is handed a copy of its own items and the loop is run. One row must remain,
        // not two, so addItems replaces the list.
        TestSupport.runFor(100);
        assertEquals(1, binding.recyclerView.getChildCount());

        // the used percent turns into the apps' memory
        TestSupport.waitUntil(() -> binding.tvUsed.getVisibility() == View.INVISIBLE);
        // After the used label hides, the header holds the listed app's memory instead of the
        // percent.
        assertEquals("10 MB", binding.tvMemApp.getText().toString());
        ItemPhoneBoostBinding chat = ((PhoneBoostAdapter.ItemAppViewHolder)
                binding.recyclerView.findViewHolderForAdapterPosition(0)).getBinding();
        assertEquals(1, binding.recyclerView.getAdapter().getItemCount());
        assertEquals("Chat", chat.tvTitleApp.getText().toString());
        assertEquals("10 MB", chat.tvMemApp.getText().toString());

        // a reused row that hid the size of a 0-byte app shows this app's size again
        chat.tvMemApp.setVisibility(View.GONE);
        ((PhoneBoostAdapter) binding.recyclerView.getAdapter()).onBindViewHolder(
                (PhoneBoostAdapter.ItemAppViewHolder) binding.recyclerView.findViewHolderForAdapterPosition(0), 0);
        // Binding again must set the size view visible, not just keep the hidden state.
        assertEquals(View.VISIBLE, chat.tvMemApp.getVisibility());

        // the tick stays when the row is bound again, so unticking puts the size back once
        chat.ivSelectApp.performClick();
        // The first tap takes the app's 10 MiB off the total, which leaves 0.
        assertEquals(0, viewModel.sizeCachePhoneBoost.get());
        ((PhoneBoostAdapter) binding.recyclerView.getAdapter()).onBindViewHolder(
                (PhoneBoostAdapter.ItemAppViewHolder) binding.recyclerView.findViewHolderForAdapterPosition(0), 0);
        // The rebind keeps the row's checked flag, so the next tap adds exactly 10 MiB back
        // instead of acting as a first tap.
        assertTrue(chat.getIsChecked());
        chat.ivSelectApp.performClick();
        assertEquals(10L << 20, viewModel.sizeCachePhoneBoost.get());

        TestSupport.ignoreFromItsDialog(chat.lnApp, "com.example.chat");

        binding.fab.performClick();
        TestSupport.waitUntil(() -> binding.flAfter.getVisibility() == View.VISIBLE);
        ActivityManager activityManager = (ActivityManager) TestSupport.app().getSystemService(Context.ACTIVITY_SERVICE);
        assertEquals("com.example.chat", shadowOf(activityManager).getBackgroundPackage());
        Vibrator vibrator = (Vibrator) TestSupport.app().getSystemService(Context.VIBRATOR_SERVICE);
        // Read as wait 0 ms, vibrate 200 ms, pause 1200 ms, vibrate 500 ms.
        assertArrayEquals(new long[]{0, 200, 1200, 500}, shadowOf(vibrator).getPattern());
        assertEquals(View.VISIBLE, binding.flAfter.getVisibility());
        assertEquals("Your phone was boosted", binding.tvBoosting.getText().toString());

        // a row taken out of the list still ticks its own app
        ((PhoneBoostAdapter) binding.recyclerView.getAdapter()).removeItem(0);
        // The removed row's tap still changes the total by its own app's size, taking it back to
        // 0.
        chat.ivSelectApp.performClick();
        assertEquals(0, viewModel.sizeCachePhoneBoost.get());

        // During the rest period the card gives a toast and starts nothing.
        cards.rlChangeWallpager.performClick();
        assertEquals("Your phone was boosted", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void stopsTheTickerWhenClosedBeforeTheListArrives() {
        ActivityController<PhoneBoostActivity> screen = Robolectric.buildActivity(PhoneBoostActivity.class).setup();
        // The subscription is read right after setup, before the list has arrived.
        Subscription ticker = ReflectionHelpers.getField(screen.get(), "mSubscription");
        screen.destroy();
        // Destroying the screen must unsubscribe the ticker so that it does not keep firing for a
        // closed screen.
        assertTrue(ticker.isUnsubscribed());
    }
}
