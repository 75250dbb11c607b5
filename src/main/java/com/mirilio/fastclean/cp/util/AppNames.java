/*
 * Returns the user-visible label of the package's application, loaded through the given
 * PackageManager, as a String.
 */
package com.mirilio.fastclean.cp.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppNames {
    public static String getLabel(PackageManager pm, PackageInfo packageInfo) {
        return packageInfo.applicationInfo.loadLabel(pm).toString();
    }
}
