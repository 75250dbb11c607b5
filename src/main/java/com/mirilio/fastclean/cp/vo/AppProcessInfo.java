package com.mirilio.fastclean.cp.vo;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model of an installed app for the Quiet Notification "App" tab; locked is 1 while the
 * app's notifications are blocked.
 */
public class AppProcessInfo extends BaseModel {

    public int id;

    public String appName;

    public String packageName;

    public int locked;

    public AppProcessInfo() {

    }

    public AppProcessInfo(ResolveInfo resolveInfo, PackageManager pm) {
        this(resolveInfo.loadLabel(pm).toString(), resolveInfo.activityInfo.packageName, 0);
    }

    public AppProcessInfo(String appName, String packageName, int locked) {
        this.appName = appName;
        this.packageName = packageName;
        this.locked = locked;
    }
}
