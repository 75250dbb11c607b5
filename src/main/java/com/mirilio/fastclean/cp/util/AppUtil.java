/*
 * Uses the package manager to build the list of launchable apps and to turn packages into readable
 * app names. getAllApp takes the manager from the application singleton, while the two name
 * lookups use the context passed in. Both name lookups return a fallback when the package is not
 * found instead of throwing.
 */
package com.mirilio.fastclean.cp.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.jaredrummler.android.processes.models.AndroidAppProcess;
import com.mirilio.fastclean.cp.MiriLioApplication;
import com.mirilio.fastclean.cp.vo.AppProcessInfo;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppUtil {
    /**
     * Queries the activities that answer the launcher intent, so apps with no launcher entry are
     * left out. An app with several launcher activities appears once for each of them. The results
     * are sorted by label before being wrapped.
     */
    public static List<AppProcessInfo> getAllApp() {
        Intent main = new Intent(Intent.ACTION_MAIN, null);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        final PackageManager pm = MiriLioApplication.getInstance().getPackageManager();
        List<ResolveInfo> listAllApps = pm.queryIntentActivities(main, 0);
        Collections.sort(listAllApps, (p1, p2) -> {
            // Uses the default locale's collation, so labels are ordered by language rules rather
            // than by raw character codes.
            Collator mCollator = Collator.getInstance();
            return mCollator.compare(p1.loadLabel(pm).toString(), p2.loadLabel(pm).toString());
        });

        List<AppProcessInfo> apps = new ArrayList<>();
        for (ResolveInfo aListAllApps : listAllApps) {
            AppProcessInfo appProcessInfo = new AppProcessInfo(aListAllApps, pm);
            apps.add(appProcessInfo);
        }

        return apps;
    }

    /**
     * Reads the process's package info and resolves its label. If the package is not found, it
     * returns the raw process name instead.
     */
    public static String getName(Context context, AndroidAppProcess process) {
        String name;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = process.getPackageInfo(context, 0);
            name = AppNames.getLabel(pm, packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            name = process.name;
        }
        return name;
    }

    public static String getNameWithPackage(Context mContext, String packageName) {
        // Stays as the result when the package is not found, because the catch block below leaves
        // it unchanged.
        String ret = "Unknown";
        final PackageManager pm = mContext.getApplicationContext().getPackageManager();
        try {
            ApplicationInfo ai;
            ai = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            CharSequence c = pm.getApplicationLabel(ai);
            // toString() also covers a styled label, which is not a String.
            ret = c.toString();
        } catch (PackageManager.NameNotFoundException e) {
        }

        return ret;
    }
}
