/*
 * Declares the DBFlow database through its annotation, giving it a name and a schema version.
 */
package com.mirilio.fastclean.cp.data;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = AppDatabase.NAME,version = AppDatabase.VERSION)
public class AppDatabase {
    public static final String NAME = "SuperClear";
    public static final int VERSION = 1;
}
