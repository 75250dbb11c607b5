/*
 * A Robolectric shadow, active only in tests that list it in @Config(shadows = ...), that answers
 * getProcessMemoryInfo from PSS figures stored per pid by setPss.
 */
package com.mirilio.fastclean.cp;

import android.app.ActivityManager;
import android.os.Debug;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives the processes' memory, which Robolectric's ActivityManager does not report.
 */
@Implements(ActivityManager.class)
public class ShadowProcessMemory extends ShadowActivityManager {
    private final Map<Integer, Integer> mPssKb = new HashMap<>();

    public void setPss(int pid, int kilobytes) {
        mPssKb.put(pid, kilobytes);
    }

    @Implementation
    protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
        Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
        for (int i = 0; i < pids.length; i++) {
            infos[i] = new Debug.MemoryInfo();
            Integer pss = mPssKb.get(pids[i]);
            // An unknown pid reports 0; with the other fields left at zero, getTotalPss() returns
            // this kB figure.
            infos[i].otherPss = pss == null ? 0 : pss;
        }
        return infos;
    }
}
