/*
 * Finds which apps have recently been in the foreground. From API 21 on it reads usage-stats
 * records, which come back empty unless the usage-access permission has been granted.
 * IsUsageStatsRequired checks for that access by querying the last hour, and the other two lookups
 * run that check before they query. Below API 21 they fall back to the activity manager's running
 * tasks or processes. getInstalledApps supplies the launcher package list that filters the
 * multi-app result.
 */
package com.mirilio.fastclean.cp.util;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

/*
 * Utility class to determine foreground application.
 * For API >= 21 need {@link android.Manifest.permission#PACKAGE_USAGE_STATS}
 */
public class StatsUtils {

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean IsUsageStatsRequired(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            boolean status = false;
            try {

                // This is the same service name as Context.USAGE_STATS_SERVICE.
                UsageStatsManager usageStatsManager = (UsageStatsManager) context
                        .getSystemService("usagestats");
                // The window runs from now minus 3,600,000 ms (1000 × 60 × 60) up to now; the long
                // literals keep the product in long arithmetic.
                long now = System.currentTimeMillis();
                // Get current processes app usage stats for the last hour
                List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(
                        UsageStatsManager.INTERVAL_BEST, now - 1000L * 60L * 60L,
                        now);
                // A null list and an empty list both count as no access.
                if (usageStatsList != null && usageStatsList.size() != 0) {
                    status = true;
                }
            } catch (SecurityException e) {
            }
            return status;
        } else {
            return true;
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static String getPackageRunning(Context context, long locationTime) {
        String currentRunningForegroundProcess = "";
        final ActivityManager activityManager = (ActivityManager) context
                .getApplicationContext().getSystemService(
                        Context.ACTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            if (IsUsageStatsRequired(context)){
                UsageStatsManager usageStatsManager = (UsageStatsManager) context
                        .getSystemService("usagestats");
                // For example, locationTime = 10000 makes the query cover the last ten seconds.
                long now = System.currentTimeMillis();
                // Get app usage stats for the given time span
                List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(
                        UsageStatsManager.INTERVAL_BEST, now - locationTime,
                        now);
                if (usageStatsList == null)
                    return currentRunningForegroundProcess;
                //now get only latest one
                // order Usage stats list with last used
                SortedMap<Long, UsageStats> sortedMap = new TreeMap<Long, UsageStats>();
                // Keying by last-used time sorts the entries in ascending order, so lastKey()
                // gives the newest. When two records share a timestamp, only the one later in the
                // list is kept.
                for (UsageStats usageStats : usageStatsList) {
                    sortedMap.put(usageStats.getLastTimeUsed(), usageStats);
                }
                if (sortedMap == null || sortedMap.isEmpty()) {
                    return currentRunningForegroundProcess;
                }
                //finally get running foreground process
                String topPackageName = sortedMap.get(sortedMap
                        .lastKey()).getPackageName();
                currentRunningForegroundProcess = topPackageName;
            }
        } else {
            // Asks for at most one task; that first entry is the current top task.
            ActivityManager.RunningTaskInfo foregroundTaskInfo = activityManager
                    .getRunningTasks(1).get(0);
            currentRunningForegroundProcess = foregroundTaskInfo.topActivity.getPackageName();
        }
        return currentRunningForegroundProcess;
    }

    /**
     * On API 21 and later, returns the launcher packages that show foreground time in the usage
     * records of the last minute. It returns an empty list if the access check fails. On earlier
     * versions it returns every running process name.
     */
    public static ArrayList<String> getPackageListRunning(Context context) {
        SimpleDateFormat sdf = new SimpleDateFormat("M-d-yyyy HH:mm:ss");
        ArrayList<String> currentRunningForegroundProcess = new ArrayList<String>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            if (IsUsageStatsRequired(context)){
                UsageStatsManager usage = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
                // The range ends now and starts one minute earlier, found by moving the calendar
                // back by one minute.
                Calendar calendar=Calendar.getInstance();
                long endTime =calendar.getTimeInMillis();
                calendar.add(Calendar.MINUTE,-1);
                long startTime = calendar.getTimeInMillis();
                Log.d("Range start:", "" + sdf.format(startTime));
                Log.d("Range end:", "" + sdf.format(endTime));
                // Records are requested in daily intervals. The loop below keeps a package only if
                // its record shows some foreground time and the package has a launcher entry.
                List<UsageStats> stats = usage.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, startTime, endTime);
                List<String> apps=new ArrayList<>();
                // Launcher package list used as the filter; contains() scans it in order for each
                // record.
                ArrayList<String> listAppLaucher=getInstalledApps(context,false);
                if (stats!=null)
                    for (UsageStats usageStats:stats) {
                        if (usageStats.getTotalTimeInForeground()!=0){
                            if(listAppLaucher.contains(usageStats.getPackageName())) {
                                currentRunningForegroundProcess.add(usageStats.getPackageName());
                                Log.e("APP", usageStats.getPackageName());
                            }
                        }
                    }
            }

        }else {
            ActivityManager actvityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List< ActivityManager.RunningAppProcessInfo> appList = actvityManager.getRunningAppProcesses();
            // Unlike the branch above, these are process names, and they are not filtered against
            // launcher apps.
            for( ActivityManager.RunningAppProcessInfo ls : appList)
            {
                Log.d("ls",ls.processName);
                currentRunningForegroundProcess.add(ls.processName);
            }

        }


        return currentRunningForegroundProcess;
    }
    /**
     * Collects the package name of every activity that answers the launcher intent. A package with
     * several launcher activities appears once for each of them.
     */
    public static ArrayList<String> getInstalledApps(Context context,boolean getSysPackages) {
        ArrayList<String> res = new ArrayList<String>();
        PackageManager packageManager = context.getPackageManager();

        Intent main = new Intent(Intent.ACTION_MAIN, null);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> listAllApps = packageManager.queryIntentActivities(main, 0);

        for(ResolveInfo ri:listAllApps){
            try{
                String pname=ri.activityInfo.packageName;
                res.add(pname);
            }catch (Exception ex){}
        }
        return res;
    }

}
