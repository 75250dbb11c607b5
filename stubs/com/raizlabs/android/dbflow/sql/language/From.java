// Small working replacement for DBFlow's From/Where: runs SELECT, SELECT COUNT and DELETE.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class From<T> {
    private final String head;
    private final ModelAdapter<T> adapter;
    private SQLOperator condition;

    From(String head, Class<T> table) {
        this.head = head;
        this.adapter = FlowManager.getModelAdapter(table);
    }

    /** The conditions are joined by AND. */
    public From<T> where(SQLOperator... conditions) {
        ConditionGroup group = ConditionGroup.clause();
        for (SQLOperator condition : conditions) {
            group.and(condition);
        }
        this.condition = group;
        return this;
    }

    public List<T> queryList() {
        return query("");
    }

    /** The first matching row, or null. */
    public T querySingle() {
        List<T> rows = query(" LIMIT 1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** For selectCountOf(): true when the count is above 0. */
    public boolean hasData(DatabaseWrapper wrapper) {
        try (Cursor cursor = rawQuery(wrapper, "")) {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        }
    }

    /** For delete(). */
    public void execute() {
        List<Object> args = new ArrayList<>();
        String sql = sql(args, "");
        adapter.getDatabaseDefinition().getWritableDatabase().execSQL(sql, args.toArray());
    }

    private List<T> query(String tail) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = rawQuery(adapter.getDatabaseDefinition().getWritableDatabase(), tail)) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                rows.add(model);
            }
        }
        return rows;
    }

    /**
     * Every value is bound as text here, whereas DBFlow's queries carry their values written into
     * the SQL string.
     */
    private Cursor rawQuery(DatabaseWrapper wrapper, String tail) {
        List<Object> args = new ArrayList<>();
        String sql = sql(args, tail);
        String[] textArgs = new String[args.size()];
        for (int i = 0; i < textArgs.length; i++) {
            textArgs[i] = String.valueOf(args.get(i));
        }
        return wrapper.rawQuery(sql, textArgs);
    }

    private String sql(List<Object> args, String tail) {
        String where = condition == null ? "" : " WHERE " + condition.toSql(args);
        return head + " FROM " + adapter.getTableName() + where + tail;
    }
}
