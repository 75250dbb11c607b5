// Small working replacement for DBFlow's DatabaseDefinition: one SQLite file and its tables.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A subclass names the database and registers its tables from its constructor; the file
 * getDatabaseName() + ".db" is opened by {@link FlowManager#init}.
 */
public abstract class DatabaseDefinition {
    private final List<ModelAdapter<?>> modelAdapters = new ArrayList<>();
    private DatabaseWrapper database;

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    /** Registers the table here (for creation) and in the holder (for lookup by model class). */
    protected <T> void addModelAdapter(ModelAdapter<T> adapter, DatabaseHolder holder) {
        modelAdapters.add(adapter);
        holder.modelAdapters.put(adapter.getModelClass(), adapter);
        if (!holder.databaseDefinitions.contains(this)) {
            holder.databaseDefinitions.add(this);
        }
    }

    /** Opens the file, running every table's creation query when it is new. */
    void open(Context context) {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, getDatabaseName() + ".db", null,
                getDatabaseVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (ModelAdapter<?> adapter : modelAdapters) {
                    db.execSQL(adapter.getCreationQuery());
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Creation queries are IF NOT EXISTS, so this only adds missing tables.
                onCreate(db);
            }
        };
        database = new DatabaseWrapper(helper.getWritableDatabase());
    }

    /** The opened database; null before {@link FlowManager#init}. */
    public DatabaseWrapper getWritableDatabase() {
        return database;
    }
}
