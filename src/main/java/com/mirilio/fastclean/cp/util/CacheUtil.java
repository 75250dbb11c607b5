/*
 * Static helpers over ActivityManager and StatFs; each call queries the system afresh and nothing
 * is kept between calls. RAM figures come from a new ActivityManager.MemoryInfo, storage figures
 * from StatFs on the primary external storage directory, formatted for display through Formatter
 * with the application instance as context.
 */
package com.mirilio.fastclean.cp.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import com.mirilio.fastclean.cp.MiriLioApplication;

/**
 * RAM figures in megabytes (total and available, the same unit), external storage figures and
 * killing of background processes.
 */
public class CacheUtil {
    /**
     * 1048576 bytes, so a totalMem of 4294967296 gives 4096.0.
     */
    private static final float MEGABYTE = 1024f * 1024f;

    /**
     * Takes its context from MiriLioApplication.getInstance() rather than from a parameter, unlike
     * availableMemory.
     */
    public static float totalMemory() {
        return memoryInfo(MiriLioApplication.getInstance()).totalMem / MEGABYTE;
    }

    public static float availableMemory(Context context) {
        return memoryInfo(context).availMem / MEGABYTE;
    }

    private static ActivityManager.MemoryInfo memoryInfo(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        return memoryInfo;
    }

    public static String getAvailableExternalMemorySize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return Formatter.formatFileSize(MiriLioApplication.getInstance(), stat.getAvailableBytes());
    }

    public static String getTotalExternalMemorySize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return Formatter.formatFileSize(MiriLioApplication.getInstance(), stat.getTotalBytes());
    }

    /**
     * Free share of the external storage in percent, 0 when its size is unknown.
     */
    public static int getPercentExternalMemory() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long total = stat.getTotalBytes();
        // Multiplies by 100 before dividing so integer division does not truncate to 0:
        // 25000000000 free of 64000000000 gives 2500000000000 / 64000000000 = 39.
        return total == 0 ? 0 : (int) (stat.getAvailableBytes() * 100 / total);
    }

    /**
     * Affects only the package's background processes; ActivityManager requires the
     * KILL_BACKGROUND_PROCESSES permission for this call.
     */
    public static void killBackgroundProcesses(String packageName, Context context) {
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).killBackgroundProcesses(packageName);
    }
}
