// Small working replacement for DBFlow's Update/Set/Where: UPDATE [OR REPLACE] ... SET ... WHERE.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.ArrayList;
import java.util.List;

public class Update<T> {
    private final ModelAdapter<T> adapter;
    private String conflict = "";
    private Operator<?>[] values = new Operator<?>[0];
    private SQLOperator condition;

    Update(Class<T> table) {
        adapter = FlowManager.getModelAdapter(table);
    }

    public Update<T> orReplace() {
        conflict = " OR REPLACE";
        return this;
    }

    public Update<T> set(Operator<?>... values) {
        this.values = values;
        return this;
    }

    /**
     * Takes a single condition, whereas DBFlow's where() accepts several, and values here are
     * bound as arguments rather than written into the query text.
     */
    public Update<T> where(SQLOperator condition) {
        this.condition = condition;
        return this;
    }

    public void execute() {
        List<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder("UPDATE").append(conflict).append(' ')
                .append(adapter.getTableName()).append(" SET ");
        for (int i = 0; i < values.length; i++) {
            sql.append(i == 0 ? "" : ",").append(values[i].columnName).append("=?");
            args.add(values[i].value);
        }
        if (condition != null) {
            sql.append(" WHERE ").append(condition.toSql(args));
        }
        adapter.getDatabaseDefinition().getWritableDatabase().execSQL(sql.toString(), args.toArray());
    }
}
