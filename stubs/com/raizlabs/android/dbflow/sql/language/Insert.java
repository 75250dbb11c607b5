// Small working replacement for DBFlow's Insert: INSERT INTO ... VALUES with bound values.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class Insert<T> {
    private final ModelAdapter<T> adapter;
    private Operator<?>[] values = new Operator<?>[0];

    Insert(Class<T> table) {
        adapter = FlowManager.getModelAdapter(table);
    }

    public Insert<T> columnValues(Operator<?>... values) {
        this.values = values;
        return this;
    }

    /**
     * Binds values as statement arguments, whereas DBFlow writes them into the SQL text; there is
     * no conflict clause such as orReplace or orIgnore.
     */
    public void execute() {
        StringBuilder columns = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        Object[] args = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            columns.append(i == 0 ? "" : ",").append(values[i].columnName);
            marks.append(i == 0 ? "?" : ",?");
            args[i] = values[i].value;
        }
        String sql = "INSERT INTO " + adapter.getTableName() + "(" + columns + ") VALUES (" + marks + ")";
        adapter.getDatabaseDefinition().getWritableDatabase().execSQL(sql, args);
    }
}
