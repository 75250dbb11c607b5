// Small working replacement for DBFlow's Operator: "`column`=?" plus its value.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.List;

public class Operator<T> implements SQLOperator {
    final String columnName;
    final T value;

    public Operator(String columnName, T value) {
        this.columnName = QueryBuilder.quoteIfNeeded(columnName);
        this.value = value;
    }

    @Override
    public String toSql(List<Object> args) {
        if (value == null) {
            // Like "= NULL" in SQL, this matches no row.
            return columnName + "=NULL";
        }
        args.add(value);
        return columnName + "=?";
    }
}
