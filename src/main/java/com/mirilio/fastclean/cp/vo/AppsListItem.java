/*
 * Row model for an app and its cache size, stored in the AppsListItem table and also used as child
 * rows of ParentAppListItem.
 */
package com.mirilio.fastclean.cp.vo;

import android.graphics.drawable.Drawable;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class AppsListItem extends BaseModel {

    /**
     * Primary key; it stays 0 unless assigned, so all unsaved items share that value.
     */
    public int id;

    public Drawable getApplicationIcon() {
        return icon;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public String getPackageName() {
        return packageName;
    }

    public String packageName;

    public String applicationName;

    public long cacheSize;

    public String title;

    /**
     * icon, processName and isSelected have no columns in AppsListItem_Table, so their values are
     * not kept after a save and reload.
     */
    public Drawable icon;

    public String processName;

    public boolean isSelected = false;

    public AppsListItem(){

    }

    public AppsListItem(String title, long cacheSize){
        this.title = title;
        this.cacheSize = cacheSize;
    }

    public AppsListItem(String packageName, String applicationName, Drawable icon, long cacheSize, String processName) {
        this.cacheSize = cacheSize;
        this.packageName = packageName;
        this.applicationName = applicationName;
        this.icon = icon;
        this.processName = processName;
    }
}
