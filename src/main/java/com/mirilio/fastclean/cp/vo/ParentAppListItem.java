/*
 * Group of AppsListItem children with a title and a cache size, used as a parent row by the
 * expandable RecyclerView library.
 */
package com.mirilio.fastclean.cp.vo;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.List;

public class ParentAppListItem implements Parent<AppsListItem> {

    public boolean isSelected = false;
    private List<AppsListItem> mAppsListItems;


    @Override
    public List<AppsListItem> getChildList() {
        return mAppsListItems;
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Groups always start collapsed.
        return false;
    }

    public String title;

    public long cacheSize;

    public ParentAppListItem(String title, long cacheSize, List<AppsListItem> appsListItems) {
        this.title = title;
        this.cacheSize = cacheSize;
        // Keeps the caller's list itself, so later changes to that list show up in getChildList; a
        // null list is stored as given.
        mAppsListItems = appsListItems;
    }
}
