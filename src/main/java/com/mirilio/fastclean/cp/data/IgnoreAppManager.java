/*
 * Contract for a stored list of apps, kept by package name: add one, list all, check membership
 * and remove by package.
 */
package com.mirilio.fastclean.cp.data;

import com.mirilio.fastclean.cp.vo.AppsListItem;

import java.util.List;

import rx.Observable;

public interface IgnoreAppManager {

    /**
     * Save current selected app.
     */
    Observable<AppsListItem> saveApp(AppsListItem appsListItem);

    Observable<List<AppsListItem>> getAllApps();

    Observable<Boolean> existApp(String packageName);

    Observable<AppsListItem> removeApp(String packageName);
}
