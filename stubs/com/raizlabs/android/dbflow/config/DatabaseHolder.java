// Small working replacement for DBFlow's DatabaseHolder: keeps the registered tables and databases.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Filled by {@link DatabaseDefinition#addModelAdapter} and read by {@link FlowManager}.
 */
public class DatabaseHolder {
    final Map<Class<?>, ModelAdapter<?>> modelAdapters = new HashMap<>();
    final List<DatabaseDefinition> databaseDefinitions = new ArrayList<>();
}
