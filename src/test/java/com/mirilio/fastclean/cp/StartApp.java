/*
 * Fakes memory and storage through shadows, looks up the launcher activity from the package
 * manager instead of naming it, and starts it. After letting time run it draws the decor view into
 * a bitmap, which needs native graphics mode to hold real pixels. It writes that bitmap as a PNG
 * and prints the visible texts by walking the view tree.
 */
package com.mirilio.fastclean.cp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.robinhood.ticker.TickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowStatFs;

import java.io.FileOutputStream;

/**
 * The start command (see README): launches the manifest's launcher activity on a device with 4 GB
 * of RAM and 64 GB of storage, lets three seconds of real time pass (the app's timers are real-time
 * Rx timers) with the main looper following, saves target/start.png and prints the texts on screen.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // Shifting by 20 turns MB into bytes: 4096L << 20 is 4,294,967,296, and without the L the
        // int shift would overflow to 0.
        memory.totalMem = 4096L << 20;
        memory.availMem = 1536L << 20;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // These are block counts, not bytes: 16 Mi blocks in all with 6 Mi free and available, so
        // 37.5% is free.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16 << 20, 6 << 20, 6 << 20);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        TestSupport.runFor(3000);

        View window = activity.getWindow().getDecorView();
        // setup() has laid the window out; createBitmap throws IllegalArgumentException if either
        // size were 0.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative, so the target folder must exist under the working directory or
        // opening throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.getSimpleName() + ", window saved to target/start.png");
        printTexts(window);
    }

    private static void printTexts(View view) {
        // Empty TextViews are skipped, while a shown TickerView is printed even when its text is
        // empty.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof TickerView && view.isShown()) {
            System.out.println("  " + ((TickerView) view).getText());
        }
        // Depth-first: a view's own text prints before its children's, and children print in index
        // order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
