// Small working replacement for DBFlow's LongProperty.
package com.raizlabs.android.dbflow.sql.language.property;

public class LongProperty extends Property<Long> {
    public LongProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
