/*
 * Walks the junk-file cleaner from its home card. The scan adds one running app's memory to its
 * system cache, and the list shows two groups, only one of them opened. Ticking a header takes its
 * size off the total, an app can be put on the ignore list, and cleaning kills the app, deletes
 * its external cache and reports the freed megabytes before the ad popup closes the screen. A
 * second case checks that destroying the screen unbinds the cleaner service.
 */
package com.mirilio.fastclean.cp.view.component.junkfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.mirilio.fastclean.cp.R;
import com.mirilio.fastclean.cp.ShadowProcessMemory;
import com.mirilio.fastclean.cp.TestSupport;
import com.mirilio.fastclean.cp.databinding.ActivityJunkFilesBinding;
import com.mirilio.fastclean.cp.databinding.IncludeMainCardBinding;
import com.mirilio.fastclean.cp.databinding.ItemChildJunkFileBinding;
import com.mirilio.fastclean.cp.databinding.ItemParentJunkFileBinding;
import com.mirilio.fastclean.cp.view.component.CleanerViewModel;
import com.mirilio.fastclean.cp.view.main.MainActivity;
import com.mirilio.fastclean.cp.vo.ParentAppListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowProcessMemory.class)
public class JunkFilesTest {

    @Test
    public void scansIgnoresAnAppCleansAndThenRestsFor100Seconds() {
        // 2621440 KiB is 2.5 GiB. Shifted left by 10 it becomes 2,684,354,560 bytes, and with
        // 500,000,000 bytes of cache the total is 3,184,354,560.
        TestSupport.runApp("com.example.chat", "Chat", 2621440, 500_000_000L);
        long total = (2621440L << 10) + 500_000_000L;
        File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.chat/cache");
        // The cache folder must exist so that its removal after cleaning can be checked.
        assertTrue(cache.mkdirs());
        // Write access lets the clean delete the folder.
        shadowOf((Application) TestSupport.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The cleaner service is served before the screen is built, because the screen binds to
        // it.
        TestSupport.serveCleanerService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IncludeMainCardBinding cards = TestSupport.homeCards(main);

        cards.rlChangePassword.performClick();
        JunkFilesActivity junk = Robolectric.buildActivity(JunkFilesActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ActivityJunkFilesBinding binding = ReflectionHelpers.getField(junk, "mBinding");
        CleanerViewModel viewModel = ReflectionHelpers.getField(junk, "mViewModel");
        // The floating button appears once the scan is done.
        TestSupport.waitUntil(() -> binding.fab.getVisibility() == View.VISIBLE);

        // 2.5 GiB of memory and 500 MB of system cache, the group that came first opened
        assertEquals(total, viewModel.sizeCacheJunkFile.get());
        // 3,184,354,560 bytes reads as 3.2 GB in thousands. The cleaned message later divides by
        // 1,048,576 and drops the fraction, so 3036.8 becomes 3036MB.
        assertEquals("3.2 GB", binding.tvSizeCache.getText().toString());
        RecyclerView list = binding.recyclerView;
        // Two headers plus the one child of the opened group make three rows; the closed group
        // adds no child rows.
        assertEquals(3, list.getAdapter().getItemCount());
        ItemParentJunkFileBinding first = ((JunkFilesAdapter.CacheHeaderViewHolder)
                list.findViewHolderForAdapterPosition(0)).getBinding();
        ItemChildJunkFileBinding chat = ((JunkFilesAdapter.CacheChildViewHodel)
                list.findViewHolderForAdapterPosition(1)).getBinding();
        String second = ((JunkFilesAdapter.CacheHeaderViewHolder)
                list.findViewHolderForAdapterPosition(2)).getBinding().getItem().title;
        // The header order is not fixed, so the two titles are joined in sorted order before they
        // are compared.
        assertEquals("Memory Cache+System Cache", first.getItem().title.compareTo(second) < 0
                ? first.getItem().title + "+" + second : second + "+" + first.getItem().title);
        assertEquals("Chat", chat.tvTitleApp.getText().toString());
        // The single child carries the whole size of its group.
        assertEquals(first.getItem().cacheSize, chat.getItem().cacheSize);

        // a reused row that hid the size of a 0-byte app shows this app's size again
        chat.tvMemApp.setVisibility(View.GONE);
        ((JunkFilesAdapter) list.getAdapter()).onBindChildViewHolder((JunkFilesAdapter.CacheChildViewHodel)
                list.findViewHolderForAdapterPosition(1), 0, 0, chat.getItem());
        // Binding the row again must set the size view visible, not just leave it as it was.
        assertEquals(View.VISIBLE, chat.tvMemApp.getVisibility());

        // ticking a group takes its size off the total, ticking it again puts it back, also after
        // the row is bound again
        first.ivSelect.performClick();
        // The header is bound again between the two taps to check that the tick state survives a
        // bind. The second tap then adds the size back, and the total returns to 3,184,354,560.
        assertEquals(total - first.getItem().cacheSize, viewModel.sizeCacheJunkFile.get());
        ((JunkFilesAdapter) list.getAdapter()).onBindParentViewHolder((JunkFilesAdapter.CacheHeaderViewHolder)
                list.findViewHolderForAdapterPosition(0), 0, first.getItem());
        first.ivSelect.performClick();
        assertEquals(total, viewModel.sizeCacheJunkFile.get());

        // the app goes on the ignore list from its dialog
        TestSupport.ignoreFromItsDialog(chat.lnApp, "com.example.chat");

        binding.fab.performClick();
        TestSupport.waitUntil(() -> binding.flAfter.getVisibility() == View.VISIBLE);
        assertEquals("Completed! 3036MB was cleaned", binding.tvBoosting.getText().toString());
        ActivityManager activityManager = (ActivityManager) TestSupport.app().getSystemService(Context.ACTIVITY_SERVICE);
        assertEquals("com.example.chat", shadowOf(activityManager).getBackgroundPackage());
        // Even after going on the ignore list, the app is killed and its cache folder is deleted.
        assertFalse(cache.exists());

        // the ad popup follows the result, and its back control closes the screen
        TestSupport.waitUntil(() -> shadowOf((Application) TestSupport.app()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf((Application) TestSupport.app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_back).performClick();
        assertTrue(junk.isFinishing());

        // A second tap on the card during the rest period gives a toast and opens nothing.
        cards.rlChangePassword.performClick();
        assertEquals("Your phone was cleaned", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // a group added later shows as a row of its own
        ((JunkFilesAdapter) list.getAdapter()).addItems(
                Collections.singletonList(new ParentAppListItem("Extra", 0, new ArrayList<>())));
        // The empty group still counts as one header row, which takes the count from 3 to 4.
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void releasesTheServiceWhenClosed() {
        TestSupport.serveCleanerService();
        ActivityController<JunkFilesActivity> screen = Robolectric.buildActivity(JunkFilesActivity.class).setup();
        screen.destroy();
        // An empty list of bound connections shows that the destroyed screen unbound from the
        // service.
        assertTrue(shadowOf((Application) TestSupport.app()).getBoundServiceConnections().isEmpty());
    }
}
