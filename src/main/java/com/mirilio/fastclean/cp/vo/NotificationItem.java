/*
 * DBFlow model for a notification's package, title and body, mapped by NotificationItem_Table with
 * id as its key.
 */
package com.mirilio.fastclean.cp.vo;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class NotificationItem extends BaseModel {

    public int id;

    public String packageName;

    public String body;

    public String title;

    /**
     * Used by the table adapter's newInstance.
     */
    public NotificationItem(){

    }

    public NotificationItem(String packageName, String title, String body) {
        this.packageName = packageName;
        this.body = body;
        this.title = title;
    }
}
