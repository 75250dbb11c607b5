// Small working replacement for DBFlow's FlowManager: opens the databases and finds tables.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class FlowManager {
    private static volatile DatabaseHolder holder;

    private FlowManager() {
    }

    /** Opens every database the holder knows; call once from Application.onCreate(). */
    public static void init(Context context, DatabaseHolder databaseHolder) {
        for (DatabaseDefinition definition : databaseHolder.databaseDefinitions) {
            definition.open(context.getApplicationContext());
        }
        holder = databaseHolder;
    }

    /** The adapter registered for a model class. */
    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        DatabaseHolder current = holder;
        ModelAdapter<?> adapter = current == null ? null : current.modelAdapters.get(table);
        if (adapter == null) {
            throw new IllegalStateException("No table registered for " + table.getName()
                    + "; was FlowManager.init called?");
        }
        return (ModelAdapter<T>) adapter;
    }
}
