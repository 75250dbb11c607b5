/*
 * Plain holder that groups an icon, a name and a description; it has no database mapping.
 */
package com.mirilio.fastclean.cp.vo;

import android.graphics.drawable.Drawable;

public class MoreAppItem {

    public Drawable icon;

    public String name;

    public String description;

    public MoreAppItem(Drawable icon, String name, String description) {
        this.description = description;
        this.icon = icon;
        this.name = name;
    }
}
