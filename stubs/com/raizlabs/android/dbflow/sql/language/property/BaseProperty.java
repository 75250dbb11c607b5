// Small working replacement for DBFlow's BaseProperty: a column that builds conditions.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

public class BaseProperty<T> implements IProperty {
    private final String columnName;

    protected BaseProperty(String columnName) {
        this.columnName = columnName;
    }

    public Operator<T> eq(T value) {
        return new Operator<>(columnName, value);
    }

    /** Same as {@link #eq}. */
    public Operator<T> is(T value) {
        return eq(value);
    }
}
